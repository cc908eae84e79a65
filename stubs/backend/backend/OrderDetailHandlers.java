// Stand-in for the app's backend (test code): the order detail's edits of one order of the signed-in
// seller (its payment method, PATCH /v1/orders/payment/edit; its tags, package, order type, products' HSN
// and an international order's export details) and the order tags the seller has used (offered on the next order).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

final class OrderDetailHandlers {
    private final Store store;

    OrderDetailHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("PATCH", "/v1/orders/payment/edit", this::editPaymentMethod);
        s.on("GET", "/v1/orders/tags", this::tags);
        s.on("POST", "/v1/app/orders/add-update-tags", this::editTags);
        s.on("POST", "/v1/orders/save/{id}", this::editPackage);
        s.on("POST", "/v1/orders/setEssential", this::editOrderType);
        s.on("POST", "/v1/products/update/hsn", this::editHsn);
        s.on("POST", "/v1/orders/setExtraInfo", this::editExportDetails);
    }

    // ---- order tags ----

    /** The tags of "a, b,c" as an order holds them (order_tag: [names]); a tag new to the seller is kept among hers. */
    static JsonArray tags(Store store, Store.Company company, String text) {
        JsonArray names = new JsonArray();
        for (String t : text.split(",")) {
            String name = t.trim();
            if (name.isEmpty() || names.contains(new com.google.gson.JsonPrimitive(name))) continue;
            names.add(name);
            synchronized (company.orderTags) {
                if (company.orderTags.stream().noneMatch(o -> name.equalsIgnoreCase(Json.s(o, "name")))) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("id", store.nextId());
                    tag.addProperty("name", name);
                    company.orderTags.add(tag);
                }
            }
        }
        return names;
    }

    /** OrderTagResponse: data [{id, name}], the seller's tags in the order she first used them. */
    private void tags(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonArray data = new JsonArray();
        List<JsonObject> tags = store.company(user).orderTags;
        synchronized (tags) {
            tags.forEach(data::add);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        c.ok(o);
    }

    /** {order_id, order_tag: "a,b"}: the order's tags become these. */
    private void editTags(Call c) throws IOException {
        JsonObject order = order(c, c.b("order_id"));
        if (order == null) return;
        order.add("order_tag", tags(store, store.company(c.user()), c.b("order_tag")));
        order.addProperty("updated_at", Json.now());
        c.done("Order tags updated successfully", null);
    }

    // ---- package, order type, HSN, export details ----

    /** {length, breadth, height (cm), weight (kg)} of the order's package; answers the saved dimensions and weights (ko.s3). */
    private void editPackage(Call c) throws IOException {
        JsonObject order = order(c, c.p("id"));
        if (order == null) return;
        double l = Json.d(c.body, "length"), b = Json.d(c.body, "breadth"), h = Json.d(c.body, "height"), w = Json.d(c.body, "weight");
        if (w <= 0 || l < 0.5 || b < 0.5 || h < 0.5) {
            c.error(422, "Enter a weight above 0 and dimensions of at least 0.5 cm");
            return;
        }
        JsonObject shipment = order.getAsJsonArray("shipments").get(0).getAsJsonObject();
        if (!Json.s(shipment, "awb").isEmpty()) {
            c.error(422, "The package can't be changed once a courier is assigned");
            return;
        }
        shipment.addProperty("length", number(l));
        shipment.addProperty("breadth", number(b));
        shipment.addProperty("height", number(h));
        shipment.addProperty("weight", number(w));
        shipment.addProperty("volumetric_weight", Math.round(l * b * h / 5) / 1000.0); // L x B x H / 5000, as at creation
        shipment.addProperty("dimensions", number(l) + "x" + number(b) + "x" + number(h));
        order.addProperty("updated_at", Json.now());
        JsonObject data = new JsonObject();
        data.addProperty("dimensions", number(l) + " x " + number(b) + " x " + number(h));
        data.addProperty("weight", w);
        data.add("volumetric_weight", shipment.get("volumetric_weight"));
        c.done("Order updated successfully", data);
    }

    private static String number(double d) {
        return java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /** EssentialRequest {order_ids, is_essential 1/0}: the orders' type (extra_info.order_type, as the detail reads it). */
    private void editOrderType(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonElement ids = c.body.get("order_ids");
        String type = c.b("is_essential");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty() || !type.matches("[01]")) {
            c.error(422, "Select the orders and their type");
            return;
        }
        List<JsonObject> orders = new java.util.ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject order = Store.byId(store.company(user).orders, id.getAsString());
            if (order == null) {
                c.notFound("Order " + id.getAsString());
                return;
            }
            orders.add(order);
        }
        for (JsonObject order : orders) {
            if (!order.has("extra_info")) order.add("extra_info", new JsonObject());
            order.getAsJsonObject("extra_info").addProperty("order_type", Integer.parseInt(type));
            order.addProperty("updated_at", Json.now());
        }
        c.done("Order type updated successfully", null);
    }

    /** jo.r {data: [{order_id, id (the order's product), hsn}]}: each product's HSN. */
    private void editHsn(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonElement items = c.body.get("data");
        List<JsonObject[]> found = new java.util.ArrayList<>();
        for (JsonElement e : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject order = Store.byId(store.company(user).orders, Json.s(item, "order_id"));
            JsonObject product = order == null ? null : Store.byId(jsonObjects(order.getAsJsonArray("products")), Json.s(item, "id"));
            if (product == null) {
                c.notFound("Order product " + Json.s(item, "id"));
                return;
            }
            if (Json.s(item, "hsn").isBlank()) {
                c.error(422, "Enter the HSN");
                return;
            }
            found.add(new JsonObject[] {product, item});
        }
        if (found.isEmpty()) {
            c.error(422, "Enter the HSN");
            return;
        }
        for (JsonObject[] f : found) f[0].addProperty("hsn", Json.s(f[1], "hsn").trim());
        c.done("HSN updated successfully", null);
    }

    private static List<JsonObject> jsonObjects(JsonArray a) {
        List<JsonObject> list = new java.util.ArrayList<>();
        a.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /**
     * InternationalOrderEditRequest: an international order's export details, where the detail reads them
     * (others.commodity / mies, extra_info, purpose_of_shipment, invoice_no); answers {status: 200, message}.
     */
    private void editExportDetails(Call c) throws IOException {
        JsonObject order = order(c, c.b("order_id"));
        if (order == null) return;
        if (order.get("is_international").getAsInt() != 1) {
            c.error(422, "Only an international order has export details");
            return;
        }
        if (c.b("channel_invoice_no").isBlank() || !c.b("igstPaymentStatus").matches("[ABC]")) {
            c.error(422, "Enter the invoice number and the IGST payment status");
            return;
        }
        JsonObject others = order.has("others") ? order.getAsJsonObject("others") : new JsonObject();
        others.addProperty("commodity", c.b("commodity"));
        others.addProperty("mies", c.b("mies"));
        order.add("others", others);
        JsonObject extra = order.has("extra_info") ? order.getAsJsonObject("extra_info") : new JsonObject();
        extra.addProperty("igstPaymentStatus", c.b("igstPaymentStatus"));
        extra.addProperty("termInvoice", c.b("Terms_Of_Invoice"));
        extra.addProperty("ioss", c.b("ioss"));
        extra.addProperty("eori", c.b("eori"));
        order.add("extra_info", extra);
        order.addProperty("purpose_of_shipment", (int) Json.d(c.body, "purpose_of_shipment"));
        order.addProperty("invoice_no", c.b("channel_invoice_no").trim());
        order.addProperty("updated_at", Json.now());
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("success", true);
        o.addProperty("message", "Order details updated successfully");
        c.ok(o);
    }

    /** The signed-in seller's order with this id, or null once the error is answered. */
    private JsonObject order(Call c, String id) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return null;
        }
        JsonObject order = Store.byId(store.company(user).orders, id);
        if (order == null) c.notFound("Order");
        return order;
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
