// Stand-in for the app's backend (the API host that Constants.apiBaseUrl names), test code only:
// the JDK's HttpServer on a loopback port, answering the endpoints the app's jobs call through its
// Retrofit services (service/CyleZoService.java, revamp/datasource/SuspendService.kt,
// service/SplashScreenService.java) from an in-memory store. Start it in-process:
//   BackendServer backend = BackendServer.start(0);   // 0 = any free port
//   Constants.apiBaseUrl = backend.baseUrl();          // what EndpointSelectorActivity sets
// It imports no class of the app.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class BackendServer implements AutoCloseable {

    interface Handler {
        void handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.replaceAll("^/+|/+$", "").split("/");
            this.handler = handler;
        }

        boolean matches(Call call) {
            if (!method.equals(call.method)) return false;
            String[] got = call.path.replaceAll("^/+", "").split("/");
            if (got.length != segments.length) return false;
            for (int i = 0; i < got.length; i++) {
                boolean value = segments[i].startsWith("{");
                if (!value && !segments[i].equals(got[i])) return false;
            }
            for (int i = 0; i < got.length; i++) {
                if (segments[i].startsWith("{")) {
                    call.pathValues.put(segments[i].substring(1, segments[i].length() - 1),
                            java.net.URLDecoder.decode(got[i], java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            return true;
        }
    }

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        new AuthHandlers(store).register(this);
        new OrderHandlers(store).register(this);
        new OrderDetailHandlers(store).register(this);
        new ShippingHandlers(store).register(this);
        new AccountHandlers(store).register(this);
        new OrderExtraHandlers(store).register(this);
        new EscalationHandlers(store).register(this);
        new SupportHandlers(store).register(this);
        new HyperlocalHandlers(store).register(this);
        new KycChannelHandlers(store).register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", exchange -> {
            try {
                requests.add(baseUrl() + exchange.getRequestURI());
                Call call = new Call(exchange, store);
                Route route = null;
                for (Route r : routes) {
                    if (r.matches(call)) {
                        route = r;
                        break;
                    }
                }
                if (route == null) call.error(404, "No such endpoint: " + call.method + " " + call.path);
                else route.handler.handle(call);
            } catch (RuntimeException e) {
                byte[] msg = ("{\"success\":false,\"message\":\"" + e.getClass().getSimpleName() + "\"}").getBytes();
                exchange.sendResponseHeaders(500, msg.length);
                exchange.getResponseBody().write(msg);
            } finally {
                exchange.close();
            }
        });
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** e.g. "http://127.0.0.1:41234" (no trailing slash, like the app's own base URL). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URLs of the requests it was sent, in order (what the app asked for, path and query as sent). */
    public List<String> requests() {
        return requests;
    }

    /** The OTP the stand-in last sent to this phone number (or email, for a password reset), or null. */
    public String lastOtpFor(String phoneOrEmail) {
        return store.otps.get(phoneOrEmail);
    }

    /** Payments answer unpaid unless a test says otherwise here; paid recharges credit the wallet. */
    public void setPaymentsSucceed(boolean succeed) {
        store.paymentsSucceed = succeed;
    }

    /**
     * Offers a courier service: its rate is base for the first 0.5 kg plus perHalfKg for each further
     * half kilogram (plus codCharges for cash on delivery). Returns its courier id.
     */
    public long addCourier(String name, double base, double perHalfKg, double codCharges, int etdDays) {
        com.google.gson.JsonObject c = new com.google.gson.JsonObject();
        long id = store.nextId();
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.addProperty("base", base);
        c.addProperty("per_half_kg", perHalfKg);
        c.addProperty("cod_charges", codCharges);
        c.addProperty("etd_days", etdDays);
        synchronized (store.couriers) {
            store.couriers.add(c);
        }
        return id;
    }

    /**
     * The courier's photos of a parcel it weighed (its side of a weight discrepancy), kept with the shipment of that AWB;
     * each photo is a plain placeholder image (courier-images/parcel.jpg beside this class), served at /courier-images/<path>.
     */
    public void courierPhotos(String awb, String... paths) throws IOException {
        byte[] image;
        try (java.io.InputStream in = BackendServer.class.getResourceAsStream("courier-images/parcel.jpg")) {
            image = in.readAllBytes();
        }
        com.google.gson.JsonArray photos = new com.google.gson.JsonArray();
        for (String p : paths) {
            photos.add(p);
            store.courierImages.put(p, image);
        }
        for (Store.Company company : store.companies.values()) {
            for (com.google.gson.JsonElement order : Store.array(company.orders)) {
                for (com.google.gson.JsonElement s : order.getAsJsonObject().getAsJsonArray("shipments")) {
                    if (awb.equals(Json.s(s.getAsJsonObject(), "awb"))) s.getAsJsonObject().add("courier_images", photos);
                }
            }
        }
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void close() {
        stop();
    }
}
