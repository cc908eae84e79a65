// Safe Args arguments class (generated form, written by hand).
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds every argument of the courier screen in one untyped map keyed by argument name. fromBundle
 * fills it and the typed getters cast back out of it, so each key's spelling here must match the
 * one in the bundle.
 */
public class CreateShipmentSelectCourierFragmentArgs implements NavArgs {
  /**
   * A raw map: its values are typed only by the casts in the getters and in toBundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map right after.
   */
  private CreateShipmentSelectCourierFragmentArgs() {
  }

  /**
   * Copies the entries of argumentsMap into this instance's own map, so later puts on the passed
   * map don't show up here; the value objects themselves are shared.
   */
  @SuppressWarnings("unchecked")
  private CreateShipmentSelectCourierFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Every key ends up in the map: an absent object argument becomes null, an absent string "", and
   * an absent flag false, so a getter never meets a missing key. A value of the wrong type fails
   * its cast with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateShipmentSelectCourierFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateShipmentSelectCourierFragmentArgs __result = new CreateShipmentSelectCourierFragmentArgs();
    // This class loader lets the bundle unmarshal the app's Parcelable and Serializable argument
    // types when they are read below.
    bundle.setClassLoader(CreateShipmentSelectCourierFragmentArgs.class.getClassLoader());
    // e.g. a bundle without PickupAddressArg makes getPickupAddressArg() return null, which the
    // fragment turns into an empty pickup pincode.
    if (bundle.containsKey("PickupAddressArg")) {
      Object v = bundle.get("PickupAddressArg");
      __result.arguments.put("PickupAddressArg", (com.cylezo.cylezo.api.response.ActivePickupAddressResponse) v);
    } else {
      __result.arguments.put("PickupAddressArg", null);
    }
    if (bundle.containsKey("RecipientAddressArg")) {
      Object v = bundle.get("RecipientAddressArg");
      __result.arguments.put("RecipientAddressArg", (com.cylezo.cylezo.api.response.IndividualAddress) v);
    } else {
      __result.arguments.put("RecipientAddressArg", null);
    }
    // The fragment reads totalPrice from these totals, both for the rate request and for each
    // courier tab.
    if (bundle.containsKey("ProductTotals")) {
      Object v = bundle.get("ProductTotals");
      __result.arguments.put("ProductTotals", (com.cylezo.cylezo.revamp.models.PackagePricingModel) v);
    } else {
      __result.arguments.put("ProductTotals", null);
    }
    if (bundle.containsKey("shippingChargsArgs")) {
      __result.arguments.put("shippingChargsArgs", bundle.getString("shippingChargsArgs"));
    } else {
      __result.arguments.put("shippingChargsArgs", "");
    }
    if (bundle.containsKey("paymentMethodArgs")) {
      __result.arguments.put("paymentMethodArgs", bundle.getString("paymentMethodArgs"));
    } else {
      __result.arguments.put("paymentMethodArgs", "");
    }
    if (bundle.containsKey("discountArgs")) {
      __result.arguments.put("discountArgs", bundle.getString("discountArgs"));
    } else {
      __result.arguments.put("discountArgs", "");
    }
    if (bundle.containsKey("orderIdArgs")) {
      __result.arguments.put("orderIdArgs", bundle.getString("orderIdArgs"));
    } else {
      __result.arguments.put("orderIdArgs", "");
    }
    if (bundle.containsKey("packageLength")) {
      __result.arguments.put("packageLength", bundle.getString("packageLength"));
    } else {
      __result.arguments.put("packageLength", "");
    }
    if (bundle.containsKey("packageBreadth")) {
      __result.arguments.put("packageBreadth", bundle.getString("packageBreadth"));
    } else {
      __result.arguments.put("packageBreadth", "");
    }
    if (bundle.containsKey("packageHeight")) {
      __result.arguments.put("packageHeight", bundle.getString("packageHeight"));
    } else {
      __result.arguments.put("packageHeight", "");
    }
    if (bundle.containsKey("deadWeight")) {
      __result.arguments.put("deadWeight", bundle.getString("deadWeight"));
    } else {
      __result.arguments.put("deadWeight", "");
    }
    if (bundle.containsKey("volumetricWeight")) {
      __result.arguments.put("volumetricWeight", bundle.getString("volumetricWeight"));
    } else {
      __result.arguments.put("volumetricWeight", "");
    }
    if (bundle.containsKey("shipmentID")) {
      __result.arguments.put("shipmentID", bundle.getString("shipmentID"));
    } else {
      __result.arguments.put("shipmentID", "");
    }
    if (bundle.containsKey("screenName")) {
      __result.arguments.put("screenName", bundle.getString("screenName"));
    } else {
      __result.arguments.put("screenName", "");
    }
    // The fragment passes this on unchanged to pickup scheduling.
    if (bundle.containsKey("orderDetailResponse")) {
      Object v = bundle.get("orderDetailResponse");
      __result.arguments.put("orderDetailResponse", (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) v);
    } else {
      __result.arguments.put("orderDetailResponse", null);
    }
    if (bundle.containsKey("fromQuickShip")) {
      __result.arguments.put("fromQuickShip", bundle.getBoolean("fromQuickShip"));
    } else {
      __result.arguments.put("fromQuickShip", false);
    }
    // These five read with a default in the same call instead of a containsKey test; the outcome
    // is the same, false when the key is absent.
    __result.arguments.put("quickShipFlow", bundle.getBoolean("quickShipFlow", false));
    __result.arguments.put("isInternationalOrder", bundle.getBoolean("isInternationalOrder", false));
    // bundle.get gives null for an absent key, so the cast passes and the country is null; the
    // fragment then sends "" as the destination of an international rate request.
    __result.arguments.put("selectedCountry", (com.cylezo.cylezo.domain.Country) bundle.get("selectedCountry"));
    __result.arguments.put("isReturn", bundle.getBoolean("isReturn", false));
    __result.arguments.put("reversePickupAddress", bundle.getBoolean("reversePickupAddress", false));
    return __result;
  }

  /**
   * Null when the bundle lacked the key or held null for it.
   */
  @Nullable
  public com.cylezo.cylezo.api.response.ActivePickupAddressResponse getPickupAddressArg() {
    return (com.cylezo.cylezo.api.response.ActivePickupAddressResponse) arguments.get("PickupAddressArg");
  }

  @Nullable
  public com.cylezo.cylezo.api.response.IndividualAddress getRecipientAddressArg() {
    return (com.cylezo.cylezo.api.response.IndividualAddress) arguments.get("RecipientAddressArg");
  }

  @Nullable
  public com.cylezo.cylezo.revamp.models.PackagePricingModel getProductTotals() {
    return (com.cylezo.cylezo.revamp.models.PackagePricingModel) arguments.get("ProductTotals");
  }

  /**
   * "" when the bundle lacked the key.
   */
  @NonNull
  public String getShippingChargsArgs() {
    return (String) arguments.get("shippingChargsArgs");
  }

  @NonNull
  public String getPaymentMethodArgs() {
    return (String) arguments.get("paymentMethodArgs");
  }

  @NonNull
  public String getDiscountArgs() {
    return (String) arguments.get("discountArgs");
  }

  @NonNull
  public String getOrderIdArgs() {
    // The fragment copies this into orderId for the rate request and the pickup bundle.
    return (String) arguments.get("orderIdArgs");
  }

  @NonNull
  public String getPackageLength() {
    return (String) arguments.get("packageLength");
  }

  @NonNull
  public String getPackageBreadth() {
    return (String) arguments.get("packageBreadth");
  }

  @NonNull
  public String getPackageHeight() {
    return (String) arguments.get("packageHeight");
  }

  /**
   * Compared with getVolumetricWeight by the fragment, which sends the larger of the two as the
   * weight.
   */
  @NonNull
  public String getDeadWeight() {
    return (String) arguments.get("deadWeight");
  }

  @NonNull
  public String getVolumetricWeight() {
    return (String) arguments.get("volumetricWeight");
  }

  @NonNull
  public String getShipmentID() {
    return (String) arguments.get("shipmentID");
  }

  @NonNull
  public String getScreenName() {
    return (String) arguments.get("screenName");
  }

  @Nullable
  public com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse getOrderDetailResponse() {
    return (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) arguments.get("orderDetailResponse");
  }

  /**
   * Unboxes the stored Boolean; an instance built by fromBundle holds one under each flag key, so
   * no null reaches the unboxing.
   */
  public boolean getFromQuickShip() {
    return (Boolean) arguments.get("fromQuickShip");
  }

  /** Quick ship's step two (QuickShipStepOne sets it): the order is created on step three. */
  public boolean getQuickShipFlow() {
    return (Boolean) arguments.get("quickShipFlow");
  }

  /** An international order (QuickShipStepOne sets it) goes to selectedCountry. */
  public boolean getIsInternationalOrder() {
    return (Boolean) arguments.get("isInternationalOrder");
  }

  @Nullable
  public com.cylezo.cylezo.domain.Country getSelectedCountry() {
    return (com.cylezo.cylezo.domain.Country) arguments.get("selectedCountry");
  }

  /** A return (Initiate Return, a created return's courier choice): rated and its pickup scheduled as a return. */
  public boolean getIsReturn() {
    return (Boolean) arguments.get("isReturn");
  }

  /** The pickup is at the recipient's address and the delivery at the pickup address (a return). */
  public boolean getReversePickupAddress() {
    return (Boolean) arguments.get("reversePickupAddress");
  }

  /**
   * Writes only the keys present in the map. After fromBundle that is every key, so a round trip
   * turns absent arguments into explicit defaults; e.g. a missing deadWeight comes back as
   * deadWeight "".
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("PickupAddressArg")) {
      Object v = arguments.get("PickupAddressArg");
      // Object arguments go by runtime type: an array of Parcelable as a parcelable array, null or
      // a Parcelable through putParcelable so that a null keeps its key, and anything else as
      // Serializable, where a non-Serializable value fails the cast.
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("PickupAddressArg", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("PickupAddressArg", (Parcelable) v);
      } else {
        __result.putSerializable("PickupAddressArg", (Serializable) v);
      }
    }
    if (arguments.containsKey("RecipientAddressArg")) {
      Object v = arguments.get("RecipientAddressArg");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("RecipientAddressArg", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("RecipientAddressArg", (Parcelable) v);
      } else {
        __result.putSerializable("RecipientAddressArg", (Serializable) v);
      }
    }
    if (arguments.containsKey("ProductTotals")) {
      Object v = arguments.get("ProductTotals");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("ProductTotals", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("ProductTotals", (Parcelable) v);
      } else {
        __result.putSerializable("ProductTotals", (Serializable) v);
      }
    }
    if (arguments.containsKey("shippingChargsArgs")) {
      __result.putString("shippingChargsArgs", (String) arguments.get("shippingChargsArgs"));
    }
    if (arguments.containsKey("paymentMethodArgs")) {
      __result.putString("paymentMethodArgs", (String) arguments.get("paymentMethodArgs"));
    }
    if (arguments.containsKey("discountArgs")) {
      __result.putString("discountArgs", (String) arguments.get("discountArgs"));
    }
    if (arguments.containsKey("orderIdArgs")) {
      __result.putString("orderIdArgs", (String) arguments.get("orderIdArgs"));
    }
    if (arguments.containsKey("packageLength")) {
      __result.putString("packageLength", (String) arguments.get("packageLength"));
    }
    if (arguments.containsKey("packageBreadth")) {
      __result.putString("packageBreadth", (String) arguments.get("packageBreadth"));
    }
    if (arguments.containsKey("packageHeight")) {
      __result.putString("packageHeight", (String) arguments.get("packageHeight"));
    }
    if (arguments.containsKey("deadWeight")) {
      __result.putString("deadWeight", (String) arguments.get("deadWeight"));
    }
    if (arguments.containsKey("volumetricWeight")) {
      __result.putString("volumetricWeight", (String) arguments.get("volumetricWeight"));
    }
    if (arguments.containsKey("shipmentID")) {
      __result.putString("shipmentID", (String) arguments.get("shipmentID"));
    }
    if (arguments.containsKey("screenName")) {
      __result.putString("screenName", (String) arguments.get("screenName"));
    }
    if (arguments.containsKey("orderDetailResponse")) {
      Object v = arguments.get("orderDetailResponse");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("orderDetailResponse", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("orderDetailResponse", (Parcelable) v);
      } else {
        __result.putSerializable("orderDetailResponse", (Serializable) v);
      }
    }
    if (arguments.containsKey("fromQuickShip")) {
      __result.putBoolean("fromQuickShip", (Boolean) arguments.get("fromQuickShip"));
    }
    if (arguments.containsKey("quickShipFlow")) {
      __result.putBoolean("quickShipFlow", (Boolean) arguments.get("quickShipFlow"));
    }
    if (arguments.containsKey("isInternationalOrder")) {
      __result.putBoolean("isInternationalOrder", (Boolean) arguments.get("isInternationalOrder"));
    }
    // selectedCountry follows the object rule above, so an absent country is written as a null
    // Parcelable under its key.
    if (arguments.containsKey("selectedCountry")) {
      Object v = arguments.get("selectedCountry");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("selectedCountry", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("selectedCountry", (Parcelable) v);
      } else {
        __result.putSerializable("selectedCountry", (Serializable) v);
      }
    }
    if (arguments.containsKey("isReturn")) {
      __result.putBoolean("isReturn", (Boolean) arguments.get("isReturn"));
    }
    if (arguments.containsKey("reversePickupAddress")) {
      __result.putBoolean("reversePickupAddress", (Boolean) arguments.get("reversePickupAddress"));
    }
    return __result;
  }
}
