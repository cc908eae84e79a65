// Generated-code form of a view binding for R.layout.more_options_fragment (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Gathers forty-three views of an inflated more_options_fragment layout behind final fields.
 * Instances come from c, from inflate, or from a applied to an existing hierarchy, because the
 * constructor is private.
 */
public final class MoreOptionsFragmentBinding implements ViewBinding {
  /**
   * Root exposed by getRoot. The cast in a requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the more_profile_image lookup. It is one of four ImageView fields, along with S, f
   * and x0.
   */
  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  /**
   * Because this field is named R, a bare R.id inside the class would resolve to this TextView
   * field instead of the resource class. The resource class must therefore be written fully
   * qualified, as every lookup in a does.
   */
  @NonNull
  public final TextView R;

  @NonNull
  public final ImageView S;

  @NonNull
  public final ImageView f;

  @NonNull
  public final View e;

  @NonNull
  public final View N;

  @NonNull
  public final View p;

  @NonNull
  public final TextView kamEmail;

  @NonNull
  public final TextView kamMobileNo;

  @NonNull
  public final TextView aboutCylezo;

  /**
   * This field and the others typed as plain View, thirty-two in all, accept whatever view class
   * the layout puts under their ids. Changing one of those views' type in the layout needs no
   * change here.
   */
  @NonNull
  public final View viewProfile;

  @NonNull
  public final View invoices;

  @NonNull
  public final View nonHyperLocalGroup;

  @NonNull
  public final View dashboard;

  @NonNull
  public final View customers;

  @NonNull
  public final View walletAndPassbook;

  @NonNull
  public final View weightDiscrepancies;

  @NonNull
  public final View logout;

  @NonNull
  public final View codRemittance;

  @NonNull
  public final View shopifyIntegrationIcon;

  @NonNull
  public final View shopifyIntegrationTv;

  @NonNull
  public final View shopifyIntegrationArrow;

  @NonNull
  public final View otherChannelIntegrationIcon;

  @NonNull
  public final View otherChannelIntegrationTv;

  @NonNull
  public final View otherChannelIntegrationArrow;

  @NonNull
  public final View channelIntegrationSubMenuContainer;

  @NonNull
  public final View upgradePlan;

  @NonNull
  public final View manifests;

  @NonNull
  public final View shareFeedback;

  @NonNull
  public final View referEarn;

  @NonNull
  public final View faq;

  @NonNull
  public final View support;

  @NonNull
  public final View privacyPolicy;

  @NonNull
  public final View rateUs;

  @NonNull
  public final View settings;

  /**
   * The only ConstraintLayout field. Its lookup of profileHeader throws ClassCastException if that
   * id is placed on another view class.
   */
  @NonNull
  public final ConstraintLayout A0;

  @NonNull
  public final ImageView x0;

  @NonNull
  public final View L;

  @NonNull
  public final View I0;

  @NonNull
  public final View T;

  @NonNull
  public final View M;

  /**
   * Forty-four parameters, most of them of type View, so a shifted argument in the call at the end
   * of a would still compile but bind the wrong views. Both lists must keep the same order.
   */
  private MoreOptionsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView c, @NonNull TextView j, @NonNull TextView k, @NonNull TextView R, @NonNull ImageView S, @NonNull ImageView f, @NonNull View e, @NonNull View N, @NonNull View p, @NonNull TextView kamEmail, @NonNull TextView kamMobileNo, @NonNull TextView aboutCylezo, @NonNull View viewProfile, @NonNull View invoices, @NonNull View nonHyperLocalGroup, @NonNull View dashboard, @NonNull View customers, @NonNull View walletAndPassbook, @NonNull View weightDiscrepancies, @NonNull View logout, @NonNull View codRemittance, @NonNull View shopifyIntegrationIcon, @NonNull View shopifyIntegrationTv, @NonNull View shopifyIntegrationArrow, @NonNull View otherChannelIntegrationIcon, @NonNull View otherChannelIntegrationTv, @NonNull View otherChannelIntegrationArrow, @NonNull View channelIntegrationSubMenuContainer, @NonNull View upgradePlan, @NonNull View manifests, @NonNull View shareFeedback, @NonNull View referEarn, @NonNull View faq, @NonNull View support, @NonNull View privacyPolicy, @NonNull View rateUs, @NonNull View settings, @NonNull ConstraintLayout A0, @NonNull ImageView x0, @NonNull View L, @NonNull View I0, @NonNull View T, @NonNull View M) {
    this.rootView = rootView;
    this.c = c;
    this.j = j;
    this.k = k;
    this.R = R;
    this.S = S;
    this.f = f;
    this.e = e;
    this.N = N;
    this.p = p;
    this.kamEmail = kamEmail;
    this.kamMobileNo = kamMobileNo;
    this.aboutCylezo = aboutCylezo;
    this.viewProfile = viewProfile;
    this.invoices = invoices;
    this.nonHyperLocalGroup = nonHyperLocalGroup;
    this.dashboard = dashboard;
    this.customers = customers;
    this.walletAndPassbook = walletAndPassbook;
    this.weightDiscrepancies = weightDiscrepancies;
    this.logout = logout;
    this.codRemittance = codRemittance;
    this.shopifyIntegrationIcon = shopifyIntegrationIcon;
    this.shopifyIntegrationTv = shopifyIntegrationTv;
    this.shopifyIntegrationArrow = shopifyIntegrationArrow;
    this.otherChannelIntegrationIcon = otherChannelIntegrationIcon;
    this.otherChannelIntegrationTv = otherChannelIntegrationTv;
    this.otherChannelIntegrationArrow = otherChannelIntegrationArrow;
    this.channelIntegrationSubMenuContainer = channelIntegrationSubMenuContainer;
    this.upgradePlan = upgradePlan;
    this.manifests = manifests;
    this.shareFeedback = shareFeedback;
    this.referEarn = referEarn;
    this.faq = faq;
    this.support = support;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.settings = settings;
    this.A0 = A0;
    this.x0 = x0;
    this.L = L;
    this.I0 = I0;
    this.T = T;
    this.M = M;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same result as the one-argument inflate. Both pass a null parent and no attachment to the
   * three-argument c.
   */
  @NonNull
  public static MoreOptionsFragmentBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  /**
   * Delegates to c rather than to the three-argument inflate, so both one-argument forms end in
   * the same inflation code.
   */
  @NonNull
  public static MoreOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static MoreOptionsFragmentBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for a, while the parent, when
    // present, still supplies layout params.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.more_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Repeats the three-argument c step for step. A change to how the root is inflated or attached
   * has to be made in both methods.
   */
  @NonNull
  public static MoreOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.more_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Resolves every required view by id in field order and builds the binding only if all
   * forty-three are present. Otherwise it throws a NullPointerException naming the first missing
   * id.
   */
  @NonNull
  public static MoreOptionsFragmentBinding a(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding the id it searched for, so the code after
    // this block can report it. Later lookups are skipped.
    missingId: {
      id = com.cylezo.cylezo.R.id.more_profile_image;
      // The generic result of findChildViewById is cast on assignment, so a view of another class
      // under more_profile_image throws ClassCastException. The search covers rootView's
      // descendants, not rootView itself.
      ImageView cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.more_user_name;
      TextView jV = ViewBindings.findChildViewById(rootView, id);
      if (jV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.companyName;
      TextView kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.more_plan_name;
      TextView RV = ViewBindings.findChildViewById(rootView, id);
      if (RV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.more_plan_badge;
      ImageView SV = ViewBindings.findChildViewById(rootView, id);
      if (SV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.more_close;
      ImageView fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.more_edit_profile;
      View eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.more_header;
      View NV = ViewBindings.findChildViewById(rootView, id);
      if (NV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.more_kam_section;
      View pV = ViewBindings.findChildViewById(rootView, id);
      if (pV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.kamEmail;
      TextView kamEmailV = ViewBindings.findChildViewById(rootView, id);
      if (kamEmailV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.kamMobileNo;
      TextView kamMobileNoV = ViewBindings.findChildViewById(rootView, id);
      if (kamMobileNoV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.aboutCylezo;
      TextView aboutCylezoV = ViewBindings.findChildViewById(rootView, id);
      if (aboutCylezoV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.viewProfile;
      View viewProfileV = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.invoices;
      View invoicesV = ViewBindings.findChildViewById(rootView, id);
      if (invoicesV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.nonHyperLocalGroup;
      View nonHyperLocalGroupV = ViewBindings.findChildViewById(rootView, id);
      if (nonHyperLocalGroupV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.dashboard;
      View dashboardV = ViewBindings.findChildViewById(rootView, id);
      if (dashboardV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customers;
      View customersV = ViewBindings.findChildViewById(rootView, id);
      if (customersV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.walletAndPassbook;
      View walletAndPassbookV = ViewBindings.findChildViewById(rootView, id);
      if (walletAndPassbookV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.weightDiscrepancies;
      View weightDiscrepanciesV = ViewBindings.findChildViewById(rootView, id);
      if (weightDiscrepanciesV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.logout;
      View logoutV = ViewBindings.findChildViewById(rootView, id);
      if (logoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.codRemittance;
      View codRemittanceV = ViewBindings.findChildViewById(rootView, id);
      if (codRemittanceV == null) {
        break missingId;
      }
      // The icon, text and arrow of each channel integration row are bound as three separate
      // required views, so removing any one of them from the layout makes binding fail.
      id = com.cylezo.cylezo.R.id.shopifyIntegrationIcon;
      View shopifyIntegrationIconV = ViewBindings.findChildViewById(rootView, id);
      if (shopifyIntegrationIconV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.shopifyIntegrationTv;
      View shopifyIntegrationTvV = ViewBindings.findChildViewById(rootView, id);
      if (shopifyIntegrationTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.shopifyIntegrationArrow;
      View shopifyIntegrationArrowV = ViewBindings.findChildViewById(rootView, id);
      if (shopifyIntegrationArrowV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.otherChannelIntegrationIcon;
      View otherChannelIntegrationIconV = ViewBindings.findChildViewById(rootView, id);
      if (otherChannelIntegrationIconV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.otherChannelIntegrationTv;
      View otherChannelIntegrationTvV = ViewBindings.findChildViewById(rootView, id);
      if (otherChannelIntegrationTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.otherChannelIntegrationArrow;
      View otherChannelIntegrationArrowV = ViewBindings.findChildViewById(rootView, id);
      if (otherChannelIntegrationArrowV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.channelIntegrationSubMenuContainer;
      View channelIntegrationSubMenuContainerV = ViewBindings.findChildViewById(rootView, id);
      if (channelIntegrationSubMenuContainerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.upgradePlan;
      View upgradePlanV = ViewBindings.findChildViewById(rootView, id);
      if (upgradePlanV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.manifests;
      View manifestsV = ViewBindings.findChildViewById(rootView, id);
      if (manifestsV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.shareFeedback;
      View shareFeedbackV = ViewBindings.findChildViewById(rootView, id);
      if (shareFeedbackV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.referEarn;
      View referEarnV = ViewBindings.findChildViewById(rootView, id);
      if (referEarnV == null) {
        break missingId;
      }
      // The resource id more_options_fragment_faq differs from the field name faq. Renaming that
      // id in the layout means changing this lookup by hand.
      id = com.cylezo.cylezo.R.id.more_options_fragment_faq;
      View faqV = ViewBindings.findChildViewById(rootView, id);
      if (faqV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.support;
      View supportV = ViewBindings.findChildViewById(rootView, id);
      if (supportV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.privacyPolicy;
      View privacyPolicyV = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.rateUs;
      View rateUsV = ViewBindings.findChildViewById(rootView, id);
      if (rateUsV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.settings;
      View settingsV = ViewBindings.findChildViewById(rootView, id);
      if (settingsV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.profileHeader;
      // Typed ConstraintLayout, unlike most lookups here. This is the lookup that enforces A0's
      // class.
      ConstraintLayout A0V = ViewBindings.findChildViewById(rootView, id);
      if (A0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.profileImage;
      ImageView x0V = ViewBindings.findChildViewById(rootView, id);
      if (x0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.more_early_cod;
      View LV = ViewBindings.findChildViewById(rootView, id);
      if (LV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.more_hyperlocal;
      View I0V = ViewBindings.findChildViewById(rootView, id);
      if (I0V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.more_plan_section;
      View TV = ViewBindings.findChildViewById(rootView, id);
      if (TV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.more_kyc;
      View MV = ViewBindings.findChildViewById(rootView, id);
      if (MV == null) {
        break missingId;
      }
      // Reached only when all forty-three lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MoreOptionsFragmentBinding((LinearLayout) rootView, cV, jV, kV, RV, SV, fV, eV, NV, pV, kamEmailV, kamMobileNoV, aboutCylezoV, viewProfileV, invoicesV, nonHyperLocalGroupV, dashboardV, customersV, walletAndPassbookV, weightDiscrepanciesV, logoutV, codRemittanceV, shopifyIntegrationIconV, shopifyIntegrationTvV, shopifyIntegrationArrowV, otherChannelIntegrationIconV, otherChannelIntegrationTvV, otherChannelIntegrationArrowV, channelIntegrationSubMenuContainerV, upgradePlanV, manifestsV, shareFeedbackV, referEarnV, faqV, supportV, privacyPolicyV, rateUsV, settingsV, A0V, x0V, LV, I0V, TV, MV);
    }
    // For example, if more_kyc is the only missing view, every earlier lookup passes, id ends up
    // as R.id.more_kyc, and the message ends in id/more_kyc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
