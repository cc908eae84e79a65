// Stand-in for the app's backend (test code): the seller's KYC selfie (live image) and documents (upload, company documents,
// status by KYC type), shipment settings (company-settings) and the preview of each label option they offer, a change of the account's phone number (OTP to the
// new number, then its confirmation), the verification of a pickup or RTO address's phone number (the same by OTP),
// the bank account for remittance (kept and waiting for review; the IFSC look-up finds the branches sellers
// have named), the account's deactivation, the pickup agent's
// signature on a manifest, the finance and operations notification
// contacts (comm-settings), the buyer e-mail and SMS choices per shipment event, the recharge log and the wallet's recent transactions (the recharges the wallet asked for, paid or not), the passbook
// (the wallet's credits: paid recharges) and its categories, the authorisation page of a Shopify store the seller connects, the referral code and referrals sent, the coupons on offer (none: nothing here
// creates a campaign, so every code is refused), the seller's rating of the app (the two steps and the feedback),
// the value-added services a company subscribes to (RTO score: on, off, and the reasons offered for turning it off: none
// beyond the app's own), the plans the seller can move to (the four tiers the app names), their prices and the upgrade's payment page (unpaid),
// a pickup address switched on or off (or made the primary one), the remittance account type (prepaid or postpaid), the
// buyer events sent on WhatsApp, the reasons offered for turning early COD off, a request to move to another plan, the
// company's logo, the details of the last paid recharge,
// and support tickets (create, list, detail:
// the app sends these to its support host, so they reach the stand-in only when a test routes that host here).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class AccountHandlers {
    static final int KYC_SUBMITTED = 2;

    private final Store store;
    /** Each company's selfie verification (step_1_verification: kyc_1, kyc_2). */
    private final java.util.Map<Store.Company, JsonObject> selfies = new java.util.concurrent.ConcurrentHashMap<>();
    /** Each company's phone numbers verified by OTP for its pickup and RTO addresses. */
    private final java.util.Map<Store.Company, java.util.Set<String>> addressPhones = new java.util.concurrent.ConcurrentHashMap<>();

    AccountHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("POST", "/v1/app/settings/kyc/upload-document", this::uploadKycDocument);
        s.on("POST", "/v1/app/settings/company/docs", this::uploadCompanyDocument);
        s.on("GET", "/v1/app/settings/kyc/details", this::kycDetails);
        s.on("GET", "/v1/app/settings/kyc/is-selfie-enable", this::kycVerificationStatus);
        s.on("POST", "/v1/app/settings/kyc/is-live-image", this::uploadLiveImage);
        s.on("GET", "/v1/app/settings/company-settings", this::settings);
        s.on("POST", "/v1/app/settings/company-settings", this::saveSettings);
        s.on("POST", "/v1/app/home/label-preview", this::labelPreviews);
        s.on("GET", "/label-previews/{image}", this::labelPreviewImage);
        s.on("POST", "/v1/app/settings/update/phone", this::changePhone);
        s.on("POST", "/v1/app/settings/confirm/otp", this::confirmPhone);
        s.on("POST", "/v1/app/settings/update/shipping-phone", this::addressPhone);
        s.on("GET", "/v1/app/settings/resend/otp", this::resendAddressOtp);
        s.on("POST", "/v1/app/settings/company-bnk-details-update", this::submitBankDetails);
        s.on("GET", "/v1/app/settings/bank-details", this::bankBranches);
        s.on("POST", "/v1/app/users/deactivate-user", this::deactivateUser);
        s.on("POST", "/v1/app/manifests/store-fe-details", this::storeSignature);
        s.on("GET", "/v1/app/settings/company/comm-settings", this::commSettings);
        s.on("POST", "/v1/app/settings/company/comm-settings", this::saveCommSettings);
        s.on("GET", "/v1/app/template/eventslist", this::buyerEvents);
        s.on("POST", "/v1/app/template/edit/settings", this::saveBuyerEvents);
        s.on("GET", "/v1/courier/seller_transactions", this::rechargeLogs);
        s.on("GET", "/v1/app/courier/client_transactions", this::walletTransactions);
        s.on("GET", "/v1/app/account/details/passbook", this::passbook);
        s.on("GET", "/v1/app/account/details/passbook-category", this::passbookCategories);
        s.on("GET", "/v1/app/channels/get-shopify-redirect-url", this::shopifyRedirectUrl);
        s.on("GET", "/v1/app/referral/referral-code", this::referralCode);
        s.on("POST", "/v1/app/referral/send-referral", this::sendReferral);
        s.on("GET", "/v1/app/coupon", this::coupons);
        s.on("POST", "/v1/app/coupon/validate", this::validateCoupon);
        s.on("POST", "/v1/app/platform/rating/save_rating_step_one", this::ratingStepOne);
        s.on("POST", "/v1/app/platform/rating/save_rating_step_two", this::ratingStepTwo);
        s.on("POST", "/v1/app/platform/rating/save_feedback", this::ratingFeedback);
        s.on("GET", "/v1/app/users/upgrade_plans", this::upgradePlans);
        s.on("GET", "/v1/vas/isVasSubscribed", this::vasStatus);
        s.on("GET", "/v1/app/vas/isVasSubscribed", this::vasDeactivationReasons);
        s.on("POST", "/v1/vas/subscribe", c -> vasSubscribe(c, true));
        s.on("POST", "/v1/vas/unsubscribe", c -> vasSubscribe(c, false));
        s.on("GET", "/v1/app/billing/plan/prices", this::planPrices);
        s.on("POST", "/v1/app/billing/plan/selfupgrade", this::selfUpgrade);
        s.on("POST", "/v1/app/seller-history-ticket-created", this::replyToTicket);
        s.on("GET", "/v1/app/seller-all-ticket", this::tickets);
        s.on("PATCH", "/v1/app/settings/company/changepickupstatus", this::pickupAddressStatus);
        s.on("GET", "/v1/app/settings/account_type", this::accountType);
        s.on("POST", "/v1/app/settings/account_type", this::saveAccountType);
        s.on("POST", "/v1/app/template/edit/settings/whatsapp/bulk", this::saveWhatsappEvents);
        s.on("GET", "/v1/app/settings/ecd-reason", this::earlyCodReasons);
        s.on("POST", "/v1/app/settings/plans/upgrade", this::planChangeRequest);
        s.on("POST", "/v1/settings/logo", this::uploadLogo);
        s.on("GET", "/v1/app/coupon/details", this::lastRechargeDetails);
    }

    // ---- KYC ----

    /**
     * UploadLiveKycDocumentResponse. Multipart: kyc_type, document_number (which document: 1 or 2), document_type,
     * is_edit_1, is_edit_2 and the document's file_1 (front) and optional file_2 (back); kept as that document of the
     * seller's KYC. final_save once both documents are on file (no second document is needed then).
     */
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
        if (c.b("file_1", "file_2").isEmpty()) {
            c.error(422, "The document's image is required.");
            return;
        }
        JsonObject kyc = kycOf(user, kycType);
        String n = "2".equals(c.b("document_number")) ? "2" : "1";
        kyc.addProperty("document_" + n + "_type", c.b("document_type"));
        kyc.addProperty("document_" + n + "_name", c.b("document_type"));
        kyc.addProperty("document_" + n + "_front", fileUrl(c, c.b("file_1", "file_2")));
        if (!c.b("file_1").isEmpty() && !c.b("file_2").isEmpty()) kyc.addProperty("document_" + n + "_back", fileUrl(c, c.b("file_2")));
        kyc.addProperty("status", KYC_SUBMITTED);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Document uploaded successfully");
        o.addProperty("status", KYC_SUBMITTED);
        o.addProperty("final_save", kyc.has("document_1_type") && kyc.has("document_2_type"));
        o.addProperty("document_1", kyc.has("document_1_type"));
        o.addProperty("document_2", kyc.has("document_2_type"));
        c.ok(o);
    }

    /**
     * KycLiveImageUploadResponse. Multipart: image_type, kyc_type, company_type and the selfie file; kept as the
     * step-1 verification of kyc_1 (company, sole proprietorship: kyc_type 1 or 3) or kyc_2 (individual: 2).
     */
    private void uploadLiveImage(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String kycType = c.b("kyc_type");
        String fileName = c.b("file");
        if (kycType.isEmpty() || fileName.isEmpty()) {
            c.error(422, "The kyc type and file fields are required.");
            return;
        }
        JsonObject step = new JsonObject();
        step.addProperty("image", fileUrl(c, fileName));
        step.addProperty("verified", true);
        step.addProperty("image_type", c.b("image_type"));
        step.addProperty("company_type", c.b("company_type"));
        selfiesOf(user).add("2".equals(kycType) ? "kyc_2" : "kyc_1", step);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Image uploaded successfully");
        o.addProperty("image", fileUrl(c, fileName));
        o.addProperty("selfie_enable", true);
        o.addProperty("is_manual", false);
        o.addProperty("manual_image", false);
        o.addProperty("aadhaar_enable", false);
        o.addProperty("gst_enable", false);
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

    /**
     * KycVerificationStatus: the KYC flow offered (selfie step on, no manual, Aadhaar or GSTIN e-verification)
     * and what the seller saved so far, per KYC type, as document_1 / document_2.
     */
    private void kycVerificationStatus(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject saved = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : kycAll(user).entrySet()) {
            JsonObject k = e.getValue().getAsJsonObject();
            JsonObject s = new JsonObject();
            for (String n : new String[] {"1", "2"}) {
                if (!k.has("document_" + n + "_type")) continue;
                JsonObject d = new JsonObject();
                d.addProperty("document_type", Json.s(k, "document_" + n + "_type"));
                d.addProperty("document_value", Json.s(k, "document_" + n + "_value"));
                d.addProperty("image_url", Json.s(k, "document_" + n + "_front"));
                d.addProperty("name", Json.s(k, "document_" + n + "_name"));
                d.addProperty("number", Json.s(k, "document_" + n + "_value"));
                s.add("document_" + n, d);
            }
            s.addProperty("kyc_type", e.getKey());
            s.add("status", k.get("status"));
            s.addProperty("final_save", k.has("document_2_type"));
            saved.add(e.getKey(), s);
        }
        JsonObject o = new JsonObject();
        o.addProperty("selfie_enable", true);
        o.addProperty("is_manual", false);
        o.add("step_1_verification", selfiesOf(user));
        o.addProperty("manual_image", false);
        o.addProperty("aadhaar_enable", true);
        o.addProperty("gst_enable", true);
        o.add("kyc_saved_details", saved);
        c.ok(o);
    }

    private JsonObject selfiesOf(JsonObject user) {
        return selfies.computeIfAbsent(store.company(user), k -> new JsonObject());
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

    /** The label options the label settings offer: each format with the fields it can hide (the app's own names). */
    private static final String[] LABEL_OPTIONS = {"4.5x6.25", "4.3x6.25-product-hidden", "4.5x6.25-address-and-number-hidden",
            "4.5x6.25-address-hidden", "4.5x6.25-address-number-and-cod-value-hidden", "4.5x6.25-address-number-cod-and-product-hidden",
            "4.5x6.25-number-hidden", "4.5x6.25-order-value-hidden", "4x6", "4x6-address-hidden", "4x6-cod-address-number-and-product-hidden",
            "4x6-cod-hidden", "4x6-number-address-and-cod-hidden", "4x6-number-and-cod-hidden", "4x6-number-hidden", "4x6-product-hidden",
            "4x6-thermal", "4x6-thermal-address-hidden", "4x6-thermal-cod-address-number-and-product-hidden",
            "4x6-thermal-cod-address-number-hidden", "4x6-thermal-cod-value-and-address-hidden", "4x6-thermal-cod-value-hidden",
            "4x6-thermal-number-hidden", "4x6-thermal-product-hidden"};

    /** PreviewResponse: a preview image (name, image_url) of each label option. */
    private void labelPreviews(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonArray previews = new JsonArray();
        for (String option : LABEL_OPTIONS) {
            JsonObject p = new JsonObject();
            p.addProperty("name", option + ".jpg");
            p.addProperty("image_url", c.base() + "/label-previews/" + option + ".jpg");
            previews.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", previews);
        c.ok(o);
    }

    /** The preview image of a label option it names: a plain placeholder (label-previews/<option>.jpg beside this class). */
    private void labelPreviewImage(Call c) throws IOException {
        String image = c.p("image");
        if (!image.endsWith(".jpg") || !java.util.Arrays.asList(LABEL_OPTIONS).contains(image.substring(0, image.length() - 4))) {
            c.notFound("Label preview");
            return;
        }
        byte[] bytes;
        try (java.io.InputStream in = AccountHandlers.class.getResourceAsStream("label-previews/" + image)) {
            bytes = in.readAllBytes();
        }
        c.send(200, "image/jpeg", bytes);
    }

    // ---- account ----

    /** PhoneEditRequest {mobile}: the account's own verified number is verified; another gets an OTP and waits. */
    private void changePhone(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String mobile = c.b("mobile").trim();
        if (!mobile.matches("[6-9][0-9]{9}")) {
            c.error(422, "The mobile must be a valid 10 digit number.");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        if (mobile.equals(Json.s(user, "mobile")) && user.has("otp_confirmed") && user.get("otp_confirmed").getAsBoolean()) {
            o.addProperty("verified", true);
            o.addProperty("message", "Number already verified");
        } else {
            user.addProperty("pending_mobile", mobile);
            store.newOtp(mobile);
            o.addProperty("verified", false);
            o.addProperty("message", "OTP sent to " + mobile);
        }
        c.ok(o);
    }

    /** {otp}: the OTP sent to the pending number makes it the account's verified number ({otp, module}: an address's number). */
    private void confirmPhone(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (c.body.has("module")) {
            confirmAddressPhone(c, user);
            return;
        }
        String mobile = Json.s(user, "pending_mobile");
        if (mobile.isEmpty() || !store.checkOtp(mobile, c.b("otp"))) {
            c.error(422, "Invalid OTP");
            return;
        }
        user.remove("pending_mobile");
        user.addProperty("mobile", mobile);
        user.addProperty("otp_confirmed", true);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("verified", true);
        o.addProperty("message", "Number verified");
        c.ok(o);
    }

    /** AddressPhoneEditRequest {phone}: a number verified before for an address is verified; another gets an OTP and waits. */
    private void addressPhone(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String phone = c.b("phone").trim();
        if (!phone.matches("[6-9][0-9]{9}")) {
            c.error(422, "The phone must be a valid 10 digit number.");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        if (addressPhones.getOrDefault(store.company(user), java.util.Set.of()).contains(phone)) {
            o.addProperty("verified", true);
            o.addProperty("message", "Number already verified");
        } else {
            user.addProperty("pending_address_phone", phone);
            store.newOtp(phone);
            o.addProperty("verified", false);
            o.addProperty("message", "OTP sent to " + phone);
        }
        c.ok(o);
    }

    /** A new OTP to the address number waiting for its OTP. */
    private void resendAddressOtp(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String phone = Json.s(user, "pending_address_phone");
        if (phone.isEmpty()) {
            c.error(422, "No number is waiting for an OTP");
            return;
        }
        store.newOtp(phone);
        c.done("OTP sent to " + phone, null);
    }

    private void confirmAddressPhone(Call c, JsonObject user) throws IOException {
        String phone = Json.s(user, "pending_address_phone");
        if (phone.isEmpty() || !store.checkOtp(phone, c.b("otp"))) {
            c.error(422, "Invalid OTP");
            return;
        }
        user.remove("pending_address_phone");
        addressPhones.computeIfAbsent(store.company(user), k -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(phone);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("verified", true);
        o.addProperty("message", "Number verified");
        c.ok(o);
    }

    // ---- bank account ----

    /**
     * BankAccountVerificationRequest: the account is kept in the company details and waits for review
     * (bank_verification_status 1, as a penny-drop check that has not come back); answers "created".
     */
    private void submitBankDetails(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String account = c.b("bank_account_number").trim(), ifsc = c.b("bank_ifsc_code").trim().toUpperCase(Locale.ROOT);
        String confirm = c.b("confirm_bank_account_number").trim(), type = c.b("bank_account_type");
        if (!account.matches("[0-9]{9,18}")) {
            c.error(422, "The bank account number must be 9 to 18 digits.");
        } else if (!confirm.isEmpty() && !confirm.equals(account)) {
            c.error(422, "The account numbers do not match.");
        } else if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            c.error(422, "The IFSC code is invalid.");
        } else if (c.b("beneficiary_name").isBlank() || !(type.equals("saving") || type.equals("current"))) {
            c.error(422, "The beneficiary name and the account type are required.");
        } else {
            JsonObject details = store.company(user).details;
            details.addProperty("bank_account_number", account);
            details.addProperty("bank_account_type", type);
            details.addProperty("bank_ifsc_code", ifsc);
            details.addProperty("beneficiary_name", c.b("beneficiary_name").trim());
            details.addProperty("bank_name", c.b("bank_name").trim());
            details.addProperty("bank_branch_name", c.b("bank_branch").trim());
            details.addProperty("bank_verification_status", 1);
            details.addProperty("is_penny_drop", 1);
            details.addProperty("penny_drop_transaction_count", (int) Json.d(details, "penny_drop_transaction_count") + 1);
            JsonObject o = new JsonObject();
            o.addProperty("status", "created");
            o.addProperty("message", "Bank details submitted for verification");
            c.ok(o);
        }
    }

    /** BankBranchSuggestion[]: the branch of this IFSC code, as a seller named it with their bank details (none if no one has). */
    private void bankBranches(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        String ifsc = String.valueOf(c.q("bank_ifsc_code")).trim();
        JsonArray branches = new JsonArray();
        for (Store.Company company : store.companies.values()) {
            JsonObject d = company.details;
            if (!ifsc.equalsIgnoreCase(Json.s(d, "bank_ifsc_code")) || Json.s(d, "bank_name").isEmpty()) continue;
            JsonObject b = new JsonObject();
            b.addProperty("name", Json.s(d, "bank_name"));
            b.addProperty("ifsc", Json.s(d, "bank_ifsc_code"));
            b.addProperty("branch", Json.s(d, "bank_branch_name"));
            branches.add(b);
            break; // one IFSC code is one branch
        }
        c.ok(branches);
    }

    /** DeactivateUserResponse: the user's sessions end (its tokens no longer sign in). */
    private void deactivateUser(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        user.addProperty("deactivated", true);
        store.tokens.values().removeIf(u -> u == user);
        c.done("Your account deletion request has been received", null);
    }

    /** Multipart: manifest_id and the signature file; kept with the company's documents. */
    private void storeSignature(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String manifestId = c.b("manifest_id");
        String fileName = c.b("file");
        if (manifestId.isEmpty() || fileName.isEmpty()) {
            c.error(422, "The manifest id and file fields are required.");
            return;
        }
        JsonObject doc = new JsonObject();
        doc.addProperty("id", store.nextId());
        doc.addProperty("type", "fe_signature");
        doc.addProperty("manifest_id", manifestId);
        doc.addProperty("document_url", fileUrl(c, fileName));
        Store.Company company = store.company(user);
        synchronized (company.kycDocuments) {
            company.kycDocuments.add(doc);
        }
        c.done("Signature saved", doc);
    }

    // ---- notification contacts ----

    private static final String[] COMM_LISTS = {"financial_email", "financial_phone", "operations_email", "operations_phone"};

    /** NotificationSettingsResponse {status, data: the four lists}; empty lists until the seller saves some. */
    private void commSettings(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject settings = store.company(user).settings;
        JsonObject data = new JsonObject();
        for (String k : COMM_LISTS) data.add(k, settings.has(k) ? settings.get(k) : new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", data);
        c.ok(o);
    }

    /** NotificationSettings as sent: the four lists replace the saved ones (SaveSettingsResponse answers). */
    private void saveCommSettings(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject settings = store.company(user).settings;
        for (String k : COMM_LISTS) if (c.body.has(k) && c.body.get(k).isJsonArray()) settings.add(k, c.body.get(k));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Settings saved successfully");
        c.ok(o);
    }

    /** The shipment events a buyer can be told of by e-mail or SMS (EventListResponse's events). */
    private static final String[] BUYER_EVENTS = {"Shipped", "Out For Delivery", "Delivered", "Delivery Attempt Failed", "RTO Initiated"};

    /** EventListResponse: each buyer event with the seller's e-mail, SMS and WhatsApp choice (off until saved). */
    private void buyerEvents(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject settings = store.company(user).settings;
        JsonObject email = settings.has("buyer_email_events") ? settings.getAsJsonObject("buyer_email_events") : new JsonObject();
        JsonObject sms = settings.has("buyer_sms_events") ? settings.getAsJsonObject("buyer_sms_events") : new JsonObject();
        JsonArray whatsapp = settings.has("whatsapp_events") ? settings.getAsJsonArray("whatsapp_events") : new JsonArray();
        JsonArray events = new JsonArray();
        for (int i = 0; i < BUYER_EVENTS.length; i++) {
            String id = String.valueOf(i + 1);
            JsonObject e = new JsonObject();
            e.addProperty("event_id", i + 1);
            e.addProperty("name", BUYER_EVENTS[i]);
            e.addProperty("email", email.has(id) && email.get(id).getAsBoolean());
            e.addProperty("sms", sms.has(id) && sms.get(id).getAsBoolean());
            e.addProperty("whatsapp", whatsapp.contains(new com.google.gson.JsonPrimitive(i + 1)));
            events.add(e);
        }
        JsonObject data = new JsonObject();
        data.addProperty("email_settings", 1);
        data.addProperty("sms_settings", 1);
        data.addProperty("disable_edit", 0);
        data.addProperty("setting_available", true);
        data.add("events", events);
        // the WhatsApp side of the same events (p7: whatsapp_settings, whatsapp_event)
        data.addProperty("whatsapp_settings", (int) Json.d(settings, "whatsapp_settings"));
        data.add("whatsapp_event", events);
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "");
        o.add("data", data);
        c.ok(o);
    }

    /** EditEventSettingRequest {email_settings, sms_settings: event id → on}: kept with the seller's settings. */
    private void saveBuyerEvents(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String[] keys = {"email_settings", "sms_settings"};
        for (String k : keys) {
            if (!c.body.has(k) || !c.body.get(k).isJsonObject()) continue;
            for (String id : c.body.getAsJsonObject(k).keySet()) {
                if (!id.matches("[1-9][0-9]?") || Integer.parseInt(id) > BUYER_EVENTS.length) {
                    c.error(422, "Unknown event " + id);
                    return;
                }
            }
        }
        JsonObject settings = store.company(user).settings;
        for (String k : keys) {
            if (c.body.has(k) && c.body.get(k).isJsonObject()) settings.add(k.equals("email_settings") ? "buyer_email_events" : "buyer_sms_events", c.body.get(k));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Settings saved successfully");
        c.ok(o);
    }

    // ---- recharge log ----

    /** RechargeHistoryLogResponse: the company's recharges (newest first) made between from and to (yyyy-MM-dd), a page. */
    private void rechargeLogs(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String from = c.q("from") == null ? "" : c.q("from");
        String to = c.q("to") == null ? "" : c.q("to");
        JsonArray rows = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).recharges)) {
            JsonObject r = e.getAsJsonObject();
            String day = Json.s(r, "created_at").length() >= 10 ? Json.s(r, "created_at").substring(0, 10) : "";
            if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            boolean paid = "paid".equals(Json.s(r, "status"));
            JsonObject row = new JsonObject();
            row.addProperty("transaction_id", Json.s(r, "id"));
            row.addProperty("status", paid ? 1 : 0);
            row.addProperty("amount", String.format(Locale.ROOT, "%.2f", Json.d(r, "amount")));
            row.addProperty("remarks", "Recharge " + (paid ? "paid" : "unpaid"));
            row.addProperty("transaction_date", Json.s(r, "created_at"));
            rows.add(row);
        }
        c.page(rows);
    }

    /** WalletHistoryLogResponse: a page of the company's recharges (newest first) between from and to: {id, date, description, amount}. */
    private void walletTransactions(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String from = c.q("from") == null ? "" : c.q("from");
        String to = c.q("to") == null ? "" : c.q("to");
        JsonArray rows = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).recharges)) {
            JsonObject r = e.getAsJsonObject();
            String day = Json.s(r, "created_at").length() >= 10 ? Json.s(r, "created_at").substring(0, 10) : "";
            if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            double amount = Json.d(r, "amount");
            JsonObject row = new JsonObject();
            row.addProperty("id", Json.s(r, "id"));
            row.addProperty("date", Json.s(r, "created_at"));
            row.addProperty("description", "Wallet recharge (" + Json.s(r, "status") + ")");
            row.addProperty("amount", amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format(Locale.ROOT, "%.2f", amount));
            row.addProperty("relid", Json.s(r, "id"));
            rows.add(row);
        }
        if ("ASC".equalsIgnoreCase(c.q("sort"))) {
            JsonArray asc = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) asc.add(rows.get(i));
            rows = asc;
        }
        c.page(rows);
    }

    // ---- sales channels ----

    /** store_url (https://<store>.myshopify.com): that store's app-authorisation page, with the company as state. */
    private void shopifyRedirectUrl(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String store = c.q("store_url") == null ? "" : c.q("store_url").trim().replaceAll("/+$", "");
        if (!store.matches("https://[a-z0-9][a-z0-9-]*\\.myshopify\\.com")) {
            c.error(422, "The store url must be a myshopify.com address.");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("redirect_url", store + "/admin/oauth/authorize?state=" + Json.s(user, "company_id")
                + "&redirect_uri=" + c.base() + "/v1/app/channels/shopify/callback");
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", data);
        c.ok(o);
    }

    // ---- passbook ----

    private static final String RECHARGE = "Recharge";
    /** The passbook's categories; the app filters by their number (PassbookCategoryData.value). */
    private static final java.util.List<String> CATEGORIES = java.util.List.of(RECHARGE);

    private static int categoryId(String name) {
        return CATEGORIES.indexOf(name) + 1;
    }

    /** The wallet's entries (ChargeType), newest first: each paid recharge is a credit. */
    private JsonArray passbookEntries(JsonObject user) {
        JsonArray entries = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).recharges)) {
            JsonObject r = e.getAsJsonObject();
            if (!"paid".equals(Json.s(r, "status"))) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("category", RECHARGE);
            entry.addProperty("awb_code", "");
            entry.addProperty("description", "Wallet recharge " + Json.s(r, "id"));
            entry.addProperty("credit", String.format(Locale.ROOT, "%.2f", Json.d(r, "amount")));
            entry.addProperty("debit", "");
            entry.addProperty("created_at", Json.s(r, "created_at"));
            entry.addProperty("courier_name", "");
            entries.add(entry);
        }
        return entries;
    }

    /** SegregatedChargesResponse: a page of entries of the category "type", matching "search", between the days from and to (both kept). */
    private void passbook(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String type = c.q("type") == null ? "" : c.q("type");
        String search = c.q("search") == null ? "" : c.q("search").toLowerCase(Locale.ROOT);
        String from, to;
        try {
            from = filterDay(c.q("from"));
            to = filterDay(c.q("to"));
        } catch (java.time.format.DateTimeParseException e) {
            c.error(422, "The dates must be given as dd MMM yyyy.");
            return;
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : passbookEntries(user)) {
            JsonObject entry = e.getAsJsonObject();
            String day = Json.s(entry, "created_at").length() >= 10 ? Json.s(entry, "created_at").substring(0, 10) : "";
            if (!type.isEmpty() && !java.util.Arrays.asList(type.split(",")).contains(String.valueOf(categoryId(Json.s(entry, "category"))))) continue;
            if (!search.isEmpty() && !(Json.s(entry, "description") + " " + Json.s(entry, "awb_code")).toLowerCase(Locale.ROOT).contains(search)) continue;
            if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            rows.add(entry);
        }
        c.page(rows);
    }

    /** A day of the passbook filter ("dd MMM yyyy", as its date picker writes it) as yyyy-MM-dd; "" when not given. */
    private static String filterDay(String day) {
        if (day == null || day.isEmpty()) return "";
        return java.time.LocalDate.parse(day, java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)).toString();
    }

    /** PassbookCategoryResponse: the categories the wallet's entries fall in. */
    private void passbookCategories(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (JsonElement e : passbookEntries(user)) seen.add(Json.s(e.getAsJsonObject(), "category"));
        JsonArray data = new JsonArray();
        for (String name : seen) {
            JsonObject cat = new JsonObject();
            cat.addProperty("name", name);
            cat.addProperty("value", categoryId(name));
            data.add(cat);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        c.ok(o);
    }

    // ---- refer and earn, coupons ----

    /** GetReferralCodeResponse: the company's code, made on first asking and kept. */
    private void referralCode(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject details = store.company(user).details;
        if (!details.has("referral_code")) {
            details.addProperty("referral_code", "CZ" + Json.s(user, "company_id") + Long.toString(store.nextId(), 36).toUpperCase(Locale.ROOT));
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("referral_code", details.get("referral_code"));
        c.ok(o);
    }

    /** CouponValidity {coupon_code, amount, plan_id, billing_cycle}: no campaign exists here, so a code is refused. */
    private void validateCoupon(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", c.b("coupon_code").isBlank() ? "The coupon code field is required." : "Invalid coupon code");
        c.ok(o);
    }

    // ---- rating of the app ----

    /** The ratings given, by platform_ratig_id: {user_id, user_input (step one), step_two, feedback}. */
    private final java.util.Map<Long, JsonObject> ratings = new java.util.concurrent.ConcurrentHashMap<>();

    /** SaveRatingRequestStepOne {is_web, user_input, source}: SaveStepOneResponse {platform_ratig_id}. */
    private void ratingStepOne(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        long id = store.nextId();
        JsonObject r = new JsonObject();
        r.addProperty("user_id", Json.s(user, "id"));
        r.addProperty("user_input", c.b("user_input"));
        r.addProperty("source", c.b("source"));
        ratings.put(id, r);
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("platform_ratig_id", id);
        c.ok(o);
    }

    /** The seller's own rating named by platform_ratig_id, or null (answered 404). */
    private JsonObject rating(Call c, JsonObject user) throws IOException {
        JsonObject r = null;
        try {
            r = ratings.get(Long.parseLong(c.b("platform_ratig_id")));
        } catch (NumberFormatException ignored) {
            // no such rating
        }
        if (r == null || !Json.s(r, "user_id").equals(Json.s(user, "id"))) {
            c.notFound("Rating");
            return null;
        }
        return r;
    }

    /** SaveRatingStepTwo {is_web, platform_ratig_id, user_input}: {msg}. */
    private void ratingStepTwo(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject r = rating(c, user);
        if (r == null) return;
        r.addProperty("step_two", c.b("user_input"));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", "Thank you for rating us");
        c.ok(o);
    }

    /** SaveFeedback {is_web, platform_ratig_id, feedback}: {msg}; the feedback is required. */
    private void ratingFeedback(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject r = rating(c, user);
        if (r == null) return;
        if (c.b("feedback").isBlank()) {
            c.error(422, "The feedback field is required.");
            return;
        }
        r.addProperty("feedback", c.b("feedback"));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", "Thank you for your feedback");
        c.ok(o);
    }

    // ---- value-added services ----

    /** The services each company subscribes to, by company id. */
    private final java.util.Map<String, java.util.Set<String>> vas = new java.util.concurrent.ConcurrentHashMap<>();

    private java.util.Set<String> vasOf(JsonObject user) {
        return vas.computeIfAbsent(Json.s(user, "company_id"), k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
    }

    /** vas_name: {success, data {value: 1 subscribed, 0 not}}. */
    private void vasStatus(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String name = c.q("vas_name") == null ? "" : c.q("vas_name");
        if (name.isEmpty()) {
            c.error(422, "The vas name field is required.");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("value", vasOf(user).contains(name) ? 1 : 0);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        c.ok(o);
    }

    /** The reasons the operator offers for turning a service off: none configured, so the app shows its own. */
    private void vasDeactivationReasons(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonObject data = new JsonObject();
        data.add("deactivation_reasons", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", data);
        c.ok(o);
    }

    /** {company_id, user_id}: the RTO score service (the one these calls serve) on or off; {status, message}. */
    private void vasSubscribe(Call c, boolean on) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (!Json.s(user, "company_id").equals(c.b("company_id"))) {
            c.notFound("Company");
            return;
        }
        if (on) vasOf(user).add("rto_score");
        else vasOf(user).remove("rto_score");
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", on ? "RTO score activated" : "RTO score deactivated");
        c.ok(o);
    }

    // ---- plans ----

    /** The tiers the app names (its plan icons and coupon plan ids 1-4), with their monthly and yearly prices. */
    private static final String[] PLANS = {"LITE", "BASIC", "ADVANCED", "PRO"};
    private static final int[] MONTHLY = {0, 499, 999, 1999};

    /** UpgradePlanTextResponse: data {upgrade_plan_info {title, description}, plans [{plan_id, name, price, features}]}. */
    private void upgradePlans(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonArray plans = new JsonArray();
        for (int i = 0; i < PLANS.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("plan_id", i + 1);
            p.addProperty("name", PLANS[i]);
            p.addProperty("price", "₹" + MONTHLY[i] + "/month");
            p.add("features", new JsonArray());
            plans.add(p);
        }
        JsonObject info = new JsonObject();
        info.addProperty("title", "Upgrade your plan");
        info.addProperty("description", "Choose the plan for your business");
        JsonObject data = new JsonObject();
        data.add("upgrade_plan_info", info);
        data.add("plans", plans);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        c.ok(o);
    }

    /** plan_ids[]: [PlanResponse {whmcs_product_id, prices [{price, billing_cycle, slug}]}]; an unknown plan 404. */
    private void planPrices(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonArray all = new JsonArray();
        for (String id : String.valueOf(c.q("plan_ids[]")).split(",")) {
            int n;
            try {
                n = Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                n = 0;
            }
            if (n < 1 || n > PLANS.length) {
                c.notFound("Plan");
                return;
            }
            JsonArray prices = new JsonArray();
            for (String cycle : new String[] {"monthly", "annually"}) {
                JsonObject price = new JsonObject();
                price.addProperty("price", "monthly".equals(cycle) ? MONTHLY[n - 1] : MONTHLY[n - 1] * 10);
                price.addProperty("billing_cycle", cycle);
                price.addProperty("slug", PLANS[n - 1].toLowerCase(Locale.ROOT) + "-" + cycle);
                prices.add(price);
            }
            JsonObject plan = new JsonObject();
            plan.addProperty("whmcs_product_id", String.valueOf(n));
            plan.add("prices", prices);
            all.add(plan);
        }
        c.json(200, all);
    }

    /** UpgradePlanRequest {whmcs_product_id, billing_cycle} and coupon_code: the payment page, which stays unpaid. */
    private void selfUpgrade(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        int n = (int) Json.d(c.body, "whmcs_product_id");
        if (n < 1 || n > PLANS.length) {
            c.notFound("Plan");
            return;
        }
        String html = "<html><body><h3>" + PLANS[n - 1] + " (" + c.b("billing_cycle") + ")</h3><p>Status: unpaid</p></body></html>";
        c.send(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** SendReferralCodeRequest {type: sms|email, mobile, email}: the one the type names is required. */
    private void sendReferral(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String type = c.b("type");
        String to = "sms".equals(type) ? c.b("mobile") : "email".equals(type) ? c.b("email") : "";
        if (to.isBlank()) {
            c.error(422, "The " + ("sms".equals(type) ? "mobile" : "email") + " field is required.");
            return;
        }
        JsonObject details = store.company(user).details;
        if (!details.has("referrals_sent")) details.add("referrals_sent", new JsonArray());
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("to", to);
        details.getAsJsonArray("referrals_sent").add(r);
        c.done("Referral code sent to " + to, null);
    }

    /** A page of the coupons on offer to the seller: campaigns are made by the operator, so none here. */
    private void coupons(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        c.page(new JsonArray());
    }

    // ---- support tickets ----

    /** SupportTicketRequest {ticket_id, remark, attachments}: the seller's reply, added to that ticket's history. */
    private void replyToTicket(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (c.b("remark").isEmpty()) {
            c.error(422, "The remark is required.");
            return;
        }
        Store.Company company = store.company(user);
        JsonObject t = Store.byId(company.tickets, c.b("ticket_id"));
        if (t == null) {
            c.notFound("Ticket");
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("date", Json.now());
        reply.addProperty("remarks", c.b("remark"));
        reply.addProperty("action_by", "you");
        reply.addProperty("status", Json.s(t, "status"));
        if (c.body.has("attachments")) reply.add("attachments", c.body.get("attachments"));
        synchronized (company.tickets) {
            if (!t.has("history")) t.add("history", new JsonArray());
            t.getAsJsonArray("history").add(reply);
            t.addProperty("updated_at", Json.now());
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Your reply has been added to ticket " + c.b("ticket_id"));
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
            // TicketResponse: data is a list (the ticket alone)
            JsonArray one = new JsonArray();
            one.add(t);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("data", one);
            c.ok(o);
            return;
        }
        // status: the app's status codes, comma-separated ("2,3"); each names a status label
        String status = c.q("status");
        List<String> labels = new ArrayList<>();
        if (status != null) for (String code : status.split(",")) if (!code.trim().isEmpty()) labels.add(ticketStatus(code.trim()));
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.array(company.tickets)) {
            if (labels.isEmpty() || labels.contains(Json.s(e.getAsJsonObject(), "status"))) all.add(e);
        }
        c.page(all);
    }

    /** The label of a ticket status code as the app names them: 2 Open, 3 Pending, 4 Resolved, 5 Closed. */
    private static String ticketStatus(String code) {
        switch (code) {
            case "2": return "Open";
            case "3": return "Pending";
            case "4": return "Resolved";
            case "5": return "Closed";
            default: return code;
        }
    }

    // ---- pickup addresses, remittance, WhatsApp, early COD, plan change, logo, recharge details ----

    /**
     * AddressActiveInactiveRequest {pickup_location, status, type}. type "activation" switches the address from the status
     * sent (0: off, so it is switched on; 1: on, so it is switched off; the primary one stays on); type "primary" with
     * status 1 makes it the primary address (2) in place of the one before. Only success is read.
     */
    private void pickupAddressStatus(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        List<JsonObject> addresses = store.company(user).pickupAddresses;
        String type = c.b("type"), status = c.b("status");
        synchronized (addresses) {
            JsonObject address = null;
            for (JsonObject a : addresses) if (Json.s(a, "pickup_location").equalsIgnoreCase(c.b("pickup_location").trim())) address = a;
            if (address == null) {
                c.notFound("Pickup address");
                return;
            }
            if (type.equals("primary") && status.equals("1")) {
                for (JsonObject a : addresses) if ("2".equals(Json.s(a, "status"))) a.addProperty("status", 1);
                address.addProperty("status", 2);
            } else if (!type.equals("activation") || !(status.equals("0") || status.equals("1"))) {
                c.error(422, "The type must be activation (status 0 or 1) or primary.");
                return;
            } else if (status.equals("1") && "2".equals(Json.s(address, "status"))) {
                c.error(422, "This is the primary address and cannot be deactivated.");
                return;
            } else {
                address.addProperty("status", status.equals("0") ? 1 : 0);
            }
        }
        c.done("Pickup address updated", null);
    }

    /** n2: data {company_id, account_type} (0 prepaid, the start; 1 postpaid remittance). */
    private void accountType(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("company_id", user.get("company_id").getAsLong());
        data.addProperty("account_type", (int) Json.d(store.company(user).settings, "account_type"));
        c.done("", data);
    }

    /** Multipart {page: "account", account_type: "1" or "0"}: kept in the company's settings; n5 {status, data.account_type_history.account_type}. */
    private void saveAccountType(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String type = c.b("account_type");
        JsonObject o = new JsonObject();
        if (!c.b("page").equals("account") || !(type.equals("0") || type.equals("1"))) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "The account type must be 0 (prepaid) or 1 (postpaid).");
            o.addProperty("status", false);
            o.add("error", error);
            c.ok(o); // the app reads a refusal from a 200 answer (status false)
            return;
        }
        store.company(user).settings.addProperty("account_type", Integer.parseInt(type));
        JsonObject history = new JsonObject();
        history.addProperty("account_type", type);
        history.addProperty("created_at", Json.now());
        JsonObject data = new JsonObject();
        data.add("account_type_history", history);
        o.addProperty("status", true);
        o.add("data", data);
        c.ok(o);
    }

    /**
     * WhatsappCommunicationRequest {selected_statuses: buyer event ids, whatsapp_settings, deactivation_reason}: the events
     * sent on WhatsApp and whether it is on, kept with the seller's settings (the events list reads them back); n7 {status, message}.
     */
    private void saveWhatsappEvents(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonArray ids = c.body.has("selected_statuses") && c.body.get("selected_statuses").isJsonArray() ? c.body.getAsJsonArray("selected_statuses") : new JsonArray();
        boolean on = "true".equals(c.b("whatsapp_settings"));
        String refusal = on && ids.isEmpty() ? "Select at least one status for WhatsApp messages." : null;
        for (JsonElement id : ids) {
            if (!id.getAsString().matches("[1-9][0-9]?") || id.getAsInt() > BUYER_EVENTS.length) refusal = "Unknown event " + id;
        }
        JsonObject o = new JsonObject();
        if (refusal != null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", refusal);
            o.addProperty("status", false);
            o.add("error", error);
            c.ok(o); // the app reads a refusal from a 200 answer (status false)
            return;
        }
        JsonObject settings = store.company(user).settings;
        settings.addProperty("whatsapp_settings", on ? 1 : 0);
        settings.add("whatsapp_events", ids);
        if (!on) settings.addProperty("whatsapp_deactivation_reason", c.b("deactivation_reason"));
        o.addProperty("status", true);
        o.addProperty("message", "Settings saved successfully");
        c.ok(o);
    }

    /** The reasons offered for turning early COD off; the last opens the seller's own words. */
    private static final String[] EARLY_COD_REASONS = {"I no longer need early COD", "The early COD charges are too high",
            "The standard remittance cycle suits me", "Other"};

    /** EarlyCodReasonResponse: data [{name}]. */
    private void earlyCodReasons(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonArray data = new JsonArray();
        for (String name : EARLY_COD_REASONS) {
            JsonObject r = new JsonObject();
            r.addProperty("name", name);
            data.add(r);
        }
        c.done("", data);
    }

    /** plan_id (form): a request to move to that plan (a lower one: the operator's team changes it), kept with the company. */
    private void planChangeRequest(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        int n = (int) Json.d(c.body, "plan_id");
        if (n < 1 || n > PLANS.length) {
            c.notFound("Plan");
            return;
        }
        JsonObject request = new JsonObject();
        request.addProperty("plan_id", n);
        request.addProperty("plan", PLANS[n - 1]);
        request.addProperty("requested_at", Json.now());
        store.company(user).details.add("plan_change_request", request);
        c.done("Your request to move to the " + PLANS[n - 1] + " plan has been received", request);
    }

    /** Multipart logo (an image): the company's logo (company details: logo); UploadLogoResponse {logo_url}. */
    private void uploadLogo(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String file = c.b("logo");
        if (!file.toLowerCase(Locale.ROOT).matches(".+\\.(jpe?g|png|webp)")) {
            c.error(422, "The logo must be a JPEG, PNG or WebP image.");
            return;
        }
        String url = fileUrl(c, file);
        store.company(user).details.addProperty("logo", url);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Logo uploaded");
        o.addProperty("logo_url", url);
        c.ok(o);
    }

    /**
     * coupon_type: the company's last paid recharge, as the recharge status reads it (data {message, discounted_amount,
     * coupon_code, transaction_id}); no coupon is ever accepted here, so nothing is discounted. 404 when none is paid.
     */
    private void lastRechargeDetails(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        for (JsonElement e : Store.array(store.company(user).recharges)) {
            JsonObject r = e.getAsJsonObject();
            if (!"paid".equals(Json.s(r, "status"))) continue;
            JsonObject data = new JsonObject();
            data.addProperty("message", String.format(Locale.ROOT, "₹%.2f added to your wallet", Json.d(r, "amount")));
            data.addProperty("discounted_amount", "0");
            data.addProperty("coupon_code", Json.s(r, "coupon_code"));
            data.addProperty("transaction_id", Json.s(r, "id"));
            c.done("", data);
            return;
        }
        c.notFound("Paid recharge");
    }
}
