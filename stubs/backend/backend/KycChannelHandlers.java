// Stand-in for the app's backend (test code): the documents a KYC accepts, KYC e-verification (an OTP to the mobile number an
// Aadhaar number or a GSTIN is registered with, its check, and the final save of the KYC that was
// verified so), the change of a company KYC's company type, the seller's international KYC status (from the KYC submitted), and the seller's Shopify stores (Shopify's redirect back after the seller authorised
// the app, which connects the store, or connects it again, and tells the app's web page through its "SrApp" bridge; Shopify's
// notice that the app was uninstalled from a store, which leaves it unauthenticated; the page to authorise it again; a
// connected store's settings, their save, its brand logo, its switch on and off, and the order statuses mapped for it).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

final class KycChannelHandlers {
    private static final String GSTIN = "[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]";

    private final Store store;
    /** company id + "/" + kyc type → the Aadhaar number or GSTIN an OTP was last sent for */
    private final Map<String, String> pending = new ConcurrentHashMap<>();

    KycChannelHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("GET", "/v1/app/settings/kyc/doc-list", this::documentList);
        s.on("GET", "/v1/app/settings/kyc/generate-aadhar-otp", c -> sendOtp(c, "aadhaar"));
        s.on("GET", "/v1/app/settings/kyc/verify-aadhar-otp", c -> checkOtp(c, "aadhaar"));
        s.on("GET", "/v1/app/settings/kyc/generate-gst-otp", c -> sendOtp(c, "gstin"));
        s.on("GET", "/v1/app/settings/kyc/verify-gst-otp", c -> checkOtp(c, "gstin"));
        s.on("GET", "/v1/app/settings/kyc/save-kyc", this::saveKyc);
        s.on("GET", "/v1/settings/international/status", this::internationalStatus);
        s.on("GET", "/v1/app/channels/shopify/callback", this::shopifyCallback);
        s.on("GET", "/v1/app/channels/{channel_id}/edit", this::channelDetail);
        s.on("GET", "/v1/app/channels/statuses/{channel_id}", this::channelStatuses);
        s.on("PUT", "/v1/app/channels/{channel_id}", this::saveChannel);
        s.on("PATCH", "/v1/app/channels/{channel_id}/status/change", this::channelStatus);
        s.on("POST", "/v1/app/channels/brand_logo", this::uploadBrandLogo);
        s.on("DELETE", "/v1/app/channels/brand_logo", this::removeBrandLogo);
        s.on("GET", "/v1/app/channels/get-shopify-reauth", this::shopifyReauthUrl);
        s.on("POST", "/v1/app/channels/shopify/webhook", this::shopifyWebhook);
        s.on("GET", "/v1/app/settings/kyc/reset-log", this::resetCompanyType);
    }

    // ---- KYC documents ----

    /**
     * document_number (1 or 2), kyc_type (1 company, 2 individual, 3 sole proprietorship): GetDocumentResponse,
     * the kinds of document accepted as that document (name shown, value sent back as document_type).
     */
    private void documentList(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        String type = String.valueOf(c.q("kyc_type"));
        if (!type.matches("[123]")) {
            c.error(422, "The selected kyc type is invalid.");
            return;
        }
        boolean individual = type.equals("2");
        String[] names = "2".equals(c.q("document_number"))
                ? new String[] {individual ? "PAN Card" : "Business PAN Card"}
                : individual ? new String[] {"Aadhaar Card", "Passport", "Driving Licence"}
                : new String[] {"GST Certificate", "Shop and Establishment Certificate"};
        JsonArray data = new JsonArray();
        for (String name : names) {
            JsonObject d = new JsonObject();
            d.addProperty("name", name);
            d.addProperty("value", name.toLowerCase(java.util.Locale.ROOT).replace(' ', '_'));
            data.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        c.ok(o);
    }

    // ---- KYC e-verification ----

    /** aadhaar_number (12 digits) or gst_number (a GSTIN), kyc_type: AadharOtpRequestResponse / GstinOtpResponse. */
    private void sendOtp(Call c, String kind) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        boolean aadhaar = kind.equals("aadhaar");
        String number = String.valueOf(c.q(aadhaar ? "aadhaar_number" : "gst_number")).trim();
        JsonObject o = enabled();
        if (!(aadhaar ? number.matches("[0-9]{12}") : number.matches(GSTIN))) {
            o.addProperty("success", false);
            o.addProperty("message", aadhaar ? "The Aadhaar number is not valid." : "The GSTIN is not valid.");
            c.ok(o); // the app reads a refusal from a 200 answer (success false)
            return;
        }
        // Aadhaar OTPs have six digits, GSTIN OTPs four (the app's OTP boxes)
        if (aadhaar) store.newOtp(number);
        else store.otps.put(number, String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000)));
        pending.put(key(user, c.q("kyc_type")), number);
        o.addProperty("success", true);
        o.addProperty("status", 1);
        o.addProperty("message", "OTP sent to the mobile number registered with your " + (aadhaar ? "Aadhaar" : "GSTIN"));
        c.ok(o);
    }

    /** otp, kyc_type: VerifyOtpGstinResponse; a right OTP records the number as the KYC's verified document. */
    private void checkOtp(Call c, String kind) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String type = String.valueOf(c.q("kyc_type"));
        String number = pending.get(key(user, type));
        JsonObject o = enabled();
        if (number == null || !store.checkOtp(number, c.q("otp"))) {
            JsonObject errors = new JsonObject();
            JsonArray otp = new JsonArray();
            otp.add("The OTP entered is incorrect.");
            errors.add("otp", otp);
            o.addProperty("success", false);
            o.add("errors", errors);
            c.ok(o); // the app reads a refusal from a 200 answer (success false)
            return;
        }
        pending.remove(key(user, type));
        JsonObject kyc = kycOf(user, type);
        kyc.addProperty("document_1_type", kind);
        kyc.addProperty("document_1_name", kind.equals("aadhaar") ? "Aadhaar" : "GSTIN");
        kyc.addProperty("document_1_value", number);
        kyc.addProperty("verified_with_otp", true);
        o.addProperty("success", true);
        o.addProperty("message", (kind.equals("aadhaar") ? "Aadhaar" : "GSTIN") + " verified successfully");
        o.addProperty("final_save", true);
        c.ok(o);
    }

    /** kyc_type, company_type, kyc_with_otp: FinalSubmitResponse; only a KYC verified by OTP is saved. */
    private void saveKyc(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject kyc = kycOf(user, String.valueOf(c.q("kyc_type")));
        JsonObject o = new JsonObject();
        if (!kyc.has("verified_with_otp")) {
            o.addProperty("success", false);
            o.addProperty("message", "Please verify your documents first.");
            c.ok(o); // the app reads a refusal from a 200 answer (success false)
            return;
        }
        if (c.q("company_type") != null && !c.q("company_type").isEmpty()) kyc.addProperty("company_type", c.q("company_type"));
        kyc.addProperty("status", AccountHandlers.KYC_SUBMITTED);
        o.addProperty("success", true);
        o.addProperty("message", "KYC submitted successfully");
        c.ok(o);
    }

    /** kyc_type (1: company, the one KYC with a company type), company_type: kept as the company KYC's type; {success, message}. */
    private void resetCompanyType(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String companyType = c.q("company_type") == null ? "" : c.q("company_type").trim();
        if (!"1".equals(c.q("kyc_type")) || companyType.isEmpty()) {
            c.error(422, "A company type is needed for a company KYC.");
            return;
        }
        kycOf(user, "1").addProperty("company_type", companyType);
        c.done("Company type changed to " + companyType, null);
    }

    /**
     * The seller's international KYC: {status, data: {status}}, which the app stores and lets an international order
     * through for 1 (verified) or 4. Nothing here reviews export documents: a seller with KYC documents submitted counts
     * as verified (1), any other as not started (0).
     */
    private void internationalStatus(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", store.company(user).kycOnFile() ? 1 : 0);
        c.report(o);
    }

    private JsonObject enabled() {
        JsonObject o = new JsonObject();
        o.addProperty("aadhaar_enable", true);
        o.addProperty("gst_enable", true);
        return o;
    }

    private static String key(JsonObject user, String kycType) {
        return user.get("company_id").getAsString() + "/" + kycType;
    }

    private JsonObject kycOf(JsonObject user, String kycType) {
        JsonObject all = store.company(user).kyc;
        synchronized (all) {
            if (!all.has(kycType)) {
                JsonObject k = new JsonObject();
                k.addProperty("kyc_type", kycType);
                all.add(kycType, k);
            }
            return all.getAsJsonObject(kycType);
        }
    }

    // ---- Shopify stores ----

    /**
     * Where Shopify sends the seller's browser after the app was authorised (the redirect_uri of the
     * authorisation page): shop, state (the company), code. Connects the store and answers the page
     * that reports it to the app through the web view's "SrApp" bridge.
     */
    private void shopifyCallback(Call c) throws IOException {
        String shop = String.valueOf(c.q("shop")).trim();
        Long companyId = null;
        try {
            companyId = Long.valueOf(String.valueOf(c.q("state")));
        } catch (NumberFormatException ignored) {
        }
        boolean ok = companyId != null && store.companies.containsKey(companyId)
                && shop.matches("[a-z0-9][a-z0-9-]*\\.myshopify\\.com") && c.q("code") != null && !c.q("code").isEmpty();
        String id = "";
        JsonObject known = ok ? channelOfStore(store.companies.get(companyId).channels, "https://" + shop) : null;
        if (known != null) {
            known.addProperty("connection", 1); // the store authorised the app again
            id = known.get("id").getAsString();
        } else if (ok) {
            JsonObject channel = new JsonObject();
            channel.addProperty("id", store.nextId());
            channel.addProperty("name", shop.substring(0, shop.indexOf('.')));
            channel.addProperty("base_channel_code", "SH");
            channel.addProperty("status", "ACTIVE");
            channel.addProperty("status_code", 1);
            channel.addProperty("integration_type", "oauth");
            channel.addProperty("store_url", "https://" + shop);
            channel.addProperty("connection", 1);
            channel.addProperty("orders_sync", 1);
            channel.addProperty("inventory_sync", 0);
            channel.addProperty("catalog_sync", 0);
            channel.addProperty("order_status_mapper", 0);
            channel.addProperty("payment_status_mapper", 0);
            channel.addProperty("allow_mark_as_paid", 0);
            channel.addProperty("brand_name", "");
            channel.add("warehouse_locations", new JsonArray());
            channel.add("settings", new JsonObject());
            List<JsonObject> channels = store.companies.get(companyId).channels;
            synchronized (channels) {
                channels.add(channel);
            }
            id = channel.get("id").getAsString();
        }
        String page = "<html><body><script>SrApp.onChannelConnectionResult(" + ok + ", \"Shopify\", \"" + id + "\", \""
                + (ok ? "Channel connected" : "Shopify authorisation failed") + "\");</script></body></html>";
        c.send(ok ? 200 : 422, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject channelOf(Call c, JsonObject user) {
        return Store.byId(store.company(user).channels, c.p("channel_id"));
    }

    /** The store's settings (ShopifyChannelDetail: data). */
    private void channelDetail(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject channel = channelOf(c, user);
        if (channel == null) {
            c.notFound("Channel");
            return;
        }
        JsonObject data = channel.deepCopy();
        data.add("base_channel", SHOPIFY_FORM);
        JsonObject auth = new JsonObject();
        auth.add("store_url", channel.get("store_url"));
        data.add("auth", auth);
        JsonObject o = new JsonObject();
        o.add("data", data);
        c.ok(o);
    }

    /** The order statuses mapped for the store (none until the seller maps them). */
    private void channelStatuses(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (channelOf(c, user) == null) {
            c.notFound("Channel");
            return;
        }
        JsonObject o = new JsonObject();
        o.add("order_statuses", new JsonArray());
        o.add("channel_statuses", new JsonObject());
        o.addProperty("allow_custom_statuses", false);
        o.addProperty("allow_os_mapping", true);
        o.add("tag_statuses", new JsonArray());
        c.ok(o);
    }

    /** The fields of a Shopify store's form (the base channel's samples the app lays the form out from): the store's address, the order statuses and tags to fetch. */
    private static final JsonObject SHOPIFY_FORM = new JsonObject();

    static {
        JsonArray auth = new JsonArray();
        auth.add(field("store_url", "Store URL", "https://your-store.myshopify.com"));
        JsonObject apiInfo = new JsonObject();
        apiInfo.add("settings", auth);
        JsonObject authSample = new JsonObject();
        authSample.add("api_info", apiInfo);
        JsonObject settings = new JsonObject();
        settings.add("order_status", field("order_status", "Order statuses to fetch", "e.g. paid"));
        settings.add("order_tags", field("order_tags", "Order tags to fetch", "e.g. priority"));
        settings.add("cod_tags", field("cod_tags", "Tags of cash on delivery orders", "e.g. cod"));
        JsonObject settingsSample = new JsonObject();
        settingsSample.add("settings", settings);
        SHOPIFY_FORM.add("auth_sample", authSample);
        SHOPIFY_FORM.add("settings_sample", settingsSample);
    }

    private static JsonObject field(String code, String name, String placeholder) {
        JsonObject f = new JsonObject();
        f.addProperty("code", code);
        f.addProperty("name", name);
        f.addProperty("placeholder", placeholder);
        return f;
    }

    /** The channel of this store address (https://<store>.myshopify.com) among a company's channels, or null. */
    private static JsonObject channelOfStore(List<JsonObject> channels, String storeUrl) {
        String url = storeUrl.trim().replaceAll("/+$", "").toLowerCase(java.util.Locale.ROOT);
        synchronized (channels) {
            for (JsonObject ch : channels) if (url.equals(Json.s(ch, "store_url"))) return ch;
        }
        return null;
    }

    /**
     * The store's settings as the form sends them (jo.k0): the switches (kept as 1 / 0), the brand, the order statuses
     * (settings.order_status, at least one), tags to fetch and the statuses mapped; the store's address and credentials come
     * from Shopify's authorisation, so auth is not taken. k6 {status, message}.
     */
    private void saveChannel(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject channel = channelOf(c, user);
        if (channel == null) {
            c.notFound("Channel");
            return;
        }
        JsonObject sent = c.body.has("settings") && c.body.get("settings").isJsonObject() ? c.body.getAsJsonObject("settings") : new JsonObject();
        List<String> statuses = new java.util.ArrayList<>();
        if (sent.has("order_status") && sent.get("order_status").isJsonArray()) {
            sent.getAsJsonArray("order_status").forEach(e -> {
                if (!e.isJsonNull() && !e.getAsString().isBlank()) statuses.add(e.getAsString().trim());
            });
        }
        if (statuses.isEmpty()) {
            c.error(422, "Choose at least one order status to fetch.");
            return;
        }
        synchronized (store.company(user).channels) {
            for (String k : new String[] {"orders_sync", "inventory_sync", "order_status_mapper", "payment_status_mapper", "catalog_sync"}) {
                channel.addProperty(k, "true".equals(c.b(k)) ? 1 : 0);
            }
            channel.addProperty("brand_name", c.b("brand_name").trim());
            channel.addProperty("brand_logo", c.b("brand_logo"));
            JsonObject settings = channel.getAsJsonObject("settings");
            settings.addProperty("order_status", String.join(",", statuses));
            settings.addProperty("order_tags_to_fetch", c.b("order_tags_to_fetch"));
            settings.addProperty("cod_tags_to_fetch", c.b("cod_tags_to_fetch"));
            settings.addProperty("allow_order_update", "true".equals(c.b("allow_order_update")) ? 1 : 0);
            if (c.body.has("mapped_order_statuses")) channel.add("mapped_order_statuses", c.body.get("mapped_order_statuses"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", "Channel updated");
        c.ok(o);
    }

    /** {status: 1 on, 0 off}: the store's orders are fetched or not; l0 {data: {success, message}} (no channel limit is set here). */
    private void channelStatus(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject channel = channelOf(c, user);
        if (channel == null) {
            c.notFound("Channel");
            return;
        }
        String status = c.b("status");
        if (!status.equals("0") && !status.equals("1")) {
            c.error(422, "The status must be 0 or 1.");
            return;
        }
        boolean on = status.equals("1");
        channel.addProperty("status_code", on ? 1 : 0);
        channel.addProperty("status", on ? "ACTIVE" : "INACTIVE");
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        data.addProperty("message", Json.s(channel, "name") + (on ? " activated" : " deactivated"));
        JsonObject o = new JsonObject();
        o.add("data", data);
        c.ok(o);
    }

    /** Multipart brand_logo (an image): kept as the company's brand logo until a store's settings save it; r {brand_logo_url}. */
    private void uploadBrandLogo(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String file = c.b("brand_logo");
        if (!file.toLowerCase(java.util.Locale.ROOT).matches(".+\\.(jpe?g|png|webp)")) {
            c.error(422, "The brand logo must be a JPEG, PNG or WebP image.");
            return;
        }
        String url = c.base() + "/uploads/" + file;
        store.company(user).details.addProperty("brand_logo", url);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("brand_logo_url", url);
        c.ok(o);
    }

    /** The company's brand logo uploaded is removed (a store keeps the logo its settings saved until they are saved again). */
    private void removeBrandLogo(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        store.company(user).details.remove("brand_logo");
        c.done("Brand logo removed", null);
    }

    /** store_url of one of the seller's stores: Shopify's page to authorise the app for it again (n6 {status, data {redirect_url}}). */
    private void shopifyReauthUrl(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject channel = channelOfStore(store.company(user).channels, String.valueOf(c.q("store_url")));
        if (channel == null) {
            c.notFound("Shopify store");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("redirect_url", Json.s(channel, "store_url") + "/admin/oauth/authorize?state=" + Json.s(user, "company_id")
                + "&redirect_uri=" + c.base() + "/v1/app/channels/shopify/callback");
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", data);
        c.ok(o);
    }

    /**
     * What Shopify sends when a store uninstalls the app (headers X-Shopify-Topic: app/uninstalled and X-Shopify-Shop-Domain):
     * the app may no longer reach that store, so its channel is left unauthenticated (connection 0) until authorised again.
     */
    private void shopifyWebhook(Call c) throws IOException {
        String topic = String.valueOf(c.exchange.getRequestHeaders().getFirst("X-Shopify-Topic"));
        String shop = String.valueOf(c.exchange.getRequestHeaders().getFirst("X-Shopify-Shop-Domain")).trim();
        if (!topic.equals("app/uninstalled")) {
            c.error(422, "Unhandled topic " + topic);
            return;
        }
        int found = 0;
        for (Store.Company company : store.companies.values()) {
            JsonObject channel = channelOfStore(company.channels, "https://" + shop);
            if (channel != null) {
                channel.addProperty("connection", 0);
                found++;
            }
        }
        if (found == 0) c.notFound("Shopify store");
        else c.done("", null);
    }
}
