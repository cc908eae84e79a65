// Safe Args arguments class (generated form, written by hand).
package com.microsoft.clarity.rp;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Turns a navigation Bundle into typed arguments for the schedule-pickup screen and back again.
 * fromBundle first copies values stored under legacy names to the current names, then reads every
 * current key into the map, substituting "" for absent strings, false for absent booleans and null
 * for absent objects. Getters cast values out of the map, and toBundle writes the map back under
 * current names only.
 */
public class SchedulePickupFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a String, a Boolean or a model object, which is why each getter
   * casts.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle, which fills the map itself.
   */
  private SchedulePickupFragmentArgs() {
  }

  /**
   * Copies every entry of argumentsMap into this instance's map. The values themselves are shared
   * rather than copied.
   */
  @SuppressWarnings("unchecked")
  private SchedulePickupFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SchedulePickupFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SchedulePickupFragmentArgs __result = new SchedulePickupFragmentArgs();
    // Lets Parcelable models such as OrderDetailResponse and Courier be unparcelled with the app's
    // class loader.
    bundle.setClassLoader(SchedulePickupFragmentArgs.class.getClassLoader());
    // the graph's schedule-pickup action (NavGraphDirections.SchedulePickupAction) names them by the graph's names
    String[][] graphNames = {{"awb", "awbNumber"}, {"deadWeight", "weight"}, {"discountArgs", "discount"},
        {"fromQuickShip", "isFromCreateOrder"}, {"giftwrapChargesArgs", "handlingCharges"}, {"isReturn", "isReturnOrder"},
        {"orderDetailResponse", "orderDetail"}, {"orderIdArgs", "orderId"}, {"paymentMethodArgs", "paymentType"},
        {"PickupAddressArg", "activePickupAddress"}, {"ProductTotals", "packagePricingModel"},
        {"RecipientAddressArg", "deliveryAddress"}, {"reversePickupAddress", "isAddressFromPickup"},
        {"selectedCourier", "courier"}, {"shippingChargsArgs", "freightCharges"}, {"transactionCHargesArgs", "codCharges"},
        {"volumetricWeight", "estimatedWeight"}};
    // Works on a shallow copy so the legacy-to-current puts below never add keys to the caller's
    // bundle.
    bundle = new Bundle(bundle);
    for (String[] n : graphNames) {
      // bundle.get returns null both when the legacy key is absent and when it maps to null.
      Object v = bundle.get(n[0]);
      // The current name wins when both are present, and a missing or null legacy value copies
      // nothing. Example: "awb"="AB12" with no "awbNumber" is copied across, so a returns "AB12".
      if (bundle.containsKey(n[1]) || v == null) continue;
      // A value that is none of these four types is not copied. The put method chosen here decides
      // what the typed reads below see.
      if (v instanceof Boolean) bundle.putBoolean(n[1], (Boolean) v);
      else if (v instanceof String) bundle.putString(n[1], (String) v);
      else if (v instanceof Parcelable) bundle.putParcelable(n[1], (Parcelable) v);
      else if (v instanceof Serializable) bundle.putSerializable(n[1], (Serializable) v);
    }
    // Each String argument follows this pattern: the bundle's string if the key exists, otherwise
    // "".
    if (bundle.containsKey("awbNumber")) {
      __result.arguments.put("awbNumber", bundle.getString("awbNumber"));
    } else {
      __result.arguments.put("awbNumber", "");
    }
    if (bundle.containsKey("currencyCode")) {
      __result.arguments.put("currencyCode", bundle.getString("currencyCode"));
    } else {
      __result.arguments.put("currencyCode", "");
    }
    if (bundle.containsKey("previouslyScheduledDate")) {
      __result.arguments.put("previouslyScheduledDate", bundle.getString("previouslyScheduledDate"));
    } else {
      __result.arguments.put("previouslyScheduledDate", "");
    }
    if (bundle.containsKey("weight")) {
      __result.arguments.put("weight", bundle.getString("weight"));
    } else {
      __result.arguments.put("weight", "");
    }
    if (bundle.containsKey("discount")) {
      __result.arguments.put("discount", bundle.getString("discount"));
    } else {
      __result.arguments.put("discount", "");
    }
    // Each boolean argument follows this pattern. Bundle.getBoolean returns false when the key
    // holds a non-Boolean value, so only a real Boolean can make it true.
    if (bundle.containsKey("isFromCreateOrder")) {
      __result.arguments.put("isFromCreateOrder", bundle.getBoolean("isFromCreateOrder"));
    } else {
      // Storing an explicit false means the boolean getters always find a Boolean to unbox after
      // fromBundle.
      __result.arguments.put("isFromCreateOrder", false);
    }
    if (bundle.containsKey("handlingCharges")) {
      __result.arguments.put("handlingCharges", bundle.getString("handlingCharges"));
    } else {
      __result.arguments.put("handlingCharges", "");
    }
    if (bundle.containsKey("isCourierFromPackageDetails")) {
      __result.arguments.put("isCourierFromPackageDetails", bundle.getBoolean("isCourierFromPackageDetails"));
    } else {
      __result.arguments.put("isCourierFromPackageDetails", false);
    }
    if (bundle.containsKey("isEmbeddedFlow")) {
      __result.arguments.put("isEmbeddedFlow", bundle.getBoolean("isEmbeddedFlow"));
    } else {
      __result.arguments.put("isEmbeddedFlow", false);
    }
    if (bundle.containsKey("isRetry")) {
      __result.arguments.put("isRetry", bundle.getBoolean("isRetry"));
    } else {
      __result.arguments.put("isRetry", false);
    }
    if (bundle.containsKey("isReturnOrder")) {
      __result.arguments.put("isReturnOrder", bundle.getBoolean("isReturnOrder"));
    } else {
      __result.arguments.put("isReturnOrder", false);
    }
    if (bundle.containsKey("orderDetail")) {
      // The cast throws ClassCastException if another type was stored under orderDetail or under
      // the legacy orderDetailResponse. A null value casts to null.
      Object v = bundle.get("orderDetail");
      __result.arguments.put("orderDetail", (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) v);
    } else {
      // An explicit null keeps the key present in the map, so toBundle still writes it.
      __result.arguments.put("orderDetail", null);
    }
    if (bundle.containsKey("orderId")) {
      __result.arguments.put("orderId", bundle.getString("orderId"));
    } else {
      __result.arguments.put("orderId", "");
    }
    if (bundle.containsKey("paymentType")) {
      __result.arguments.put("paymentType", bundle.getString("paymentType"));
    } else {
      __result.arguments.put("paymentType", "");
    }
    if (bundle.containsKey("activePickupAddress")) {
      Object v = bundle.get("activePickupAddress");
      __result.arguments.put("activePickupAddress", (com.cylezo.cylezo.api.response.ActivePickupAddressResponse) v);
    } else {
      __result.arguments.put("activePickupAddress", null);
    }
    if (bundle.containsKey("packagePricingModel")) {
      Object v = bundle.get("packagePricingModel");
      __result.arguments.put("packagePricingModel", (com.cylezo.cylezo.revamp.models.PackagePricingModel) v);
    } else {
      __result.arguments.put("packagePricingModel", null);
    }
    if (bundle.containsKey("deliveryAddress")) {
      Object v = bundle.get("deliveryAddress");
      // This screen's deliveryAddress is an IndividualAddress, fed from deliveryAddress or the
      // legacy RecipientAddressArg.
      __result.arguments.put("deliveryAddress", (com.cylezo.cylezo.api.response.IndividualAddress) v);
    } else {
      __result.arguments.put("deliveryAddress", null);
    }
    // Fed by the legacy reversePickupAddress only when that value is a Boolean. A non-Boolean
    // value is copied with another put method, and getBoolean then reads false.
    if (bundle.containsKey("isAddressFromPickup")) {
      __result.arguments.put("isAddressFromPickup", bundle.getBoolean("isAddressFromPickup"));
    } else {
      __result.arguments.put("isAddressFromPickup", false);
    }
    if (bundle.containsKey("screenName")) {
      __result.arguments.put("screenName", bundle.getString("screenName"));
    } else {
      __result.arguments.put("screenName", "");
    }
    if (bundle.containsKey("courier")) {
      Object v = bundle.get("courier");
      __result.arguments.put("courier", (com.cylezo.cylezo.revamp.apiModels.response.Courier) v);
    } else {
      __result.arguments.put("courier", null);
    }
    if (bundle.containsKey("shipmentId")) {
      __result.arguments.put("shipmentId", bundle.getString("shipmentId"));
    } else {
      __result.arguments.put("shipmentId", "");
    }
    if (bundle.containsKey("freightCharges")) {
      __result.arguments.put("freightCharges", bundle.getString("freightCharges"));
    } else {
      __result.arguments.put("freightCharges", "");
    }
    if (bundle.containsKey("codCharges")) {
      __result.arguments.put("codCharges", bundle.getString("codCharges"));
    } else {
      __result.arguments.put("codCharges", "");
    }
    if (bundle.containsKey("estimatedWeight")) {
      // Fed by the legacy volumetricWeight only when that value is a String. A value of another
      // type is copied with another put method, and getString then returns null.
      __result.arguments.put("estimatedWeight", bundle.getString("estimatedWeight"));
    } else {
      __result.arguments.put("estimatedWeight", "");
    }
    // Every key read above is now in the map, with either the bundle's value or its default.
    return __result;
  }

  /**
   * Returns the stored awbNumber, which is "" when neither awbNumber nor the legacy awb was in the
   * bundle.
   */
  @NonNull
  public String a() {
    return (String) arguments.get("awbNumber");
  }

  @NonNull
  public String b() {
    return (String) arguments.get("currencyCode");
  }

  @NonNull
  public String o() {
    return (String) arguments.get("previouslyScheduledDate");
  }

  @NonNull
  public String c() {
    return (String) arguments.get("weight");
  }

  @NonNull
  public String d() {
    return (String) arguments.get("discount");
  }

  /**
   * Unboxes the stored Boolean. fromBundle always puts one for this key, so an instance built
   * there never yields a null to unbox.
   */
  public boolean e() {
    return (Boolean) arguments.get("isFromCreateOrder");
  }

  @NonNull
  public String f() {
    return (String) arguments.get("handlingCharges");
  }

  public boolean g() {
    return (Boolean) arguments.get("isCourierFromPackageDetails");
  }

  public boolean h() {
    return (Boolean) arguments.get("isEmbeddedFlow");
  }

  public boolean i() {
    return (Boolean) arguments.get("isRetry");
  }

  public boolean j() {
    return (Boolean) arguments.get("isReturnOrder");
  }

  /**
   * Null when neither orderDetail nor orderDetailResponse was in the bundle, or when the stored
   * value was null.
   */
  @Nullable
  public com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse k() {
    return (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) arguments.get("orderDetail");
  }

  @NonNull
  public String l() {
    return (String) arguments.get("orderId");
  }

  @NonNull
  public String m() {
    return (String) arguments.get("paymentType");
  }

  @Nullable
  public com.cylezo.cylezo.api.response.ActivePickupAddressResponse n() {
    return (com.cylezo.cylezo.api.response.ActivePickupAddressResponse) arguments.get("activePickupAddress");
  }

  @Nullable
  public com.cylezo.cylezo.revamp.models.PackagePricingModel p() {
    return (com.cylezo.cylezo.revamp.models.PackagePricingModel) arguments.get("packagePricingModel");
  }

  @Nullable
  public com.cylezo.cylezo.api.response.IndividualAddress q() {
    return (com.cylezo.cylezo.api.response.IndividualAddress) arguments.get("deliveryAddress");
  }

  /**
   * True only if isAddressFromPickup, or the legacy reversePickupAddress, held a Boolean true.
   */
  public boolean r() {
    return (Boolean) arguments.get("isAddressFromPickup");
  }

  @NonNull
  public String s() {
    return (String) arguments.get("screenName");
  }

  @Nullable
  public com.cylezo.cylezo.revamp.apiModels.response.Courier t() {
    return (com.cylezo.cylezo.revamp.apiModels.response.Courier) arguments.get("courier");
  }

  @NonNull
  public String u() {
    return (String) arguments.get("shipmentId");
  }

  @NonNull
  public String v() {
    return (String) arguments.get("freightCharges");
  }

  @NonNull
  public String w() {
    return (String) arguments.get("codCharges");
  }

  @NonNull
  public String x() {
    return (String) arguments.get("estimatedWeight");
  }

  /**
   * Writes each key present in the map under its current name, never a legacy one. Round-tripping
   * through fromBundle therefore reproduces the same values, because the legacy-copy loop skips
   * names that are already set.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A null String is still written with putString, so the key survives and reads back as null
    // rather than "".
    if (arguments.containsKey("awbNumber")) {
      __result.putString("awbNumber", (String) arguments.get("awbNumber"));
    }
    if (arguments.containsKey("currencyCode")) {
      __result.putString("currencyCode", (String) arguments.get("currencyCode"));
    }
    if (arguments.containsKey("previouslyScheduledDate")) {
      __result.putString("previouslyScheduledDate", (String) arguments.get("previouslyScheduledDate"));
    }
    if (arguments.containsKey("weight")) {
      __result.putString("weight", (String) arguments.get("weight"));
    }
    if (arguments.containsKey("discount")) {
      __result.putString("discount", (String) arguments.get("discount"));
    }
    if (arguments.containsKey("isFromCreateOrder")) {
      __result.putBoolean("isFromCreateOrder", (Boolean) arguments.get("isFromCreateOrder"));
    }
    if (arguments.containsKey("handlingCharges")) {
      __result.putString("handlingCharges", (String) arguments.get("handlingCharges"));
    }
    if (arguments.containsKey("isCourierFromPackageDetails")) {
      __result.putBoolean("isCourierFromPackageDetails", (Boolean) arguments.get("isCourierFromPackageDetails"));
    }
    if (arguments.containsKey("isEmbeddedFlow")) {
      __result.putBoolean("isEmbeddedFlow", (Boolean) arguments.get("isEmbeddedFlow"));
    }
    if (arguments.containsKey("isRetry")) {
      __result.putBoolean("isRetry", (Boolean) arguments.get("isRetry"));
    }
    if (arguments.containsKey("isReturnOrder")) {
      __result.putBoolean("isReturnOrder", (Boolean) arguments.get("isReturnOrder"));
    }
    // Object arguments are written according to the value's runtime type, with Parcelable arrays
    // checked first.
    if (arguments.containsKey("orderDetail")) {
      Object v = arguments.get("orderDetail");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("orderDetail", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("orderDetail", (Parcelable) v);
      } else {
        // Any other value is cast to Serializable, which throws ClassCastException if it is
        // neither Parcelable nor Serializable.
        __result.putSerializable("orderDetail", (Serializable) v);
      }
    }
    if (arguments.containsKey("orderId")) {
      __result.putString("orderId", (String) arguments.get("orderId"));
    }
    if (arguments.containsKey("paymentType")) {
      __result.putString("paymentType", (String) arguments.get("paymentType"));
    }
    if (arguments.containsKey("activePickupAddress")) {
      Object v = arguments.get("activePickupAddress");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("activePickupAddress", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("activePickupAddress", (Parcelable) v);
      } else {
        __result.putSerializable("activePickupAddress", (Serializable) v);
      }
    }
    if (arguments.containsKey("packagePricingModel")) {
      Object v = arguments.get("packagePricingModel");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("packagePricingModel", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("packagePricingModel", (Parcelable) v);
      } else {
        __result.putSerializable("packagePricingModel", (Serializable) v);
      }
    }
    if (arguments.containsKey("deliveryAddress")) {
      Object v = arguments.get("deliveryAddress");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("deliveryAddress", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("deliveryAddress", (Parcelable) v);
      } else {
        __result.putSerializable("deliveryAddress", (Serializable) v);
      }
    }
    if (arguments.containsKey("isAddressFromPickup")) {
      __result.putBoolean("isAddressFromPickup", (Boolean) arguments.get("isAddressFromPickup"));
    }
    if (arguments.containsKey("screenName")) {
      __result.putString("screenName", (String) arguments.get("screenName"));
    }
    if (arguments.containsKey("courier")) {
      Object v = arguments.get("courier");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("courier", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("courier", (Parcelable) v);
      } else {
        __result.putSerializable("courier", (Serializable) v);
      }
    }
    if (arguments.containsKey("shipmentId")) {
      __result.putString("shipmentId", (String) arguments.get("shipmentId"));
    }
    if (arguments.containsKey("freightCharges")) {
      __result.putString("freightCharges", (String) arguments.get("freightCharges"));
    }
    if (arguments.containsKey("codCharges")) {
      __result.putString("codCharges", (String) arguments.get("codCharges"));
    }
    if (arguments.containsKey("estimatedWeight")) {
      __result.putString("estimatedWeight", (String) arguments.get("estimatedWeight"));
    }
    // The returned bundle holds only keys the map has. For an instance built by fromBundle, that
    // is every argument.
    return __result;
  }
}
