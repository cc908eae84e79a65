// Stand-in for the app's backend (test code): shipping and the wallet. The couriers a test adds
// (BackendServer.addCourier; none at start) and one courier's details, their rates for an order, a pair of pincodes or a
// country (serviceability; a COD shipment adds the courier's COD charge, and its AWB is charged what was quoted),
// assigning a courier and AWB to an order's shipment, the shipments ready to ship, pickup dates and
// booking, manifests (generate, list, a manifest's orders, its pickup agent's signature, its PDF listing its shipments),
// removing a shipment's package photo, the shipments returning to the seller (RTO), tracking of a shipment, cancelling a shipment, the seller's
// courier switches and courier priority, saved package types, the wallet balance, the least a recharge takes and a recharge
// (its payment page answers unpaid unless a test says otherwise); a shipment's label and an order's
// invoice (their PDFs served back at the URL the answer gives).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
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
        s.on("GET", "/v1/courier/courierList/{courier_id}", this::courierDetail);
        s.on("GET", "/v1/app/courier/serviceability", this::serviceability);
        s.on("GET", "/v1/app/courier/ratingserviceability", this::serviceability);
        s.on("GET", "/v1/courier/international/serviceability", this::serviceability);
        s.on("GET", "/v1/app/settings/recommendation", this::courierPriority);
        s.on("GET", "/v1/app/courier/courierListWithCounts", this::courierSettings);
        s.on("GET", "/v1/app/courier/track/all", this::trackingSync);
        s.on("POST", "/v1/app/manifests/manifestforpickup", this::generateManifest);
        s.on("GET", "/v1/app/manifests", this::manifests);
        s.on("GET", "/v1/app/manifests/show/{id}", this::manifestOrders);
        s.on("GET", "/v1/app/manifests/fe-details", this::pickupDetails);
        s.on("POST", "/v1/app/orders/print/manifest", this::printManifest);
        s.on("GET", "/manifests/{name}", this::manifestDocument);
        s.on("POST", "/v1/shipments/remove-package-images", this::removePackageImage);
        s.on("POST", "/v1/app/shipments/rto/details", this::rtoShipments);
        s.on("GET", "/v1/app/courier/track/shipment/{shipment_id}", this::tracking);
        s.on("POST", "/v1/app/courier/toggle_courier/{id}", this::toggleCourier);
        s.on("POST", "/v1/package/add-package", this::addPackage);
        s.on("GET", "/v1/package/show-package-list", this::packages);
        s.on("POST", "/v1/app/settings/recommendation", this::setCourierPriority);
        s.on("POST", "/v1/app/courier/assign/awb", this::assignAwb);
        s.on("GET", "/v1/app/orders/manifested", this::readyToShip);
        s.on("GET", "/v1/app/shipments/future-pickup-dates", this::pickupDates);
        s.on("POST", "/v1/app/courier/generate/pickup", this::schedulePickup);
        s.on("POST", "/v1/app/orders/cancel/shipment", this::cancelShipments);
        s.on("GET", "/v1/app/balance/details", this::walletBalance);
        s.on("POST", "/v1/app/billing/recharge", this::recharge);
        s.on("GET", "/v1/app/billing/recharge/amount_weight", this::rechargeMinimum);
        s.on("POST", "/v1/app/courier/generate/label", this::label);
        s.on("POST", "/v1/app/orders/print/invoice", this::invoice);
        s.on("GET", "/documents/{name}", this::document);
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

    /** One courier's details (ko.j1: success, data as CourierDetailData); the features it does not know are "". */
    private void courierDetail(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonObject d = null;
        synchronized (store.couriers) {
            for (JsonObject k : store.couriers) {
                if (!Json.s(k, "id").equals(c.p("courier_id"))) continue;
                d = new JsonObject();
                d.add("id", k.get("id"));
                d.add("base_courier_id", k.get("id"));
                d.add("name", k.get("name"));
                d.addProperty("status", 1);
                d.addProperty("mode", 0);
                JsonObject rating = new JsonObject();   // as the rates list rates it
                rating.addProperty("all", 4.0);
                d.add("courier_rating", rating);
                for (String f : new String[] {"realtime_tracking", "delivery_boy_contact", "pod_available", "call_before_delivery"}) d.addProperty(f, "");
            }
        }
        if (d == null) c.notFound("Courier");
        else c.done("", d);
    }

    /**
     * Rates for a parcel (AvailableCourierResponse): by order_id (its delivery pincode, weight and payment method) or by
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
        if ((delivery == null || delivery.isEmpty()) && c.q("delivery_country") != null) delivery = c.q("delivery_country");
        boolean cod = "1".equals(c.q("cod"));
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
            cod = isCod(order);
        }
        if (delivery == null || delivery.isEmpty()) {
            c.error(422, "The delivery postcode field is required.");
            return;
        }
        List<JsonObject> rows = new ArrayList<>();
        double best = Double.MAX_VALUE;
        long bestId = 0;
        synchronized (store.couriers) {
            for (JsonObject courier : store.couriers) {
                double rate = charge(courier, weight, cod);
                JsonObject o = new JsonObject();
                o.add("courier_company_id", courier.get("id"));
                o.add("courier_name", courier.get("name"));
                o.addProperty("rate", rate);
                o.addProperty("freight_charge", rate(courier, weight));
                if ("1".equals(c.q("is_new_hyperlocal"))) store.company(user).hyperlocalQuotes.put(delivery + "/" + Json.s(courier, "id"), rate(courier, weight));
                o.addProperty("cod_charges", cod ? Json.d(courier, "cod_charges") : 0);
                o.addProperty("etd", courier.get("etd_days").getAsString());
                o.addProperty("estimated_delivery_days", courier.get("etd_days").getAsString());
                o.addProperty("min_weight", "0.5");
                o.addProperty("mode", 0);
                o.addProperty("is_surface", true);
                o.addProperty("is_hyperlocal", false);
                o.addProperty("rating", 4.0);
                o.addProperty("pickup_availability", 1);
                rows.add(o);
                if (rate < best) {
                    best = rate;
                    bestId = courier.get("id").getAsLong();
                }
            }
        }
        // in the order asked (recommended_val, as the rate screens send it): 1 cheapest, 2 fastest, 3 best rated,
        // 6 recommended (the recommended courier first); any other (4, custom) as the couriers are listed
        long recommended = bestId;
        switch (String.valueOf(c.q("recommended_val"))) {
            case "1" -> rows.sort(Comparator.comparingDouble(r -> Json.d(r, "rate")));
            case "2" -> rows.sort(Comparator.<JsonObject>comparingDouble(r -> Json.d(r, "estimated_delivery_days")).thenComparingDouble(r -> Json.d(r, "rate")));
            case "3" -> rows.sort(Comparator.comparingDouble(r -> -Json.d(r, "rating")));
            case "6" -> rows.sort(Comparator.comparing(r -> r.get("courier_company_id").getAsLong() != recommended));
            default -> { }
        }
        JsonArray available = new JsonArray();
        for (JsonObject r : rows) available.add(r);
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



    // ---- manifests ----

    /**
     * GenerateManifestRequest {shipment_id: [ids]}: a manifest of shipments whose pickup is booked
     * (GenerateManifestResponse: status 1, manifest_url); a shipment without a pickup is refused.
     */
    private void generateManifest(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonElement ids = c.body.get("shipment_id");
        JsonArray shipmentIds = new JsonArray(), orderIds = new JsonArray();
        String courier = "", date = "", location = "";
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject[] found = shipmentBy(user, "id", id.getAsString());
            if (found == null) {
                c.notFound("Shipment " + id.getAsString());
                return;
            }
            if (Json.s(found[1], "pickup_scheduled_date").isEmpty()) {
                c.error(422, "Schedule the pickup of shipment " + id.getAsString() + " before generating its manifest");
                return;
            }
            shipmentIds.add(found[1].get("id"));
            orderIds.add(found[0].get("id"));
            courier = Json.s(found[1], "courier");
            date = Json.s(found[1], "pickup_scheduled_date");
            location = Json.s(found[0], "pickup_location");
        }
        if (shipmentIds.isEmpty()) {
            c.error(422, "Select at least one shipment");
            return;
        }
        long id = store.nextId();
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("manifest_id", "MANIFEST-" + id);
        m.addProperty("provider", courier);
        m.add("shipment_ids", shipmentIds);
        m.add("order_ids", orderIds);
        m.addProperty("status", "Pickup Scheduled");
        m.addProperty("escalation_status", "");
        m.addProperty("pickup_scheduled_date", date);
        m.addProperty("pickup_location", location);
        m.addProperty("created_at", Json.now());
        Store.Company company = store.company(user);
        synchronized (company.manifests) {
            company.manifests.add(m);
        }
        for (JsonElement sid : shipmentIds) shipmentBy(user, "id", sid.getAsString())[1].addProperty("manifest_id", "MANIFEST-" + id);
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", "Manifest generated");
        o.addProperty("manifest_url", c.base() + "/manifests/MANIFEST-" + id + ".pdf");
        c.ok(o);
    }

    /** The seller's manifests, newest first, by manifest id, creation dates (from/to) and pickup status. */
    private void manifests(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String manifestId = c.q("manifest_id"), from = c.q("from"), to = c.q("to"), status = c.q("escalation_filter");
        String[] statuses = {"", "Pickup Scheduled", "Pickup Error", "Pickup Queued"};
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).manifests)) {
            JsonObject m = e.getAsJsonObject();
            String day = Json.s(m, "created_at").length() >= 10 ? Json.s(m, "created_at").substring(0, 10) : "";
            if (manifestId != null && !manifestId.isEmpty() && !Json.s(m, "manifest_id").equalsIgnoreCase(manifestId)) continue;
            if (from != null && !from.isEmpty() && day.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && day.compareTo(to) > 0) continue;
            if (status != null && status.matches("[1-3]") && !statuses[Integer.parseInt(status)].equals(Json.s(m, "status"))) continue;
            all.add(m);
        }
        c.page(all);
    }

    /** A manifest's orders (by its manifest_id), paged, each with its shipment as one object (pickupEscalation.OrderData). */
    private void manifestOrders(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        Store.Company company = store.company(user);
        JsonObject manifest = null;
        for (JsonElement e : Store.array(company.manifests)) {
            if (Json.s(e.getAsJsonObject(), "manifest_id").equalsIgnoreCase(c.p("id"))) manifest = e.getAsJsonObject();
        }
        if (manifest == null) {
            c.notFound("Manifest");
            return;
        }
        JsonArray orders = new JsonArray();
        for (JsonElement id : manifest.getAsJsonArray("order_ids")) {
            JsonObject order = Store.byId(company.orders, id.getAsString());
            if (order == null) continue;
            JsonObject o = order.deepCopy();
            o.add("shipments", order.getAsJsonArray("shipments").get(0));
            orders.add(o);
        }
        c.page(orders);
    }

    /** The seller's manifest by its manifest_id, or null. */
    private JsonObject manifest(Store.Company company, String manifestId) {
        for (JsonElement e : Store.array(company.manifests)) {
            if (Json.s(e.getAsJsonObject(), "manifest_id").equalsIgnoreCase(manifestId)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * PickUpResponse of a manifest (manifest_id): the pickup agent's signature the seller took on it
     * (store-fe-details, the last one). Until one is taken there are no pickup details: 404.
     */
    private void pickupDetails(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        Store.Company company = store.company(user);
        String manifestId = c.q("manifest_id") == null ? "" : c.q("manifest_id");
        if (manifest(company, manifestId) == null) {
            c.notFound("Manifest");
            return;
        }
        JsonObject signature = null;
        synchronized (company.kycDocuments) {
            for (JsonObject d : company.kycDocuments) {
                if ("fe_signature".equals(Json.s(d, "type")) && manifestId.equalsIgnoreCase(Json.s(d, "manifest_id"))) signature = d;
            }
        }
        if (signature == null) {
            c.error(404, "No pickup details for manifest " + manifestId + " yet");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("signature_url", Json.s(signature, "document_url"));
        c.done("", data);
    }

    /** PrintManifestRequest {order_ids}: PrintManifestResponse data [{manifest_url}], one for each manifest holding those orders. */
    private void printManifest(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonElement ids = c.body.get("order_ids");
        JsonArray orderIds = ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
        JsonArray files = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).manifests)) {
            boolean holds = false;
            for (JsonElement held : e.getAsJsonObject().getAsJsonArray("order_ids")) {
                for (JsonElement id : orderIds) holds |= held.getAsString().equals(id.getAsString());
            }
            if (!holds) continue;
            JsonObject f = new JsonObject();
            f.addProperty("manifest_url", c.base() + "/manifests/" + Json.s(e.getAsJsonObject(), "manifest_id") + ".pdf");
            files.add(f);
        }
        if (files.isEmpty()) c.error(404, "No manifest holds these orders");
        else c.done("", files);
    }

    /** A manifest's PDF ("MANIFEST-<id>.pdf", the URL its generation and print answer): its courier, pickup and shipments. */
    private void manifestDocument(Call c) throws IOException {
        String id = c.p("name").replaceAll("\\.pdf$", "");
        JsonObject m = null;
        Store.Company company = null;
        for (Store.Company k : store.companies.values()) {
            JsonObject found = manifest(k, id);
            if (found != null) {
                m = found;
                company = k;
            }
        }
        if (m == null) {
            c.notFound("Manifest");
            return;
        }
        List<String> lines = new ArrayList<>(List.of("Manifest " + id, "Courier: " + Json.s(m, "provider"),
                "Pickup: " + Json.s(m, "pickup_location") + " on " + Json.s(m, "pickup_scheduled_date"), "Generated: " + Json.s(m, "created_at"), ""));
        for (JsonElement sid : m.getAsJsonArray("shipment_ids")) {
            for (JsonElement e : Store.array(company.orders)) {
                JsonObject o = e.getAsJsonObject(), sh = o.getAsJsonArray("shipments").get(0).getAsJsonObject();
                if (Json.s(sh, "id").equals(sid.getAsString())) {
                    lines.add("Order " + Json.s(o, "channel_order_id") + "  AWB " + Json.s(sh, "awb") + "  " + Json.s(o, "customer_name") + ", " + Json.s(o, "customer_city"));
                }
            }
        }
        c.send(200, "application/pdf", pdf(lines));
    }

    /** A one-page PDF showing these lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[^ -~]", "?").replaceAll("([\\\\()])", "\\\\$1")).append(") '");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---- package images and RTO shipments ----

    /** RemovePackageRequest {shipment_id, image_type}: that photo is taken off the shipment's package images. */
    private void removePackageImage(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject[] found = shipmentBy(user, "id", c.b("shipment_id"));
        if (found == null) {
            c.notFound("Shipment");
            return;
        }
        JsonObject images = found[1].getAsJsonObject("package_images");
        if (images == null || images.remove(c.b("image_type")) == null) {
            c.error(422, "The shipment has no " + c.b("image_type") + ".");
            return;
        }
        found[0].addProperty("is_package_images_exists", !images.isEmpty());
        c.done("Image removed", null);
    }

    /** RTO status codes (RTO Initiated, Delivered, Acknowledged, in transit, out for delivery, NDR). */
    private static final List<String> RTO_CODES = List.of("15", "16", "17", "55", "45", "46");

    /** The shipments returning to the seller (an RTO status), newest first: by status codes, search, AWB and the days the return began (from/to). */
    private void rtoShipments(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String status = c.q("status") == null ? "" : c.q("status");
        List<String> searches = new ArrayList<>();
        for (String k : new String[] {"search", "search_customer_info"}) if (c.q(k) != null && !c.q(k).isBlank()) searches.add(c.q(k).trim().toLowerCase(Locale.ROOT));
        String awb = c.q("awb") == null ? "" : c.q("awb");
        String from = OrderHandlers.isoDay(c.q("from")), to = OrderHandlers.isoDay(c.q("to"));
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).orders)) {
            JsonObject o = e.getAsJsonObject();
            String code = Json.s(o, "status_code"), day = OrderHandlers.isoDay(Json.s(o, "rto_initiated_date"));
            if (!RTO_CODES.contains(code) || !status.isEmpty() && !("," + status + ",").contains("," + code + ",")) continue;
            if (!awb.isEmpty() && !o.getAsJsonArray("shipments").toString().contains("\"awb\":\"" + awb + "\"")) continue;
            String text = (Json.s(o, "channel_order_id") + " " + Json.s(o, "customer_name") + " " + Json.s(o, "customer_phone")
                    + " " + Json.s(o, "customer_email")).toLowerCase(Locale.ROOT);
            if (searches.stream().anyMatch(q -> !text.contains(q))) continue;
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            all.add(o);
        }
        c.page(all);
    }

    // ---- tracking ----

    /** A step of the shipment's journey, as its tracking lists it. */
    private void activity(JsonObject shipment, String status, String text, String location) {
        if (!shipment.has("activities")) shipment.add("activities", new JsonArray());
        JsonObject a = new JsonObject();
        a.addProperty("id", store.nextId());
        a.add("ship_track_id", shipment.get("id"));
        a.addProperty("date", Json.now());
        a.addProperty("status", status);
        a.addProperty("activity", text);
        a.addProperty("location", location);
        shipment.getAsJsonArray("activities").add(a);
    }

    /** Asks for fresh tracking of a shipment: known shipments only. */
    private void trackingSync(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (shipmentBy(user, "id", c.q("shipment_id")) == null) c.notFound("Shipment");
        else c.done("Tracking updated", null);
    }

    /** {"tracking_data": {shipment_track, shipment_track_activities (newest first)}}; before an AWB, its error. */
    private void tracking(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject[] found = shipmentBy(user, "id", c.p("shipment_id"));
        if (found == null) {
            c.notFound("Shipment");
            return;
        }
        JsonObject order = found[0], shipment = found[1];
        JsonObject data = new JsonObject();
        if (Json.s(shipment, "awb").isEmpty()) {
            data.addProperty("track_status", 0);
            data.addProperty("error", "No tracking yet: the shipment has no AWB");
        } else {
            JsonObject track = new JsonObject();
            track.add("id", shipment.get("id"));
            track.add("awb_code", shipment.get("awb"));
            track.add("courier_company_id", shipment.get("courier_id"));
            track.add("shipment_id", shipment.get("id"));
            track.add("order_id", order.get("id"));
            track.addProperty("pickup_date", Json.s(shipment, "pickup_scheduled_date"));
            track.addProperty("weight", Json.s(shipment, "weight"));
            track.addProperty("packages", 1);
            track.addProperty("current_status", Json.s(order, "status"));
            track.addProperty("destination", Json.s(order, "customer_city"));
            track.addProperty("consignee_name", Json.s(order, "customer_name"));
            track.addProperty("origin", Json.s(order, "pickup_location"));
            track.add("courier_agent_details", com.google.gson.JsonNull.INSTANCE);
            JsonArray tracks = new JsonArray();
            tracks.add(track);
            JsonArray activities = new JsonArray();
            if (shipment.has("activities")) {
                JsonArray all = shipment.getAsJsonArray("activities");
                for (int i = all.size() - 1; i >= 0; i--) activities.add(all.get(i));
            }
            data.addProperty("track_status", 1);
            data.addProperty("shipment_status", Json.s(order, "status_code").isEmpty() ? 0 : order.get("status_code").getAsInt());
            data.add("shipment_track", tracks);
            data.add("shipment_track_activities", activities);
            data.addProperty("track_url", c.base() + "/tracking/" + Json.s(shipment, "awb"));
        }
        JsonObject o = new JsonObject();
        o.add("tracking_data", data);
        c.ok(o);
    }

    // ---- the seller's courier settings ----

    private static boolean deactivated(Store.Company company, String courierId) {
        return company.settings.has("inactive_couriers")
                && company.settings.getAsJsonArray("inactive_couriers").contains(new com.google.gson.JsonPrimitive(courierId));
    }

    /** CourierCompaniesResponse: every courier on offer with the seller's switch (type 0 / status 1: active). */
    private void courierSettings(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        Store.Company company = store.company(user);
        JsonArray list = new JsonArray();
        synchronized (store.couriers) {
            for (JsonObject courier : store.couriers) {
                boolean off = deactivated(company, Json.s(courier, "id"));
                JsonObject o = new JsonObject();
                o.add("id", courier.get("id"));
                o.add("base_courier_id", courier.get("id"));
                o.add("name", courier.get("name"));
                o.add("master_company", courier.get("name"));
                o.addProperty("type", off ? 1 : 0);
                o.addProperty("status", off ? 0 : 1);
                o.addProperty("mode", 0);
                o.addProperty("service_type", 0);
                o.addProperty("is_hyperlocal", 0);
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_courier_count", list.size());
        o.addProperty("courier_count", list.size());
        o.add("courier_data", list);
        c.ok(o);
    }

    /** Switches one courier off for the seller, or back on: {"status": 1, "message"}. */
    private void toggleCourier(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String id = c.p("id");
        boolean known = false;
        synchronized (store.couriers) {
            for (JsonObject courier : store.couriers) known |= Json.s(courier, "id").equals(id);
        }
        if (!known) {
            c.notFound("Courier");
            return;
        }
        Store.Company company = store.company(user);
        synchronized (company.settings) {
            if (!company.settings.has("inactive_couriers")) company.settings.add("inactive_couriers", new JsonArray());
            JsonArray off = company.settings.getAsJsonArray("inactive_couriers");
            boolean wasOff = off.remove(new com.google.gson.JsonPrimitive(id));
            if (!wasOff) off.add(id);
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            o.addProperty("message", wasOff ? "Courier activated successfully" : "Courier deactivated successfully");
            c.ok(o);
        }
    }

    // ---- the seller's package types ----

    /** Multipart {name, length, breadth, height, weight}: a saved package type (dimensions in cm). */
    private void addPackage(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String name = c.b("name").trim();
        double l = Json.d(c.body, "length"), b = Json.d(c.body, "breadth"), h = Json.d(c.body, "height");
        if (name.isEmpty() || l <= 0 || b <= 0 || h <= 0) {
            c.error(422, "Package name and dimensions are required.");
            return;
        }
        List<JsonObject> packages = store.company(user).packages;
        synchronized (packages) {
            for (JsonObject p : packages) {
                if (name.equalsIgnoreCase(Json.s(p, "name"))) {
                    c.error(422, "The package name has already been taken.");
                    return;
                }
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", store.nextId());
        p.addProperty("name", name);
        JsonObject dims = new JsonObject();
        dims.addProperty("length", l);
        dims.addProperty("breadth", b);
        dims.addProperty("height", h);
        p.add("dimensions", dims);
        p.addProperty("weight", Json.d(c.body, "weight"));
        synchronized (packages) {
            packages.add(p);
        }
        c.done("Package added successfully", p);
    }

    /** PackageListingResponse: {"data": [package types]}. */
    private void packages(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject o = new JsonObject();
        o.add("data", Store.array(store.company(user).packages));
        c.ok(o);
    }

    // ---- courier priority ----

    /** The sort orders a seller can ship by (the ids the app's rate screens send as recommended_val). */
    private static final String[][] PRIORITIES = {{"6", "Recommended"}, {"1", "Cheapest"}, {"2", "Fastest"}, {"3", "Best Rated"}, {"4", "Custom"}};

    /** CourierPrioritySettingResponse: the options and the seller's choice (id 0: none yet). */
    private void courierPriority(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        c.ok(priorityAnswer(store.company(user)));
    }

    /** SetCourierPriorityRequest {recommend_by, is_enabled}: an unknown id is refused. */
    private void setCourierPriority(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String id = c.b("recommend_by");
        boolean known = false;
        for (String[] p : PRIORITIES) known |= p[0].equals(id);
        if (!known) {
            c.error(422, "The selected recommend by is invalid.");
            return;
        }
        Store.Company company = store.company(user);
        company.settings.addProperty("courier_recommend_by", Integer.parseInt(id));
        c.ok(priorityAnswer(company));
    }

    private static JsonObject priorityAnswer(Store.Company company) {
        int chosen = company.settings.has("courier_recommend_by") ? company.settings.get("courier_recommend_by").getAsInt() : 0;
        JsonArray options = new JsonArray();
        JsonObject recommendBy = new JsonObject();
        recommendBy.addProperty("id", 0);
        recommendBy.addProperty("title", "");
        for (String[] p : PRIORITIES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(p[0]));
            o.addProperty("title", p[1]);
            options.add(o);
            if (Integer.parseInt(p[0]) == chosen) recommendBy = o;
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_enabled", chosen != 0 ? "true" : "false");
        o.add("recommend_by", recommendBy);
        o.add("recommendation_options", options);
        o.addProperty("custom_rule", false);
        return o;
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
        // what the courier list quoted: the weight it rated, as the app sends it (the higher of dead and
        // volumetric), and the courier's COD charge on a cash-on-delivery order
        double charge = charge(courier, Math.max(Json.d(shipment, "weight"), Json.d(shipment, "volumetric_weight")), isCod(order));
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
        activity(shipment, "AWB Assigned", "AWB " + awb + " assigned with " + Json.s(courier, "name"), Json.s(order, "pickup_location"));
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
        activity(found[1], "Pickup Scheduled", "Pickup scheduled for " + date, Json.s(found[0], "pickup_location"));
        found[0].addProperty("pickup_booked_date", date);
        found[0].addProperty("status", "PICKUP SCHEDULED"); // a booked pickup: status 4, open to a pickup escalation
        found[0].addProperty("status_code", 4);
        found[1].addProperty("is_pickup_requested", 1);
        found[0].addProperty("updated_at", Json.now());
        JsonObject response = new JsonObject();
        response.addProperty("pickup_scheduled_date", date);
        response.addProperty("pickup_token_number", token);
        response.addProperty("pickup_status", 1);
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
            // back to the status it was made with: a return waits to be shipped again
            boolean isReturn = Json.d(order, "is_return") == 1;
            order.addProperty("status", isReturn ? OrderHandlers.RETURN_PENDING : OrderHandlers.NEW);
            order.addProperty("status_code", isReturn ? 21 : 1);
            order.addProperty("master_status", isReturn ? OrderHandlers.RETURN_PENDING : OrderHandlers.NEW);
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

    /** The recharge options (ko.b5): the least amount the app lets a seller recharge, its own minimums: 100 for the hyperlocal wallet (is_hyperlocal=1), else 500. */
    private void rechargeMinimum(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("minimum_recharge_amount", "1".equals(c.q("is_hyperlocal")) ? 100 : 500);
        c.done("", data);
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
        c.send(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    /** base for the first 0.5 kg, then per_half_kg for each further half kilogram. */
    static double rate(JsonObject courier, double weight) {
        double halves = Math.max(1, Math.ceil(weight / 0.5));
        return Json.d(courier, "base") + (halves - 1) * Json.d(courier, "per_half_kg");
    }

    /** What a shipment with this courier costs, as the courier list quotes it and the AWB charges it: the freight, plus the COD charge for cash on delivery. */
    static double charge(JsonObject courier, double weight, boolean cod) {
        return rate(courier, weight) + (cod ? Json.d(courier, "cod_charges") : 0);
    }

    static boolean isCod(JsonObject order) {
        return "cod".equalsIgnoreCase(Json.s(order, "payment_method"));
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- labels and invoices ----

    /** GenerateLabelRequest {shipment_id: [ids]}: LabelResponse {label_created, label_url (one file for all), response}; needs their AWBs. */
    private void label(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonElement ids = c.body.get("shipment_id");
        List<String> names = new ArrayList<>();
        boolean allAssigned = true;
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject[] found = shipmentBy(user, "id", id.getAsString());
            if (found == null) {
                c.notFound("Shipment " + id.getAsString());
                return;
            }
            allAssigned &= !Json.s(found[1], "awb").isEmpty();
            names.add(id.getAsString());
        }
        if (names.isEmpty()) {
            c.error(422, "Select at least one shipment");
            return;
        }
        JsonObject o = new JsonObject();
        if (!allAssigned) {
            o.addProperty("label_created", 0);
            o.addProperty("response", "Assign a courier before generating the label");
        } else {
            o.addProperty("label_created", 1);
            o.addProperty("label_url", c.base() + "/documents/label-" + String.join("-", names) + ".pdf");
            o.addProperty("response", "Label has been created and uploaded");
        }
        c.ok(o);
    }

    /** GenerateInvoiceRequest {ids: [order ids]}: InvoiceResponse {is_invoice_created, invoice_url (one file for all)}. */
    private void invoice(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonElement ids = c.body.get("ids");
        List<String> names = new ArrayList<>();
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            if (Store.byId(store.company(user).orders, id.getAsString()) == null) {
                c.notFound("Order " + id.getAsString());
                return;
            }
            names.add(id.getAsString());
        }
        if (names.isEmpty()) {
            c.notFound("Order");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_invoice_created", true);
        o.addProperty("invoice_url", c.base() + "/documents/invoice-" + String.join("-", names) + ".pdf");
        c.ok(o);
    }

    /** A label's or invoice's PDF (a one-page document naming it). */
    private void document(Call c) throws IOException {
        // The body is only the PDF header line, a comment line naming the requested file and the
        // end-of-file marker, with no objects or pages. Unlike a real label or invoice, it shows
        // nothing when opened, and unlike the one-page files pdf builds for manifests, it has no
        // text. Only the name in the URL reaches the answer: label and invoice put the shipment or
        // order ids there, and nothing else about them is served.
        c.send(200, "application/pdf", ("%PDF-1.4\n% " + c.p("name") + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
    }
}
