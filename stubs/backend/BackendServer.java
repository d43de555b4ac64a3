/*
 * Stands in for the app's backend server (the host behind ApiUtils' base URLs, reached through
 * HTTPService). It is not the real service: a small HTTP server on localhost, with its state in
 * memory (BackendStore), seeded from stubs/backend/seed.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every endpoint HTTPService declares under /api/. Every request must carry a "Token"
 * header, otherwise it gets 401. Start it with {@link #start(int)} (port 0 picks a free port) and
 * point the app at {@link #baseUrl()} through the system property "retailio.api.url".
 */
public class BackendServer {

    /** Port used by main when none is given (argument or property "retailio.backend.port"). */
    public static final int DEFAULT_PORT = 8765;
    /** Property naming the seed file; the default is relative to the working directory. */
    public static final String SEED_PROPERTY = "retailio.backend.seed";
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";

    private static HttpServer server;
    private static ExecutorService executor;
    private static BackendStore store;
    private static final Gson gson = new Gson();
    /** The Token header of the last request to each path, so a test can see what the app sent. */
    private static final Map<String, String> tokens = new java.util.concurrent.ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("retailio.backend.port", DEFAULT_PORT);
        start(port);
        System.out.println("Backend stand-in listening on " + baseUrl());
        System.out.println("Run the app with -D" + "retailio.api.url=" + baseUrl());
    }

    /**
     * Loads the seed file and starts listening on 127.0.0.1:port (0 = any free port). Starting
     * again while running first stops the running server, so every start begins from the seed.
     */
    public static synchronized String start(int port) throws IOException {
        stop();
        tokens.clear();
        store = new BackendStore(loadSeed());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", BackendServer::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return baseUrl();
    }

    /** Stops the server, if running; the next start begins again from the seed. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** The base URL the app must use, e.g. "http://127.0.0.1:8765/api/". */
    public static synchronized String baseUrl() {
        if (server == null) {
            throw new IllegalStateException("backend stand-in is not running");
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** The in-memory state of the running server, so a test can look at what the app sent. */
    public static synchronized BackendStore store() {
        return store;
    }

    /** The Token header the last request to the path (e.g. "v1/reports/consolidated") carried. */
    public static String lastToken(String path) {
        return tokens.get(path);
    }

    private static JsonObject loadSeed() throws IOException {
        String path = System.getProperty(SEED_PROPERTY, DEFAULT_SEED);
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String token = exchange.getRequestHeaders().getFirst("Token");
            if (token == null || token.isEmpty()) {
                send(exchange, 401, error("missing Token header"));
                return;
            }
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            tokens.put(path, token);
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonElement body = readBody(exchange);

            JsonElement answer = route(method, path, query, body);
            if (answer == null) {
                send(exchange, 404, error("no such endpoint: " + method + " " + path));
            } else {
                send(exchange, 200, answer);
            }
        } catch (BadRequest e) {
            send(exchange, 422, error(e.getMessage()));
        } catch (Forbidden e) {
            send(exchange, 403, error(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, error(String.valueOf(e)));
        }
    }

    /**
     * Dispatches one request to the store. Returns null for a path or method nothing serves.
     */
    private static JsonElement route(String method, String path, Map<String, String> q, JsonElement body) {
        BackendStore s = store;
        String[] parts = path.split("/");
        if (method.equals("GET")) {
            switch (path) {
                case "auth": return s.auth();
                case "mobile_config": return s.configs();
                case "abilities": return s.abilities();
                case "download_count": return s.downloadCount();
                case "v1/count": return s.count(q);
                case "v1/jobs": return s.jobs();
                case "v1/reports/analytics_today": return s.analyticsToday();
                case "v1/reports/consolidated": return s.consolidated(q);
                case "v1/reports/sale_by_item": return s.saleByItem(q);
                case "v1/reports/expense_report": return s.expenseReport(q);
                case "v1/brands/my": return s.brands(true);
                case "v1/brands/all": return s.brands(false);
                case "v1/vendors": return s.vendors(q);
                case "v1/customers": return s.customers(q);
                case "v1/products": return s.products(q);
                case "v1/bills": return s.bills(q);
                case "v1/bills/count": return s.billsCount(q);
                case "v1/bills/download": return s.billsDownload(q);
                case "v1/orders": return s.orders(q, false);
                case "v1/vendor_orders": return s.orders(q, true);
                case "v1/cheque_details": return s.cheques(q);
                case "v1/distributor_leads": return s.leads(q);
                case "v1/download": return s.download(q);
                default: return null;
            }
        }
        if (method.equals("POST")) {
            JsonObject o = requireObject(body);
            switch (path) {
                case "clients/update": return s.updateProfile(o);
                case "v1/customers/bulk_create": return s.createCustomers(o);
                case "v1/bills/bulk_create": return s.createBills(o);
                case "v1/orders/bulk_create": return s.createOrders(o, false);
                case "v1/vendor_orders/bulk_create": return s.createOrders(o, true);
                case "v1/products/stock/bulk_create": return s.createStocks(o);
                case "v1/cheque_details/bulk_create": return s.createCheques(o);
                case "v1/sales_returns/bulk_create": return s.createSalesReturns(o);
                case "v1/distributor_leads/bulk_create": return s.createLeads(o);
                case "v1/routes/bulk_create": return s.createRoutes(o);
                case "v1/expenses/bulk_create": return s.createExpenses(o);
                case "v1/products": return s.createProduct(o);
                default: return null;
            }
        }
        if (method.equals("PUT") && parts.length == 3 && parts[0].equals("v1")) {
            long id = parseId(parts[2]);
            if (parts[1].equals("jobs")) {
                return s.acknowledgeJob(id);
            }
            if (parts[1].equals("products")) {
                return s.updateProduct(id, requireObject(body));
            }
        }
        return null;
    }

    private static long parseId(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new BadRequest("not an id: " + text);
        }
    }

    private static JsonObject requireObject(JsonElement body) {
        if (body == null || !body.isJsonObject()) {
            throw new BadRequest("a JSON object body is required");
        }
        return body.getAsJsonObject();
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            byte[] bytes = in.readAllBytes();
            if (bytes.length == 0) {
                return null;
            }
            try {
                return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new BadRequest("body is not JSON");
            }
        }
    }

    /** Splits a raw query string; repeated names keep the last value, empty values count as absent. */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!value.isEmpty()) {
                query.put(name, value);
            }
        }
        return query;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A token that names no account (answered with 403). */
    static class Forbidden extends RuntimeException {
        Forbidden(String message) {
            super(message);
        }
    }

    /** A request the server understood but cannot serve (answered with 422). */
    static class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }
}
