// Stand-in for the app's backend (test code): orders, customers and pickup addresses of the signed-in
// seller. Create an order (adhoc and return), list orders (all, new / processing) with counts, order
// detail, cancel orders; add and list customers, customer detail and addresses; add, list and edit
// pickup addresses (also the ones offered when an order is created; an edit carries a number verified
// by OTP, or unverifies a changed one); the seller's sales channels (the custom channel every seller's
// own orders are placed on); the reasons a return can be created for (ReturnReasonResponse: id,
// reason), whose id a return order must name.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Serves HTTP routes for a seller's orders, customers, pickup addresses, channels and return
 * reasons, reading and writing per-company lists kept in the shared Store. Each handler first gets
 * the signed-in user from the call, answers unauthenticated when there is none, and reaches the
 * data through store.company(user). Creating an order validates the body, builds the order with
 * one shipment and appends it while holding a lock on the company's order list; the list routes
 * filter those orders with a route predicate plus payment, date-range, status-code and search
 * checks before paging. Cancelling confirms every id exists before changing any order, and returns
 * each shipment's shipping charges to the company balance. Adding or editing a pickup address
 * rejects a location name another address already uses (ignoring case), and the first address
 * added gets status 2.
 */
final class OrderHandlers {
    static final String NEW = "NEW";
    static final String CANCELED = "CANCELED";
    /** A return waiting to be shipped (status code 21: the app's orders list offers Initiate Return for it). */
    static final String RETURN_PENDING = "RETURN PENDING";

    private final Store store;

    OrderHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("POST", "/v1/app/orders/create/adhoc", c -> createOrder(c, false));
        s.on("POST", "/v1/orders/create/return", c -> createOrder(c, true));
        s.on("GET", "/v1/app/orders", c -> listOrders(c, o -> true));
        s.on("GET", "/v1/app/orders/processing", c -> listOrders(c, o -> NEW.equals(Json.s(o, "status"))
                && o.get("is_return").getAsInt() == 0));
        s.on("GET", "/v1/app/orders/processing/return", c -> listOrders(c, o -> o.get("is_return").getAsInt() == 1
                && !CANCELED.equals(Json.s(o, "status"))));
        s.on("GET", "/v1/app/orders/status/all", this::statuses);
        s.on("GET", "/v1/app/orders/show/{id}", this::orderDetail);
        s.on("POST", "/v1/app/orders/cancel", this::cancelOrders);

        s.on("POST", "/v1/app/customers/add", this::addCustomer);
        s.on("GET", "/v1/app/customers/getallcustomers", this::listCustomers);
        s.on("GET", "/v1/app/customers/customer/{customer_id}", this::customerDetail);
        s.on("GET", "/v1/app/customers/addresses/{id}", this::customerAddresses);

        s.on("POST", "/v1/app/settings/company/addpickup", this::addPickupAddress);
        s.on("GET", "/v1/app/settings/company/pickup", this::listPickupAddresses);
        s.on("GET", "/v1/app/settings/company/shippingaddresses", this::activePickupAddresses);
        s.on("PATCH", "/v1/app/settings/company/editpickupcode", this::editPickupAddress);

        s.on("GET", "/v1/app/channels", this::channels);
        s.on("GET", "/v1/orders/return_reason", this::returnReasons);
    }

    // ---- return reasons ----

    /** The service's reason labels for a return; a return order names one by its id (1-based). */
    private static final String[] RETURN_REASONS = {"Damaged product", "Wrong product delivered", "Product not required"};

    private void returnReasons(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonArray data = new JsonArray();
        for (int i = 0; i < RETURN_REASONS.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", i + 1);
            r.addProperty("reason", RETURN_REASONS[i]);
            data.add(r);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        c.ok(answer);
    }

    /** A multipart order's items, sent as "order_items[i][field]" parts, as the array a JSON order sends. */
    private static JsonArray multipartItems(JsonObject body) {
        JsonArray items = new JsonArray();
        for (int i = 0; body.has("order_items[" + i + "][name]"); i++) {
            JsonObject item = new JsonObject();
            for (String k : new String[] {"name", "sku", "tax", "hsn", "units", "selling_price", "discount"}) {
                JsonElement v = body.get("order_items[" + i + "][" + k + "]");
                if (v != null) item.add(k, v);
            }
            items.add(item);
        }
        return items;
    }

    // ---- channels ----

    /** The seller's channels: the custom channel (base code CS) the app places its own orders on, id = company id, then the stores connected (Shopify: SH). */
    private void channels(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject custom = new JsonObject();
        custom.addProperty("id", user.get("company_id").getAsLong());
        custom.addProperty("name", "CUSTOM");
        custom.addProperty("status", "ACTIVE");
        custom.addProperty("status_code", 1);
        custom.addProperty("base_channel_code", "CS");
        JsonArray data = new JsonArray();
        data.add(custom);
        data.addAll(Store.array(store.company(user).channels));
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        c.ok(answer);
    }

    // ---- orders ----

    private void createOrder(Call c, boolean isReturn) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        Store.Company company = store.company(user);
        JsonElement items = c.body.has("order_items") ? c.body.get("order_items") : multipartItems(c.body);
        // a return's customer is on its pickup side (the seller's address is its shipping side)
        String name = isReturn ? c.b("pickup_customer_name") : c.b("billing_customer_name", "shipping_customer_name", "pickup_customer_name");
        String pincode = isReturn ? c.b("pickup_pincode") : c.b("billing_pincode", "shipping_pincode", "pickup_pincode");
        if (name.isEmpty() || pincode.isEmpty() || items == null || !items.isJsonArray() || items.getAsJsonArray().isEmpty()) {
            c.error(422, "Customer name, pincode and at least one product are required.");
            return;
        }
        int reason = isReturn ? (int) Json.d(c.body, "return_reason") : 0;
        if (isReturn && (reason < 1 || reason > RETURN_REASONS.length)) {
            c.error(422, "Please select a valid return reason.");
            return;
        }
        String pickupId = c.b("pickup_location_id");
        JsonObject pickup = pickupId.isEmpty() ? null : Store.byId(company.pickupAddresses, pickupId);
        if (!pickupId.isEmpty() && pickup == null) {
            c.error(422, "Pickup address not found");
            return;
        }
        long id = store.nextId();
        long shipmentId = store.nextId();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("channel_id", (long) Json.d(c.body, "channel_id"));
        o.addProperty("channel_name", "CUSTOM");
        o.addProperty("base_channel_code", "CS");
        o.addProperty("channel_order_id", c.b("order_id").isEmpty() ? String.valueOf(id) : c.b("order_id"));
        o.addProperty("customer_name", (name + " " + (isReturn ? c.b("pickup_last_name") : c.b("billing_last_name", "shipping_last_name"))).trim());
        o.addProperty("customer_email", c.b("billing_email", "shipping_email"));
        o.addProperty("customer_phone", isReturn ? c.b("pickup_phone") : c.b("billing_phone", "shipping_phone"));
        o.addProperty("customer_address", c.b("billing_address", "shipping_address"));
        o.addProperty("customer_address_2", c.b("billing_address_2", "shipping_address_2"));
        o.addProperty("customer_city", c.b("billing_city", "shipping_city"));
        o.addProperty("customer_state", c.b("billing_state", "shipping_state"));
        o.addProperty("customer_pincode", pincode);
        o.addProperty("customer_country", c.b("billing_country", "shipping_country"));
        if ("HL".equals(c.b("shipping_method"))) { // a hyperlocal order keeps its drop point (the app tells such orders by it)
            o.addProperty("customer_latitude", c.b("latitude"));
            o.addProperty("customer_longitude", c.b("longitude"));
        }
        if (pickup != null) {
            o.addProperty("pickup_location", Json.s(pickup, "pickup_location"));
            o.add("pickup_address_detail", pickup);
        }
        o.addProperty("payment_method", c.b("payment_method"));
        o.addProperty("total", c.b("sub_total"));
        o.addProperty("status", isReturn ? RETURN_PENDING : NEW);
        o.addProperty("status_code", isReturn ? 21 : 1);
        o.addProperty("master_status", isReturn ? RETURN_PENDING : NEW);
        o.addProperty("is_return", isReturn ? 1 : 0);
        if (isReturn) o.addProperty("return_reason", RETURN_REASONS[reason - 1]);
        o.addProperty("is_international", o.get("customer_country").getAsString().matches("(?i)|india") ? 0 : 1);
        o.addProperty("show_zero_discrepency", o.get("is_international").getAsInt() != 1); // Add Package Image: domestic shipments
        o.addProperty("created_at", Json.now());
        o.addProperty("channel_created_at", c.b("order_date").isEmpty() ? Json.now() : c.b("order_date"));
        o.addProperty("updated_at", Json.now());
        JsonArray products = new JsonArray();
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("id", store.nextId());
            p.addProperty("name", Json.s(item, "name"));
            p.addProperty("channel_sku", Json.s(item, "sku"));
            p.addProperty("quantity", (int) Math.max(1, Json.d(item, item.has("units") ? "units" : "quantity")));
            p.addProperty("price", item.has("selling_price") ? Json.s(item, "selling_price") : Json.s(item, "price"));
            p.addProperty("discount", Json.d(item, "discount"));
            p.addProperty("tax", Json.d(item, "tax"));
            p.addProperty("hsn", Json.s(item, "hsn"));
            p.addProperty("category_name", Json.s(item, "category_name"));
            products.add(p);
        }
        o.add("products", products);
        o.add("order_tag", OrderDetailHandlers.tags(store, company, c.b("order_tag")));
        JsonObject shipment = new JsonObject();
        shipment.addProperty("id", shipmentId);
        shipment.addProperty("weight", c.b("weight"));
        shipment.addProperty("length", c.b("length"));
        shipment.addProperty("breadth", c.b("breadth"));
        shipment.addProperty("height", c.b("height"));
        // L x B x H (cm) / 5000, to three decimals, as the app works it out; the courier list rates and the AWB charges the higher weight
        shipment.addProperty("volumetric_weight", Math.round(Json.d(shipment, "length") * Json.d(shipment, "breadth") * Json.d(shipment, "height") / 5) / 1000.0);
        shipment.addProperty("dimensions", c.b("length") + "x" + c.b("breadth") + "x" + c.b("height"));
        shipment.addProperty("awb", "");
        shipment.addProperty("courier", "");
        JsonArray shipments = new JsonArray();
        shipments.add(shipment);
        o.add("shipments", shipments);
        synchronized (company.orders) {
            company.orders.add(o);
        }
        JsonObject r = new JsonObject();
        r.addProperty("order_id", id);
        r.addProperty("shipment_id", shipmentId);
        r.add("channel_order_id", o.get("channel_order_id"));
        r.addProperty("status", Json.s(o, "status"));
        r.add("status_code", o.get("status_code"));
        r.addProperty("onboarding_completed_now", 0);
        r.addProperty("awb_code", "");
        r.addProperty("courier_company_id", "");
        r.addProperty("courier_name", "");
        c.ok(r);
    }

    /** A page of the seller's orders (newest first) that pass the filter, the search and the order-date range (from/to); counts in meta. */
    private void listOrders(Call c, Predicate<JsonObject> filter) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String search = c.q("search") == null ? "" : c.q("search").toLowerCase(Locale.ROOT);
        String payment = c.q("payment_method");
        String from = isoDay(c.q("from")), to = isoDay(c.q("to"));
        // a list's status codes ("filter", filter_by=status): only orders in one of them
        String codes = "status".equals(c.q("filter_by")) && c.q("filter") != null && !c.q("filter").isEmpty() ? "," + c.q("filter") + "," : null;
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).orders)) {
            JsonObject o = e.getAsJsonObject();
            if (!filter.test(o)) continue;
            if (payment != null && !payment.isEmpty() && !payment.equalsIgnoreCase(Json.s(o, "payment_method"))) continue;
            String day = isoDay(Json.s(o, "channel_created_at"));
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            if (codes != null && !codes.contains("," + Json.s(o, "status_code") + ",")) continue;
            if (!search.isEmpty() && !(Json.s(o, "channel_order_id") + " " + Json.s(o, "customer_name") + " "
                    + Json.s(o, "customer_phone") + " " + Json.s(o, "id")).toLowerCase(Locale.ROOT).contains(search)) continue;
            all.add(o);
        }
        c.page(all);
    }

    /** A day as the app sends it (yyyy-MM-dd…, dd MMM yyyy or dd-MMM-yyyy) as yyyy-MM-dd; "" if none. */
    static String isoDay(String date) {
        String d = date == null ? "" : date.trim();
        if (d.matches("\\d{4}-\\d{2}-\\d{2}.*")) return d.substring(0, 10);
        try {
            return java.time.LocalDate.parse(d.replace('-', ' '), java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)).toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The order statuses the seller's orders are in, with how many orders each (StatusResponse). */
    private void statuses(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonArray data = new JsonArray();
        String[][] known = {{"1", NEW}, {"3", ShippingHandlers.READY_TO_SHIP}, {"5", CANCELED}};
        for (String[] k : known) {
            int count = 0;
            for (JsonElement e : Store.array(store.company(user).orders)) {
                if (k[1].equals(Json.s(e.getAsJsonObject(), "status"))) count++;
            }
            JsonObject s = new JsonObject();
            s.addProperty("status_id", Integer.parseInt(k[0]));
            s.addProperty("status_name", k[1]);
            s.addProperty("count", count);
            data.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        c.ok(o);
    }

    private void orderDetail(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject order = Store.byId(store.company(user).orders, c.p("id"));
        if (order == null) {
            c.notFound("Order");
            return;
        }
        JsonObject data = order.deepCopy();
        // the detail names its (first) shipment as one object, as OrderDetailResponse reads it (the list carries all)
        JsonArray shipments = order.getAsJsonArray("shipments");
        if (shipments != null && !shipments.isEmpty()) data.add("shipments", shipments.get(0));
        if (order.has("pickup_address_detail")) data.add("pickup_address", order.get("pickup_address_detail")); // as OrderDetailResponse reads it
        JsonObject o = new JsonObject();
        data.addProperty("created_at", java.time.LocalDateTime.parse(Json.s(order, "created_at").replace(' ', 'T')) // as the detail shows it: "05 Mar 2024 3:07 PM"
                .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy h:mm a", java.util.Locale.ENGLISH)));
        o.add("data", data);
        // a hyperlocal booking's details (HyperlocalHandlers) go under meta, as OrderDetailResponse reads them
        if (data.has("hyperlocal_details")) {
            JsonObject meta = new JsonObject();
            meta.add("hyperlocal_details", data.remove("hyperlocal_details"));
            o.add("meta", meta);
        }
        c.ok(o);
    }

    private void cancelOrders(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        List<JsonObject> orders = store.company(user).orders;
        JsonElement ids = c.body.get("ids");
        JsonArray list = new JsonArray();
        if (ids != null && ids.isJsonArray()) list = ids.getAsJsonArray();
        else if (ids != null && !ids.isJsonNull()) list.add(ids);
        if (list.isEmpty()) {
            c.error(422, "Select at least one order to cancel");
            return;
        }
        for (JsonElement id : list) {
            if (Store.byId(orders, id.getAsString()) == null) {
                c.notFound("Order " + id.getAsString());
                return;
            }
        }
        Store.Company company = store.company(user);
        for (JsonElement id : list) {
            JsonObject o = Store.byId(orders, id.getAsString());
            if (CANCELED.equals(Json.s(o, "status"))) continue;
            // freight taken when a courier was assigned goes back to the wallet
            for (JsonElement sh : o.getAsJsonArray("shipments")) {
                company.balance += Json.d(sh.getAsJsonObject(), "shipping_charges");
                sh.getAsJsonObject().addProperty("shipping_charges", 0);
            }
            o.addProperty("status", CANCELED);
            o.addProperty("status_code", 5);
            o.addProperty("master_status", CANCELED);
            o.addProperty("updated_at", Json.now());
            o.addProperty("cancellation_reason", c.b("reason"));
        }
        c.done("Order(s) cancelled successfully", null);
    }

    // ---- customers ----

    private void addCustomer(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String phone = c.b("phone", "mobile");
        if (c.b("fname").isEmpty() || phone.isEmpty()) {
            c.error(422, "First name and phone are required.");
            return;
        }
        List<JsonObject> customers = store.company(user).customers;
        JsonObject customer = null;
        synchronized (customers) {
            for (JsonObject o : customers) if (phone.equals(Json.s(o, "mobile"))) customer = o;
        }
        boolean isNew = customer == null;
        if (isNew) {
            customer = new JsonObject();
            customer.addProperty("id", store.nextId());
            customer.addProperty("fname", c.b("fname"));
            customer.addProperty("lname", c.b("lname"));
            customer.addProperty("mobile", phone);
            customer.addProperty("mobile_no", phone);
            customer.addProperty("alternate_phone", c.b("alternate_phone"));
            customer.addProperty("email", c.b("email"));
            customer.addProperty("created_at", Json.now());
            customer.addProperty("channel", "CUSTOM");
            customer.addProperty("available_on", "CUSTOM");
            customer.addProperty("isNewCustomer", false);
            customer.addProperty("primaryPincode", c.b("pincode"));
            customer.add("addresses", new JsonArray());
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", store.nextId());
        address.addProperty("customer_id", customer.get("id").getAsLong());
        Json.copy(c.body, address, "address1", "address2", "pincode", "city", "state", "country",
                "customer_latitude", "customer_longitude");
        address.addProperty("name", (c.b("fname") + " " + c.b("lname")).trim());
        address.addProperty("phone", phone);
        customer.getAsJsonArray("addresses").add(address);
        if (isNew) {
            // the first address is the primary one: CustomerListData.address (text), primary_address
            customer.addProperty("address", String.join(", ", c.b("address1"), c.b("address2"), c.b("city"),
                    c.b("state"), c.b("pincode")).replaceAll("(, )+", ", ").replaceAll("^, |, $", ""));
            customer.add("primary_address", address);
            synchronized (customers) {
                customers.add(customer);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("message", isNew ? "Customer added successfully" : "Address added successfully");
        r.addProperty("status", true); // CustomerAddResponse reads status and customer_id at the top
        r.addProperty("customer_id", customer.get("id").getAsString());
        r.add("data", customer);
        r.add("customer", customer);
        c.ok(r);
    }

    private void listCustomers(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String filter = c.q("filter") == null ? "" : c.q("filter").toLowerCase(Locale.ROOT);
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).customers)) {
            JsonObject o = e.getAsJsonObject();
            String text = (Json.s(o, "fname") + " " + Json.s(o, "lname") + " " + Json.s(o, "mobile") + " "
                    + Json.s(o, "email")).toLowerCase(Locale.ROOT);
            if (filter.isEmpty() || text.contains(filter)) all.add(o);
        }
        c.page(all);
    }

    private void customerDetail(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject customer = Store.byId(store.company(user).customers, c.p("customer_id"));
        if (customer == null) {
            c.notFound("Customer");
            return;
        }
        JsonObject o = new JsonObject();
        o.add("customer", customer);
        c.ok(o);
    }

    private void customerAddresses(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject customer = Store.byId(store.company(user).customers, c.p("id"));
        if (customer == null) c.notFound("Customer");
        else c.ok(customer.getAsJsonArray("addresses"));
    }

    /** n0 {fname, lname, email}: the customer's name and e-mail (the phone stays: it tells the customer apart). */
    // ---- pickup addresses ----

    private void addPickupAddress(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String location = c.b("pickup_location").trim();
        if (location.isEmpty() || c.b("address").isEmpty() || c.b("pin_code").isEmpty() || c.b("phone").isEmpty()) {
            c.error(422, "Pickup location, address, pincode and phone are required.");
            return;
        }
        List<JsonObject> addresses = store.company(user).pickupAddresses;
        synchronized (addresses) {
            for (JsonObject a : addresses) {
                if (location.equalsIgnoreCase(Json.s(a, "pickup_location"))) {
                    c.error(422, "The pickup location has already been taken.");
                    return;
                }
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", store.nextId());
        a.addProperty("company_id", user.get("company_id").getAsLong());
        a.addProperty("pickup_location", location);
        Json.copy(c.body, a, "name", "email", "phone", "alternate_phone", "address", "address_2", "city", "state",
                "country", "instruction", "tag", "tag_value", "lat", "long");
        a.addProperty("pin_code", c.b("pin_code"));
        a.addProperty("phone_verified", 1);
        synchronized (addresses) {
            a.addProperty("status", addresses.isEmpty() ? 2 : 1); // the first address is the primary one (2), the others active (1)
            addresses.add(a);
        }
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("message", "Pickup address added");
        r.add("address", a);
        c.ok(r);
    }

    /**
     * An edit of a pickup address (EditPickupAddressRequest from its form, or jo.r0 once its number is verified
     * by OTP: is_number_verified): the fields sent, by id; a new number not verified is unverified (phone_verified 0).
     */
    private void editPickupAddress(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        List<JsonObject> addresses = store.company(user).pickupAddresses;
        JsonObject a = Store.byId(addresses, c.b("id"));
        if (a == null) {
            c.notFound("Pickup address");
            return;
        }
        String location = c.b("pickup_location_new", "pickup_location").trim();
        synchronized (addresses) {
            for (JsonObject other : addresses) {
                if (other != a && location.equalsIgnoreCase(Json.s(other, "pickup_location"))) {
                    c.error(422, "The pickup location has already been taken.");
                    return;
                }
            }
        }
        String phone = c.b("phone").trim();
        if (!phone.isEmpty() && !phone.matches("[6-9][0-9]{9}")) {
            c.error(422, "The phone must be a valid 10 digit number.");
            return;
        }
        if (!phone.isEmpty() && !phone.equals(Json.s(a, "phone"))) a.addProperty("phone_verified", 0);
        if ("true".equals(c.b("is_number_verified"))) a.addProperty("phone_verified", 1);
        if (!location.isEmpty()) a.addProperty("pickup_location", location);
        for (String k : new String[] {"name", "email", "phone", "alternate_phone", "address", "address_2", "pin_code", "city", "state",
                "country", "instruction", "tag", "tag_value", "rto_address_id"}) {
            // the form sends its empty lines as ""; the required ones stay as they were
            if (c.body.has(k) && !c.body.get(k).isJsonNull() && (!c.b(k).isBlank() || k.equals("address_2") || k.equals("alternate_phone"))) a.add(k, c.body.get(k));
        }
        c.done("Pickup address updated", a);
    }

    /** PickupAddressResponse (data.shipping_address + meta) and PickupAddress (the same fields at the top). */
    private void listPickupAddresses(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String search = c.q("search") == null ? "" : c.q("search").toLowerCase(Locale.ROOT);
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).pickupAddresses)) {
            JsonObject a = e.getAsJsonObject();
            if (search.isEmpty() || (Json.s(a, "pickup_location") + " " + Json.s(a, "address") + " " + Json.s(a, "city"))
                    .toLowerCase(Locale.ROOT).contains(search)) all.add(a);
        }
        int perPage = Math.max(1, c.qInt("per_page", 15));
        int page = Math.max(1, c.qInt("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) items.add(all.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("allow_more", 1);
        data.addProperty("is_blackbox_seller", false);
        data.addProperty("company_name", Json.s(user, "company_name"));
        data.add("shipping_address", items);
        JsonObject links = new JsonObject();
        if (page * perPage < all.size()) links.addProperty("next", c.base() + c.path + "?page=" + (page + 1));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", all.size());
        pagination.addProperty("count", items.size());
        pagination.addProperty("per_page", perPage);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", Math.max(1, (all.size() + perPage - 1) / perPage));
        pagination.add("links", links);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject o = data.deepCopy();
        o.add("data", data);
        o.add("meta", meta);
        c.ok(o);
    }

    /** ActivePickupAddressList: {"data": [addresses]}, less the ones switched off (status 0). */
    private void activePickupAddresses(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonArray active = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).pickupAddresses)) if (!"0".equals(Json.s(e.getAsJsonObject(), "status"))) active.add(e);
        JsonObject o = new JsonObject();
        o.add("data", active);
        c.ok(o);
    }
}
