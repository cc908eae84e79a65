// Stand-in for the app's backend (test code): the second half of the orders part. The global search
// over the seller's orders (by channel order id, AWB, customer phone or email), as
// revamp/datasource/SuspendService.globalSearchWithType asks it and com.microsoft.clarity.ko.r2 reads it;
// a shipment's e-way bill details and history, and saving its e-way bill (ko.e2, ro.j); editing an
// order's delivery details, the full edit or only the address lines (jo.m0, AddressOnlyUpdateRequest);
// the postcode lookup of the address forms (responses.AddressLookupResponse), which knows the pincodes
// of the seller's own pickup addresses, customer addresses and orders; the countries an address can
// be in (the JDK's ISO country list) and a country's states (those the seller's own addresses name);
// updating one address of a customer (AddCustomerRequestWithLocation).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Locale;

final class OrderExtraHandlers {
    private final Store store;

    OrderExtraHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("GET", "/v1/global/search", this::globalSearch);
        s.on("GET", "/v1/app/shipments/{id}/eway-details", this::ewayDetails);
        s.on("POST", "/v1/app/shipments/{id}/save-eway-details", this::saveEway);
        s.on("POST", "/v1/orders/address/update", this::updateDeliveryDetails);
        s.on("GET", "/v1/app/postcode/details", this::postcodeDetails);
        s.on("GET", "/v1/app/countries", this::countries);
        s.on("PUT", "/v1/app/customers/update/{customer_id}/address/{address_id}", this::updateCustomerAddress);
        s.on("GET", "/v1/app/countries/show/{id}", this::states);
    }

    /**
     * data.channel_order_id [{id, channel_order_id}], data.awb [{id, awb, order_id}] and data.customers
     * [{customer_email, customer_phone, order_id}] of the orders matching query_string; "type" narrows
     * the search to one of them ("order", "awb", "customer_email", "customer_phone"; empty: all), and
     * page / per_page page each list.
     */
    private void globalSearch(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String q = c.q("query_string") == null ? "" : c.q("query_string").trim().toLowerCase(Locale.ROOT);
        String type = c.q("type") == null ? "" : c.q("type");
        JsonArray orders = new JsonArray();
        JsonArray awbs = new JsonArray();
        JsonArray customers = new JsonArray();
        if (!q.isEmpty()) {
            for (JsonElement e : Store.array(store.company(user).orders)) {
                JsonObject o = e.getAsJsonObject();
                if ((type.isEmpty() || type.equals("order"))
                        && Json.s(o, "channel_order_id").toLowerCase(Locale.ROOT).contains(q)) {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", Json.s(o, "id"));
                    r.addProperty("channel_order_id", Json.s(o, "channel_order_id"));
                    orders.add(r);
                }
                if (type.isEmpty() || type.equals("awb")) {
                    for (JsonElement sh : o.getAsJsonArray("shipments")) {
                        String awb = Json.s(sh.getAsJsonObject(), "awb");
                        if (!awb.isEmpty() && awb.toLowerCase(Locale.ROOT).contains(q)) {
                            JsonObject r = new JsonObject();
                            r.addProperty("id", Json.s(o, "id"));
                            r.addProperty("awb", awb);
                            r.addProperty("order_id", o.get("id").getAsLong());
                            awbs.add(r);
                        }
                    }
                }
                boolean byEmail = (type.isEmpty() || type.equals("customer_email"))
                        && Json.s(o, "customer_email").toLowerCase(Locale.ROOT).contains(q);
                boolean byPhone = (type.isEmpty() || type.equals("customer_phone"))
                        && Json.s(o, "customer_phone").contains(q);
                if (byEmail || byPhone) {
                    JsonObject r = new JsonObject();
                    r.addProperty("customer_email", byEmail ? Json.s(o, "customer_email") : "");
                    r.addProperty("customer_phone", byPhone ? Json.s(o, "customer_phone") : "");
                    r.addProperty("order_id", o.get("id").getAsLong());
                    customers.add(r);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("channel_order_id", page(c, orders));
        data.add("awb", page(c, awbs));
        data.add("customers", page(c, customers));
        JsonObject r = new JsonObject();
        r.add("data", data);
        c.ok(r);
    }

    private static JsonArray page(Call c, JsonArray all) {
        int perPage = Math.max(1, c.qInt("per_page", 15));
        int page = Math.max(1, c.qInt("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) items.add(all.get(i));
        return items;
    }

    // ---- e-way bills ----

    /** The order holding the seller's shipment with this id, or null. */
    private JsonObject orderOfShipment(JsonObject user, String shipmentId) {
        for (JsonElement e : Store.array(store.company(user).orders)) {
            for (JsonElement sh : e.getAsJsonObject().getAsJsonArray("shipments")) {
                if (Json.s(sh.getAsJsonObject(), "id").equals(shipmentId)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject shipment(JsonObject order, String shipmentId) {
        for (JsonElement sh : order.getAsJsonArray("shipments")) {
            if (Json.s(sh.getAsJsonObject(), "id").equals(shipmentId)) return sh.getAsJsonObject();
        }
        return null;
    }

    private void ewayDetails(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject order = orderOfShipment(user, c.p("id"));
        if (order == null) {
            c.notFound("Shipment");
            return;
        }
        JsonObject sh = shipment(order, c.p("id"));
        JsonObject d = new JsonObject();
        d.addProperty("awb", Json.s(sh, "awb"));
        d.addProperty("invoice_no", Json.s(order, "channel_order_id"));
        d.addProperty("is_rto", order.get("is_return").getAsInt() == 1);
        Json.copy(sh, d, "eway_bill_number", "eway_bill_url", "eway_bill_invoice");
        d.add("eway_history", sh.has("eway_history") ? sh.get("eway_history") : new JsonArray());
        c.ok(d);
    }

    /** Multipart: eway_bill_number (12 digits), use_cylezo_invoice, the e-way bill and invoice files. */
    private void saveEway(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject order = orderOfShipment(user, c.p("id"));
        if (order == null) {
            c.notFound("Shipment");
            return;
        }
        String number = c.b("eway_bill_number");
        if (!number.matches("\\d{12}")) {
            c.error(422, "The eway bill number must be 12 digits.");
            return;
        }
        if (c.b("eway_bill").isEmpty() || c.b("eway_bill_invoice").isEmpty()) {
            c.error(422, "The eway bill and its invoice are required.");
            return;
        }
        JsonObject sh = shipment(order, c.p("id"));
        String url = c.base() + "/files/" + c.p("id") + "/";
        sh.addProperty("eway_bill_number", number);
        sh.addProperty("eway_bill_url", url + c.b("eway_bill"));
        sh.addProperty("eway_bill_invoice", url + c.b("eway_bill_invoice"));
        JsonObject h = new JsonObject();
        h.addProperty("uploaded_by", Json.s(user, "email"));
        h.addProperty("eway_bill_url", url + c.b("eway_bill"));
        h.addProperty("eway_bill_date", Json.now());
        h.addProperty("eway_bill_number", number);
        h.addProperty("eway_bill_invoice", url + c.b("eway_bill_invoice"));
        h.addProperty("is_rto", order.get("is_return").getAsInt() == 1);
        if (!sh.has("eway_history")) sh.add("eway_history", new JsonArray());
        sh.getAsJsonArray("eway_history").add(h);
        c.done("Eway bill saved", null);
    }

    // ---- delivery details ----

    /** The address lines only, or with edit_data the whole delivery details of the order. */
    private void updateDeliveryDetails(Call c) throws IOException {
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
        boolean all = "true".equals(c.b("edit_data")) || "1".equals(c.b("edit_data"));
        String address = c.b(all ? "shipping_address" : "address");
        if (address.isEmpty()) {
            c.error(422, "The address field is required.");
            return;
        }
        order.addProperty("customer_address", address);
        order.addProperty("customer_address_2", c.b(all ? "shipping_address_2" : "address_2"));
        if (all) {
            order.addProperty("customer_name", c.b("shipping_customer_name"));
            order.addProperty("customer_phone", c.b("shipping_phone"));
            order.addProperty("customer_email", c.b("shipping_email"));
            order.addProperty("customer_city", c.b("shipping_city"));
            order.addProperty("customer_state", c.b("shipping_state"));
            order.addProperty("customer_pincode", c.b("shipping_pincode"));
            order.addProperty("customer_country", c.b("shipping_country"));
        }
        order.addProperty("updated_at", Json.now());
        c.done("Delivery details updated", null);
    }

    // ---- postcode lookup ----

    private void postcodeDetails(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String pin = c.q("postcode") == null ? "" : c.q("postcode").trim();
        Store.Company company = store.company(user);
        JsonObject found = null;
        for (JsonElement e : Store.array(company.pickupAddresses)) {
            JsonObject a = e.getAsJsonObject();
            if (found == null && pin.equals(Json.s(a, "pin_code"))) found = place(pin, Json.s(a, "city"), Json.s(a, "state"), Json.s(a, "country"));
        }
        for (JsonElement e : Store.array(company.customers)) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("addresses")) {
                JsonObject o = a.getAsJsonObject();
                if (found == null && pin.equals(Json.s(o, "pincode"))) found = place(pin, Json.s(o, "city"), Json.s(o, "state"), Json.s(o, "country"));
            }
        }
        for (JsonElement e : Store.array(company.orders)) {
            JsonObject o = e.getAsJsonObject();
            if (found == null && pin.equals(Json.s(o, "customer_pincode")) && !Json.s(o, "customer_city").isEmpty()) {
                found = place(pin, Json.s(o, "customer_city"), Json.s(o, "customer_state"), Json.s(o, "customer_country"));
            }
        }
        if (found == null) {
            c.error(404, "Invalid pincode");
            return;
        }
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.add("postcode_details", found);
        c.ok(r);
    }

    private static JsonObject place(String pin, String city, String state, String country) {
        JsonObject p = new JsonObject();
        p.addProperty("postcode", pin);
        p.addProperty("city", city);
        p.addProperty("state", state);
        p.addProperty("country", country.isEmpty() ? "India" : country);
        return p;
    }

    // ---- countries and states ----

    /** The ISO countries (CountryResponse): id, name, iso codes; ids follow the ISO list's order. */
    private static JsonArray countryList() {
        JsonArray data = new JsonArray();
        String[] codes = Locale.getISOCountries();
        for (int i = 0; i < codes.length; i++) {
            Locale l = new Locale("", codes[i]);
            JsonObject c = new JsonObject();
            c.addProperty("id", i + 1);
            c.addProperty("name", l.getDisplayCountry(Locale.ENGLISH));
            c.addProperty("iso_code_2", codes[i]);
            c.addProperty("iso_code_3", l.getISO3Country());
            c.addProperty("isd_code", "");
            c.addProperty("postcode_required", 1);
            c.addProperty("status", 1);
            data.add(c);
        }
        return data;
    }

    private void countries(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonObject r = new JsonObject();
        r.addProperty("status", 200);
        r.add("data", countryList());
        c.ok(r);
    }

    /** RegionResponse: the states named by the seller's orders, customer and pickup addresses in that country. */
    private void states(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject country = null;
        for (JsonElement e : countryList()) if (Json.s(e.getAsJsonObject(), "id").equals(c.p("id"))) country = e.getAsJsonObject();
        if (country == null) {
            c.notFound("Country");
            return;
        }
        String name = Json.s(country, "name");
        java.util.TreeSet<String> names = new java.util.TreeSet<>();
        Store.Company company = store.company(user);
        for (JsonElement e : Store.array(company.orders)) {
            JsonObject o = e.getAsJsonObject();
            if (name.equalsIgnoreCase(Json.s(o, "customer_country")) && !Json.s(o, "customer_state").isEmpty()) names.add(Json.s(o, "customer_state"));
        }
        for (JsonElement e : Store.array(company.customers)) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("addresses")) {
                JsonObject o = a.getAsJsonObject();
                if (name.equalsIgnoreCase(Json.s(o, "country")) && !Json.s(o, "state").isEmpty()) names.add(Json.s(o, "state"));
            }
        }
        for (JsonElement e : Store.array(company.pickupAddresses)) {
            JsonObject o = e.getAsJsonObject();
            if (name.equalsIgnoreCase(Json.s(o, "country")) && !Json.s(o, "state").isEmpty()) names.add(Json.s(o, "state"));
        }
        JsonArray data = new JsonArray();
        int id = 1;
        for (String n : names) {
            JsonObject s = new JsonObject();
            s.addProperty("id", id++);
            s.addProperty("name", n);
            data.add(s);
        }
        JsonObject r = new JsonObject();
        r.addProperty("status", 200);
        r.add("data", data);
        c.ok(r);
    }

    // ---- customer addresses ----

    private void updateCustomerAddress(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject customer = Store.byId(store.company(user).customers, c.p("customer_id"));
        JsonObject address = null;
        if (customer != null) {
            for (JsonElement a : customer.getAsJsonArray("addresses")) {
                if (Json.s(a.getAsJsonObject(), "id").equals(c.p("address_id"))) address = a.getAsJsonObject();
            }
        }
        if (address == null) {
            c.notFound("Customer address");
            return;
        }
        if (c.b("address1").isEmpty() || c.b("pincode").isEmpty()) {
            c.error(422, "The address and pincode fields are required.");
            return;
        }
        Json.copy(c.body, address, "address1", "address2", "pincode", "city", "state", "country",
                "customer_latitude", "customer_longitude");
        c.done("Address updated successfully", address);
    }
}
