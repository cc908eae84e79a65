// Stand-in for the app's backend (test code): the second half of the orders part. The global search
// over the seller's orders (by channel order id, AWB, customer phone or email), as
// revamp/datasource/SuspendService.globalSearchWithType asks it and com.microsoft.clarity.ko.GlobalSearchPageResponse reads it;
// a shipment's e-way bill details and history, and saving its e-way bill (ko.e2, ro.j); editing an
// order's delivery details, the full edit or only the address lines (jo.m0, AddressOnlyUpdateRequest);
// the postcode lookup of the address forms (responses.AddressLookupResponse), which knows the pincodes
// of the seller's own pickup addresses, customer addresses, orders, hyperlocal delivery addresses and billing address; the countries an address can
// be in (the JDK's ISO country list), a country's states (those the seller's own addresses name and the country's
// ISO 3166-2 subdivisions, from Debian's iso-codes) and the currencies an international order can be priced in (those
// of the JDK's ISO countries);
// updating one address of a customer (AddCustomerRequestWithLocation); the place of a postcode abroad, from the
// seller's own addresses in that country; Add Order's product-name suggestions (the products the seller's orders
// hold) and a product's package (from the latest order of it alone); an international order's invoice.
// The seller's ONDC catalogue (the catalogue hosts the app names in full, sent here by the endpoint setting): adding
// a product (OndcAddProductFragment's keys), the product list filtered by category, sub-category and
// validation status (SuspendService.getOndcProducts, ProductListResponse), one product
// (OndcProductDetailResponse) and the categories the seller's products name (OndcCategoryResponse).
// The dashboard reports (the report hosts DashboardViewModel names in full): counts and sums computed
// from the seller's orders and shipments held here (ko.u1, r1, e5, u6, z5, h4); the seller's freight invoices, one a
// month of the freight charged (InvoiceListResponse). A booked pickup counts
// as the shipment's pickup on its booked date; this stand-in never delivers, so delivered counts are 0.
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

    private BackendServer server;

    void register(BackendServer s) {
        server = s;
        s.on("GET", "/v1/global/search", this::globalSearch);
        s.on("GET", "/v1/app/shipments/{id}/eway-details", this::ewayDetails);
        s.on("POST", "/v1/app/shipments/{id}/save-eway-details", this::saveEway);
        s.on("POST", "/v1/shipments/add-package-images", this::addPackageImage);
        s.on("POST", "/v1/orders/address/update", this::updateDeliveryDetails);
        s.on("GET", "/v1/app/postcode/details", this::postcodeDetails);
        s.on("GET", "/v1/app/countries", this::countries);
        s.on("PUT", "/v1/app/customers/update/{customer_id}/address/{address_id}", this::updateCustomerAddress);
        s.on("PUT", "/v1/app/customers/update/{customer_id}", this::updateCustomer);
        s.on("GET", "/v1/app/countries/show/{id}", this::states);
        s.on("GET", "/v1/orders/currencies", this::currencies);
        s.on("GET", "/v1/countries/location/{country_iso}/{pincode}", this::foreignPostcode);
        s.on("POST", "/v1/listings/search", this::productSuggestions);
        s.on("GET", "/v1/app/product-weight-freeze/status/{product_id}", this::productWeight);
        s.on("POST", "/v1/orders/international/print/invoice", this::internationalInvoice);

        s.on("POST", "/v1/catalog/create-catalog", this::addProduct);
        s.on("GET", "/v1/catalog/multichannel", this::products);
        s.on("GET", "/v1/catalog/get-catalog", this::product);
        s.on("GET", "/v1/catalog/get-category", this::categories);

        s.on("GET", "/api/orders-data", this::orderSummary);
        s.on("GET", "/v1/app/account/details/frieght-charges", this::freightCharges);
        s.on("GET", "/v1/app/account/details/client_invoices", this::freightInvoices);
        s.on("GET", "/api/getrevenuedata", this::revenue);
        s.on("GET", "/v1/dashboard/todaydata", this::todayOrders);
        s.on("GET", "/api/2.0/shipment/details", this::shipmentCounts);
        s.on("GET", "/api/2.0/courier/report", this::courierReport);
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

    /**
     * One package image of a shipment (multipart: shipment_id, name = its kind, the image in a part of that name;
     * ImageAddResponse): kept in the shipment's package_images, and its order then has them (is_package_images_exists).
     */
    private void addPackageImage(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String id = c.b("shipment_id"), kind = c.b("name");
        JsonObject order = orderOfShipment(user, id);
        if (order == null) {
            c.notFound("Shipment");
            return;
        }
        if (kind.isEmpty() || c.b(kind).isEmpty()) {
            c.error(422, "The image is required.");
            return;
        }
        JsonObject sh = shipment(order, id);
        if (!sh.has("package_images")) sh.add("package_images", new JsonObject());
        String path = c.base() + "/files/" + id + "/" + kind + "/" + c.b(kind);
        sh.getAsJsonObject("package_images").addProperty(kind, path);
        order.addProperty("is_package_images_exists", true);
        JsonObject r = new JsonObject();
        r.addProperty("path", path);
        c.ok(r);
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
        for (JsonObject a : new java.util.ArrayList<>(HyperlocalHandlers.of(server).addressesOf(user))) {
            if (found == null && pin.equals(Json.s(a, "pincode")) && !Json.s(a, "state").isEmpty()) found = place(pin, Json.s(a, "city"), Json.s(a, "state"), Json.s(a, "country"));
        }
        JsonObject billing = company.details;
        if (found == null && pin.equals(Json.s(billing, "billing_pin_code")) && !Json.s(billing, "billing_state").isEmpty()) {
            found = place(pin, Json.s(billing, "billing_city"), Json.s(billing, "billing_state"), Json.s(billing, "billing_country"));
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
        JsonArray locality = new JsonArray(); // the places the pincode serves: here, its city
        locality.add(city);
        p.add("locality", locality);
        p.addProperty("city", city);
        p.addProperty("state", state);
        p.addProperty("country", country.isEmpty() ? "India" : country);
        return p;
    }

    /**
     * The place of a postcode abroad (InternationalPincodeResponse: status 200, data [{type 1: state}, {type 2: city}]),
     * from the seller's own orders, customer and pickup addresses in that country (ISO code); no other source is
     * at hand, so a postcode none of them holds is not found.
     */
    private void foreignPostcode(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String iso = c.p("country_iso").toUpperCase(Locale.ROOT), pin = c.p("pincode").trim();
        String country = java.util.Arrays.asList(Locale.getISOCountries()).contains(iso) ? new Locale("", iso).getDisplayCountry(Locale.ENGLISH) : "";
        Store.Company company = store.company(user);
        String[] found = null;
        for (JsonElement e : Store.array(company.orders)) {
            JsonObject o = e.getAsJsonObject();
            if (found == null && country.equalsIgnoreCase(Json.s(o, "customer_country")) && pin.equalsIgnoreCase(Json.s(o, "customer_pincode"))) {
                found = new String[] {Json.s(o, "customer_state"), Json.s(o, "customer_city")};
            }
        }
        for (JsonElement e : Store.array(company.customers)) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("addresses")) {
                JsonObject o = a.getAsJsonObject();
                if (found == null && country.equalsIgnoreCase(Json.s(o, "country")) && pin.equalsIgnoreCase(Json.s(o, "pincode"))) {
                    found = new String[] {Json.s(o, "state"), Json.s(o, "city")};
                }
            }
        }
        for (JsonElement e : Store.array(company.pickupAddresses)) {
            JsonObject o = e.getAsJsonObject();
            if (found == null && country.equalsIgnoreCase(Json.s(o, "country")) && pin.equalsIgnoreCase(Json.s(o, "pin_code"))) {
                found = new String[] {Json.s(o, "state"), Json.s(o, "city")};
            }
        }
        if (found == null || country.isEmpty()) {
            c.error(404, "Postcode not found");
            return;
        }
        JsonArray data = new JsonArray();
        for (int type = 1; type <= 2; type++) {
            JsonObject place = new JsonObject();
            place.addProperty("type", type);
            place.addProperty("name", found[type - 1]);
            data.add(place);
        }
        JsonObject r = new JsonObject();
        r.addProperty("status", 200);
        r.add("data", data);
        c.ok(r);
    }

    // ---- product suggestions ----

    /** {query}: the products the seller's orders hold whose name has it (ko.y4, newest first, one a name; its id is the latest order's product). */
    private void productSuggestions(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String q = (c.b("query").isEmpty() && c.q("query") != null ? c.q("query") : c.b("query")).trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        java.util.Set<String> names = new java.util.HashSet<>();
        for (JsonElement e : Store.array(store.company(user).orders)) {
            for (JsonElement pe : e.getAsJsonObject().getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                String name = Json.s(p, "name");
                if (!name.toLowerCase(Locale.ROOT).contains(q) || !names.add(name.toLowerCase(Locale.ROOT))) continue;
                JsonObject s = new JsonObject();
                s.addProperty("id", Json.s(p, "id"));
                s.addProperty("name", name);
                s.addProperty("sku", Json.s(p, "channel_sku"));
                s.addProperty("hsn", Json.s(p, "hsn"));
                s.addProperty("tax", Json.s(p, "tax"));
                s.addProperty("selling_price", Json.s(p, "price"));
                s.addProperty("category_name", Json.s(p, "category_name"));
                s.addProperty("search", q);
                found.add(s);
            }
        }
        c.ok(found);
    }

    /**
     * ProductWeightResponse {message, response {weight, dimensions {length, width, height}}}: the package of the
     * latest order that held this product alone, one unit; none such, not found.
     */
    private void productWeight(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String name = null;
        JsonObject shipment = null;
        for (JsonElement e : Store.array(store.company(user).orders)) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("products")) {
                if (Json.s(p.getAsJsonObject(), "id").equals(c.p("product_id"))) name = Json.s(p.getAsJsonObject(), "name");
            }
        }
        for (JsonElement e : Store.array(store.company(user).orders)) {
            JsonArray products = e.getAsJsonObject().getAsJsonArray("products");
            JsonObject only = products.size() == 1 ? products.get(0).getAsJsonObject() : null;
            if (shipment == null && only != null && only.get("quantity").getAsInt() == 1 && Json.s(only, "name").equalsIgnoreCase(name)) {
                shipment = e.getAsJsonObject().getAsJsonArray("shipments").get(0).getAsJsonObject();
            }
        }
        if (shipment == null || Json.d(shipment, "weight") <= 0) {
            c.error(404, "No weight saved for this product");
            return;
        }
        JsonObject dimensions = new JsonObject();
        dimensions.addProperty("length", Json.s(shipment, "length"));
        dimensions.addProperty("width", Json.s(shipment, "breadth"));
        dimensions.addProperty("height", Json.s(shipment, "height"));
        JsonObject weight = new JsonObject();
        weight.addProperty("weight", Json.s(shipment, "weight"));
        weight.add("dimensions", dimensions);
        JsonObject r = new JsonObject();
        r.addProperty("message", "Product weight");
        r.add("response", weight);
        c.ok(r);
    }

    /** {order_ids, shipment_ids} of international orders: InvoiceResponse {is_invoice_created, invoice_url (one file for all)}. */
    private void internationalInvoice(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonElement ids = c.body.get("order_ids");
        java.util.List<String> names = new java.util.ArrayList<>();
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject order = Store.byId(store.company(user).orders, id.getAsString());
            if (order == null) {
                c.notFound("Order " + id.getAsString());
                return;
            }
            if (order.get("is_international").getAsInt() != 1) {
                c.error(422, "Order " + Json.s(order, "channel_order_id") + " is not an international order");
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

    /** The currencies of the ISO countries (lo.a: status, data.currency), by code. */
    private void currencies(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        java.util.TreeSet<String> codes = new java.util.TreeSet<>();
        for (String country : Locale.getISOCountries()) {
            java.util.Currency currency = java.util.Currency.getInstance(new Locale("", country));
            if (currency != null) codes.add(currency.getCurrencyCode());
        }
        JsonArray currency = new JsonArray();
        for (String code : codes) currency.add(code);
        JsonObject data = new JsonObject();
        data.add("currency", currency);
        c.report(data);
    }

    private static JsonArray subdivisions;

    /** The first-level subdivisions of ISO 3166-2 as Debian's iso-codes lists them; none where it is not installed. */
    private static synchronized JsonArray subdivisions() {
        if (subdivisions == null) {
            subdivisions = new JsonArray();
            try (java.io.Reader in = java.nio.file.Files.newBufferedReader(java.nio.file.Paths.get("/usr/share/iso-codes/json/iso_3166-2.json"))) {
                subdivisions = com.google.gson.JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("3166-2");
            } catch (IOException e) {
                // the states the seller's own addresses name only
            }
        }
        return subdivisions;
    }

    /** RegionResponse: the states named by the seller's orders, customer and pickup addresses in that country, and its ISO 3166-2 subdivisions. */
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
        for (JsonElement e : subdivisions()) {
            JsonObject o = e.getAsJsonObject();
            if (Json.s(o, "code").startsWith(Json.s(country, "iso_code_2") + "-") && !o.has("parent")) names.add(Json.s(o, "name"));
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

    /** The customer detail's edit: the customer's name and e-mail. */
    private void updateCustomer(Call c) throws IOException {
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
        if (c.b("fname").isEmpty()) {
            c.error(422, "The first name field is required.");
            return;
        }
        Json.copy(c.body, customer, "fname", "lname", "email");
        c.done("Customer updated successfully", null);
    }

    // ---- ONDC catalogue ----

    /** by company id: the seller's catalogue products, as ProductListResponse's items (OndcProduct) read them */
    private final java.util.Map<Long, java.util.List<JsonObject>> products = new java.util.concurrent.ConcurrentHashMap<>();

    private java.util.List<JsonObject> productsOf(JsonObject user) {
        return products.computeIfAbsent(user.get("company_id").getAsLong(), k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>()));
    }

    private static String amount(double v) {
        return java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    private static JsonObject price(double v) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", amount(v));
        p.addProperty("currency", "INR");
        return p;
    }

    /** The add-product form: product_name and category required; the product starts enabled and pending ONDC validation (0). */
    private void addProduct(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (c.b("product_name").isBlank() || c.b("category").isBlank()) {
            c.error(422, "The product name and category are required.");
            return;
        }
        String id = String.valueOf(store.nextId());
        String sku = "SKU" + id;
        JsonObject ondc = new JsonObject();
        ondc.addProperty("commission", 0);
        ondc.add("cost_price", price(Json.d(c.body, "ondc_cost_price")));
        ondc.addProperty("discount", 0);
        ondc.addProperty("is_enabled", true);
        ondc.add("offer_price", price(Json.d(c.body, "ondc_offer_price")));
        ondc.addProperty("updated_at", Json.now());
        ondc.addProperty("validation_status", 0);
        JsonObject platform = new JsonObject();
        platform.add("ondc", ondc);
        JsonObject variant = new JsonObject();
        variant.addProperty("_id", String.valueOf(store.nextId()));
        variant.add("mrp", price(Json.d(c.body, "ondc_cost_price")));
        variant.addProperty("title", c.b("product_name"));
        variant.addProperty("status", 1);
        variant.addProperty("sku", sku);
        variant.add("platform_settings", platform);
        variant.addProperty("available_quantity", (int) Math.max(0, Json.d(c.body, "available_quantity")));
        variant.addProperty("created_at", Json.now());
        variant.addProperty("descriptions", c.b("short_description"));
        variant.add("images", new JsonArray());
        variant.addProperty("net_quantity", "");
        variant.addProperty("updated_at", Json.now());
        JsonObject tax = new JsonObject();
        tax.addProperty("name", "GST");
        tax.addProperty("percentage", amount(Json.d(c.body, "tax_percentage")));
        tax.addProperty("type", "percentage");
        JsonArray taxes = new JsonArray();
        taxes.add(tax);
        JsonObject p = new JsonObject();
        p.addProperty("_id", id);
        p.addProperty("category", c.b("category"));
        p.addProperty("sub_category", c.b("subcategory"));
        p.addProperty("name", c.b("product_name"));
        p.addProperty("title", c.b("product_name"));
        p.addProperty("sku", sku);
        p.addProperty("company_id", Json.s(user, "company_id"));
        p.addProperty("short_desc", c.b("short_description"));
        p.addProperty("long_desc", c.b("short_description"));
        p.addProperty("manufacturer_name", c.b("manufacturer_name"));
        p.add("images", new JsonArray());
        p.addProperty("is_active", true);
        p.addProperty("status", 1);
        p.add("tax", taxes);
        p.add("variants", variant);
        productsOf(user).add(p);
        JsonObject data = new JsonObject();
        data.addProperty("_id", id);
        c.done("Product added successfully", data);
    }

    private static int validationStatus(JsonObject product) {
        return product.getAsJsonObject("variants").getAsJsonObject("platform_settings").getAsJsonObject("ondc").get("validation_status").getAsInt();
    }

    /** A page of the seller's products (newest first): category, sub_category, statuses (validation statuses, comma separated) and search narrow it. */
    private void products(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String category = c.q("category") == null ? "" : c.q("category");
        String sub = c.q("sub_category") == null ? "" : c.q("sub_category");
        String statuses = c.q("statuses") == null ? "" : c.q("statuses");
        String search = c.q("search") == null ? "" : c.q("search").toLowerCase(Locale.ROOT);
        java.util.Set<String> wanted = new java.util.HashSet<>();
        for (String st : statuses.split(",")) if (st.trim().matches("\\d+")) wanted.add(st.trim());
        JsonArray all = new JsonArray();
        java.util.List<JsonObject> mine = productsOf(user);
        synchronized (mine) {
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject p = mine.get(i);
                if (!category.isEmpty() && !category.equalsIgnoreCase(Json.s(p, "category"))) continue;
                if (!sub.isEmpty() && !sub.equalsIgnoreCase(Json.s(p, "sub_category"))) continue;
                if (!wanted.isEmpty() && !wanted.contains(String.valueOf(validationStatus(p)))) continue;
                if (!search.isEmpty() && !(Json.s(p, "title") + " " + Json.s(p, "sku")).toLowerCase(Locale.ROOT).contains(search)) continue;
                all.add(p);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("total", all.size());
        r.addProperty("page", Math.max(1, c.qInt("page", 1)));
        r.addProperty("per_page", Math.max(1, c.qInt("per_page", 15)));
        r.add("data", page(c, all));
        c.ok(r);
    }

    /** One product of the seller by product_id and variant_id: {success, data: {product, shopalyst_error}}. */
    private void product(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject found = null;
        for (JsonObject p : productsOf(user).toArray(new JsonObject[0])) {
            if (Json.s(p, "_id").equals(c.q("product_id")) && Json.s(p.getAsJsonObject("variants"), "_id").equals(c.q("variant_id"))) found = p;
        }
        if (found == null) {
            c.notFound("Product");
            return;
        }
        JsonObject data = new JsonObject();
        data.add("product", found);
        data.add("shopalyst_error", new JsonArray());
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.add("data", data);
        c.ok(r);
    }

    /** The categories the seller's products name, each with their sub-categories. */
    private void categories(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        java.util.Map<String, java.util.TreeSet<String>> named = new java.util.TreeMap<>();
        for (JsonObject p : productsOf(user).toArray(new JsonObject[0])) {
            java.util.TreeSet<String> subs = named.computeIfAbsent(Json.s(p, "category"), k -> new java.util.TreeSet<>());
            if (!Json.s(p, "sub_category").isEmpty()) subs.add(Json.s(p, "sub_category"));
        }
        JsonArray data = new JsonArray();
        int id = 1;
        for (java.util.Map.Entry<String, java.util.TreeSet<String>> e : named.entrySet()) {
            JsonObject cat = new JsonObject();
            cat.addProperty("_id", String.valueOf(id++));
            cat.addProperty("category_name", e.getKey());
            cat.addProperty("category_icon", "");
            JsonArray subs = new JsonArray();
            e.getValue().forEach(subs::add);
            cat.add("subcategories", subs);
            data.add(cat);
        }
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.add("data", data);
        c.ok(r);
    }

    // ---- dashboard reports ----

    private static java.time.LocalDate day(String dateTime) {
        try {
            return java.time.LocalDate.parse(dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The seller's orders created from .. to (yyyy-MM-dd, both inclusive; a missing bound is open). */
    static java.util.List<JsonObject> ordersIn(Store store, JsonObject user, String from, String to) {
        java.time.LocalDate start = from == null ? null : day(from);
        java.time.LocalDate end = to == null ? null : day(to);
        java.util.List<JsonObject> in = new java.util.ArrayList<>();
        for (JsonElement e : Store.array(store.company(user).orders)) {
            java.time.LocalDate d = day(Json.s(e.getAsJsonObject(), "created_at"));
            if (d == null || (start != null && d.isBefore(start)) || (end != null && d.isAfter(end))) continue;
            in.add(e.getAsJsonObject());
        }
        return in;
    }

    private static boolean cancelled(JsonObject order) {
        return OrderHandlers.CANCELED.equals(Json.s(order, "status"));
    }

    /** The freight charged for the order's shipments that hold an AWB. */
    private static double freight(JsonObject order) {
        double sum = 0;
        for (JsonElement sh : order.getAsJsonArray("shipments")) {
            if (!Json.s(sh.getAsJsonObject(), "awb").isEmpty()) sum += Json.d(sh.getAsJsonObject(), "shipping_charges");
        }
        return sum;
    }

    /** Orders in date_from .. date_to: how many, how many cancelled, and the average freight of those shipped. */
    private void orderSummary(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        int total = 0, cancelledCount = 0, shipped = 0;
        double freight = 0;
        for (JsonObject o : ordersIn(store, user, c.q("date_from"), c.q("date_to"))) {
            total++;
            if (cancelled(o)) cancelledCount++;
            else if (freight(o) > 0) {
                shipped++;
                freight += freight(o);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("total_orders", total);
        d.addProperty("cancelled_orders", cancelledCount);
        d.addProperty("avg_shipping_cost", shipped == 0 ? 0 : freight / shipped);
        c.report(d);
    }

    private void freightCharges(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        double sum = 0;
        for (JsonObject o : ordersIn(store, user, c.q("from"), c.q("to"))) if (!cancelled(o)) sum += freight(o);
        JsonObject d = new JsonObject();
        d.addProperty("total_freight_charge", sum);
        c.report(d);
    }

    /**
     * The seller's freight invoices (InvoiceListResponse): one a month, of the freight charged that month for
     * the shipments that hold an AWB (no tax is charged here), paid from the wallet as it was charged; newest first.
     */
    private void freightInvoices(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        java.util.TreeMap<String, Double> byMonth = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject o : ordersIn(store, user, null, null)) {
            if (freight(o) > 0) byMonth.merge(Json.s(o, "created_at").substring(0, 7), freight(o), Double::sum);
        }
        JsonArray all = new JsonArray();
        for (java.util.Map.Entry<String, Double> month : byMonth.entrySet()) {
            java.time.LocalDate end = java.time.YearMonth.parse(month.getKey()).atEndOfMonth();
            JsonObject i = new JsonObject();
            i.addProperty("id", month.getKey().replace("-", ""));
            i.addProperty("userid", Json.s(user, "id"));
            i.add("firstname", user.get("first_name"));
            i.add("lastname", user.get("last_name"));
            i.add("companyname", user.get("company_name"));
            i.addProperty("invoicenum", "FRT-" + Json.s(user, "company_id") + "-" + month.getKey().replace("-", ""));
            i.addProperty("date", end.toString());
            i.addProperty("duedate", end.toString());
            i.addProperty("subtotal", String.format(Locale.ROOT, "%.2f", month.getValue()));
            i.addProperty("tax", "0.00");
            i.addProperty("tax2", "0.00");
            i.addProperty("total", String.format(Locale.ROOT, "%.2f", month.getValue()));
            i.addProperty("status", "Paid");
            i.addProperty("paymentmethod", "Wallet");
            i.addProperty("currencycode", "INR");
            i.addProperty("currencyprefix", "₹");
            all.add(i);
        }
        c.page(all);
    }

    /** The order value of the seller's orders that stand (not cancelled): all, and of the last 7, 30, 90 and 365 days. */
    private void revenue(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String[] keys = {"weekly_revenue", "monthly_revenue", "quarterly_revenue", "yearly_revenue"};
        int[] days = {7, 30, 90, 365};
        double[] sums = new double[keys.length];
        double total = 0;
        java.time.LocalDate today = java.time.LocalDate.now();
        for (JsonObject o : ordersIn(store, user, null, null)) {
            if (cancelled(o)) continue;
            double value = Json.d(o, "total");
            total += value;
            java.time.LocalDate d = day(Json.s(o, "created_at"));
            for (int i = 0; i < keys.length; i++) if (d.isAfter(today.minusDays(days[i]))) sums[i] += value;
        }
        JsonObject d = new JsonObject();
        d.addProperty("total_revenue", total);
        for (int i = 0; i < keys.length; i++) d.addProperty(keys[i], sums[i]);
        c.report(d);
    }

    private void todayOrders(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String today = java.time.LocalDate.now().toString();
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        JsonObject d = new JsonObject();
        d.addProperty("today_order", ordersIn(store, user, today, today).size());
        d.addProperty("yesterday_order", ordersIn(store, user, yesterday, yesterday).size());
        c.report(d);
    }

    /** Shipments of the orders in start_date .. end_date by state: waiting for pickup (AWB assigned or pickup booked); none moves further here. */
    private void shipmentCounts(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        int total = 0, waiting = 0;
        for (JsonObject o : ordersIn(store, user, c.q("start_date"), c.q("end_date"))) {
            if (cancelled(o)) continue;
            total++;
            String status = Json.s(o, "status");
            if (ShippingHandlers.READY_TO_SHIP.equals(status) || "PICKUP SCHEDULED".equals(status)) waiting++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("total_orders", total);
        d.addProperty("delivered", 0);
        d.addProperty("intrans", 0);
        d.addProperty("pqueueschedule", waiting);
        d.addProperty("rto", 0);
        d.addProperty("undelivered", 0);
        c.report(d);
    }

    private static JsonObject metric(int count) {
        JsonObject m = new JsonObject();
        m.addProperty("count", count);
        return m;
    }

    /**
     * One row per courier of the seller's shipments (orders in start_date .. end_date) whose pickup is
     * booked: picked within 24 h, 48 h or later of the AWB being assigned, by the booked date; delivered
     * (none here) and delivered within the SLA.
     */
    private void courierReport(Call c) throws IOException {
        JsonObject user = c.reportUser();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        java.util.Map<String, int[]> byCourier = new java.util.TreeMap<>(); // picked, in 24 h, in 48 h, later
        for (JsonObject o : ordersIn(store, user, c.q("start_date"), c.q("end_date"))) {
            for (JsonElement e : o.getAsJsonArray("shipments")) {
                JsonObject sh = e.getAsJsonObject();
                java.time.LocalDate booked = day(Json.s(sh, "pickup_scheduled_date"));
                java.time.LocalDate assigned = null;
                if (sh.has("activities")) {
                    for (JsonElement a : sh.getAsJsonArray("activities")) {
                        if (assigned == null && "AWB Assigned".equals(Json.s(a.getAsJsonObject(), "status"))) assigned = day(Json.s(a.getAsJsonObject(), "date"));
                    }
                }
                if (booked == null || assigned == null || Json.s(sh, "awb").isEmpty()) continue;
                long days = java.time.temporal.ChronoUnit.DAYS.between(assigned, booked);
                int[] row = byCourier.computeIfAbsent(Json.s(sh, "courier"), k -> new int[4]);
                row[0]++;
                row[days <= 1 ? 1 : days <= 2 ? 2 : 3]++;
            }
        }
        JsonArray data = new JsonArray();
        for (java.util.Map.Entry<String, int[]> e : byCourier.entrySet()) {
            JsonObject shipments = new JsonObject();
            shipments.add("total_picked", metric(e.getValue()[0]));
            shipments.add("pickup_in_24h", metric(e.getValue()[1]));
            shipments.add("pickup_in_48h", metric(e.getValue()[2]));
            shipments.add("pickup_in_48h_plus", metric(e.getValue()[3]));
            shipments.add("total_delivered", metric(0));
            JsonObject sla = new JsonObject();
            sla.add("delivered_within_sla", metric(0));
            JsonObject row = new JsonObject();
            row.addProperty("courier_name", e.getKey());
            row.add("shipment_report", shipments);
            row.add("sla_performance", sla);
            data.add(row);
        }
        c.report(data);
    }
}
