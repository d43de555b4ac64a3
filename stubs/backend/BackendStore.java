/*
 * Stands in for the app's backend server: the in-memory state behind BackendServer. Records are
 * kept as Gson JsonObjects in the JSON shapes the app parses, so this class does not depend on the
 * app's classes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The server's data: one table per kind of record, each keyed by the field the app uses as the
 * record's identity, each row remembering when it last changed. GETs with date/time answer the
 * rows changed after that instant; POSTs upsert what they get. All methods are synchronized: the
 * HTTP server answers on several threads.
 */
public class BackendStore {

    /** Table names, as in seed.json and for {@link #records(String)} / {@link #put(String, JsonObject)}. */
    public static final String CONFIGS = "configs", BRANDS = "brands", VENDORS = "vendors",
            ROUTES = "routes", PRICE_BUCKETS = "price_buckets", CUSTOMERS = "customers",
            PRODUCTS = "products", INCLUDED = "product_included", JOBS = "jobs", BILLS = "bills",
            ORDERS = "orders", VENDOR_ORDERS = "vendor_orders", SALES_RETURNS = "sales_returns",
            CHEQUES = "cheques", LEADS = "leads", EXPENSES = "expenses", STOCKS = "product_stocks";

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter[] DAY_FORMATS = {
            DateTimeFormatter.ofPattern("yyyy-MM-dd"), DateTimeFormatter.ofPattern("d/M/yyyy"),
            DateTimeFormatter.ofPattern("d-M-yyyy"), DateTimeFormatter.ofPattern("yyyy-MMM-dd", Locale.ENGLISH)};

    /** One stored record and the instant (epoch ms) it last changed. */
    private static class Row {
        JsonObject json;
        long changed;

        Row(JsonObject json, long changed) {
            this.json = json;
            this.changed = changed;
        }
    }

    /** Rows in insertion order, keyed by the value of one field (or a generated key if absent). */
    private static class Table {
        final String[] keyFields;
        final LinkedHashMap<String, Row> rows = new LinkedHashMap<>();

        Table(String... keyFields) {
            this.keyFields = keyFields;
        }

        String keyOf(JsonObject o) {
            StringBuilder key = new StringBuilder();
            for (String field : keyFields) {
                String value = str(o, field);
                if (value == null) {
                    return null;
                }
                key.append(key.length() == 0 ? "" : ":").append(value);
            }
            return key.toString();
        }

        void put(JsonObject o, long changed) {
            String key = keyOf(o);
            rows.put(key != null ? key : "#" + rows.size(), new Row(o, changed));
        }

        Row get(String key) {
            return rows.get(key);
        }
    }

    private final Map<String, Table> tables = new LinkedHashMap<>();
    private JsonObject auth;
    private JsonObject abilities;
    private JsonObject agentInfo;
    private final Set<String> myBrandIds = new HashSet<>();

    /**
     * Builds the store from the seed. Seed records count as changed one minute before the server
     * started, so a sync that ran after the start does not get them again.
     */
    public BackendStore(JsonObject seed) {
        tables.put(CONFIGS, new Table("name"));
        tables.put(BRANDS, new Table("id"));
        tables.put(VENDORS, new Table("id"));
        tables.put(ROUTES, new Table("id"));
        tables.put(PRICE_BUCKETS, new Table("id"));
        tables.put(CUSTOMERS, new Table("id"));
        tables.put(PRODUCTS, new Table("id"));
        tables.put(INCLUDED, new Table("type", "id"));
        tables.put(JOBS, new Table("id"));
        tables.put(BILLS, new Table("local_id"));
        tables.put(ORDERS, new Table("local_uuid"));
        tables.put(VENDOR_ORDERS, new Table("local_uuid"));
        tables.put(SALES_RETURNS, new Table("localId"));
        tables.put(CHEQUES, new Table("id"));
        tables.put(LEADS, new Table("server_uuid"));
        tables.put(EXPENSES, new Table("server_uuid"));
        tables.put(STOCKS, new Table("local_id"));

        long seeded = System.currentTimeMillis() - 60_000L;
        auth = obj(seed, "auth");
        abilities = seed.has("abilities") ? obj(seed, "abilities") : new JsonObject();
        if (seed.has("my_brand_ids")) {
            for (JsonElement id : seed.getAsJsonArray("my_brand_ids")) {
                myBrandIds.add(id.getAsString());
            }
        }
        for (Map.Entry<String, Table> table : tables.entrySet()) {
            if (seed.has(table.getKey())) {
                for (JsonElement e : seed.getAsJsonArray(table.getKey())) {
                    table.getValue().put(e.getAsJsonObject().deepCopy(), seeded);
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Access for tests

    /** Copies of every record of a table, in insertion order. */
    public synchronized List<JsonObject> records(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (Row row : table(table).rows.values()) {
            list.add(row.json.deepCopy());
        }
        return list;
    }

    /** Upserts one record as if it had been changed on the server now (e.g. from the console). */
    public synchronized void put(String table, JsonObject record) {
        table(table).put(record.deepCopy(), System.currentTimeMillis());
    }

    /** The stored user (what GET auth answers). */
    public synchronized JsonObject authentication() {
        return auth.deepCopy();
    }

    /**
     * Replaces the stored user, as the server's console would (e.g. a profile not completed yet);
     * null leaves no account, so GET auth answers 403.
     */
    public synchronized void setAuthentication(JsonObject user) {
        auth = user == null ? null : user.deepCopy();
    }

    private Table table(String name) {
        Table t = tables.get(name);
        if (t == null) {
            throw new IllegalArgumentException("no table " + name);
        }
        return t;
    }

    // ---------------------------------------------------------------------------------------
    // GET

    /** The user, with the counts the server derives from what it holds. */
    public synchronized JsonObject auth() {
        if (auth == null) {
            throw new BackendServer.Forbidden("no account for this token");
        }
        JsonObject a = auth.deepCopy();
        a.addProperty("pending_bills_count", select(BILLS, null, this::isPending).size());
        if (a.has("agent") && a.get("agent").isJsonObject()) {
            a.getAsJsonObject("agent").addProperty("customer_count", table(CUSTOMERS).rows.size());
            a.getAsJsonObject("agent").addProperty("product_count", table(PRODUCTS).rows.size());
        }
        return a;
    }

    public synchronized JsonObject configs() {
        JsonObject o = new JsonObject();
        o.add("configs", toArray(select(CONFIGS, null, null)));
        return o;
    }

    public synchronized JsonObject abilities() {
        return abilities.deepCopy();
    }

    /** Brands of this agent (my) or every brand. */
    public synchronized JsonArray brands(boolean my) {
        return toArray(select(BRANDS, null, b -> !my || myBrandIds.contains(str(b, "id"))));
    }

    public synchronized JsonObject vendors(Map<String, String> q) {
        JsonObject o = new JsonObject();
        o.addProperty("id", 1);
        o.add("meta", new JsonObject());
        o.add("data", toArray(select(VENDORS, since(q), null)));
        return o;
    }

    public synchronized JsonObject customers(Map<String, String> q) {
        return customerList(select(CUSTOMERS, since(q), null));
    }

    public synchronized JsonObject products(Map<String, String> q) {
        return productList(select(PRODUCTS, since(q), null));
    }

    /** Bills of one job (job_id) or changed since date/time. */
    public synchronized JsonObject bills(Map<String, String> q) {
        List<JsonObject> bills;
        if (q.containsKey("job_id")) {
            Row job = table(JOBS).get(q.get("job_id"));
            if (job == null) {
                throw new BackendServer.BadRequest("no job " + q.get("job_id"));
            }
            Set<String> ids = strings(job.json.getAsJsonArray("entity_ids"));
            bills = select(BILLS, null, b -> ids.contains(str(b, "local_id")));
        } else {
            bills = select(BILLS, since(q), null);
        }
        return wrap("bills", bills);
    }

    public synchronized JsonObject orders(Map<String, String> q, boolean vendor) {
        return wrap("orders", select(vendor ? VENDOR_ORDERS : ORDERS, since(q), null));
    }

    public synchronized JsonObject cheques(Map<String, String> q) {
        JsonObject o = wrap("cheque_details", select(CHEQUES, since(q), null));
        o.addProperty("id", 1);
        return o;
    }

    public synchronized JsonObject leads(Map<String, String> q) {
        return wrap("distributor_leads", select(LEADS, since(q), null));
    }

    /** Jobs not yet acknowledged. */
    public synchronized JsonObject jobs() {
        JsonObject o = wrap("jobs", select(JOBS, null, j -> !"ACKNOWLEDGED".equals(str(j, "status"))));
        o.addProperty("id", 1);
        o.add("meta", new JsonObject());
        return o;
    }

    /** Per-route and per-brand counts for the Downloader screen. */
    public synchronized JsonObject downloadCount() {
        JsonArray invoices = new JsonArray(), customers = new JsonArray(), products = new JsonArray(), returns = new JsonArray();
        for (Row route : table(ROUTES).rows.values()) {
            String routeId = str(route.json, "id");
            Set<String> ids = customerIdsOfRoute(routeId);
            invoices.add(count(routeId, "pending_count", select(BILLS, null, b -> ids.contains(str(b, "customer_id")) && isPending(b)).size()));
            customers.add(count(routeId, "count", ids.size()));
            returns.add(count(routeId, "count", select(SALES_RETURNS, null, r -> ids.contains(str(r, "customerId"))).size()));
        }
        for (Row brand : table(BRANDS).rows.values()) {
            String brandId = str(brand.json, "id");
            // The app stores one row per variation, so a brand counts its products' variations.
            int variations = 0;
            for (JsonObject p : select(PRODUCTS, null, p -> brandId.equals(brandIdOf(p)))) {
                variations += array(obj(obj(p, "relationships"), "variations"), "data").size();
            }
            products.add(count(brandId, "count", variations));
        }
        JsonObject o = new JsonObject();
        o.add("invoices", invoices);
        o.add("customers", customers);
        o.add("products", products);
        o.add("sales_returns", returns);
        return o;
    }

    /** v1/count: how many records of one type the same filters as v1/download select. */
    public synchronized JsonObject count(Map<String, String> q) {
        JsonObject o = new JsonObject();
        o.addProperty("count", filtered(q.getOrDefault("type", "Bill"), q).size());
        return o;
    }

    public synchronized JsonObject billsCount(Map<String, String> q) {
        JsonObject o = new JsonObject();
        o.addProperty("count", filtered("Bill", q).size());
        return o;
    }

    public synchronized JsonObject billsDownload(Map<String, String> q) {
        return wrap("bills", page(filtered("Bill", q), q));
    }

    /**
     * Paged download of one type (Bill, Customer, Product, SalesReturn), filtered by route_id,
     * brand_ids, customer_id, pending, invoice_no, from_date/to_date and date/time.
     */
    public synchronized JsonObject download(Map<String, String> q) {
        String type = q.get("type");
        if (type == null) {
            throw new BackendServer.BadRequest("type is required");
        }
        List<JsonObject> page = page(filtered(type, q), q);
        switch (type) {
            case "Customer": return customerList(page);
            case "Product": return productList(page);
            case "SalesReturn": return wrap("sales_returns", page);
            default: return wrap("bills", page);
        }
    }

    private List<JsonObject> filtered(String type, Map<String, String> q) {
        Long since = since(q);
        Set<String> routeCustomers = q.containsKey("route_id") ? customerIdsOfRoute(q.get("route_id")) : null;
        String customerId = q.get("customer_id");
        switch (type) {
            case "Customer":
                return select(CUSTOMERS, since, c -> (routeCustomers == null || routeCustomers.contains(str(c, "id")))
                        && (customerId == null || customerId.equals(str(c, "id"))));
            case "Product": {
                Set<String> brands = q.containsKey("brand_ids") ? new HashSet<>(Arrays.asList(q.get("brand_ids").split(","))) : null;
                return select(PRODUCTS, since, p -> brands == null || brands.contains(brandIdOf(p)));
            }
            case "SalesReturn":
                return select(SALES_RETURNS, since, r -> (routeCustomers == null || routeCustomers.contains(str(r, "customerId")))
                        && (customerId == null || customerId.equals(str(r, "customerId")))
                        && inRange(str(r, "billDate"), q));
            case "Bill":
                boolean pending = "true".equals(q.get("pending"));
                String invoiceNo = q.get("invoice_no");
                return select(BILLS, since, b -> (routeCustomers == null || routeCustomers.contains(str(b, "customer_id")))
                        && (customerId == null || customerId.equals(str(b, "customer_id")))
                        && (!pending || isPending(b))
                        && (invoiceNo == null || invoiceNo.equals(str(b, "invoiceNo")))
                        && inRange(str(b, "date"), q));
            default:
                throw new BackendServer.BadRequest("unknown type " + type);
        }
    }

    private static List<JsonObject> page(List<JsonObject> all, Map<String, String> q) {
        if (!q.containsKey("per_page")) {
            return all;
        }
        int perPage = Math.max(1, Integer.parseInt(q.get("per_page")));
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        int from = Math.min(all.size(), (page - 1) * perPage);
        return all.subList(from, Math.min(all.size(), from + perPage));
    }

    // ---------------------------------------------------------------------------------------
    // Reports

    /** Today's figures from the bills dated today. */
    public synchronized JsonObject analyticsToday() {
        Map<String, String> today = new LinkedHashMap<>();
        today.put("from_date", LocalDate.now(ZONE).toString());
        today.put("to_date", today.get("from_date"));
        List<JsonObject> bills = select(BILLS, null, b -> inRange(str(b, "date"), today));
        JsonObject o = totals(bills);
        o.addProperty("id", 1);
        o.addProperty("date", today.get("from_date"));
        return o;
    }

    /**
     * Totals of the bills dated from_date..to_date, optionally of one customer (customer_id) or
     * of the customers of one area (location).
     */
    public synchronized JsonObject consolidated(Map<String, String> q) {
        String customerId = q.get("customer_id");
        String location = q.get("location");
        Set<String> inArea = new HashSet<>();
        if (location != null) {
            for (JsonObject c : select(CUSTOMERS, null, c -> location.equalsIgnoreCase(str(obj(c, "attributes"), "area")))) {
                inArea.add(str(c, "id"));
            }
        }
        return totals(select(BILLS, null, b -> inRange(str(b, "date"), q)
                && (customerId == null || customerId.equals(str(b, "customer_id")))
                && (location == null || inArea.contains(str(b, "customer_id")))));
    }

    private JsonObject totals(List<JsonObject> bills) {
        double sales = 0, received = 0, pending = 0, credit = 0, cash = 0;
        for (JsonObject b : bills) {
            sales += num(b, "net_amount");
            received += num(b, "paid_amount");
            pending += num(b, "pending_amount");
            credit += num(b, "credit_amount");
            if ("cash".equalsIgnoreCase(str(b, "payment_mode"))) {
                cash += num(b, "paid_amount");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_sales", money(sales));
        o.addProperty("total_received", money(received));
        o.addProperty("total_pending", money(pending));
        o.addProperty("total_credit", money(credit));
        o.addProperty("cash_on_hand", money(cash));
        o.addProperty("total_bills", (double) bills.size());
        return o;
    }

    private static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** Quantity ordered per product variation over the orders dated from_date..to_date. */
    public synchronized JsonArray saleByItem(Map<String, String> q) {
        Map<String, JsonObject> lines = new LinkedHashMap<>();
        Map<String, Double> quantities = new LinkedHashMap<>();
        for (JsonObject order : select(ORDERS, null, o -> inRange(str(o, "date"), q))) {
            for (JsonElement e : array(order, "order_items_attributes")) {
                JsonObject item = e.getAsJsonObject();
                String key = str(item, "product_id") + ":" + str(item, "variation_id");
                if (!lines.containsKey(key)) {
                    JsonObject line = new JsonObject();
                    line.add("product_id", item.get("product_id"));
                    line.add("variation_id", item.get("variation_id"));
                    line.add("product_name", item.get("product_name"));
                    line.add("variation_title", item.get("variationName"));
                    lines.put(key, line);
                }
                quantities.merge(key, num(item, "quantity"), Double::sum);
            }
        }
        JsonArray report = new JsonArray();
        for (Map.Entry<String, JsonObject> line : lines.entrySet()) {
            double quantity = quantities.get(line.getKey());
            line.getValue().addProperty("count", quantity == Math.rint(quantity) ? String.valueOf((long) quantity) : String.valueOf(quantity));
            report.add(line.getValue());
        }
        return report;
    }

    /** The expenses dated from_date..to_date, each with the name of the user who spent it. */
    public synchronized JsonObject expenseReport(Map<String, String> q) {
        JsonArray list = new JsonArray();
        for (JsonObject e : select(EXPENSES, null, x -> inRange(str(x, "date"), q))) {
            JsonObject line = new JsonObject();
            line.add("amount", e.get("amount"));
            line.add("reason", e.get("reason"));
            line.addProperty("user", str(auth, "name"));
            list.add(line);
        }
        JsonObject o = new JsonObject();
        o.add("expenses", list);
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // POST / PUT

    /** Stores the agent's profile and answers with the user, now with a completed profile. */
    public synchronized JsonObject updateProfile(JsonObject info) {
        agentInfo = info.deepCopy();
        copy(info, "name", auth, "name");
        copy(info, "contact_email", auth, "email");
        copy(info, "contact_number", auth, "phone_no");
        JsonObject agent = auth.has("agent") && auth.get("agent").isJsonObject() ? auth.getAsJsonObject("agent") : new JsonObject();
        copy(info, "agent_name", agent, "name");
        copy(info, "gst", agent, "tin");
        copy(info, "contact_number", agent, "phone_no");
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{"address1", "address2", "city", "state", "pincode"}) {
            String value = str(info, part);
            if (value != null && !value.isEmpty()) {
                address.append(address.length() == 0 ? "" : ", ").append(value);
            }
        }
        if (address.length() > 0) {
            agent.addProperty("address", address.toString());
        }
        auth.add("agent", agent);
        auth.addProperty("profile_completed", true);
        return auth();
    }

    /** The agent's profile as last sent to clients/update, or null. */
    public synchronized JsonObject agentInfo() {
        return agentInfo == null ? null : agentInfo.deepCopy();
    }

    /** Stores the customers sent (by their id) and answers them as a customer list. */
    public synchronized JsonObject createCustomers(JsonObject body) {
        List<JsonObject> created = new ArrayList<>();
        for (JsonElement e : array(body, "customers")) {
            JsonObject in = e.getAsJsonObject();
            if (str(in, "id") == null) {
                throw new BackendServer.BadRequest("customer without id");
            }
            JsonObject attributes = new JsonObject();
            for (String field : new String[]{"shop_name", "address", "area", "tin", "phone_no", "contact_person",
                    "outstanding_balance", "latitude", "longitude", "price_bucket_id", "server_uuid"}) {
                copy(in, field, attributes, field);
            }
            attributes.addProperty("cheque_amount", 0.0);
            JsonObject route = new JsonObject();
            route.add("id", in.get("route_id"));
            route.addProperty("type", "route");
            JsonObject customer = new JsonObject();
            customer.add("id", in.get("id"));
            customer.addProperty("type", "customer");
            customer.add("attributes", attributes);
            customer.add("relationships", single("routes", single("data", route)));
            created.add(store(CUSTOMERS, customer));
        }
        return customerList(created);
    }

    /** Stores the bills (by local_id) and answers the local ids stored. */
    public synchronized JsonObject createBills(JsonObject body) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : array(body, "bills")) {
            JsonObject bill = e.getAsJsonObject();
            if (str(bill, "local_id") == null) {
                throw new BackendServer.BadRequest("bill without local_id");
            }
            store(BILLS, bill);
            ids.add(str(bill, "local_id"));
        }
        JsonObject o = new JsonObject();
        o.add("ids", ids);
        return o;
    }

    public synchronized JsonObject createOrders(JsonObject body, boolean vendor) {
        return stored(vendor ? VENDOR_ORDERS : ORDERS, "orders", body);
    }

    public synchronized JsonObject createStocks(JsonObject body) {
        return stored(STOCKS, "product_stocks", body);
    }

    public synchronized JsonObject createCheques(JsonObject body) {
        return stored(CHEQUES, "cheque_details", body);
    }

    public synchronized JsonObject createSalesReturns(JsonObject body) {
        return stored(SALES_RETURNS, "sales_returns", body);
    }

    public synchronized JsonObject createLeads(JsonObject body) {
        return stored(LEADS, "distributor_leads", body);
    }

    public synchronized JsonObject createExpenses(JsonObject body) {
        return stored(EXPENSES, "expenses", body);
    }

    /** Stores every element of body[listKey] and answers {listKey: [stored]}. */
    private JsonObject stored(String table, String listKey, JsonObject body) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(body, listKey)) {
            list.add(store(table, e.getAsJsonObject()));
        }
        return wrap(listKey, list);
    }

    /**
     * Creates the routes sent (a route already stored under the same server_uuid is answered as
     * is) and answers them in the JSON:API shape, each with a new id.
     */
    public synchronized JsonObject createRoutes(JsonObject body) {
        JsonArray data = new JsonArray();
        for (JsonElement e : array(body, "routes")) {
            JsonObject in = e.getAsJsonObject();
            String uuid = str(in, "server_uuid");
            List<JsonObject> same = select(ROUTES, null, r -> uuid != null && uuid.equals(str(obj(r, "attributes"), "server_uuid")));
            if (!same.isEmpty()) {
                data.add(same.get(0));
                continue;
            }
            JsonObject attributes = new JsonObject();
            copy(in, "name", attributes, "name");
            copy(in, "server_uuid", attributes, "server_uuid");
            JsonObject route = new JsonObject();
            route.addProperty("id", String.valueOf(nextId(ROUTES, null)));
            route.addProperty("type", "route");
            route.add("attributes", attributes);
            data.add(store(ROUTES, route));
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /**
     * Creates a product from {"product": {...}}: one variation (rate without tax worked back from
     * selling_rate), the tax of that percentage and the first category. Answers it as a product
     * list.
     */
    public synchronized JsonObject createProduct(JsonObject body) {
        JsonObject in = obj(body, "product");
        if (in == null || str(in, "title") == null) {
            throw new BackendServer.BadRequest("product with a title is required");
        }
        double taxPercentage = num(in, "tax");
        JsonObject tax = firstIncluded("tax", t -> num(obj(t, "attributes"), "percentage") == taxPercentage);
        if (tax == null) {
            JsonObject attributes = new JsonObject();
            attributes.addProperty("name", "GST " + (taxPercentage == Math.rint(taxPercentage) ? String.valueOf((long) taxPercentage) : String.valueOf(taxPercentage)) + "%");
            attributes.addProperty("percentage", taxPercentage);
            tax = store(INCLUDED, included("tax", nextId(INCLUDED, "tax"), attributes));
        }
        JsonObject category = firstIncluded("category", c -> true);
        if (category == null) {
            JsonObject attributes = new JsonObject();
            attributes.addProperty("name", "General");
            category = store(INCLUDED, included("category", nextId(INCLUDED, "category"), attributes));
        }
        double sellingRate = num(in, "selling_rate");
        JsonObject v = new JsonObject();
        v.addProperty("uuid", UUID.randomUUID().toString());
        v.addProperty("title", "Standard");
        copy(in, "unit", v, "unit");
        v.addProperty("rate", sellingRate / (1 + taxPercentage / 100.0));
        v.addProperty("rate_with_tax", sellingRate);
        copy(in, "mrp", v, "mrp");
        copy(in, "availablity", v, "availability");
        v.add("prices", new JsonArray());
        JsonObject variation = store(INCLUDED, included("variation", nextId(INCLUDED, "variation"), v));

        long id = nextId(PRODUCTS, null);
        JsonObject attributes = new JsonObject();
        copy(in, "title", attributes, "title");
        attributes.addProperty("item_no", "P" + id);
        copy(in, "hsn_code", attributes, "hsn_code");
        attributes.addProperty("price_diff_limit", 0.0);
        copy(in, "qr_code", attributes, "qr_code");
        copy(in, "display_title", attributes, "display_title");
        Row brand = table(BRANDS).get(str(in, "brand_id"));
        if (brand == null) {
            throw new BackendServer.BadRequest("unknown brand_id " + str(in, "brand_id"));
        }
        JsonObject brandRef = new JsonObject();
        brandRef.add("id", brand.json.get("id"));
        brandRef.add("name", brand.json.get("name"));
        attributes.add("brand", brandRef);
        JsonObject relationships = new JsonObject();
        relationships.add("variations", single("data", listOf(ref(variation))));
        relationships.add("categories", single("data", listOf(ref(category))));
        relationships.add("tax", single("data", ref(tax)));
        JsonObject product = new JsonObject();
        product.addProperty("id", id);
        product.addProperty("type", "product");
        product.add("attributes", attributes);
        product.add("relationships", relationships);
        List<JsonObject> list = new ArrayList<>();
        list.add(store(PRODUCTS, product));
        return productList(list);
    }

    /** PUT v1/products/{id} with {"product": {"qr_code": ...}}: sets the product's QR code. */
    public synchronized JsonObject updateProduct(long id, JsonObject body) {
        Row row = table(PRODUCTS).get(String.valueOf(id));
        if (row == null) {
            throw new BackendServer.BadRequest("no product " + id);
        }
        JsonObject in = obj(body, "product");
        if (in != null) {
            copy(in, "qr_code", obj(row.json, "attributes"), "qr_code");
        }
        row.changed = System.currentTimeMillis();
        return row.json.deepCopy();
    }

    /** PUT v1/jobs/{id}: the device has processed the job; it is no longer listed. */
    public synchronized JsonObject acknowledgeJob(long id) {
        Row row = table(JOBS).get(String.valueOf(id));
        if (row == null) {
            throw new BackendServer.BadRequest("no job " + id);
        }
        row.json.addProperty("status", "ACKNOWLEDGED");
        row.changed = System.currentTimeMillis();
        return row.json.deepCopy();
    }

    // ---------------------------------------------------------------------------------------
    // Helpers

    private JsonObject store(String table, JsonObject record) {
        JsonObject copy = record.deepCopy();
        table(table).put(copy, System.currentTimeMillis());
        return copy.deepCopy();
    }

    /** Copies of the rows changed after since (null: all) that pass the filter (null: all). */
    private List<JsonObject> select(String table, Long since, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (Row row : table(table).rows.values()) {
            if ((since == null || row.changed > since) && (filter == null || filter.test(row.json))) {
                list.add(row.json.deepCopy());
            }
        }
        return list;
    }

    /** A customer list: the customers given, every route and every price bucket. */
    private JsonObject customerList(List<JsonObject> customers) {
        JsonObject o = new JsonObject();
        o.addProperty("id", 1);
        o.add("data", toArray(customers));
        o.add("included", toArray(select(ROUTES, null, null)));
        o.add("meta", new JsonObject());
        o.add("price_buckets", toArray(select(PRICE_BUCKETS, null, null)));
        return o;
    }

    /** A product list: the products given and every variation, category and tax they name. */
    private JsonObject productList(List<JsonObject> products) {
        LinkedHashMap<String, JsonObject> included = new LinkedHashMap<>();
        for (JsonObject p : products) {
            JsonObject relationships = obj(p, "relationships");
            List<JsonElement> refs = new ArrayList<>();
            array(obj(relationships, "variations"), "data").forEach(refs::add);
            array(obj(relationships, "categories"), "data").forEach(refs::add);
            JsonObject tax = obj(relationships, "tax");
            if (tax != null && tax.has("data")) {
                refs.add(tax.get("data"));
            }
            for (JsonElement ref : refs) {
                String key = str(ref.getAsJsonObject(), "type") + ":" + str(ref.getAsJsonObject(), "id");
                Row row = table(INCLUDED).get(key);
                if (row == null) {
                    throw new IllegalStateException("product " + str(p, "id") + " names missing " + key);
                }
                included.put(key, row.json.deepCopy());
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", toArray(products));
        o.add("included", toArray(new ArrayList<>(included.values())));
        o.add("meta", new JsonObject());
        return o;
    }

    private JsonObject firstIncluded(String type, Predicate<JsonObject> filter) {
        List<JsonObject> found = select(INCLUDED, null, i -> type.equals(str(i, "type")) && filter.test(i));
        return found.isEmpty() ? null : found.get(0);
    }

    /** One more than the largest numeric id of the table (of one type, for included records). */
    private long nextId(String table, String type) {
        long max = 0;
        for (Row row : table(table).rows.values()) {
            if (type == null || type.equals(str(row.json, "type"))) {
                try {
                    max = Math.max(max, Long.parseLong(str(row.json, "id")));
                } catch (RuntimeException ignored) {
                    // a non-numeric id (e.g. a route "-1") takes no part
                }
            }
        }
        return max + 1;
    }

    private static JsonObject included(String type, long id, JsonObject attributes) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.add("attributes", attributes);
        return o;
    }

    private static JsonObject ref(JsonObject record) {
        JsonObject o = new JsonObject();
        o.add("id", record.get("id"));
        o.add("type", record.get("type"));
        return o;
    }

    private Set<String> customerIdsOfRoute(String routeId) {
        Set<String> ids = new HashSet<>();
        for (Row row : table(CUSTOMERS).rows.values()) {
            JsonObject route = obj(obj(obj(row.json, "relationships"), "routes"), "data");
            if (routeId.equals(str(route, "id"))) {
                ids.add(str(row.json, "id"));
            }
        }
        return ids;
    }

    private static String brandIdOf(JsonObject product) {
        return str(obj(obj(product, "attributes"), "brand"), "id");
    }

    private boolean isPending(JsonObject bill) {
        return num(bill, "pending_amount") > 0;
    }

    private static JsonObject count(String id, String field, int n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty(field, n);
        return o;
    }

    /**
     * The instant the query's date ("yyyy-MM-dd") and time ("HH:mm:ss", default midnight) name,
     * in this machine's zone, or null when there is no date.
     */
    private static Long since(Map<String, String> q) {
        LocalDate day = day(q.get("date"));
        if (day == null) {
            return null;
        }
        LocalTime time = q.containsKey("time") ? LocalTime.parse(q.get("time")) : LocalTime.MIDNIGHT;
        return LocalDateTime.of(day, time).atZone(ZONE).toInstant().toEpochMilli();
    }

    /** Whether a record dated value falls within from_date..to_date (either may be absent). */
    private static boolean inRange(String value, Map<String, String> q) {
        LocalDate from = day(q.get("from_date")), to = day(q.get("to_date"));
        if (from == null && to == null) {
            return true;
        }
        LocalDate date = day(value);
        return date != null && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to));
    }

    /** Reads a day in any of the formats the app writes, ignoring a time part; null if none fits. */
    private static LocalDate day(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String day = text.split("[ T]")[0];
        for (DateTimeFormatter format : DAY_FORMATS) {
            try {
                return LocalDate.parse(day, format);
            } catch (RuntimeException ignored) {
                // try the next format
            }
        }
        throw new BackendServer.BadRequest("not a date: " + text);
    }

    private static JsonObject wrap(String key, List<JsonObject> list) {
        JsonObject o = new JsonObject();
        o.add(key, toArray(list));
        return o;
    }

    private static JsonObject single(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonArray listOf(JsonObject element) {
        JsonArray a = new JsonArray();
        a.add(element);
        return a;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static Set<String> strings(JsonArray array) {
        Set<String> set = new HashSet<>();
        if (array != null) {
            array.forEach(e -> set.add(e.getAsString()));
        }
        return set;
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            String number = e.getAsString();
            return number.matches("-?\\d+\\.0+") ? number.substring(0, number.indexOf('.')) : number;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void copy(JsonObject from, String fromKey, JsonObject to, String toKey) {
        if (from != null && from.has(fromKey) && !from.get(fromKey).isJsonNull()) {
            to.add(toKey, from.get(fromKey).deepCopy());
        }
    }
}
