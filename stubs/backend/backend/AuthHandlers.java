// Stand-in for the app's backend (test code): accounts. Sign-up, sign-in by email and password (also
// with a two-factor OTP), phone verification by OTP, sign-in by OTP to a phone number, forgot / reset /
// change password, log-out, the user's profile and company details (also the app settings that
// SplashScreenService reads from GET /v1/app/settings/company) and the welcome questionnaire's
// onboarding form. The signed-out tools: the OTP that
// lets a buyer track without login (TrackingOtpResponse / OtpVerifyResponse) and the open rate card
// (ko/h6) priced from the couriers the stand-in offers.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;

final class AuthHandlers {
    private final Store store;

    AuthHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("POST", "/v1/app/auth/register", this::signUp);
        s.on("POST", "/v1/app/auth/login", this::signIn);
        s.on("POST", "/v1/app/auth/{user_id}/otp/send", this::sendVerifyOtp);
        s.on("POST", "/v1/users/{user_id}/otp/on_call", this::sendVerifyOtp);
        s.on("POST", "/v1/app/auth/{user_id}/mobile/change", this::sendVerifyOtp);
        s.on("POST", "/v1/app/users/{user_id}/confirm/otp", this::confirmVerifyOtp);
        s.on("POST", "/v1/app/auth/login/mobile", this::sendLoginOtp);
        s.on("POST", "/v1/auth/login/quick", this::sendLoginOtp);
        s.on("POST", "/v1/app/auth/validate/mobile", this::validateLoginOtp);
        s.on("POST", "/v1/auth/verify/quick", this::validateLoginOtp);
        s.on("POST", "/v1/app/auth/forgot/password", this::forgotPassword);
        s.on("POST", "/v1/app/users/reset/otp/confirm", this::confirmResetOtp);
        s.on("POST", "/v1/app/users/password/reset", this::resetPassword);
        s.on("POST", "/v1/app/users/change-password", this::changePassword);
        s.on("POST", "/v1/auth/logout", this::logout);
        s.on("GET", "/v1/app/auth/login/user", this::userByQueryToken);
        s.on("GET", "/v1/app/users", this::profile);
        s.on("POST", "/v1/users/update/profile", this::updateProfile);
        s.on("GET", "/v1/app/settings/company", this::companyDetails);
        s.on("POST", "/v1/app/settings/company", this::saveCompanyDetails);
        s.on("POST", "/v1/settings/company", this::saveCompanyDetails);
        s.on("POST", "/v1/app/settings/onboarding-form", this::saveOnboardingForm);
        s.on("POST", "/v1/open/tracking/otp/send", this::sendTrackingOtp);
        s.on("POST", "/v1/open/tracking/otp/verify", this::verifyTrackingOtp);
        s.on("GET", "/v1/open/courier/serviceability", this::openRateCard);
    }

    /** The welcome questionnaire's answers (Questionnaire), kept with the company as sent. */
    private void saveOnboardingForm(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        store.company(user).details.add("onboarding_form", c.body);
        c.done("Onboarding form saved", null);
    }

    // ---- signed-out tools ----

    private void sendTrackingOtp(Call c) throws IOException {
        String mobile = c.b("mobile");
        if (!mobile.matches("[6-9][0-9]{9}")) {
            c.error(422, "The mobile must be a valid mobile number.");
            return;
        }
        store.newOtp(mobile);
        JsonObject data = new JsonObject();
        data.addProperty("message", "OTP sent to " + mobile);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        c.ok(o);
    }

    /** A right OTP gives the portal's access token for the phone's user; a new phone gets an account (quick sign-up). */
    private void verifyTrackingOtp(Call c) throws IOException {
        String mobile = c.b("mobile");
        if (!store.checkOtp(mobile, c.b("otp"))) {
            c.error(422, "Invalid OTP");
            return;
        }
        JsonObject user = store.userByMobile(mobile);
        boolean isNew = user == null;
        if (isNew) user = newUser("", "", "", mobile, "");
        user.addProperty("otp_confirmed", true);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", Json.s(session(user, true), "token"));
        data.addProperty("is_new_user", isNew);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        c.ok(o);
    }

    /**
     * The rate card (ko/h6) for a weight: the stand-in's couriers are surface couriers with one price
     * list, so every plan and zone shows the lowest and highest courier rate; no air rates.
     */
    private void openRateCard(Call c) throws IOException {
        String pickup = String.valueOf(c.q("pickup_postcode"));
        String delivery = String.valueOf(c.q("delivery_postcode"));
        double weight;
        try {
            weight = Double.parseDouble(String.valueOf(c.q("weight")));
        } catch (NumberFormatException e) {
            weight = 0;
        }
        if (!pickup.matches("[0-9]{6}") || !delivery.matches("[0-9]{6}") || weight <= 0) {
            c.error(422, "The pickup postcode, delivery postcode and weight fields are required.");
            return;
        }
        double min = Double.MAX_VALUE, max = 0;
        synchronized (store.couriers) {
            for (JsonObject courier : store.couriers) {
                double rate = ShippingHandlers.rate(courier, weight);
                min = Math.min(min, rate);
                max = Math.max(max, rate);
            }
        }
        JsonObject o = new JsonObject();
        if (max == 0) {
            o.addProperty("status", 404);
            o.addProperty("message", "No courier serviceable for pincode " + delivery);
            c.ok(o);
            return;
        }
        JsonObject zone = new JsonObject();
        zone.addProperty("min", String.valueOf(min));
        zone.addProperty("max", String.valueOf(max));
        JsonObject surface = new JsonObject();
        for (String z : new String[] {"zoneA", "zoneB", "zoneC", "zoneD", "zoneE"}) surface.add(z, zone);
        JsonObject plan = new JsonObject();
        plan.add("surface", surface);
        JsonObject rates = new JsonObject();
        for (String p : new String[] {"lite", "basic", "advanced", "pro"}) rates.add(p, plan);
        JsonObject data = new JsonObject();
        data.add("pickup", place(pickup));
        data.add("delivery", place(delivery));
        data.add("rates", rates);
        o.addProperty("status", 200);
        o.add("data", data);
        c.ok(o);
    }

    private static JsonObject place(String postcode) {
        JsonObject o = new JsonObject();
        o.add("postcode", new JsonPrimitive(postcode));
        return o;
    }

    // ---- sign-up and sign-in ----

    private void signUp(Call c) throws IOException {
        String email = c.b("email").trim();
        String password = c.b("password");
        if (email.isEmpty() || password.isEmpty()) {
            c.error(422, "The email and password fields are required.");
            return;
        }
        if (store.userByEmail(email) != null) {
            c.error(422, "The email has already been taken.");
            return;
        }
        JsonObject user = newUser(c.b("first_name", "firstName", "fname"), c.b("last_name", "lastName", "lname"), email, "",
                c.b("company_name", "companyName"));
        user.addProperty("password", password);
        JsonObject o = new JsonObject();
        o.addProperty("id", Json.s(user, "id"));
        o.addProperty("company_id", Json.s(user, "company_id"));
        o.addProperty("token", Json.s(user, "token"));
        o.addProperty("hashed_email", Integer.toHexString(email.toLowerCase().hashCode()));
        c.ok(o);
    }

    /** Email and password; with "otp" too it is the second step of a two-factor sign-in. */
    private void signIn(Call c) throws IOException {
        JsonObject user = store.userByEmail(c.b("email"));
        if (user == null || !Json.s(user, "password").equals(c.b("password"))) {
            c.error(422, "Invalid email or password");
            return;
        }
        if (!c.b("otp").isEmpty() && !store.checkOtp(Json.s(user, "email"), c.b("otp"))) {
            c.error(422, "Invalid OTP");
            return;
        }
        c.ok(session(user, user.get("otp_confirmed").getAsBoolean()));
    }

    // ---- phone verification after sign-up ----

    /** Sends (or, on call / after a change of number, sends again) the OTP to the user's mobile; a new number replaces it. */
    private void sendVerifyOtp(Call c) throws IOException {
        JsonObject user = store.userById(c.p("user_id"));
        if (user == null) {
            c.notFound("User");
            return;
        }
        String mobile = c.b("mobile", "phone", "mobile_number", "phone_number");
        if (!mobile.isEmpty()) {
            JsonObject other = store.userByMobile(mobile);
            if (other != null && other != user) {
                c.error(422, "The mobile has already been taken.");
                return;
            }
            user.addProperty("mobile", mobile);
        }
        mobile = Json.s(user, "mobile");
        if (mobile.isEmpty()) {
            c.error(422, "The mobile field is required.");
            return;
        }
        String pending = store.otps.get(mobile);
        if (pending == null || !c.path.endsWith("on_call")) store.newOtp(mobile);
        c.done("OTP sent to " + mobile, null);
    }

    private void confirmVerifyOtp(Call c) throws IOException {
        JsonObject user = store.userById(c.p("user_id"));
        if (user == null) {
            c.notFound("User");
            return;
        }
        if (!store.checkOtp(Json.s(user, "mobile"), c.b("otp"))) {
            c.error(422, "Invalid OTP");
            return;
        }
        user.addProperty("otp_confirmed", true);
        c.ok(session(user, true));
    }

    // ---- sign-in by OTP to a phone number ----

    private void sendLoginOtp(Call c) throws IOException {
        String mobile = c.b("mobile", "phone");
        if (mobile.isEmpty()) {
            c.error(422, "The mobile field is required.");
            return;
        }
        store.newOtp(mobile);
        c.done("OTP sent to " + mobile, null);
    }

    /** A right OTP signs the phone's user in; a phone without an account gets a new one (quick sign-up). */
    private void validateLoginOtp(Call c) throws IOException {
        String mobile = c.b("mobile", "phone");
        if (!store.checkOtp(mobile, c.b("otp"))) {
            c.error(422, "Invalid OTP");
            return;
        }
        JsonObject user = store.userByMobile(mobile);
        boolean isNew = user == null;
        if (isNew) user = newUser("", "", "", mobile, "");
        user.addProperty("otp_confirmed", true);
        JsonObject o = session(user, true);
        o.addProperty("is_new_user", isNew);
        c.ok(o);
    }

    // ---- passwords ----

    private JsonObject userByEmailOrPhone(String data) {
        JsonObject u = store.userByEmail(data);
        return u != null ? u : store.userByMobile(data);
    }

    private void forgotPassword(Call c) throws IOException {
        String data = c.b("data", "email").trim();
        if (userByEmailOrPhone(data) == null) {
            c.error(422, "We can't find a user with that email address or phone.");
            return;
        }
        store.newOtp(data);
        c.done("OTP sent to " + data, null);
    }

    private void confirmResetOtp(Call c) throws IOException {
        String data = c.b("data", "email").trim();
        if (!c.b("otp").equals(store.otps.get(data))) {
            c.error(422, "Invalid OTP");
            return;
        }
        c.done("OTP verified", null);
    }

    private void resetPassword(Call c) throws IOException {
        String data = c.b("data", "email").trim();
        JsonObject user = userByEmailOrPhone(data);
        String password = c.b("password");
        if (user == null || !store.checkOtp(data, c.b("otp"))) {
            c.error(422, "Invalid OTP");
            return;
        }
        if (password.isEmpty() || !password.equals(c.b("password_confirm", "password_confirmation"))) {
            c.error(422, "The password confirmation does not match.");
            return;
        }
        user.addProperty("password", password);
        c.done("Password reset successfully", null);
    }

    private void changePassword(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        if (!Json.s(user, "password").equals(c.b("old_password", "current_password", "oldPassword"))) {
            c.error(422, "The old password is incorrect.");
            return;
        }
        String password = c.b("password", "new_password", "newPassword");
        String confirm = c.b("password_confirmation", "password_confirm", "confirm_password", "confirmPassword");
        if (password.isEmpty() || !password.equals(confirm)) {
            c.error(422, "The password confirmation does not match.");
            return;
        }
        user.addProperty("password", password);
        c.done("Password changed successfully", null);
    }

    private void logout(Call c) throws IOException {
        String h = c.exchange.getRequestHeaders().getFirst("Authorization");
        if (h != null) store.tokens.remove(h.replaceFirst("^Bearer ", "").trim());
        c.done("Logged out", null);
    }

    // ---- the user and the company ----

    private void userByQueryToken(Call c) throws IOException {
        JsonObject user = store.userByToken(c.q("token"));
        if (user == null) c.unauthenticated();
        else c.ok(session(user, user.get("otp_confirmed").getAsBoolean()));
    }

    private void profile(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject d = new JsonObject();
        Json.copy(user, d, "first_name", "last_name", "email", "company_name", "tracking_url");
        d.addProperty("picture", "");
        d.addProperty("plan", "Lite");
        d.addProperty("is_suspended", false);
        d.addProperty("is_blackbox_seller", false);
        // KYC is asked of a seller until one is on file
        d.addProperty("is_kyc_mandate", !store.company(user).kycOnFile());
        JsonObject o = new JsonObject();
        o.add("data", d);
        c.ok(o);
    }

    /** UserProfileRequest: the names, email and mobile sent replace the user's; AccountDetailResponse answers. */
    private void updateProfile(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String email = c.b("email").trim();
        JsonObject other = email.isEmpty() ? null : store.userByEmail(email);
        if (other != null && other != user) {
            c.error(422, "The email has already been taken.");
            return;
        }
        for (String k : new String[] {"first_name", "last_name", "email", "mobile"}) {
            if (!c.b(k).isEmpty()) user.addProperty(k, c.b(k).trim());
        }
        JsonObject u = new JsonObject();
        Json.copy(user, u, "id", "first_name", "last_name", "email", "mobile", "company_id", "company_name");
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Profile updated successfully");
        o.add("user", u);
        c.ok(o);
    }

    private void companyDetails(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        Store.Company company = store.company(user);
        // the KYC on file (one with a status), as kyc_details: its status and the company's id
        JsonObject kyc = new JsonObject();
        synchronized (company.kyc) {
            for (String type : company.kyc.keySet()) {
                if (!company.kyc.getAsJsonObject(type).has("status")) continue;
                kyc.add("status", company.kyc.getAsJsonObject(type).get("status"));
                kyc.add("company_id", company.details.get("id"));
            }
        }
        company.details.add("kyc_details", kyc);
        JsonObject o = new JsonObject();
        o.add("data", company.details);
        c.ok(o);
    }

    /** JSON (CompanyDetailsRequest) or multipart (profile form): the fields sent are kept as sent. */
    private void saveCompanyDetails(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject details = store.company(user).details;
        c.body.entrySet().forEach(e -> details.add(e.getKey(), e.getValue()));
        // the app reads element 0 of these arrays when they are present: keep no empty one
        for (String k : new String[] {"canceled_cheque", "digital_sign"}) {
            if (details.has(k) && details.get(k).isJsonArray() && details.getAsJsonArray(k).isEmpty()) details.remove(k);
        }
        if (details.has("name")) user.add("company_name", details.get("name"));
        c.done("Company details saved", details);
    }

    // ---- helpers ----

    private JsonObject newUser(String first, String last, String email, String mobile, String companyName) {
        JsonObject user = new JsonObject();
        long companyId = store.nextId();
        user.addProperty("id", store.nextId());
        user.addProperty("first_name", first);
        user.addProperty("last_name", last);
        user.addProperty("email", email);
        user.addProperty("mobile", mobile);
        user.addProperty("country_code", "+91");
        user.addProperty("company_id", companyId);
        user.addProperty("company_name", companyName);
        user.addProperty("otp_confirmed", false);
        user.addProperty("created_at", Json.now());
        user.addProperty("tracking_url", "");
        String token = store.newToken();
        user.addProperty("token", token);
        store.tokens.put(token, user);
        Store.Company company = new Store.Company();
        company.details.addProperty("id", companyId);
        company.details.addProperty("name", companyName);
        company.details.addProperty("email", email);
        company.details.addProperty("billing_phone", mobile);
        company.details.add("kyc_details", new JsonObject());
        company.details.addProperty("hyperlocal_enable", true); // hyperlocal couriers and riders serve every seller
        store.companies.put(companyId, company);
        synchronized (store) {
            store.users.add(user);
        }
        return user;
    }

    /**
     * The user as LoginResponse / OTPResponse / LoginWithOtpResponse read it. A confirmed user gets a
     * fresh token (and refresh token); an unconfirmed one keeps its temporary token and must verify
     * its phone first.
     */
    private JsonObject session(JsonObject user, boolean confirmed) {
        String token = Json.s(user, "token");
        if (confirmed) {
            token = store.newToken();
            user.addProperty("token", token);
            store.tokens.put(token, user);
        }
        JsonObject o = new JsonObject();
        Json.copy(user, o, "id", "first_name", "last_name", "email", "mobile", "country_code", "company_id",
                "company_name", "tracking_url");
        o.addProperty("user_id", Json.s(user, "id"));
        o.addProperty("otp_confirmed", confirmed);
        o.addProperty("is_new_user", false);
        o.addProperty("status", 1);
        o.addProperty("is_mfa_enabled", 0);
        o.addProperty("plan_id", 1);
        o.addProperty("is_basic_plan", true);
        o.addProperty("is_free_plan", false);
        o.addProperty("is_fixed_plan", false);
        o.addProperty("is_weight_dispute", false);
        o.addProperty("is_blackbox_seller", false);
        o.addProperty("is_onboarding_complete", true);
        // as the app reads it ("true"): complete once the seller has a name and a company
        o.addProperty("is_profile_complete", String.valueOf(!Json.s(user, "first_name").isEmpty() && !Json.s(user, "company_name").isEmpty()));
        o.addProperty("is_password_changed", false);
        o.addProperty("tnc_accepted", true);
        JsonObject createdAt = new JsonObject();
        createdAt.addProperty("date", Json.s(user, "created_at"));
        o.add("created_at", createdAt);
        o.addProperty("token", token);
        o.addProperty("refresh_token", confirmed ? store.newToken() : "");
        return o;
    }
}
