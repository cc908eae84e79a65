// Stand-in for the app's backend (test code): the hyperlocal (same-city) booking endpoints. Whether a
// pickup or delivery pincode is served (it is once any courier is offered, BackendServer.addCourier),
// the saved delivery addresses of a company, the package types and booking-cancellation reasons a test
// offers, the booking of a shipment with a courier (soft assignment, charged the freight its courier was quoted for the drop), the riders the courier side has
// free (a test offers them here; a booking takes the first) and the orders so booked. On the courier host (https://courier-api.…, which reaches the stand-in only when a test
// routes that host here): the real-time serviceability of the couriers asked about for a booking.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class HyperlocalHandlers {
    private static final Map<BackendServer, HyperlocalHandlers> BY_SERVER = new WeakHashMap<>();

    private final Store store;
    /** saved delivery addresses, by company id */
    private final Map<Long, List<JsonObject>> deliveryAddresses = new ConcurrentHashMap<>();
    private final List<JsonObject> packageTypes = new ArrayList<>();
    private final List<JsonObject> cancelReasons = new ArrayList<>();
    /** the riders the courier side has free, in the order offered */
    private final List<JsonObject> freeRiders = new ArrayList<>();

    HyperlocalHandlers(Store store) {
        this.store = store;
    }

    /** The hyperlocal side of a running stand-in, for tests to offer package types, reasons and riders. */
    public static HyperlocalHandlers of(BackendServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    void register(BackendServer s) {
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, this);
        }
        s.on("GET", "/v1/app/courier/partial_serviceability", this::partialServiceability);
        s.on("GET", "/v1/app/deliveryaddress/getalldeliveryaddress", this::deliveryAddresses);
        s.on("GET", "/v1/app/deliveryaddress/{id}", this::deliveryAddress);
        s.on("POST", "/v1/app/deliveryaddress/add", this::addDeliveryAddress);
        s.on("PUT", "/v1/app/deliveryaddress/update/{id}", this::updateDeliveryAddress);
        s.on("GET", "/v1/app/packages/package_type", c -> list(c, packageTypes));
        s.on("GET", "/v1/orders/cancel/reasons", c -> list(c, cancelReasons));
        s.on("POST", "/v1/app/courier/hyperlocal/soft-assign/awb", this::softAssign);
        s.on("GET", "/v1/courier/hyperlocal/check_rider_status/{shipment_id}", this::riderStatus);
        s.on("GET", "/v1/app/courier/hyperlocal/get_rider_data/{shipment_id}", this::riderData);
        s.on("GET", "/v1/app/orders/hyperlocal", this::hyperlocalOrders);
        s.on("GET", "/v1/app/settings/company/primary_pickup_address/{company_id}", this::pickupAddress);
        s.on("POST", "/v1/external/courier/realtime-serviceability", this::realtimeServiceability);
    }

    // ---- what a test offers ----

    /** Offers a package type (HyperLocalPackageData); returns its id. */
    public long addPackageType(String name, String weight) {
        JsonObject p = new JsonObject();
        long id = store.nextId();
        p.addProperty("id", id);
        p.addProperty("name", name);
        p.addProperty("sku", "PKG-" + id);
        p.addProperty("category_code", "PKG-" + id);
        p.addProperty("category_name", name);
        p.addProperty("weight", weight);
        p.addProperty("length", "10");
        p.addProperty("width", "10");
        p.addProperty("height", "10");
        p.addProperty("component_qty", 1);
        synchronized (packageTypes) {
            packageTypes.add(p);
        }
        return id;
    }

    /** Offers a reason for cancelling a booking (BookingCancellationReasonData). */
    public void addCancelReason(int id, String name) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("name", name);
        synchronized (cancelReasons) {
            cancelReasons.add(r);
        }
    }

    /** The courier side has a rider free: the next booking takes them. */
    public void addRider(String name, String phone) {
        JsonObject rider = new JsonObject();
        rider.addProperty("rider_name", name);
        rider.addProperty("rider_phone", phone);
        rider.addProperty("rider_lat", "");
        rider.addProperty("rider_long", "");
        synchronized (freeRiders) {
            freeRiders.add(rider);
        }
    }

    // ---- endpoints ----

    /** {success, message} for the one pincode asked (pickup_pincode or delivery_pincode). */
    private void partialServiceability(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        boolean served;
        synchronized (store.couriers) {
            served = !store.couriers.isEmpty();
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", served);
        o.addProperty("message", served ? "Location is serviceable" : "Selected location is not serviceable");
        c.ok(o);
    }

    /** DeliveryAddressListResponse: a page of data[] and meta.pagination; "filter" searches. */
    private void deliveryAddresses(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String filter = c.q("filter") == null ? "" : c.q("filter").toLowerCase(Locale.ROOT);
        JsonArray all = new JsonArray();
        for (var e : Store.array(addressesOf(user))) {
            JsonObject a = e.getAsJsonObject();
            String text = (Json.s(a, "fname") + " " + Json.s(a, "lname") + " " + Json.s(a, "address1") + " "
                    + Json.s(a, "city") + " " + Json.s(a, "pincode")).toLowerCase(Locale.ROOT);
            if (filter.isEmpty() || text.contains(filter)) all.add(a);
        }
        c.page(all);
    }

    /** AddDeliveryAddressResponse: {success, message, data: the saved address}. */
    private void addDeliveryAddress(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (c.b("address1").isEmpty() || c.b("pincode").isEmpty() || c.b("mobile").isEmpty()) {
            c.error(422, "Address, pincode and mobile are required.");
            return;
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(store.nextId()));
        Json.copy(c.body, a, "mobile", "address1", "address2", "city", "state", "country", "pincode", "fname",
                "lname", "latitude", "longitude", "tag", "tag_value", "instruction");
        List<JsonObject> list = addressesOf(user);
        synchronized (list) {
            list.add(a);
        }
        c.done("Delivery address added", a);
    }

    /** Edits a saved delivery address (by its id): {success, message, data: the address}. */
    private void updateDeliveryAddress(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject a = Store.byId(addressesOf(user), c.p("id"));
        if (a == null) {
            c.notFound("Delivery address");
            return;
        }
        if (c.b("address1").isEmpty() || c.b("mobile").isEmpty()) {
            c.error(422, "Address and mobile are required.");
            return;
        }
        synchronized (a) {
            Json.copy(c.body, a, "mobile", "address1", "address2", "city", "state", "country", "pincode", "fname",
                    "lname", "latitude", "longitude", "tag", "tag_value", "instruction");
        }
        c.done("Delivery address updated", a);
    }

    /**
     * SoftAssignCourierRequest (shipment_id, courier_id): the shipment is booked with the courier (an AWB,
     * and the booking's details the order list and detail read: courier, rate and its charges, ETA from the pickup-to-drop
     * distance, pickup) and its order searches for a rider (status code 4); a rider the courier side has
     * free is assigned at once (status code 91, Rider Assigned). {success, message}.
     */
    private void softAssign(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject[] found = shipment(store.company(user), c.b("shipment_id"));
        JsonObject courier = Store.byId(store.couriers, c.b("courier_id"));
        if (found == null || courier == null) {
            c.error(422, found == null ? "Shipment not found" : "Courier not found");
            return;
        }
        JsonObject order = found[0];
        JsonObject shipment = found[1];
        JsonObject pickup = order.getAsJsonObject("pickup_address_detail");
        double km = pickup == null ? 0 : distanceKm(Json.d(pickup, "lat"), Json.d(pickup, "long"),
                Json.d(order, "customer_latitude"), Json.d(order, "customer_longitude"));
        long minutes = Math.round(10 + km / 20 * 60);
        String awb = String.valueOf(10000000000L + store.nextId());
        // what its courier was quoted for this booking (the home asks at its default weight), else the shipment's weight
        Double quoted = store.company(user).hyperlocalQuotes.get(Json.s(order, "customer_pincode") + "/" + Json.s(courier, "id"));
        double rate = quoted != null ? quoted : ShippingHandlers.rate(courier, Json.d(shipment, "weight"));
        JsonArray breakdown = new JsonArray(); // the booking's charges, as the rider screen and order detail show them
        breakdown.add(breakdown("Freight charges", String.format(Locale.ROOT, "%.2f", rate)));
        if ("cod".equalsIgnoreCase(Json.s(order, "payment_method"))) {
            breakdown.add(breakdown("COD charges", String.format(Locale.ROOT, "%.2f", Json.d(courier, "cod_charges"))));
        }
        JsonObject details = new JsonObject();
        details.addProperty("awb", awb);
        details.add("sr_courier_name", courier.get("name"));
        details.addProperty("rates", String.format(Locale.ROOT, "%.2f", rate));
        details.addProperty("eta", minutes + " mins");
        details.addProperty("final_delivery_time", "Expected by "
                + LocalTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)));
        details.addProperty("delivery_lat", Json.s(order, "customer_latitude"));
        details.addProperty("delivery_long", Json.s(order, "customer_longitude"));
        details.add("rates_breakdown", breakdown);
        synchronized (order) {
            shipment.addProperty("awb", awb);
            shipment.add("courier", courier.get("name"));
            shipment.add("courier_id", courier.get("id"));
            shipment.add("sr_courier_name", courier.get("name"));
            order.add("hyperlocal_details", details);
            if (pickup != null) order.add("pickup_address", pickup);
            order.addProperty("status", "PICKUP SCHEDULED");
            order.addProperty("status_code", 4);
            order.addProperty("updated_at", Json.now());
        }
        JsonObject rider;
        synchronized (freeRiders) {
            rider = freeRiders.isEmpty() ? null : freeRiders.remove(0);
        }
        if (rider != null) {
            synchronized (order) {
                details.add("rider_details", rider);
                order.addProperty("status", "RIDER ASSIGNED");
                order.addProperty("status_code", 91);
            }
        }
        c.done(rider == null ? "Searching for a rider" : "Rider assigned", null);
    }

    /** The assign-driver call: {success, message}; success once the courier side assigned a rider. */
    private void riderStatus(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        boolean assigned = riderOf(store.company(user), c.p("shipment_id")) != null;
        JsonObject o = new JsonObject();
        o.addProperty("success", assigned);
        o.addProperty("message", assigned ? "Rider assigned" : "Searching for a rider");
        c.ok(o);
    }

    /** The rider of a shipment and the booking's charges, as the order detail's meta.hyperlocal_details (rider_details, rates_breakdown). */
    private void riderData(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject rider = riderOf(store.company(user), c.p("shipment_id"));
        if (rider == null) {
            c.notFound("Rider");
            return;
        }
        JsonObject details = new JsonObject();
        details.add("rider_details", rider);
        details.add("rates_breakdown", shipment(store.company(user), c.p("shipment_id"))[0].getAsJsonObject("hyperlocal_details").get("rates_breakdown"));
        JsonObject meta = new JsonObject();
        meta.add("hyperlocal_details", details);
        JsonObject data = new JsonObject();
        data.add("meta", meta);
        c.done("Rider details", data);
    }

    /** The pickup address kept for hyperlocal bookings, as it now stands: {success, data}. */
    private void pickupAddress(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject a = Store.byId(store.company(user).pickupAddresses, String.valueOf(c.q("address_id")));
        if (a == null) {
            c.notFound("Pickup address");
            return;
        }
        c.done("", a);
    }

    /** The company's orders booked with a hyperlocal courier, newest first; "status" filters. */
    private void hyperlocalOrders(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String status = c.q("status") == null ? "" : c.q("status");
        JsonArray all = new JsonArray();
        for (var e : Store.array(store.company(user).orders)) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("hyperlocal_details")) continue;
            if (!status.isEmpty() && !status.equalsIgnoreCase(Json.s(o, "status")) && !status.equals(Json.s(o, "status_code"))) continue;
            // the list's rows carry the ordered items again under others.order_items (OrderListItem)
            JsonObject row = o.deepCopy();
            JsonArray items = new JsonArray();
            for (var p : o.getAsJsonArray("products")) {
                JsonObject product = p.getAsJsonObject();
                JsonObject item = new JsonObject();
                Json.copy(product, item, "name", "hsn");
                item.add("sku", product.get("channel_sku"));
                item.add("units", product.get("quantity"));
                item.add("selling_price", product.get("price"));
                items.add(item);
            }
            JsonObject others = new JsonObject();
            others.add("order_items", items);
            row.add("others", others);
            all.add(row);
        }
        c.page(all);
    }

    /**
     * jo.s (courier_ids, lat/long of the drop, plocid the pickup address, type 1 cash on delivery):
     * ko.w2 under data: each courier asked about that the stand-in offers, as a two-wheeler, its ETA
     * from the pickup-to-drop distance (10 minutes to the pickup, then 20 km/h), the distance and any
     * cash-on-delivery charge as its breakdown; the one with the lowest base rate is recommended.
     */
    private void realtimeServiceability(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject pickup = Store.byId(store.company(user).pickupAddresses, c.b("plocid"));
        if (pickup == null) {
            c.notFound("Pickup address");
            return;
        }
        double km = distanceKm(Json.d(pickup, "lat"), Json.d(pickup, "long"), Json.d(c.body, "lat"), Json.d(c.body, "long"));
        boolean cod = "1".equals(c.b("type"));
        List<JsonObject> asked = new ArrayList<>();
        synchronized (store.couriers) {
            for (String id : c.b("courier_ids").split(",")) {
                JsonObject courier = Store.byId(store.couriers, id.trim());
                if (courier != null) asked.add(courier);
            }
        }
        JsonObject cheapest = null;
        for (JsonObject courier : asked) if (cheapest == null || Json.d(courier, "base") < Json.d(cheapest, "base")) cheapest = courier;
        JsonArray couriers = new JsonArray();
        JsonArray recommended = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject courier : asked) {
            JsonArray breakdown = new JsonArray();
            breakdown.add(breakdown("Distance", String.format(Locale.ROOT, "%.1f km", km)));
            if (cod) breakdown.add(breakdown("COD charges", String.format(Locale.ROOT, "%.2f", Json.d(courier, "cod_charges"))));
            JsonObject o = new JsonObject();
            o.add("courier_id", courier.get("id"));
            o.add("courier_name", courier.get("name"));
            o.addProperty("eta", Math.round(10 + km / 20 * 60) + " mins");
            o.addProperty("is_cylezo_rec", courier == cheapest);
            o.add("rates_breakdown", breakdown);
            o.addProperty("wheel", 2);
            couriers.add(o);
            (courier == cheapest ? recommended : others).add(courier.get("id"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", true);
        data.addProperty("message", couriers.isEmpty() ? "No courier is serviceable" : "");
        data.add("two_wheeler_couriers", couriers);
        data.add("three_wheeler_couriers", new JsonArray());
        data.add("recommended_courier_ids", recommended);
        data.add("non_recommended_courier_ids", others);
        c.done("", data);
    }

    private static JsonObject breakdown(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    /** Great-circle distance in km. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private void list(Call c, List<JsonObject> records) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonArray a = new JsonArray();
        synchronized (records) {
            for (JsonObject r : records) a.add(r);
        }
        c.done("", a);
    }

    /** One saved delivery address (by its id), as the form reads it back after adding it: a list holding it. */
    private void deliveryAddress(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject a = Store.byId(addressesOf(user), c.p("id"));
        if (a == null) {
            c.notFound("Delivery address");
            return;
        }
        JsonArray one = new JsonArray();
        one.add(a);
        c.ok(one);
    }

    /** {order, shipment} of the company's shipment with this id, or null. */
    private static JsonObject[] shipment(Store.Company company, String shipmentId) {
        synchronized (company.orders) {
            for (JsonObject order : company.orders) {
                for (var sh : order.getAsJsonArray("shipments")) {
                    if (Json.s(sh.getAsJsonObject(), "id").equals(shipmentId)) return new JsonObject[] {order, sh.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The rider assigned to the shipment's booking, or null. */
    private static JsonObject riderOf(Store.Company company, String shipmentId) {
        JsonObject[] found = shipment(company, shipmentId);
        JsonObject details = found == null ? null : found[0].getAsJsonObject("hyperlocal_details");
        return details == null ? null : details.getAsJsonObject("rider_details");
    }

    List<JsonObject> addressesOf(JsonObject user) {
        return deliveryAddresses.computeIfAbsent(user.get("company_id").getAsLong(), k -> new ArrayList<>());
    }
}
