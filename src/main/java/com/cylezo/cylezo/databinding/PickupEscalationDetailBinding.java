// Generated view binding for layout pickup_escalation_detail (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Exposes twelve references: eleven views and one nested LayoutManifestErrorBinding. Instances are
 * built only by bind, which inflate also calls.
 */
public final class PickupEscalationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView manifestCard;

  @NonNull
  public final AppCompatImageView courierLogo;

  @NonNull
  public final TextView providerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView detailsRecycler;

  @NonNull
  public final LinearLayout agentContainer;

  @NonNull
  public final RecyclerView agentDetailsRecycler;

  @NonNull
  public final MaterialButton getSignatureBtn;

  /**
   * This is a nested binding for the included error layout. Its widgets are reached through its
   * own fields, and its root through getRoot().
   */
  @NonNull
  public final LayoutManifestErrorBinding errorLayout;

  @NonNull
  public final RecyclerView ordersRecycler;

  @NonNull
  public final TextView showMoreText;

  /**
   * Stores the references as given. It is private so that instances come only from bind.
   */
  private PickupEscalationDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull MaterialCardView manifestCard, @NonNull AppCompatImageView courierLogo, @NonNull TextView providerText, @NonNull TextView statusText, @NonNull RecyclerView detailsRecycler, @NonNull LinearLayout agentContainer, @NonNull RecyclerView agentDetailsRecycler, @NonNull MaterialButton getSignatureBtn, @NonNull LayoutManifestErrorBinding errorLayout, @NonNull RecyclerView ordersRecycler, @NonNull TextView showMoreText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.manifestCard = manifestCard;
    this.courierLogo = courierLogo;
    this.providerText = providerText;
    this.statusText = statusText;
    this.detailsRecycler = detailsRecycler;
    this.agentContainer = agentContainer;
    this.agentDetailsRecycler = agentDetailsRecycler;
    this.getSignatureBtn = getSignatureBtn;
    this.errorLayout = errorLayout;
    this.ordersRecycler = ordersRecycler;
    this.showMoreText = showMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupEscalationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupEscalationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is passed as false, the inflater uses parent only to build layout
    // params. The root is added below when the flag is set.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.pickup_escalation_detail, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupEscalationDetailBinding bind(@NonNull View rootView) {
    // findViewById searches rootView itself and all of its descendants and returns the first view
    // with the ID. That view is cast to the declared type when it is assigned.
    Toolbar toolbar = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_toolbar);
    MaterialCardView manifestCard = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_card);
    AppCompatImageView courierLogo = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_courier_logo);
    TextView providerText = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_provider_text);
    TextView statusText = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_status_text);
    RecyclerView detailsRecycler = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_details_recycler);
    LinearLayout agentContainer = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_agent_container);
    RecyclerView agentDetailsRecycler = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_agent_recycler);
    MaterialButton getSignatureBtn = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_get_signature_button);
    // The view with manifest_detail_error_layout is handed to LayoutManifestErrorBinding.bind,
    // which resolves that layout's own children below it.
    LayoutManifestErrorBinding errorLayout = LayoutManifestErrorBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_error_layout));
    RecyclerView ordersRecycler = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_orders_recycler);
    TextView showMoreText = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_detail_show_more_text);
    // rootView is cast to LinearLayout here, which throws ClassCastException for any other root
    // type.
    return new PickupEscalationDetailBinding((LinearLayout) rootView, toolbar, manifestCard, courierLogo, providerText, statusText, detailsRecycler, agentContainer, agentDetailsRecycler, getSignatureBtn, errorLayout, ordersRecycler, showMoreText);
  }
}
