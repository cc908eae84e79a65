// Stand-in for the app's backend (test code): the documents a KYC accepts, KYC e-verification (an OTP to the mobile number an
// Aadhaar number or a GSTIN is registered with, its check, and the final save of the KYC that was
// verified so), the seller's international KYC status (from the KYC submitted), and the seller's Shopify stores (Shopify's redirect back after the seller authorised
// the app, which connects the store and tells the app's web page through its "SrApp" bridge; a
// connected store's settings and the order statuses mapped for it).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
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
        if (ok) {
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
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        c.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        c.exchange.sendResponseHeaders(ok ? 200 : 422, bytes.length);
        try (OutputStream out = c.exchange.getResponseBody()) {
            out.write(bytes);
        }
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
        JsonObject o = new JsonObject();
        o.add("data", channel);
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
}
