// Generated-code form of a view binding for R.layout.layout_delivery_details_sheet (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for layout_delivery_details_sheet: twenty-three child views, each looked up once by id
 * in a(View) and exposed as a final public field, plus the LinearLayout root.
 */
public final class DeliveryDetailsSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. a(View) casts the root to LinearLayout, so the layout's top element has
   * to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The NestedScrollView under R.id.baseScroll; its type is enforced by the generic cast in
   * a(View), not by a separate check.
   */
  @NonNull
  public final NestedScrollView baseScroll;

  @NonNull
  public final TextView titleText;

  /**
   * Bound only as View, so no subtype is assumed for this id.
   */
  @NonNull
  public final View headingTopSpace;

  /**
   * customerNameEt, emailEt, cityEt, stateEt and internationalCityEt are plain EditText, while
   * phoneEt, alternatePhoneEt, addressEt, address2Et and pincodeEt are BorderedEditTextWithHeader.
   * Code that reads values from them has to use each group's own API.
   */
  @NonNull
  public final EditText customerNameEt;

  @NonNull
  public final BorderedEditTextWithHeader phoneEt;

  @NonNull
  public final BorderedEditTextWithHeader alternatePhoneEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final BorderedEditTextWithHeader addressEt;

  @NonNull
  public final BorderedEditTextWithHeader address2Et;

  @NonNull
  public final BorderedEditTextWithHeader pincodeEt;

  /**
   * cityEt and cityDisplay are separate views under separate ids, an EditText and a TextView. The
   * binding fills in neither and does not link them.
   */
  @NonNull
  public final EditText cityEt;

  @NonNull
  public final TextView cityDisplay;

  @NonNull
  public final EditText stateEt;

  /**
   * countryEt is typed TextView despite its suffix, so EditText-only methods need a cast.
   */
  @NonNull
  public final TextView countryEt;

  /**
   * internationalCountryEt and internationalStateEt each have a separate TextView bound under the
   * id with an Error suffix. The binding sets no text or visibility on any of these four views.
   */
  @NonNull
  public final TextView internationalCountryEt;

  @NonNull
  public final TextView internationalCountryEtError;

  @NonNull
  public final TextView internationalStateEt;

  @NonNull
  public final TextView internationalStateEtError;

  @NonNull
  public final EditText internationalCityEt;

  @NonNull
  public final TextView addressSummary;

  @NonNull
  public final TextView hyperlocalNote;

  /**
   * A ConstraintLayout Group is itself a View in the hierarchy, so findChildViewById finds it like
   * any other child. The binding does not change its visibility.
   */
  @NonNull
  public final Group mapAndHyperLocalNoteGroup;

  /**
   * No click listener is set here; callers must attach one.
   */
  @NonNull
  public final MaterialButton saveNewDeliveryDetails;

  /**
   * Private; a(View) is its only caller and passes arguments in field-declaration order. Many
   * neighbouring parameters share a type, so swapping two would still compile but bind the wrong
   * fields.
   */
  private DeliveryDetailsSheetBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView baseScroll, @NonNull TextView titleText, @NonNull View headingTopSpace, @NonNull EditText customerNameEt, @NonNull BorderedEditTextWithHeader phoneEt, @NonNull BorderedEditTextWithHeader alternatePhoneEt, @NonNull EditText emailEt, @NonNull BorderedEditTextWithHeader addressEt, @NonNull BorderedEditTextWithHeader address2Et, @NonNull BorderedEditTextWithHeader pincodeEt, @NonNull EditText cityEt, @NonNull TextView cityDisplay, @NonNull EditText stateEt, @NonNull TextView countryEt, @NonNull TextView internationalCountryEt, @NonNull TextView internationalCountryEtError, @NonNull TextView internationalStateEt, @NonNull TextView internationalStateEtError, @NonNull EditText internationalCityEt, @NonNull TextView addressSummary, @NonNull TextView hyperlocalNote, @NonNull Group mapAndHyperLocalNoteGroup, @NonNull MaterialButton saveNewDeliveryDetails) {
    this.rootView = rootView;
    this.baseScroll = baseScroll;
    this.titleText = titleText;
    this.headingTopSpace = headingTopSpace;
    this.customerNameEt = customerNameEt;
    this.phoneEt = phoneEt;
    this.alternatePhoneEt = alternatePhoneEt;
    this.emailEt = emailEt;
    this.addressEt = addressEt;
    this.address2Et = address2Et;
    this.pincodeEt = pincodeEt;
    this.cityEt = cityEt;
    this.cityDisplay = cityDisplay;
    this.stateEt = stateEt;
    this.countryEt = countryEt;
    this.internationalCountryEt = internationalCountryEt;
    this.internationalCountryEtError = internationalCountryEtError;
    this.internationalStateEt = internationalStateEt;
    this.internationalStateEtError = internationalStateEtError;
    this.internationalCityEt = internationalCityEt;
    this.addressSummary = addressSummary;
    this.hyperlocalNote = hyperlocalNote;
    this.mapAndHyperLocalNoteGroup = mapAndHyperLocalNoteGroup;
    this.saveNewDeliveryDetails = saveNewDeliveryDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as c(inflater, null, false): a detached root with no layout params from a parent.
   */
  @NonNull
  public static DeliveryDetailsSheetBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so inflate returns the sheet root itself, then adds it to
   * parent when asked. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static DeliveryDetailsSheetBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_delivery_details_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Binds an existing root with twenty-three lookups in declaration order, each followed by a null
   * check that jumps to the error path.
   */
  @NonNull
  public static DeliveryDetailsSheetBinding a(@NonNull View rootView) {
    int id;
    // On a break, id still holds the lookup that returned null, because each step assigns id
    // before searching.
    missingId: {
      id = com.cylezo.cylezo.R.id.baseScroll;
      // The local's type drives the generic findChildViewById, so a view found with an
      // incompatible class throws ClassCastException at the assignment, not the missing-view
      // exception.
      NestedScrollView baseScrollV = ViewBindings.findChildViewById(rootView, id);
      if (baseScrollV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.titleText;
      TextView titleTextV = ViewBindings.findChildViewById(rootView, id);
      if (titleTextV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.headingTopSpace;
      View headingTopSpaceV = ViewBindings.findChildViewById(rootView, id);
      if (headingTopSpaceV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customerNameEt;
      EditText customerNameEtV = ViewBindings.findChildViewById(rootView, id);
      if (customerNameEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.phoneEt;
      BorderedEditTextWithHeader phoneEtV = ViewBindings.findChildViewById(rootView, id);
      if (phoneEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.alternatePhoneEt;
      BorderedEditTextWithHeader alternatePhoneEtV = ViewBindings.findChildViewById(rootView, id);
      if (alternatePhoneEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.emailEt;
      EditText emailEtV = ViewBindings.findChildViewById(rootView, id);
      if (emailEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addressEt;
      BorderedEditTextWithHeader addressEtV = ViewBindings.findChildViewById(rootView, id);
      if (addressEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.address2Et;
      BorderedEditTextWithHeader address2EtV = ViewBindings.findChildViewById(rootView, id);
      if (address2EtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.pincodeEt;
      BorderedEditTextWithHeader pincodeEtV = ViewBindings.findChildViewById(rootView, id);
      if (pincodeEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.cityEt;
      EditText cityEtV = ViewBindings.findChildViewById(rootView, id);
      if (cityEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.cityDisplay;
      TextView cityDisplayV = ViewBindings.findChildViewById(rootView, id);
      if (cityDisplayV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.stateEt;
      EditText stateEtV = ViewBindings.findChildViewById(rootView, id);
      if (stateEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.countryEt;
      TextView countryEtV = ViewBindings.findChildViewById(rootView, id);
      if (countryEtV == null) {
        break missingId;
      }
      // Example: if internationalCountryEt is absent, no later lookup runs, and the message names
      // internationalCountryEt even when hyperlocalNote is also missing.
      id = com.cylezo.cylezo.R.id.internationalCountryEt;
      TextView internationalCountryEtV = ViewBindings.findChildViewById(rootView, id);
      if (internationalCountryEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.internationalCountryEtError;
      TextView internationalCountryEtErrorV = ViewBindings.findChildViewById(rootView, id);
      if (internationalCountryEtErrorV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.internationalStateEt;
      TextView internationalStateEtV = ViewBindings.findChildViewById(rootView, id);
      if (internationalStateEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.internationalStateEtError;
      TextView internationalStateEtErrorV = ViewBindings.findChildViewById(rootView, id);
      if (internationalStateEtErrorV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.internationalCityEt;
      EditText internationalCityEtV = ViewBindings.findChildViewById(rootView, id);
      if (internationalCityEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addressSummary;
      TextView addressSummaryV = ViewBindings.findChildViewById(rootView, id);
      if (addressSummaryV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.hyperlocalNote;
      TextView hyperlocalNoteV = ViewBindings.findChildViewById(rootView, id);
      if (hyperlocalNoteV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.mapAndHyperLocalNoteGroup;
      Group mapAndHyperLocalNoteGroupV = ViewBindings.findChildViewById(rootView, id);
      if (mapAndHyperLocalNoteGroupV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.saveNewDeliveryDetails;
      MaterialButton saveNewDeliveryDetailsV = ViewBindings.findChildViewById(rootView, id);
      if (saveNewDeliveryDetailsV == null) {
        break missingId;
      }
      // Reached only when every lookup returned non-null.
      return new DeliveryDetailsSheetBinding((LinearLayout) rootView, baseScrollV, titleTextV, headingTopSpaceV, customerNameEtV, phoneEtV, alternatePhoneEtV, emailEtV, addressEtV, address2EtV, pincodeEtV, cityEtV, cityDisplayV, stateEtV, countryEtV, internationalCountryEtV, internationalCountryEtErrorV, internationalStateEtV, internationalStateEtErrorV, internationalCityEtV, addressSummaryV, hyperlocalNoteV, mapAndHyperLocalNoteGroupV, saveNewDeliveryDetailsV);
    }
    // getResourceName gives the package:type/entry name for id, and throws
    // Resources.NotFoundException for an id the root's resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
