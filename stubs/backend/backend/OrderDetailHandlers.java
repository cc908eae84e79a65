// Stand-in for the app's backend (test code): the order detail's edits of one order of the signed-in
// seller (its payment method, PATCH /v1/orders/payment/edit).
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Locale;

final class OrderDetailHandlers {
    private final Store store;

    OrderDetailHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("PATCH", "/v1/orders/payment/edit", this::editPaymentMethod);
    }

    private void editPaymentMethod(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject order = Store.byId(store.company(user).orders, c.b("order_id"));
        if (order == null) {
            c.notFound("Order");
            return;
        }
        String method = c.b("payment_method").toLowerCase(Locale.ROOT);
        if (!method.equals("cod") && !method.equals("prepaid")) {
            c.error(422, "Select a payment method");
            return;
        }
        order.addProperty("payment_method", method.equals("cod") ? "COD" : "Prepaid");
        order.addProperty("updated_at", Json.now());
        c.done("Payment method updated successfully", null);
    }
}
