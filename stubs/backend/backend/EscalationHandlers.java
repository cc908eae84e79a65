// Stand-in for the app's backend (test code): escalations of the signed-in seller's shipped orders.
// NDR (non-delivery) of a shipment with an AWB: the pending / closed lists searched by AWB, the buyer's
// address and SMS state, buyer calls and SMS, reattempt, RTO and escalation requests (service/CyleZoService's
// "/v1/app/shipments/ndr/..." and "/v1/app/shipments/customer/..." calls). What the seller asks is kept
// in memory per shipment; unknown shipments get the 404 / 422 answers the app reads as errors.
// Weight reconciliation: the weight charged for each shipped shipment, accepted or disputed by the seller
// ("/v1/app/account/details/charge", "/v1/app/weightdispute/..."), the photos its courier took (BackendServer.courierPhotos, served under "/courier-images/")
// and its dispute history. The early COD plans ("/v1/app/settings/remittance"). COD remittances of delivered COD
// shipments ("/v1/app/account/details/remittance", its AWBs). The dashboard's COD, NDR and weight reports
// (the report host DashboardViewModel names in full) counted from those same records for the dates sent.
// RTO-delay escalations of a shipment the seller asked to return (an NDR "return" request kept above, which turns its order RTO Initiated)
// ("/v1/app/shipments/rto/support-rto-details/..", "/v1/shipments/rto/..."). Delivery-delay escalations of a shipped order ("/v1/app/orders/track", "/v1/app/orders/escalate/raise").
// Delivery: a shipment whose pickup was booked is delivered once its courier's transit days (etd_days)
// have passed since the pickup date; the seller may then ask for its proof of delivery or dispute the
// delivery ("/v1/orders/requestPod", "/v1/orders/get-pod-history", the dispute category of the company
// "/v1/settings/get-company-category"). The product category a weight dispute names: the categories of the
// seller's own catalogue products that match what the seller types ("/v1/app/listings/category_search").
// Pickup escalation of a manifest whose pickup is booked: a reason, then the pickup phone confirmed, then
// the escalation is kept on the manifest ("/v1/app/manifests/escalateapp", "/v1/app/manifests/confirm_pickup_mobile_no").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class EscalationHandlers {
    private static final DateTimeFormatter CHAT_TIME = DateTimeFormatter.ofPattern("dd MMM yyyy, h:mm a", Locale.ENGLISH);

    private final Store store;
    /** by shipment id: the seller's NDR request ({action, remarks, date, ...}) once made */
    private final Map<String, JsonObject> ndrActions = new ConcurrentHashMap<>();
    /** by shipment id: the seller's delivery-delay escalations ({action_by, escalation_date, cylezo_remark, ...}) */
    private final Map<String, JsonArray> deliveryEscalations = new ConcurrentHashMap<>();
    /** by shipment id: the seller's RTO-delay escalations ({action_by, created_at, status, remarks}) */
    private final Map<String, JsonArray> rtoEscalations = new ConcurrentHashMap<>();
    /** by AWB: the seller's answer to the weight charged ({status, remark, category, ...}) */
    private final Map<String, JsonObject> weightAnswers = new ConcurrentHashMap<>();
    /** by shipment id: the buyer calls the seller started ({bridge_calls} entries) */
    private final Map<String, JsonArray> calls = new ConcurrentHashMap<>();
    /** by shipment id: the seller's POD requests and disputes and their answers (PodDetailsResponse "data") */
    private final Map<String, JsonArray> podHistory = new ConcurrentHashMap<>();
    /** shipment ids whose buyer got the reattempt SMS */
    private final Map<String, Boolean> smsSent = new ConcurrentHashMap<>();

    EscalationHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("GET", "/v1/app/shipments/ndr/pending", c -> ndrList(c, false));
        s.on("GET", "/v1/app/shipments/ndr/closed", c -> ndrList(c, true));
        s.on("GET", "/v1/app/shipments/ndr/noaction", c -> ndrList(c, true));
        s.on("GET", "/v1/app/shipments/ndr/customer/address/{ndrId}", this::ndrBuyer);
        s.on("GET", "/v1/app/shipments/customer/calls", this::buyerCalls);
        s.on("POST", "/v1/app/shipments/customer/call", this::callBuyer);
        s.on("POST", "/v1/app/shipments/ndr/customer/sendsms", this::smsBuyer);
        s.on("POST", "/v1/app/shipments/ndr/update/details", c -> ndrAction(c, "reattempt"));
        s.on("PATCH", "/v1/app/shipments/ndr/update/action", c -> ndrAction(c, null));
        s.on("POST", "/v1/app/shipments/ndr/escalate", c -> ndrAction(c, "escalated"));

        s.on("GET", "/v1/app/orders/track", this::trackForEscalation);
        s.on("POST", "/v1/app/orders/escalate/raise", this::raiseDeliveryEscalation);

        s.on("GET", "/v1/app/shipments/rto/support-rto-details/{shipmentId}", this::rtoDetail);
        s.on("GET", "/v1/shipments/rto/rto-delay-escalation-history/{shipmentId}", this::rtoHistory);
        s.on("POST", "/v1/shipments/rto/rtoescalate/raise", this::raiseRtoEscalation);

        s.on("GET", "/v1/app/account/details/charge", this::weightList);
        s.on("POST", "/v1/app/weightdispute/accept", this::acceptWeight);
        s.on("POST", "/v1/app/weightdispute/reject", this::disputeWeight);
        s.on("POST", "/v1/app/listings/category_search", this::categorySearch);
        s.on("POST", "/v1/account/details/get_courier_images", this::courierImages);
        s.on("GET", "/courier-images/{path}", this::courierImage);
        s.on("GET", "/v1/app/account/details/get_weight_history", this::weightHistory);

        s.on("GET", "/v1/app/settings/remittance", this::remittancePlans);
        s.on("GET", "/v1/app/account/details/remittance", this::remittances);
        s.on("GET", "/v1/app/account/details/remittance/{crfId}/awbs", this::remittanceAwbs);
        s.on("GET", "/api/getcoddata", this::codPending);
        s.on("GET", "/v1/account/details/remittance_summary", this::codRemitted);
        s.on("GET", "/v1/app/account/details/cod-available", this::codPayable);
        s.on("GET", "/v1/app/account/details/remittance_summary", this::codFreight);
        s.on("GET", "/api/2.0/getndrfunnel", this::ndrFunnel);
        s.on("GET", "/api/2.0/ndr/reasons", this::ndrReport);
        s.on("GET", "/api/weight-data", this::weightCounts);

        s.on("GET", "/v1/settings/get-company-category", this::companyCategory);
        s.on("POST", "/v1/orders/requestPod", this::requestPod);
        s.on("GET", "/v1/orders/get-pod-history", this::podHistory);

        s.on("POST", "/v1/app/manifests/escalateapp", this::escalatePickup);
        s.on("POST", "/v1/app/manifests/confirm_pickup_mobile_no", this::confirmPickupPhone);
    }

    // ---- shipments ----

    /** {order, shipment} of the signed-in seller's shipment with an AWB, by shipment id or AWB; null if none. */
    private JsonObject[] shipped(JsonObject user, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : Store.array(store.company(user).orders)) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("shipments")) {
                JsonObject shipment = s.getAsJsonObject();
                if (!Json.s(shipment, "awb").isEmpty() && value.equals(Json.s(shipment, key))) {
                    return new JsonObject[] {e.getAsJsonObject(), shipment};
                }
            }
        }
        return null;
    }

    /**
     * Whether the shipment is delivered by the stand-in's status flow: its pickup was booked and the
     * courier's transit days have passed since. The first time this holds the order turns DELIVERED
     * (status 7) with the day of delivery, as a courier's update would make it.
     */
    private boolean delivered(JsonObject order, JsonObject shipment) {
        if (!Json.s(shipment, "delivered_date").isEmpty()) return true;
        if ("RTO INITIATED".equals(Json.s(order, "status"))) return false; // on its way back to the seller
        String pickup = Json.s(shipment, "pickup_scheduled_date");
        if (pickup.isEmpty()) return false;
        int days = 0;
        synchronized (store.couriers) {
            for (JsonObject k : store.couriers) if (Json.s(k, "id").equals(Json.s(shipment, "courier_id"))) days = (int) Json.d(k, "etd_days");
        }
        java.time.LocalDate day = java.time.LocalDate.parse(pickup.substring(0, 10)).plusDays(days);
        if (day.isAfter(java.time.LocalDate.now())) return false;
        shipment.addProperty("delivered_date", day + " 12:00:00");
        order.addProperty("status", "DELIVERED");
        order.addProperty("status_code", 7);
        order.addProperty("master_status", "DELIVERED");
        return true;
    }

    private static String chatTime(String stamp) {
        try {
            return LocalDateTime.parse(stamp, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).format(CHAT_TIME);
        } catch (RuntimeException e) {
            return LocalDateTime.now().format(CHAT_TIME);
        }
    }

    // ---- NDR ----

    /** The NDR of a shipped order as NDREscalationHistory reads it (id = the shipment's id). */
    private JsonObject ndr(JsonObject order, JsonObject shipment) {
        String shipmentId = Json.s(shipment, "id");
        JsonObject taken = ndrActions.get(shipmentId);
        JsonObject o = new JsonObject();
        o.add("id", shipment.get("id"));
        o.add("shipment_id", shipment.get("id"));
        o.add("awb", shipment.get("awb"));
        o.add("courier", shipment.get("courier"));
        Json.copy(order, o, "channel_id", "channel_order_id", "channel_name", "customer_name", "customer_email",
                "customer_phone", "customer_address", "customer_address_2", "customer_city", "customer_state",
                "customer_pincode", "total");
        JsonObject address = new JsonObject();
        address.addProperty("address", Json.s(order, "customer_address"));
        address.addProperty("address_2", Json.s(order, "customer_address_2"));
        o.add("shipping_address", address);
        o.addProperty("created_at", chatTime(Json.s(order, "updated_at")));
        o.addProperty("attempts", 1);
        o.addProperty("status", taken == null ? "pending" : "closed");
        o.addProperty("action", taken == null ? "Pending" : Json.s(taken, "action"));
        o.addProperty("escalation_btn", taken == null);
        o.addProperty("rescalation_btn", false);
        JsonObject history = new JsonObject();
        if (taken != null) {
            JsonArray group = new JsonArray();
            group.add(taken);
            history.add("1", group);
        }
        o.add("historyNEW", history);
        return o;
    }

    /** The seller's NDRs, pending (no request yet) or closed (request made); search_awb_no narrows to one AWB. */
    private void ndrList(Call c, boolean closed) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String awb = c.q("search_awb_no");
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).orders)) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("shipments")) {
                JsonObject shipment = s.getAsJsonObject();
                if (Json.s(shipment, "awb").isEmpty()) continue;
                if (awb != null && !awb.isEmpty() && !awb.equals(Json.s(shipment, "awb"))) continue;
                if (ndrActions.containsKey(Json.s(shipment, "id")) != closed) continue;
                all.add(ndr(e.getAsJsonObject(), shipment));
            }
        }
        c.page(all);
    }

    /** The buyer's address and whether the reattempt SMS went out (SmsSentStatus reads "order"). */
    private void ndrBuyer(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject[] found = shipped(user, "id", c.p("ndrId"));
        if (found == null) {
            c.notFound("NDR");
            return;
        }
        JsonObject o = new JsonObject();
        Json.copy(found[0], o, "customer_name", "customer_phone", "customer_address", "customer_address_2",
                "customer_city", "customer_state", "customer_pincode", "customer_country");
        o.addProperty("message_already_sent", smsSent.containsKey(c.p("ndrId")));
        o.addProperty("pickup_phone", Json.s(found[0].getAsJsonObject("pickup_address_detail"), "phone"));
        o.addProperty("seller_registerd_phone", Json.s(user, "mobile"));
        JsonObject answer = new JsonObject();
        answer.add("order", o);
        c.ok(answer);
    }

    /** The buyer calls of a shipment (CallHistoryResponse reads "bridge_calls"). */
    private void buyerCalls(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String id = c.q("shipment_id");
        if (shipped(user, "id", id) == null) {
            c.notFound("Shipment");
            return;
        }
        JsonObject o = new JsonObject();
        o.add("bridge_calls", calls.getOrDefault(id, new JsonArray()));
        o.add("order_status", new JsonObject());
        c.ok(o);
    }

    /**
     * Starts a call between the seller's number and the buyer of the shipment (the NDR chat sends
     * shipment_id; the call-buyer dialog sends order_ids, customer_no, contact_number and reads "status").
     */
    private void callBuyer(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject[] found = shipped(user, "id", c.b("shipment_id"));
        if (found == null && !c.b("order_ids").isEmpty()) {
            JsonObject order = Store.byId(store.company(user).orders, c.b("order_ids"));
            JsonObject shipment = order == null ? null : order.getAsJsonArray("shipments").get(0).getAsJsonObject();
            if (shipment != null && !Json.s(shipment, "awb").isEmpty()) found = new JsonObject[] {order, shipment};
        }
        if (found == null) {
            c.notFound("Shipment");
            return;
        }
        String id = Json.s(found[1], "id");
        JsonObject call = new JsonObject();
        call.addProperty("status", "initiated");
        call.addProperty("status_id", 1);
        call.addProperty("ndr_attempt", 1);
        String buyer = c.b("buyer_phone", "customer_no");
        call.addProperty("buyer_phone", buyer.isEmpty() ? Json.s(found[0], "customer_phone") : buyer);
        call.addProperty("seller_phone", c.b("seller_phone", "contact_number"));
        call.addProperty("call_duration", 0);
        call.addProperty("call_recording", "");
        call.addProperty("created_at", LocalDateTime.now().format(CHAT_TIME));
        calls.computeIfAbsent(id, k -> new JsonArray()).add(call);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("status", true);
        o.addProperty("message", "Call initiated");
        c.ok(o);
    }

    /** Sends the buyer the SMS asking for a missed call to confirm the reattempt (SEndSmsResponse). */
    private void smsBuyer(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String id = c.b("shipment_id");
        JsonObject o = new JsonObject();
        if (shipped(user, "id", id) == null) {
            o.addProperty("status", false);
            o.addProperty("message", "Shipment not found");
        } else {
            smsSent.put(id, true);
            o.addProperty("status", true);
            o.addProperty("message", "SMS sent to the buyer");
        }
        c.ok(o);
    }

    /**
     * A reattempt (update/details), an RTO or other action (update/action: "action") or an escalation
     * (escalate, multipart) of a shipment's NDR; kept as the history entry the NDR then shows.
     */
    private void ndrAction(Call c, String action) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String id = c.b("shipment_id");
        if (shipped(user, "id", id) == null) {
            c.error(422, "Shipment not found");
            return;
        }
        JsonObject entry = c.body.deepCopy();
        entry.addProperty("action", action != null ? action : c.b("action"));
        entry.addProperty("remarks", c.b("remarks", "comments", "comment"));
        entry.addProperty("source", "seller");
        entry.addProperty("action_by", "seller");
        if (c.body.has("date")) entry.addProperty("reattempt_date", c.b("date"));
        entry.addProperty("date", LocalDateTime.now().format(CHAT_TIME));
        ndrActions.put(id, entry);
        if (Json.s(entry, "action").toLowerCase(Locale.ROOT).matches("rto|return")) {
            // the courier takes the shipment back to the seller: RTO Initiated (15)
            JsonObject[] found = shipped(user, "id", id);
            found[0].addProperty("status", "RTO INITIATED");
            found[0].addProperty("status_code", 15);
            found[0].addProperty("master_status", "RTO INITIATED");
            found[0].addProperty("rto_initiated_date", Json.now());
            found[1].addProperty("rto_initiated_date", Json.now());
            found[0].addProperty("updated_at", Json.now());
        }
        c.done("Request submitted", null);
    }

    // ---- weight reconciliation ----

    private static final String[] DISPUTE_LABELS = {"", "Discrepancy", "Dispute raised", "Discrepancy accepted"};

    /**
     * The weight charged for a shipped shipment as WeightData reads it: the courier's applied weight
     * is the weight ShippingHandlers charged for (no courier re-weighs in this stand-in), open to the
     * seller's answer (status 1) until accepted (3) or disputed (2).
     */
    private JsonObject weightRecord(JsonObject order, JsonObject shipment) {
        JsonObject answer = weightAnswers.get(Json.s(shipment, "awb"));
        int status = answer == null ? 1 : answer.get("status").getAsInt();
        JsonObject o = new JsonObject();
        o.add("order_id", order.get("id"));
        o.add("channel_order_id", order.get("channel_order_id"));
        o.add("channel_name", order.get("channel_name"));
        o.add("base_channel_code", order.get("base_channel_code"));
        o.add("order_total", order.get("total"));
        o.add("awb_code", shipment.get("awb"));
        o.add("courier_name", shipment.get("courier"));
        o.addProperty("courier_id", Json.s(shipment, "courier_id"));
        o.addProperty("entered_weight", Json.s(shipment, "weight"));
        o.addProperty("charged_weight", Json.s(shipment, "weight"));
        o.addProperty("applied_weight", Json.s(shipment, "weight"));
        o.addProperty("volumetric_weight", String.format(Locale.ENGLISH, "%.3f", // the courier's L x B x H (cm) / 5000
                Json.d(shipment, "length") * Json.d(shipment, "breadth") * Json.d(shipment, "height") / 5000));
        o.addProperty("entered_dimensions", Json.s(shipment, "dimensions"));
        o.addProperty("charged_dimensions", Json.s(shipment, "dimensions"));
        o.addProperty("initial_amount_charged", Json.s(shipment, "shipping_charges"));
        o.addProperty("final_amount_charged", Json.s(shipment, "shipping_charges"));
        o.add("created_at", order.get("updated_at"));
        o.add("discrepancy_raised_on", order.get("updated_at"));
        o.addProperty("days_left", "7");
        o.addProperty("weight_dispute_status", status);
        o.addProperty("weight_dispute", DISPUTE_LABELS[status]);
        o.addProperty("weight_escalation_status", 0);
        o.addProperty("weight_escalation", "");
        o.addProperty("escalation_count", 0);
        o.addProperty("has_courier_images", shipment.has("courier_images"));
        JsonArray products = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject(), w = new JsonObject();
            w.add("id", p.get("id"));
            w.add("order_id", order.get("id"));
            w.add("name", p.get("name"));
            w.add("channel_sku", p.get("channel_sku"));
            w.add("quantity", p.get("quantity"));
            w.add("channel_category", p.get("category_name"));
            products.add(w);
        }
        o.add("products", products);
        if (answer != null) o.add("seller_answer", answer);
        return o;
    }

    /** The seller's weight records (newest first), narrowed by status, courier_id, search (AWB or order id) and the days raised (from/to). */
    private void weightList(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String status = c.q("status");
        String courier = c.q("courier_id");
        String search = c.q("search");
        String from = OrderHandlers.isoDay(c.q("from")), to = OrderHandlers.isoDay(c.q("to"));
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).orders)) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("shipments")) {
                JsonObject shipment = s.getAsJsonObject();
                if (Json.s(shipment, "awb").isEmpty()) continue;
                JsonObject r = weightRecord(e.getAsJsonObject(), shipment);
                if (status != null && !status.isEmpty() && !("," + status + ",").contains("," + Json.s(r, "weight_dispute_status") + ",")) continue;
                if (courier != null && !courier.isEmpty() && !("," + courier + ",").contains("," + Json.s(r, "courier_id") + ",")) continue;
                if (search != null && !search.isEmpty() && !Json.s(r, "awb_code").equals(search) && !Json.s(r, "channel_order_id").equals(search)) continue;
                String day = OrderHandlers.isoDay(Json.s(r, "created_at"));
                if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
                all.add(r);
            }
        }
        c.page(all);
    }

    /** CourierImagesRequest {awbs}: CourierImagesResponse, data {awb: [the courier's photo paths]} under base_url, for the AWBs that have any. */
    private void courierImages(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonElement awbs = c.body.get("awbs");
        JsonObject data = new JsonObject();
        for (JsonElement awb : awbs != null && awbs.isJsonArray() ? awbs.getAsJsonArray() : new JsonArray()) {
            JsonObject[] found = shipped(user, "awb", awb.getAsString());
            if (found != null && found[1].has("courier_images")) data.add(awb.getAsString(), found[1].get("courier_images"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        o.addProperty("base_url", c.base() + "/courier-images/");
        c.ok(o);
    }

    /** A photo a courier gave (BackendServer.courierPhotos), at the path courierImages answers under base_url. */
    private void courierImage(Call c) throws IOException {
        byte[] image = store.courierImages.get(c.p("path"));
        if (image == null) {
            c.notFound("Courier image");
            return;
        }
        c.send(200, "image/jpeg", image);
    }

    /**
     * The dispute history of a weight record (awb_code), oldest first, as DisputeHistoryItem reads it:
     * the weight the courier charged, then the seller's answer (accepted, or disputed with its remark and photos).
     */
    private void weightHistory(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject[] found = shipped(user, "awb", c.q("awb_code"));
        if (found == null) {
            c.error(422, "No weight discrepancy for AWB " + c.q("awb_code"));
            return;
        }
        JsonObject r = weightRecord(found[0], found[1]);
        JsonArray history = new JsonArray();
        JsonObject raised = new JsonObject();
        raised.addProperty("action", 1);
        raised.addProperty("action_taken_by", Json.s(r, "courier_name"));
        raised.addProperty("status", DISPUTE_LABELS[1]);
        raised.addProperty("status_code", 1);
        raised.addProperty("applied_weight", Json.d(r, "applied_weight"));
        raised.addProperty("charged_weight", Json.s(r, "charged_weight") + " Kg");
        raised.addProperty("charged_dimension", Json.s(r, "charged_dimensions") + " cm");
        raised.addProperty("created_at", epochSecond(Json.s(r, "discrepancy_raised_on")));
        raised.add("images", found[1].has("courier_images") ? found[1].get("courier_images") : new JsonArray());
        history.add(raised);
        JsonObject answer = weightAnswers.get(c.q("awb_code"));
        if (answer != null) {
            int status = answer.get("status").getAsInt();
            JsonObject a = new JsonObject();
            a.addProperty("action", status);
            a.addProperty("action_taken_by", "Seller");
            a.addProperty("status", DISPUTE_LABELS[status]);
            a.addProperty("status_code", status);
            a.add("charged_weight", raised.get("charged_weight"));
            a.add("charged_dimension", raised.get("charged_dimension"));
            a.addProperty("reason", Json.s(answer, "product_category"));
            a.addProperty("remarks", Json.s(answer, "seller_remark"));
            a.addProperty("created_at", epochSecond(Json.s(answer, "answered_at")));
            JsonArray photos = new JsonArray();
            for (int i = 0; i < 5; i++) {
                String photo = Json.s(answer, "images[" + i + "]").isEmpty() ? Json.s(answer, "image" + i) : Json.s(answer, "images[" + i + "]");
                if (!photo.isEmpty()) photos.add(photo);
            }
            a.add("images", photos);
            history.add(a);
        }
        c.ok(history);
    }

    private static long epochSecond(String stamp) {
        try {
            return LocalDateTime.parse(stamp, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private boolean openWeight(Call c, JsonObject user, String awb) throws IOException {
        if (shipped(user, "awb", awb) == null) {
            c.error(422, "No weight discrepancy for AWB " + awb);
            return false;
        }
        JsonObject answer = weightAnswers.get(awb);
        if (answer != null) {
            c.error(422, "This discrepancy has already been answered");
            return false;
        }
        return true;
    }

    /** The seller accepts the weight charged ("awb_code[]" in the query). */
    private void acceptWeight(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String awb = c.q("awb_code[]");
        if (!openWeight(c, user, awb)) return;
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 3);
        answer.addProperty("answered_at", Json.now());
        weightAnswers.put(awb, answer);
        c.done("Discrepancy accepted", null);
    }

    /** The seller disputes the weight charged: awb_code, product_category, seller_remark, product_url and images. */
    private void disputeWeight(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String awb = c.b("awb_code");
        if (!openWeight(c, user, awb)) return;
        JsonObject answer = c.body.deepCopy();
        answer.addProperty("status", 2);
        answer.addProperty("answered_at", Json.now());
        weightAnswers.put(awb, answer);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Dispute raised");
        for (int i = 0; i < 5; i++) o.addProperty("weight_dispute_images" + i, c.b("images[" + i + "]", "image" + i));
        c.ok(o);
    }

    /**
     * ProductCategorySuggestionResponse list: the categories the seller's catalogue products name (the
     * stand-in's own "/v1/catalog/get-category", asked with the seller's session) whose name holds "query".
     */
    private void categorySearch(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        String query = c.b("query").trim().toLowerCase(Locale.ROOT);
        java.net.HttpURLConnection k = (java.net.HttpURLConnection) new java.net.URL(c.base() + "/v1/catalog/get-category").openConnection();
        k.setRequestProperty("Authorization", c.exchange.getRequestHeaders().getFirst("Authorization"));
        JsonObject catalogue;
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(k.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            catalogue = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("data")) {
            String name = Json.s(e.getAsJsonObject(), "category_name");
            if (query.isEmpty() || !name.toLowerCase(Locale.ROOT).contains(query)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Long.parseLong(Json.s(e.getAsJsonObject(), "_id")));
            o.addProperty("category_code", name);
            o.addProperty("category_name", name);
            found.add(o);
        }
        c.ok(found);
    }

    // ---- COD remittance ----

    /** The early COD remittance plans (days after delivery, charge as a share of the COD): fixed, as the app only reads them. */
    private static final String[][] EARLY_COD_PLANS = {{"2", "1.50"}, {"3", "1.00"}, {"4", "0.50"}};

    /** PlanDetailResponse list: the early COD plans, status 1 for the one the seller is on (settings early_cod_remittance_day; none at start). */
    private void remittancePlans(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String active = Json.s(store.company(user).settings, "early_cod_remittance_day");
        JsonArray plans = new JsonArray();
        for (int i = 0; i < EARLY_COD_PLANS.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", i + 1);
            p.addProperty("name", "Early COD D+" + EARLY_COD_PLANS[i][0]);
            p.addProperty("plan_title", "Early COD D+" + EARLY_COD_PLANS[i][0]);
            p.addProperty("remittance_day", Integer.parseInt(EARLY_COD_PLANS[i][0]));
            p.addProperty("charges", EARLY_COD_PLANS[i][1] + "%");
            p.addProperty("deduction_percentage", EARLY_COD_PLANS[i][1]);
            p.addProperty("status", EARLY_COD_PLANS[i][0].equals(active) ? 1 : 0);
            plans.add(p);
        }
        c.ok(plans);
    }

    /** The seller's delivered COD shipments, each {order, shipment}, by the delivery flow above. */
    private java.util.List<JsonObject[]> deliveredCod(JsonObject user) {
        java.util.List<JsonObject[]> all = new java.util.ArrayList<>();
        for (JsonElement e : Store.array(store.company(user).orders)) {
            JsonObject order = e.getAsJsonObject();
            if (!"cod".equalsIgnoreCase(Json.s(order, "payment_method"))) continue;
            for (JsonElement s : order.getAsJsonArray("shipments")) {
                if (delivered(order, s.getAsJsonObject())) all.add(new JsonObject[] {order, s.getAsJsonObject()});
            }
        }
        return all;
    }

    /**
     * COD remittances of the seller in the from / to range (yyyy-MM-dd), newest first: the COD
     * collected on each day's deliveries makes one remittance (crf_id "CRF" + the day), still to be paid out.
     */
    private void remittances(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        java.util.TreeMap<String, Double> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject[] d : deliveredCod(user)) {
            byDay.merge(Json.s(d[1], "delivered_date").substring(0, 10), Json.d(d[0], "total"), Double::sum);
        }
        String from = isoDay(c.q("from")), to = isoDay(c.q("to"));
        JsonArray all = new JsonArray();
        for (Map.Entry<String, Double> day : byDay.entrySet()) {
            if (from != null && !from.isEmpty() && day.getKey().compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && day.getKey().compareTo(to) > 0) continue;
            String amount = String.format(Locale.ENGLISH, "%.2f", day.getValue());
            JsonObject r = new JsonObject();
            r.addProperty("created_at", java.time.LocalDate.parse(day.getKey()).atTime(12, 0).toEpochSecond(java.time.ZoneOffset.UTC));
            r.addProperty("crf_id", "CRF" + day.getKey().replace("-", ""));
            r.addProperty("utr", "");
            r.addProperty("recharge_value", "0.00");
            r.addProperty("reversal_value", "0.00");
            r.addProperty("remitted_value", "0.00");
            r.addProperty("deduction_value", "0.00");
            r.addProperty("cod_payble", amount);
            r.addProperty("account_type", "bank");
            r.addProperty("maintained_balance_limit", "0.00");
            r.addProperty("status", "pending");
            r.addProperty("remarks", "");
            all.add(r);
        }
        c.page(all);
    }

    /** A day the app sends as yyyy-MM-dd or (its date filters) yyyy-MMM-dd, as yyyy-MM-dd; null if none. */
    private static String isoDay(String day) {
        if (day == null || day.isEmpty()) return null;
        try {
            return java.time.LocalDate.parse(day, DateTimeFormatter.ofPattern("yyyy-MMM-dd", Locale.ENGLISH)).toString();
        } catch (RuntimeException e) {
            return day;
        }
    }

    /** The shipments of one remittance (a JSON array, as CODReconciliationDetailResponse reads it); unknown crf_id: 404. */
    private void remittanceAwbs(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonArray awbs = new JsonArray();
        for (JsonObject[] d : deliveredCod(user)) {
            if (!c.p("crfId").equals("CRF" + Json.s(d[1], "delivered_date").substring(0, 10).replace("-", ""))) continue;
            JsonObject a = new JsonObject();
            a.addProperty("crf_id", c.p("crfId"));
            a.add("awb", d[1].get("awb"));
            a.add("delivered_date", d[1].get("delivered_date"));
            a.addProperty("order_id", Json.s(d[0], "id"));
            a.add("channel_order_id", d[0].get("channel_order_id"));
            a.add("courier", d[1].get("courier"));
            a.addProperty("total", Json.s(d[0], "total"));
            awbs.add(a);
        }
        if (awbs.isEmpty()) c.notFound("Remittance " + c.p("crfId"));
        else c.ok(awbs);
    }

    // ---- dashboard reports (the report host, sent here by the endpoint setting) ----

    /** {order, shipment} of the seller's shipments with an AWB whose order was created from .. to (yyyy-MM-dd, inclusive; empty: open). */
    private java.util.List<JsonObject[]> shippedIn(JsonObject user, String from, String to) {
        java.util.List<JsonObject[]> in = new java.util.ArrayList<>();
        for (JsonObject o : OrderExtraHandlers.ordersIn(store, user, from, to)) {
            for (JsonElement sh : o.getAsJsonArray("shipments")) {
                if (!Json.s(sh.getAsJsonObject(), "awb").isEmpty()) in.add(new JsonObject[] {o, sh.getAsJsonObject()});
            }
        }
        return in;
    }

    private static String money(double amount) {
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /** ko.o0: the COD of the seller's shipped COD shipments the courier has still to deliver (date_from .. date_to). */
    private void codPending(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        double sum = 0;
        for (JsonObject[] d : shippedIn(user, isoDay(c.q("date_from")), isoDay(c.q("date_to")))) {
            if ("cod".equalsIgnoreCase(Json.s(d[0], "payment_method")) && !delivered(d[0], d[1])) sum += Json.d(d[0], "total");
        }
        JsonObject data = new JsonObject();
        data.addProperty("pending_data", money(sum));
        c.report(data);
    }

    /** ko.w0: the COD remitted (from .. to) and the last remittance; the remittances here all wait (remitted 0.00). */
    private void codRemitted(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_COD_remitted", money(0));
        data.addProperty("last_cod_remitted", money(0));
        c.report(data);
    }

    /** ko.a1: the COD of the seller's delivered COD shipments (from .. to), payable as its remittances wait. */
    private void codPayable(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        double sum = 0;
        for (JsonObject[] d : shippedIn(user, isoDay(c.q("from")), isoDay(c.q("to")))) {
            if ("cod".equalsIgnoreCase(Json.s(d[0], "payment_method")) && delivered(d[0], d[1])) sum += Json.d(d[0], "total");
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_cod_payble", sum);
        c.report(data);
    }

    /** ko.s0: the freight charged for the seller's shipments (from .. to). */
    private void codFreight(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        double sum = 0;
        for (JsonObject[] d : shippedIn(user, isoDay(c.q("from")), isoDay(c.q("to")))) sum += Json.d(d[1], "shipping_charges");
        JsonObject data = new JsonObject();
        data.addProperty("freight_charge", sum);
        c.report(data);
    }

    /** NDR counts of the shipments (start_date .. end_date): all, those still waiting for the seller, delivered and returned. */
    private int[] ndrCounts(Call c, JsonObject user) {
        int[] n = new int[4];
        for (JsonObject[] d : shippedIn(user, isoDay(c.q("start_date")), isoDay(c.q("end_date")))) {
            JsonObject taken = ndrActions.get(Json.s(d[1], "id"));
            n[0]++;
            if (delivered(d[0], d[1])) n[2]++;
            else if (taken != null && Json.s(taken, "action").toLowerCase(Locale.ROOT).matches("rto|return")) n[3]++;
            else if (taken == null) n[1]++;
        }
        return n;
    }

    /** NdrSummaryResponse: the NDRs per attempt (each NDR here is a first attempt). */
    private void ndrFunnel(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        int[] n = ndrCounts(c, user);
        JsonObject data = new JsonObject();
        data.addProperty("ndr1", n[0]);
        data.addProperty("ndr1_pending", n[1]);
        data.addProperty("ndr1_delivered", n[2]);
        data.addProperty("ndr1_rto", n[3]);
        data.addProperty("ndr1_ldd", 0);
        c.report(data);
    }

    /** NdrFunnelResponse: overall_report of the NDRs raised, returned (RTO) and delivered. */
    private void ndrReport(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        int[] n = ndrCounts(c, user);
        JsonObject overall = new JsonObject();
        overall.addProperty("ndr_raised_count", n[0]);
        overall.addProperty("ndr_rto_count", n[3]);
        overall.addProperty("ndr_delivered_count", n[2]);
        JsonObject data = new JsonObject();
        data.add("overall_report", overall);
        c.report(data);
    }

    /** ko.v1: the weight charged for the shipments (date_from .. date_to; none: all) by the seller's answer: new, accepted. */
    private void weightCounts(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        int open = 0, accepted = 0, all = 0;
        for (JsonObject[] d : shippedIn(user, isoDay(c.q("date_from")), isoDay(c.q("date_to")))) {
            JsonObject answer = weightAnswers.get(Json.s(d[1], "awb"));
            all++;
            if (answer == null) open++;
            else if (answer.get("status").getAsInt() == 3) accepted++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("wd_seller_accepted", accepted);
        data.addProperty("wd_seller_favoured", 0);
        data.addProperty("wd_courier_favoured", 0);
        data.addProperty("wd_auto_accepted", 0);
        data.addProperty("wd_new", open);
        data.addProperty("all", all);
        c.report(data);
    }

    // ---- delivery delayed ----

    /**
     * An order found by AWB or channel order id ("search") with its escalation state, as
     * DeliveryEscalationTrackOrderResponse reads it: escalation_history, show_escalation_btn, re_escalate.
     */
    private void trackForEscalation(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String search = c.q("search");
        JsonObject[] found = shipped(user, "awb", search);
        if (found == null) {
            for (JsonElement e : Store.array(store.company(user).orders)) {
                if (Json.s(e.getAsJsonObject(), "channel_order_id").equals(search)) {
                    JsonObject shipment = e.getAsJsonObject().getAsJsonArray("shipments").get(0).getAsJsonObject();
                    if (!Json.s(shipment, "awb").isEmpty()) found = new JsonObject[] {e.getAsJsonObject(), shipment};
                }
            }
        }
        if (found == null) {
            c.notFound("Order " + search);
            return;
        }
        JsonObject order = found[0].deepCopy();
        JsonArray history = deliveryEscalations.getOrDefault(Json.s(found[1], "id"), new JsonArray());
        JsonObject shipment = order.getAsJsonArray("shipments").get(0).getAsJsonObject();
        shipment.addProperty("etd", java.time.LocalDate.now().toString());
        order.add("escalation_history", history);
        order.addProperty("show_escalation_btn", history.isEmpty() ? 1 : 0);
        order.addProperty("re_escalate", history.isEmpty() ? 0 : 1);
        JsonArray data = new JsonArray();
        data.add(order);
        JsonObject o = new JsonObject();
        o.add("data", data);
        c.ok(o);
    }

    /** RaiseEscalationRequest {shipment_id, awb_code, estimate_date, remark, reescalate}: answers {status, message}. */
    private void raiseDeliveryEscalation(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String id = c.b("shipment_id");
        JsonObject o = new JsonObject();
        if (shipped(user, "id", id) == null || c.b("remark").isBlank()) {
            o.addProperty("status", false);
            o.addProperty("message", c.b("remark").isBlank() ? "Please enter a remark" : "Shipment not found");
            c.ok(o);
            return;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("action_by", "seller");
        entry.addProperty("escalation_date", LocalDateTime.now().format(CHAT_TIME));
        entry.addProperty("escalation_status", "Escalated");
        entry.addProperty("cylezo_remark", c.b("remark"));
        entry.addProperty("estimate_date", c.b("estimate_date"));
        deliveryEscalations.computeIfAbsent(id, k -> new JsonArray()).add(entry);
        o.addProperty("status", true);
        o.addProperty("message", "Escalation raised");
        c.ok(o);
    }

    // ---- RTO delayed ----

    /** The shipment's return, when the seller asked for one through its NDR ("return"); else null. */
    private JsonObject[] returning(JsonObject user, String shipmentId) {
        JsonObject taken = ndrActions.get(shipmentId == null ? "" : shipmentId);
        if (taken == null || !"return".equals(Json.s(taken, "action"))) return null;
        return shipped(user, "id", shipmentId);
    }

    /** The RTO escalation flags of a returning shipment (rto_escalate, rto_re_escalate, rto_escalate_history, ...). */
    private void rtoDetail(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (returning(user, c.p("shipmentId")) == null) {
            c.notFound("RTO shipment");
            return;
        }
        JsonArray raised = rtoEscalations.getOrDefault(c.p("shipmentId"), new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("rto_escalate", raised.isEmpty() ? 1 : 0);
        o.addProperty("rto_re_escalate", raised.isEmpty() ? 0 : 1);
        o.addProperty("rto_escalate_history", raised.isEmpty() ? 0 : 1);
        o.addProperty("rto_escalate_status", raised.isEmpty() ? "" : "OPEN");
        o.addProperty("rto_edd", java.time.LocalDate.now().plusDays(3).toString());
        c.ok(o);
    }

    /** The seller's RTO-delay escalations of the shipment, oldest first ("data"). */
    private void rtoHistory(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (returning(user, c.p("shipmentId")) == null) {
            c.notFound("RTO shipment");
            return;
        }
        JsonObject o = new JsonObject();
        o.add("data", rtoEscalations.getOrDefault(c.p("shipmentId"), new JsonArray()));
        c.ok(o);
    }

    /** RaiseEscalationRequest of a returning shipment: answers {status, message}. */
    private void raiseRtoEscalation(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String id = c.b("shipment_id");
        JsonObject o = new JsonObject();
        if (returning(user, id) == null || c.b("remark").isBlank()) {
            o.addProperty("status", false);
            o.addProperty("message", c.b("remark").isBlank() ? "Please enter a remark" : "No return for this shipment");
            c.ok(o);
            return;
        }
        JsonArray list = rtoEscalations.computeIfAbsent(id, k -> new JsonArray());
        JsonObject entry = new JsonObject();
        entry.addProperty("id", store.nextId());
        entry.addProperty("action_by", "seller");
        entry.addProperty("created_at", Json.now());
        entry.addProperty("status", "OPEN");
        entry.addProperty("remarks", c.b("remark"));
        entry.addProperty("escalation_level", list.size() + 1);
        list.add(entry);
        o.addProperty("status", true);
        o.addProperty("message", "Escalation raised");
        c.ok(o);
    }

    // ---- pickup escalation ----

    /** The signed-in seller's manifest by its manifest id; null if none. */
    private JsonObject manifest(JsonObject user, String manifestId) {
        for (JsonElement e : Store.array(store.company(user).manifests)) {
            if (!manifestId.isEmpty() && manifestId.equals(Json.s(e.getAsJsonObject(), "manifest_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * EscalatePickupRequest {status, manifest_id, reason, remarks} (SubmitEscalationResponse): status 0 answers
     * the phone of the manifest's pickup address to confirm; status 1, once a phone is confirmed, raises it.
     */
    private void escalatePickup(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject m = manifest(user, c.b("manifest_id"));
        if (m == null) {
            c.notFound("Manifest");
            return;
        }
        if (c.b("reason").isBlank()) {
            c.error(422, "Please select a reason");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", "success");
        if (c.b("status").equals("1")) {
            if (Json.s(m, "escalation_phone").isEmpty()) {
                c.error(422, "Please confirm the phone number first");
                return;
            }
            m.addProperty("escalation_status", "Escalated");
            m.addProperty("escalation_reason", c.b("reason"));
            m.addProperty("escalation_remarks", c.b("remarks"));
            m.addProperty("escalated_at", Json.now());
            o.addProperty("status", 1);
        } else {
            JsonObject order = Store.byId(store.company(user).orders, m.getAsJsonArray("order_ids").get(0).getAsString());
            JsonObject pickup = order == null ? null : order.getAsJsonObject("pickup_address_detail");
            o.addProperty("status", 0);
            o.addProperty("phone_no", pickup == null ? "" : Json.s(pickup, "phone"));
        }
        c.ok(o);
    }

    /** NewConfirmPhoneRequest {id: manifest id, mobile_number}: the number to call about the manifest's escalation. */
    private void confirmPickupPhone(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject m = manifest(user, c.b("id"));
        if (m == null) {
            c.notFound("Manifest");
            return;
        }
        if (!c.b("mobile_number").matches("[0-9]{10}")) {
            c.error(422, "Please enter a valid 10 digit mobile number");
            return;
        }
        m.addProperty("escalation_phone", c.b("mobile_number"));
        c.done("Phone number confirmed", null);
    }

    // ---- proof of delivery ----

    /** The company's category for delivery disputes (c1: status, category_type); 1 unless its details name one. */
    private void companyCategory(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String category = Json.s(store.company(user).details, "category_type");
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("success", true);
        o.addProperty("category_type", category.isEmpty() ? 1 : Integer.parseInt(category));
        c.ok(o);
    }

    /**
     * A POD request or (type "pod-dispute") a delivery dispute of a delivered shipment: kept as the
     * seller's entry of its POD history; a shipment not delivered yet, or disputed already, is refused.
     */
    private void requestPod(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String id = c.b("shipment_id");
        JsonObject[] found = shipped(user, "id", id);
        if (found == null) {
            c.notFound("Shipment");
            return;
        }
        if (!delivered(found[0], found[1])) {
            c.error(422, "Shipment with AWB " + Json.s(found[1], "awb") + " is not delivered yet");
            return;
        }
        boolean dispute = "pod-dispute".equals(c.b("type"));
        String remark = dispute ? c.b("seller_dispute_reason") : "POD Requested";
        JsonArray history = podHistory.computeIfAbsent(id, k -> new JsonArray());
        for (JsonElement e : history) {
            if (remark.equals(Json.s(e.getAsJsonObject(), "remarks")) || (dispute && !"POD Requested".equals(Json.s(e.getAsJsonObject(), "remarks")))) {
                c.error(422, dispute ? "A delivery dispute is already raised for this shipment" : "POD is already requested for this shipment");
                return;
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("action_by", "Seller");
        entry.addProperty("status", "raised");
        entry.addProperty("date", Json.now());
        entry.addProperty("remarks", remark);
        entry.addProperty("missing_quantity", c.b("missing_quantity"));
        entry.addProperty("order_value", c.b("order_value"));
        entry.add("uploaded_file", new JsonArray());
        history.add(entry);
        c.done(dispute ? "Your delivery dispute is raised" : "Your POD request is raised", null);
    }

    /** The POD requests and disputes of a shipment, oldest first (z3: success, data). */
    private void podHistory(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (shipped(user, "id", c.q("shipment_id")) == null) {
            c.notFound("Shipment");
            return;
        }
        c.done("POD history", podHistory.getOrDefault(c.q("shipment_id"), new JsonArray()));
    }
}
