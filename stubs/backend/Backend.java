/*
 * Stand-in for the app's servers, which can't be had here: the shop, store, login, home/profile,
 * write-to-us, e-wallet, payment-gateway and gift-card backends and the Google web services the
 * code calls. It is no copy of them: a small server on this machine that answers every endpoint
 * the app's Retrofit interfaces declare, in the shape the app's response models read, from
 * data.json (what a real server would hold) and from what the app posted (kept in memory).
 *
 * How the app reaches it is a setting, not a change of the app's hosts: the JVM's proxy
 * properties point every https host at a tunnelling MockWebServer whose certificate names each
 * host, and every plain-http address (the gift-card server) at a second, plain one; the
 * authority that signed the certificate goes into a trust store the JVM's properties name.
 * Each area's endpoints are in a file of their own (MainApi, LoginApi, HomeApi, StoreApi,
 * OrderApi, WalletApi), which registers them with route().
 *
 * Started once for the test JVM by StartWithTests; alone, for a run by hand, by main(), which
 * prints the properties to give the app's JVM.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class Backend {

    /** The https hosts the code names; the gift-card server is plain http at a fixed address. */
    static final String[] HOSTS = {"backend.example", "api.store.example", "api.shop.example",
            "api.service.example", "shop-api.example", "api.wallet.example", "ewallet-api.example",
            "wallet-api.example", "customer-api.example", "payment-gateway.example", "pg.payments.example",
            "maps.googleapis.com"};

    /** One endpoint. */
    public interface Handler {
        MockResponse answer(Call call) throws Exception;
    }

    private static final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Requests being answered, and when the last answer left: a test's late answers land before the next test. */
    private static final AtomicInteger answering = new AtomicInteger();
    private static volatile long lastAnswer;
    private static final Map<String, Boolean> secured = new ConcurrentHashMap<>();
    /** Issued token -> customer id ("guest" for a guest token). */
    static final Map<String, String> tokens = new ConcurrentHashMap<>();
    static final Gson gson = new Gson();
    /** What a real server would hold: data.json, read once. */
    static JsonObject data;
    private static MockWebServer tls;
    private static MockWebServer plain;

    private Backend() {
    }

    /**
     * Registers an endpoint: method and path as the app's interface gives them (the query left
     * out), or "host/path" where two hosts answer one path differently; a secured one answers 401
     * to a call that carries no token the stand-in issued.
     */
    static void route(String method, String path, boolean isSecured, Handler handler) {
        String key = method + " " + trim(path);
        routes.put(key, handler);
        secured.put(key, isSecured);
    }

    /** A new token for the customer ("guest" for a guest token). */
    static String issueToken(String customer) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, customer);
        return token;
    }

    /**
     * Waits (at most 5 s) until no request has been answered for 200 ms: an answer a finished test left in
     * flight then reaches the app before Robolectric resets the main looper for the next test, not after.
     */
    static void quiet() throws InterruptedException {
        for (int i = 0; i < 500 && (answering.get() > 0 || System.currentTimeMillis() - lastAnswer < 200); i++) {
            Thread.sleep(10);
        }
    }

    /** Starts both servers and points the JVM's proxy and trust-store properties at them. */
    public static synchronized void start() throws Exception {
        if (tls != null) return;
        File dataFile = new File(System.getProperty("backend.data", "stubs/backend/data.json"));
        try (Reader in = new FileReader(dataFile)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        serveImages(data, Files.readAllBytes(new File(dataFile.getParentFile(), "placeholder.png").toPath()));
        MainApi.register();
        LoginApi.register();
        HomeApi.register();
        StoreApi.register();
        OrderApi.register();
        WalletApi.register();

        String local = InetAddress.getLoopbackAddress().getHostName();
        HeldCertificate authority = new HeldCertificate.Builder()
                .certificateAuthority(0).commonName("Backend stand-in authority").build();
        HeldCertificate.Builder server = new HeldCertificate.Builder()
                .signedBy(authority).commonName("Backend stand-in");
        for (String host : HOSTS) server.addSubjectAlternativeName(host);
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(server.build(), authority.certificate()).build();
        // The JDK's TLS classes set themselves up now, before Robolectric puts Conscrypt first among
        // the JVM's security providers (its EC parameters fail the JDK's named-group table).
        serverCertificates.sslContext().createSSLEngine();

        File trustStore = File.createTempFile("backend-trust", ".p12");
        trustStore.deleteOnExit();
        char[] password = "backend".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, password);
        keyStore.setCertificateEntry("backend", authority.certificate());
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            keyStore.store(out, password);
        }

        tls = new MockWebServer();
        tls.useHttps(serverCertificates.sslSocketFactory(), true);
        tls.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        tls.setDispatcher(new Answers(true));
        tls.start(InetAddress.getLoopbackAddress(), 0);
        plain = new MockWebServer();
        plain.setDispatcher(new Answers(false));
        plain.start(InetAddress.getLoopbackAddress(), 0);

        System.setProperty("https.proxyHost", local);
        System.setProperty("https.proxyPort", String.valueOf(tls.getPort()));
        System.setProperty("http.proxyHost", local);
        System.setProperty("http.proxyPort", String.valueOf(plain.getPort()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(password));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /**
     * Each picture address the data file names (banners, news, rewards, stores, cards, ...) answers
     * the one placeholder picture beside it; any other address stays unknown.
     */
    private static void serveImages(JsonElement element, byte[] picture) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) serveImages(entry.getValue(), picture);
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) serveImages(item, picture);
        } else if (element.isJsonPrimitive() && element.getAsString().matches("https?://[^?#]+\\.png")) {
            HttpUrl url = HttpUrl.parse(element.getAsString());
            route("GET", url.host() + url.encodedPath(), false, call -> new MockResponse()
                    .setHeader("Content-Type", "image/png").setBody(new Buffer().write(picture)));
        }
    }

    /** Runs the stand-in alone and prints the properties that point an app's JVM at it. */
    public static void main(String[] args) throws Exception {
        start();
        for (String name : new String[] {"https.proxyHost", "https.proxyPort", "http.proxyHost", "http.proxyPort",
                "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"}) {
            System.out.println("-D" + name + "=" + System.getProperty(name));
        }
        System.out.println("Backend stand-in running; stop it with Ctrl-C.");
        Thread.currentThread().join();
    }

    private static String trim(String path) {
        String p = path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    /** A JSON answer with status 200. */
    static MockResponse ok(Object body) {
        return json(200, body);
    }

    static MockResponse json(int code, Object body) {
        String text = body instanceof JsonElement ? body.toString() : gson.toJson(body);
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(text);
    }

    /** A 400 with the message the app's error parsers read. */
    static MockResponse error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("error", message);
        return json(400, body);
    }

    /** The error body the app's parsers read: errorDetails[0].description (and message). */
    static JsonObject refusal(String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("description", message);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject body = new JsonObject();
        body.add("errorDetails", details);
        body.addProperty("message", message);
        body.addProperty("status", "FAILURE");
        return body;
    }

    /** Finds the route by the request line's URL (absolute through the plain proxy) or the Host header. */
    private static final class Answers extends Dispatcher {
        private final boolean tunnel;

        Answers(boolean tunnel) {
            this.tunnel = tunnel;
        }

        @Override
        public MockResponse peek() {
            return tunnel ? new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END) : super.peek();
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            answering.incrementAndGet();
            try {
                return answer(request);
            } finally {
                lastAnswer = System.currentTimeMillis();
                answering.decrementAndGet();
            }
        }

        private MockResponse answer(RecordedRequest request) {
            if (request.getMethod().equals("CONNECT")) {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
            String target = request.getRequestLine().split(" ")[1];
            HttpUrl url = target.startsWith("http") ? HttpUrl.parse(target)
                    : HttpUrl.parse((tunnel ? "https://" : "http://") + request.getHeader("Host") + target);
            Call call = new Call(request, url);
            String key = request.getMethod() + " " + url.host() + "/" + trim(url.encodedPath());
            if (!routes.containsKey(key)) key = request.getMethod() + " " + trim(url.encodedPath());
            Handler handler = routes.get(key);
            if (handler == null) {
                System.out.println("Backend stand-in: no endpoint " + key + " (" + url.host() + ")");
                return error("No such endpoint: " + url.encodedPath());
            }
            if (secured.get(key) && call.customer() == null) return json(401, new JsonObject());
            try {
                return handler.answer(call);
            } catch (Exception e) {
                e.printStackTrace();
                return json(500, new JsonObject());
            }
        }
    }
}
