// Stand-in for the app's backend (test code): its database, kept in memory. Users (with password,
// tokens and pending OTPs), and per company: orders, customers, pickup addresses, KYC documents,
// tickets, recharges, company details and settings. Records are the JSON objects the app reads back.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    final List<JsonObject> users = new ArrayList<>();
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    /** last OTP sent, by phone number or email (whatever the app sent it to) */
    final Map<String, String> otps = new ConcurrentHashMap<>();
    final Map<Long, Company> companies = new ConcurrentHashMap<>();
    volatile boolean paymentsSucceed;
    /** the courier services on offer: {id, name, base, per_half_kg, cod_charges, etd_days}, added by tests */
    final List<JsonObject> couriers = new ArrayList<>();
    /** the photos couriers gave of the parcels they weighed (BackendServer.courierPhotos), by path under /courier-images/ */
    final Map<String, byte[]> courierImages = new ConcurrentHashMap<>();

    /** What one company (one seller) owns. */
    static final class Company {
        final JsonObject details = new JsonObject();
        final JsonObject settings = new JsonObject();
        /** KYC by type ("1", "2", "3"): the documents uploaded and their status */
        final JsonObject kyc = new JsonObject();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> customers = new ArrayList<>();
        final List<JsonObject> pickupAddresses = new ArrayList<>();
        final List<JsonObject> kycDocuments = new ArrayList<>();
        final List<JsonObject> tickets = new ArrayList<>();
        final List<JsonObject> recharges = new ArrayList<>();
        final List<JsonObject> packages = new ArrayList<>();
        final List<JsonObject> manifests = new ArrayList<>();
        /** the sales channels connected to the seller (Shopify stores) */
        final List<JsonObject> channels = new ArrayList<>();
        /** the order tags the seller has put on orders ({id, name}), offered on the next */
        final List<JsonObject> orderTags = new ArrayList<>();
        /** the freight each courier was last quoted for a hyperlocal booking, by delivery pincode and courier id ("560034/7") */
        final Map<String, Double> hyperlocalQuotes = new ConcurrentHashMap<>();
        double balance;

        /** Whether the seller has submitted a KYC of any type (one with a status). */
        boolean kycOnFile() {
            synchronized (kyc) {
                for (String type : kyc.keySet()) if (kyc.getAsJsonObject(type).has("status")) return true;
            }
            return false;
        }
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String newOtp(String to) {
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(to, otp);
        return otp;
    }

    /** True once, for the OTP last sent to this address; a wrong one is refused and stays pending. */
    boolean checkOtp(String to, String otp) {
        if (to == null || otp == null || !otp.equals(otps.get(to))) return false;
        otps.remove(to);
        return true;
    }

    synchronized JsonObject userByEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (JsonObject u : users) if (u.get("email").getAsString().equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    synchronized JsonObject userByMobile(String mobile) {
        if (mobile == null || mobile.isBlank()) return null;
        for (JsonObject u : users) if (mobile.equals(Json.s(u, "mobile"))) return u;
        return null;
    }

    synchronized JsonObject userById(String id) {
        for (JsonObject u : users) if (u.get("id").getAsString().equals(id)) return u;
        return null;
    }

    JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    Company company(JsonObject user) {
        return companies.get(user.get("company_id").getAsLong());
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        synchronized (list) {
            for (int i = list.size() - 1; i >= 0; i--) a.add(list.get(i)); // newest first
        }
        return a;
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        synchronized (list) {
            for (JsonObject o : list) if (o.get("id").getAsString().equals(id)) return o;
        }
        return null;
    }
}
