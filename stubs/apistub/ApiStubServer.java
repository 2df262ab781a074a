// A stand-in for the app's HTTP API server, which can't be had; used by the tests and by hand.
// It speaks the app's protocol (Base64 config field, AES-encrypted business field) and
// computes every answer from the request and the catalogue in /apistub/catalogue.json; each
// product's logo address answers with the placeholder image /apistub/logo.png.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ApiStubServer {
    static final int SUCCESS = 100000;
    static final int BAD_REQUEST = 100001;
    static final int UNKNOWN = 100002;
    static final int BAD_MOBILE = 100003;
    private static final Pattern PLATE_KEY = Pattern.compile("plateKey:\\s*\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject catalogue;
    private final Map<String, JsonObject> products = new HashMap<>();
    private final Set<String> logos = new HashSet<>();
    // Every product's logo is this one plain placeholder image.
    private final byte[] logo;
    private final Map<String, String> devices = new ConcurrentHashMap<>();
    private final Map<String, String> uids = new ConcurrentHashMap<>();
    private final AtomicInteger nextDevice = new AtomicInteger(1);
    private final AtomicInteger nextUid = new AtomicInteger(10001);
    private final HttpServer server;

    private ApiStubServer(int port) throws IOException {
        try (InputStream in = ApiStubServer.class.getResourceAsStream("/apistub/catalogue.json")) {
            if (in == null) {
                throw new IOException("resource /apistub/catalogue.json not found");
            }
            catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement p : catalogue.getAsJsonArray("products")) {
            products.put(p.getAsJsonObject().get("productCode").getAsString(), p.getAsJsonObject());
            logos.add(p.getAsJsonObject().get("logo").getAsString());
        }
        try (InputStream in = ApiStubServer.class.getResourceAsStream("/apistub/logo.png")) {
            logo = in.readAllBytes();
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public static ApiStubServer start(int port) throws IOException {
        ApiStubServer stub = new ApiStubServer(port);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        start(port);
        System.out.println("API stub listening on http://localhost:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod()) && logos.contains(exchange.getRequestURI().getPath())) {
            send(exchange, 200, "image/png", logo);
            return;
        }
        JsonObject answer;
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            answer = answer(BAD_REQUEST, "Only POST is supported", null);
        } else {
            try {
                answer = answerFor(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                answer = answer(BAD_REQUEST, "Malformed request body: " + e.getMessage(), null);
            }
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answerFor(String body) {
        String config = null;
        String business = null;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (name.startsWith("g_")) {
                config = value;
            } else if (name.startsWith("b_")) {
                business = value;
            }
        }
        String[] parts = new String[0];
        try {
            parts = new String(Base64.getDecoder().decode(config), StandardCharsets.UTF_8).split("\\|", -1);
        } catch (RuntimeException e) {
            // missing or not Base64: parts stays empty
        }
        if (parts.length != 6) {
            return answer(BAD_REQUEST, "Missing or undecodable config field", null);
        }
        if (business == null) {
            return answer(BAD_REQUEST, "Missing business field", null);
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(decrypt(business, parts[1] + parts[3] + parts[4] + parts[5])).getAsJsonObject();
        } catch (Exception e) {
            return answer(BAD_REQUEST, "Business field does not decrypt", null);
        }
        return switch (parts[0]) {
            case "a_a_0" -> init(request, parts[1], parts[4]);
            case "c_a_0" -> login(request);
            case "c_a_1" -> query(String.valueOf(text(request, "query")));
            default -> answer(UNKNOWN, "Unknown config code: " + parts[0], null);
        };
    }

    private JsonObject init(JsonObject request, String packageName, String versionName) {
        String deviceId = text(request, "deviceId");
        if (deviceId == null || deviceId.isEmpty() || !devices.containsKey(deviceId)) {
            deviceId = "d" + nextDevice.getAndIncrement();
        }
        byte[] token = new byte[16];
        random.nextBytes(token);
        String deviceToken = HexFormat.of().formatHex(token);
        devices.put(deviceId, deviceToken);
        JsonObject config = catalogue.getAsJsonObject("config").deepCopy();
        config.addProperty("packageName", packageName);
        config.addProperty("versionName", versionName);
        JsonObject data = new JsonObject();
        data.addProperty("deviceId", deviceId);
        data.addProperty("deviceToken", deviceToken);
        data.addProperty("config", gson.toJson(config));
        return answer(SUCCESS, "success", data);
    }

    private JsonObject login(JsonObject request) {
        String mobile = text(request, "mobile");
        if (mobile == null || !mobile.matches("[0-9]+")) {
            return answer(BAD_MOBILE, "Nomor ponsel tidak valid", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("uid", uids.computeIfAbsent(mobile, m -> String.valueOf(nextUid.getAndIncrement())));
        data.addProperty("mobile", mobile);
        return answer(SUCCESS, "success", data);
    }

    private JsonObject query(String query) {
        JsonObject data = new JsonObject();
        boolean plateInfo = query.contains("plateInfo(");
        boolean home = query.contains("filterProductsNew(");
        if (query.contains("plateProducts(")) {
            Matcher m = PLATE_KEY.matcher(query);
            String key = m.find() ? m.group(1) : null;
            JsonArray codes = new JsonArray();
            for (JsonElement plate : catalogue.getAsJsonArray("plates")) {
                if (plate.getAsJsonObject().get("plateKey").getAsString().equals(key)) {
                    codes = plate.getAsJsonObject().getAsJsonArray("products");
                }
            }
            data.add("plateProducts", content(codes));
        } else if (plateInfo || home) {
            if (plateInfo) {
                JsonArray plates = new JsonArray();
                for (JsonElement plate : catalogue.getAsJsonArray("plates")) {
                    JsonObject info = plate.getAsJsonObject().deepCopy();
                    info.remove("products");
                    plates.add(info);
                }
                data.add("plateInfo", plates);
            }
            if (home) {
                data.add("filterProductsNew", content(catalogue.getAsJsonArray("home")));
            }
        } else {
            return answer(UNKNOWN, "Unknown query", null);
        }
        return answer(SUCCESS, "success", data);
    }

    private JsonObject content(JsonArray codes) {
        JsonArray list = new JsonArray();
        for (JsonElement code : codes) {
            JsonObject product = products.get(code.getAsString()).deepCopy();
            // Logos point at the stand-in's own address, so no image request leaves this machine.
            product.addProperty("logo", "http://localhost:" + server.getAddress().getPort() + product.get("logo").getAsString());
            list.add(product);
        }
        JsonObject page = new JsonObject();
        page.add("content", list);
        return page;
    }

    static String decrypt(String base64, String keySource) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(keySource.getBytes(StandardCharsets.UTF_8));
        byte[] key = HexFormat.of().formatHex(md5).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static JsonObject answer(int code, String message, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }
}
