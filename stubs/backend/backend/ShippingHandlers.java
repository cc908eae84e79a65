// Stand-in for the app's backend (test code): shipping and the wallet. The couriers a test adds
// (BackendServer.addCourier; none at start), their rates for an order or a pair of pincodes
// (serviceability), assigning a courier and AWB to an order's shipment, the shipments ready to ship,
// pickup dates and booking, cancelling a shipment, the wallet balance and a recharge (its payment page answers unpaid unless a test says otherwise).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ShippingHandlers {
    static final String READY_TO_SHIP = "READY TO SHIP";

    private final Store store;

    ShippingHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("GET", "/v1/app/courier/list", this::courierList);
        s.on("GET", "/v1/app/courier/courierList", this::courierList);
        s.on("GET", "/v1/app/courier/serviceability", this::serviceability);
        s.on("POST", "/v1/app/courier/assign/awb", this::assignAwb);
        s.on("GET", "/v1/app/orders/manifested", this::readyToShip);
        s.on("GET", "/v1/app/shipments/future-pickup-dates", this::pickupDates);
        s.on("POST", "/v1/app/courier/generate/pickup", this::schedulePickup);
        s.on("POST", "/v1/app/orders/cancel/shipment", this::cancelShipments);
        s.on("GET", "/v1/app/balance/details", this::walletBalance);
        s.on("POST", "/v1/app/billing/recharge", this::recharge);
    }

    // ---- couriers and rates ----

    /** [{id, courier_name, ...}] as GetAllCouriersResponse.Courier and the courier settings read them. */
    private void courierList(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonArray a = new JsonArray();
        synchronized (store.couriers) {
            for (JsonObject courier : store.couriers) {
                JsonObject o = new JsonObject();
                o.add("id", courier.get("id"));
                o.add("courier_name", courier.get("name"));
                o.add("name", courier.get("name"));
                o.addProperty("status", 1);
                a.add(o);
            }
        }
        c.ok(a);
    }

    /**
     * Rates for a parcel (AvailableCourierResponse): by order_id (its delivery pincode and weight) or by
     * pickup_postcode / delivery_postcode / weight. "status" 200 with the couriers, else 404 and a message.
     */
    private void serviceability(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        double weight = parse(c.q("weight"));
        String delivery = c.q("delivery_postcode");
        String orderId = c.q("order_id");
        if (orderId != null && !orderId.isEmpty()) {
            JsonObject order = Store.byId(store.company(user).orders, orderId);
            if (order == null) {
                c.notFound("Order");
                return;
            }
            delivery = Json.s(order, "customer_pincode");
            JsonObject shipment = order.getAsJsonArray("shipments").get(0).getAsJsonObject();
            if (weight <= 0) weight = Json.d(shipment, "weight");
        }
        if (delivery == null || delivery.isEmpty()) {
            c.error(422, "The delivery postcode field is required.");
            return;
        }
        boolean cod = "1".equals(c.q("cod"));
        JsonArray available = new JsonArray();
        double best = Double.MAX_VALUE;
        long bestId = 0;
        synchronized (store.couriers) {
            for (JsonObject courier : store.couriers) {
                double rate = rate(courier, weight) + (cod ? Json.d(courier, "cod_charges") : 0);
                JsonObject o = new JsonObject();
                o.add("courier_company_id", courier.get("id"));
                o.add("courier_name", courier.get("name"));
                o.addProperty("rate", rate);
                o.addProperty("freight_charge", rate(courier, weight));
                o.addProperty("cod_charges", cod ? Json.d(courier, "cod_charges") : 0);
                o.addProperty("etd", courier.get("etd_days").getAsInt() + " days");
                o.addProperty("estimated_delivery_days", courier.get("etd_days").getAsString());
                o.addProperty("min_weight", "0.5");
                o.addProperty("mode", 0);
                o.addProperty("is_surface", true);
                o.addProperty("is_hyperlocal", false);
                o.addProperty("rating", 4.0);
                o.addProperty("pickup_availability", 1);
                available.add(o);
                if (rate < best) {
                    best = rate;
                    bestId = courier.get("id").getAsLong();
                }
            }
        }
        JsonObject o = new JsonObject();
        if (available.isEmpty()) {
            o.addProperty("status", 404);
            o.addProperty("message", "No courier serviceable for pincode " + delivery);
            c.json(404, o);
            return;
        }
        JsonObject data = new JsonObject();
        data.add("available_courier_companies", available);
        data.addProperty("recommended_courier_company_id", bestId);
        data.addProperty("is_recommendation_enabled", 1);
        o.addProperty("status", 200);
        o.add("data", data);
        c.ok(o);
    }

    // ---- assigning a courier ----

    /** {shipment_id: [ids], courier_id}: the order gets an AWB and is ready to ship ("awb_assign_status": 1). */
    private void assignAwb(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject courier = null;
        synchronized (store.couriers) {
            for (JsonObject k : store.couriers) if (Json.s(k, "id").equals(c.b("courier_id"))) courier = k;
        }
        JsonElement ids = c.body.get("shipment_id");
        List<String> shipmentIds = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> shipmentIds.add(e.getAsString()));
        else if (ids != null && !ids.isJsonNull()) shipmentIds.add(ids.getAsString());
        JsonObject answer = new JsonObject();
        JsonObject response = new JsonObject();
        answer.add("response", response);
        if (courier == null || shipmentIds.isEmpty()) {
            answer.addProperty("awb_assign_status", 0);
            answer.addProperty("message", courier == null ? "Courier not found" : "Shipment id is required");
            c.ok(answer);
            return;
        }
        JsonObject[] found = shipmentBy(user, "id", shipmentIds.get(0));
        JsonObject order = found == null ? null : found[0];
        JsonObject shipment = found == null ? null : found[1];
        if (order == null || OrderHandlers.CANCELED.equals(Json.s(order, "status"))) {
            answer.addProperty("awb_assign_status", 0);
            answer.addProperty("message", order == null ? "Shipment not found" : "Order is cancelled");
            c.ok(answer);
            return;
        }
        double charge = rate(courier, Json.d(shipment, "weight"));
        Store.Company company = store.company(user);
        if (company.balance < charge) {
            answer.addProperty("awb_assign_status", 0);
            answer.addProperty("message", "Insufficient wallet balance, please recharge your wallet");
            c.ok(answer);
            return;
        }
        company.balance -= charge;
        String awb = String.valueOf(10000000000L + store.nextId());
        shipment.addProperty("awb", awb);
        shipment.add("courier", courier.get("name"));
        shipment.add("courier_id", courier.get("id"));
        shipment.addProperty("shipping_charges", charge);
        order.addProperty("status", READY_TO_SHIP);
        order.addProperty("status_code", 3);
        order.addProperty("master_status", READY_TO_SHIP);
        order.addProperty("updated_at", Json.now());
        JsonObject data = new JsonObject();
        data.addProperty("awb_code", awb);
        data.add("courier_company_id", courier.get("id"));
        data.add("courier_name", courier.get("name"));
        data.add("shipment_id", shipment.get("id"));
        data.add("order_id", order.get("id"));
        data.addProperty("applied_weight", Json.s(shipment, "weight"));
        data.addProperty("freight_charges", charge);
        response.add("data", data);
        answer.addProperty("awb_assign_status", 1);
        answer.addProperty("message", "AWB assigned");
        c.ok(answer);
    }

    private void readyToShip(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String search = c.q("search") == null ? "" : c.q("search").toLowerCase(Locale.ROOT);
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).orders)) {
            JsonObject o = e.getAsJsonObject();
            if (!READY_TO_SHIP.equals(Json.s(o, "status"))) continue;
            if (!search.isEmpty() && !o.toString().toLowerCase(Locale.ROOT).contains(search)) continue;
            all.add(o);
        }
        c.page(all);
    }

    // ---- pickup ----

    /** {"data": {"dates": [{label, value}], "scheduled_date"}}: the next three days, and the date already booked. */
    private void pickupDates(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject[] found = shipmentBy(user, "awb", c.q("awb"));
        if (found == null) {
            c.notFound("Shipment");
            return;
        }
        JsonArray dates = new JsonArray();
        java.time.LocalDate day = java.time.LocalDate.now();
        for (int i = 1; i <= 3; i++) {
            java.time.LocalDate d = day.plusDays(i);
            JsonObject o = new JsonObject();
            o.addProperty("value", d.toString());
            o.addProperty("label", d.format(java.time.format.DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.ENGLISH)));
            dates.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("dates", dates);
        data.addProperty("scheduled_date", Json.s(found[1], "pickup_scheduled_date"));
        JsonObject o = new JsonObject();
        o.add("data", data);
        c.ok(o);
    }

    /** PickupRequest {shipment_id: [id], pickup_date: [date]}: books the pickup ("pickup_status": 1). */
    private void schedulePickup(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject[] found = shipmentBy(user, "id", first(c.body.get("shipment_id")));
        if (found == null) {
            c.notFound("Shipment");
            return;
        }
        if (Json.s(found[1], "awb").isEmpty()) {
            c.error(422, "Assign a courier (AWB) before requesting a pickup");
            return;
        }
        String date = first(c.body.get("pickup_date"));
        if (date == null || date.isEmpty()) date = java.time.LocalDate.now().plusDays(1).toString();
        String token = "PT" + store.nextId();
        found[1].addProperty("pickup_scheduled_date", date);
        found[1].addProperty("pickup_token_number", token);
        found[0].addProperty("pickup_booked_date", date);
        found[0].addProperty("status", "PICKUP SCHEDULED"); // a booked pickup: status 4, open to a pickup escalation
        found[0].addProperty("status_code", 4);
        found[1].addProperty("is_pickup_requested", 1);
        found[0].addProperty("updated_at", Json.now());
        JsonObject response = new JsonObject();
        response.addProperty("pickup_scheduled_date", date);
        response.addProperty("pickup_token_number", token);
        response.addProperty("data", "Pickup scheduled for " + date);
        JsonObject o = new JsonObject();
        o.addProperty("pickup_status", 1);
        o.addProperty("status", true);
        o.addProperty("message", "Pickup scheduled for " + date);
        o.add("response", response);
        c.ok(o);
    }

    /** CancelOrderRequest {ids: [order ids]}: the AWB is taken off and the freight goes back to the wallet. */
    private void cancelShipments(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonElement ids = c.body.get("ids");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject order = Store.byId(store.company(user).orders, id.getAsString());
            if (order == null || !READY_TO_SHIP.equals(Json.s(order, "status"))) {
                c.error(422, "Order " + id.getAsString() + " has no shipment to cancel");
                return;
            }
            orders.add(order);
        }
        if (orders.isEmpty()) {
            c.error(422, "Select at least one shipment to cancel");
            return;
        }
        Store.Company company = store.company(user);
        for (JsonObject order : orders) {
            for (JsonElement e : order.getAsJsonArray("shipments")) {
                JsonObject sh = e.getAsJsonObject();
                company.balance += Json.d(sh, "shipping_charges");
                for (String k : new String[] {"awb", "courier", "courier_id", "shipping_charges", "pickup_scheduled_date", "pickup_token_number"}) sh.remove(k);
                sh.addProperty("awb", "");
                sh.addProperty("courier", "");
            }
            order.remove("pickup_booked_date");
            order.addProperty("status", OrderHandlers.NEW);
            order.addProperty("status_code", 1);
            order.addProperty("master_status", OrderHandlers.NEW);
            order.addProperty("updated_at", Json.now());
        }
        c.done("Shipment(s) cancelled successfully", null);
    }

    /** {order, shipment} of the seller whose shipment field key equals value, or null. */
    private JsonObject[] shipmentBy(JsonObject user, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : Store.array(store.company(user).orders)) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("shipments")) {
                if (value.equals(Json.s(s.getAsJsonObject(), key))) return new JsonObject[] {e.getAsJsonObject(), s.getAsJsonObject()};
            }
        }
        return null;
    }

    private static String first(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) return e.getAsJsonArray().isEmpty() ? null : e.getAsJsonArray().get(0).getAsString();
        return e.getAsString();
    }

    // ---- wallet ----

    /** WalletBalanceResponse: {"meta": {"code"}, "data": {"response": {balance_amount, usable_amount, ...}}}. */
    private void walletBalance(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String balance = String.format(Locale.ROOT, "%.2f", store.company(user).balance);
        JsonObject response = new JsonObject();
        response.addProperty("balance_amount", balance);
        response.addProperty("usable_amount", balance);
        response.addProperty("available_limit", balance);
        response.addProperty("onhold_amount", "0.00");
        response.addProperty("whmcs_credits", 0.0);
        response.addProperty("v1_unbilled_amount", 0.0);
        response.addProperty("v2_unbilled_amount", 0.0);
        response.addProperty("plan_id", 1);
        response.addProperty("client_id", Json.s(user, "company_id"));
        JsonObject data = new JsonObject();
        data.add("response", response);
        JsonObject meta = new JsonObject();
        meta.addProperty("code", 200);
        JsonObject o = new JsonObject();
        o.add("meta", meta);
        o.add("data", data);
        o.addProperty("balance_amount", balance);
        c.ok(o);
    }

    /**
     * {amount, coupon_code}: the app shows the answer (a payment page) in its web view. No payment is
     * taken here: the recharge stays unpaid, unless a test called setPaymentsSucceed(true).
     */
    private void recharge(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        double amount = Json.d(c.body, "amount");
        if (amount <= 0) {
            c.error(422, "The amount must be greater than 0.");
            return;
        }
        Store.Company company = store.company(user);
        boolean paid = store.paymentsSucceed;
        JsonObject r = new JsonObject();
        r.addProperty("id", store.nextId());
        r.addProperty("amount", amount);
        r.addProperty("coupon_code", c.b("coupon_code"));
        r.addProperty("status", paid ? "paid" : "unpaid");
        r.addProperty("created_at", Json.now());
        synchronized (company.recharges) {
            company.recharges.add(r);
        }
        if (paid) company.balance += amount;
        String html = "<html><body><h3>Recharge " + Json.s(r, "id") + "</h3><p>Amount: " + amount + "</p><p>Status: "
                + (paid ? "paid" : "unpaid") + "</p></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        c.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        c.exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = c.exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- helpers ----

    /** base for the first 0.5 kg, then per_half_kg for each further half kilogram. */
    static double rate(JsonObject courier, double weight) {
        double halves = Math.max(1, Math.ceil(weight / 0.5));
        return Json.d(courier, "base") + (halves - 1) * Json.d(courier, "per_half_kg");
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
