// Safe Args directions (generated form, written by hand).
package com.microsoft.clarity.directions;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Factory for the action to the order detail screen, which carries nine order and notification
 * values.
 */
public class ManifestToOrderDetailDirections {
  private ManifestToOrderDetailDirections() {
  }

  @NonNull
  public static MoveToOrderDetail moveToOrderDetail(String orderId, String channelOrderId, String orderDetailArg, String orderDetailExtraArg, String sourceScreen, boolean isFromNotification, String awbCode, String shipmentId, String notificationType) {
    // Any argument may be null except isFromNotification, and all nine are always stored.
    return new MoveToOrderDetail(orderId, channelOrderId, orderDetailArg, orderDetailExtraArg, sourceScreen, isFromNotification, awbCode, shipmentId, notificationType);
  }

  public static class MoveToOrderDetail implements NavDirections {
    /**
     * Keyed by parameter name; getArguments maps these names to the destination's own keys.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private MoveToOrderDetail(String orderId, String channelOrderId, String orderDetailArg, String orderDetailExtraArg, String sourceScreen, boolean isFromNotification, String awbCode, String shipmentId, String notificationType) {
      this.arguments.put("orderId", orderId);
      this.arguments.put("channelOrderId", channelOrderId);
      this.arguments.put("orderDetailArg", orderDetailArg);
      this.arguments.put("orderDetailExtraArg", orderDetailExtraArg);
      this.arguments.put("sourceScreen", sourceScreen);
      // Stored boxed as a Boolean; getArguments unboxes it again.
      this.arguments.put("isFromNotification", isFromNotification);
      this.arguments.put("awbCode", awbCode);
      this.arguments.put("shipmentId", shipmentId);
      this.arguments.put("notificationType", notificationType);
    }

    @Override
    public int getActionId() {
      // The navigation graph action that this direction triggers.
      return R.id.moveToOrderDetail;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built from the stored map on each call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        // The orderId parameter travels under the key "order_id".
        __result.putString("order_id", (String) arguments.get("orderId"));
      }
      if (arguments.containsKey("channelOrderId")) {
        // channelOrderId is written under the key "title".
        __result.putString("title", (String) arguments.get("channelOrderId"));
      }
      if (arguments.containsKey("orderDetailArg")) {
        __result.putString("orderDetailArg", (String) arguments.get("orderDetailArg"));
      }
      if (arguments.containsKey("orderDetailExtraArg")) {
        __result.putString("orderDetailExtraArg", (String) arguments.get("orderDetailExtraArg"));
      }
      if (arguments.containsKey("sourceScreen")) {
        // sourceScreen is written as "fromScreen"; the other keys keep their parameter names.
        __result.putString("fromScreen", (String) arguments.get("sourceScreen"));
      }
      if (arguments.containsKey("isFromNotification")) {
        __result.putBoolean("isFromNotification", (Boolean) arguments.get("isFromNotification"));
      }
      if (arguments.containsKey("awbCode")) {
        __result.putString("awbCode", (String) arguments.get("awbCode"));
      }
      if (arguments.containsKey("shipmentId")) {
        __result.putString("shipmentId", (String) arguments.get("shipmentId"));
      }
      if (arguments.containsKey("notificationType")) {
        __result.putString("notificationType", (String) arguments.get("notificationType"));
      }
      return __result;
    }
  }
}
