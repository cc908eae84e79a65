// Stand-in for the app's backend (test code): the seller's KYC documents (upload, company documents,
// status by KYC type), shipment settings (company-settings), and support tickets (create, list, detail:
// the app sends these to its support host, so they reach the stand-in only when a test routes that host here).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Locale;

final class AccountHandlers {
    static final int KYC_SUBMITTED = 2;

    private final Store store;

    AccountHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("POST", "/v1/app/settings/kyc/upload-document", this::uploadKycDocument);
        s.on("POST", "/v1/app/settings/company/docs", this::uploadCompanyDocument);
        s.on("GET", "/v1/app/settings/kyc/details", this::kycDetails);
        s.on("GET", "/v1/app/settings/company-settings", this::settings);
        s.on("POST", "/v1/app/settings/company-settings", this::saveSettings);
        s.on("POST", "/v1/app/seller-history-ticket-created", this::createTicket);
        s.on("GET", "/v1/app/seller-all-ticket", this::tickets);
    }

    // ---- KYC ----

    /** Multipart: kyc_type, document_number, document_type, is_edit_1, is_edit_2 and one or two files. */
    private void uploadKycDocument(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String kycType = c.b("kyc_type");
        if (kycType.isEmpty() || c.b("document_type").isEmpty()) {
            c.error(422, "The kyc type and document type fields are required.");
            return;
        }
        JsonObject kyc = kycOf(user, kycType);
        boolean second = kyc.has("document_1_type") && !"1".equals(c.b("is_edit_1"));
        String n = second ? "2" : "1";
        kyc.addProperty("document_" + n + "_type", c.b("document_type"));
        kyc.addProperty("document_" + n + "_value", c.b("document_number"));
        kyc.addProperty("document_" + n + "_name", c.b("document_type"));
        int file = 0;
        for (String key : c.body.keySet()) {
            if (java.util.Set.of("kyc_type", "document_number", "document_type", "is_edit_1", "is_edit_2").contains(key)) continue;
            kyc.addProperty("document_" + n + (file++ == 0 ? "_front" : "_back"), fileUrl(c, c.b(key)));
        }
        kyc.addProperty("status", KYC_SUBMITTED);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Document uploaded successfully");
        o.addProperty("status", KYC_SUBMITTED);
        o.addProperty("final_save", second);
        o.addProperty("document_1", kyc.has("document_1_type"));
        o.addProperty("document_2", kyc.has("document_2_type"));
        c.ok(o);
    }

    /** A company document (KYC file, signature, cancelled cheque): kept, and its URL answered. */
    private void uploadCompanyDocument(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String fileName = "";
        String type = c.b("type", "doc_type", "document_type", "name");
        for (String key : c.body.keySet()) {
            String v = c.b(key);
            if (v.contains(".")) fileName = v;
        }
        if (fileName.isEmpty()) {
            c.error(422, "The file field is required.");
            return;
        }
        String url = fileUrl(c, fileName);
        Store.Company company = store.company(user);
        JsonObject doc = new JsonObject();
        doc.addProperty("id", store.nextId());
        doc.addProperty("type", type);
        doc.addProperty("document_url", url);
        synchronized (company.kycDocuments) {
            company.kycDocuments.add(doc);
        }
        String t = type.toLowerCase(Locale.ROOT);
        if (t.contains("cheque") || t.contains("sign")) {
            JsonArray a = new JsonArray();
            a.add(url);
            company.details.add(t.contains("cheque") ? "canceled_cheque" : "digital_sign", a);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Document uploaded successfully");
        o.addProperty("document_url", url);
        o.add("data", doc);
        c.ok(o);
    }

    /** KycStatusDetailResponse: one object per KYC type ("1", "2", "3") the seller has uploaded for. */
    private void kycDetails(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        c.ok(kycAll(user));
    }

    private JsonObject kycAll(JsonObject user) {
        return store.company(user).kyc;
    }

    private JsonObject kycOf(JsonObject user, String kycType) {
        JsonObject all = kycAll(user);
        if (!all.has(kycType)) {
            JsonObject k = new JsonObject();
            k.addProperty("kyc_type", kycType);
            all.add(kycType, k);
        }
        return all.getAsJsonObject(kycType);
    }

    private static String fileUrl(Call c, String fileName) {
        return c.base() + "/uploads/" + fileName;
    }

    // ---- settings ----

    private void settings(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", store.company(user).settings);
        c.ok(o);
    }

    /** The settings sent are kept as sent and come back from GET. */
    private void saveSettings(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject settings = store.company(user).settings;
        c.body.entrySet().forEach(e -> settings.add(e.getKey(), e.getValue()));
        c.done("Settings saved successfully", settings);
    }

    // ---- support tickets ----

    private void createTicket(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (c.body.size() == 0) {
            c.error(422, "The ticket details are required.");
            return;
        }
        JsonObject t = c.body.deepCopy();
        long id = store.nextId();
        t.addProperty("id", id);
        t.addProperty("ticket_id", id);
        t.addProperty("status", "Open");
        t.addProperty("created_at", Json.now());
        t.addProperty("updated_at", Json.now());
        Store.Company company = store.company(user);
        synchronized (company.tickets) {
            company.tickets.add(t);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Ticket " + id + " created");
        o.add("data", t);
        c.ok(o);
    }

    /** With ticket_id: that ticket ({"data": ticket}, 404 if none); else a page of tickets, by status if given. */
    private void tickets(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        Store.Company company = store.company(user);
        String ticketId = c.q("ticket_id");
        if (ticketId != null) {
            JsonObject t = Store.byId(company.tickets, ticketId);
            if (t == null) {
                c.notFound("Ticket");
                return;
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("data", t);
            c.ok(o);
            return;
        }
        String status = c.q("status");
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.array(company.tickets)) {
            if (status == null || status.isEmpty() || status.equalsIgnoreCase(Json.s(e.getAsJsonObject(), "status"))) all.add(e);
        }
        c.page(all);
    }
}
