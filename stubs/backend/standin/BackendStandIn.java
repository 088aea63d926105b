/*
 * Stand-in for the servers the app talks to, which can't be had here: the courier backend
 * (usermgmtservice: customer log-in, register, one-time codes, activation, rider ratings;
 * orderservice: orders, status history, cancel, stops and time range, rider temperature, tracking
 * hits, social-media history, push tokens, push requests, call logs, payment records), the live-tracking
 * server (api/devices, api/reports/route, basic auth) and the payment gateway's transaction
 * inquiry (v4/inquire-transaction), and the chat server (chat/rating, chat/fcm-token, chat/block).
 * A small HTTP server on 127.0.0.1 with real state, seeded from stubs/backend/backend-data.json; start() points the app's settings (backend.url, tracking.url,
 * gateway.url, chat.url) at it. Used by the tests and the run command.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class BackendStandIn {
    public static final String DATA_FILE = "stubs/backend/backend-data.json";
    private static BackendStandIn running;

    public final String url;
    private final HttpServer server;
    private JsonObject state;

    /** Starts the stand-in once (later calls return the same one) and points the settings at it. */
    public static synchronized BackendStandIn start() {
        if (running == null) {
            try {
                running = new BackendStandIn();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        for (String key : new String[]{"backend.url", "tracking.url", "gateway.url", "chat.url"}) {
            System.setProperty(key, running.url);
        }
        return running;
    }

    private BackendStandIn() throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Reloads the seed state: every change made since is forgotten. */
    public synchronized void reset() {
        try {
            state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String list : new String[]{"ratings", "cancellations", "payments", "pushTokens", "socialMedia", "trackingHits", "pushRequests", "callLogs", "transactions", "chatRatings", "chatTokens", "chatBlocks"}) {
            state.add(list, new JsonArray());
        }
        for (JsonElement order : state.getAsJsonArray("orders")) {
            JsonArray history = order.getAsJsonObject().getAsJsonArray("history");
            setStatus(order.getAsJsonObject(), history.get(history.size() - 1).getAsJsonObject());
        }
        long now = System.currentTimeMillis();
        for (JsonElement device : state.getAsJsonArray("devices")) {
            for (JsonElement point : device.getAsJsonObject().getAsJsonArray("route")) {
                JsonObject p = point.getAsJsonObject();
                p.addProperty("fixTime", iso(new Date(now - 1000L * p.remove("secondsAgo").getAsLong())));
                p.addProperty("deviceId", device.getAsJsonObject().get("id").getAsInt());
            }
        }
    }

    /** The live state (customers, orders, ratings, cancellations, payments, ...), for tests to read. */
    public synchronized JsonObject state() {
        return state;
    }

    /** The gateway's record of a paid transaction; until a test calls this, an inquiry answers unpaid. */
    public synchronized void setTransactionPaid(String orderId, double amount, String paymentMode) {
        JsonObject t = new JsonObject();
        t.addProperty("orderId", orderId);
        t.addProperty("transactionAmount", amount);
        t.addProperty("paymentMode", paymentMode);
        t.addProperty("transactionDateTime", new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US).format(new Date()));
        state.getAsJsonArray("transactions").add(t);
    }

    /** An answer other than 200: HTTP code and message. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        String body;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            JsonElement in = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject json = in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
            Object out;
            synchronized (this) {
                out = handle(path, query, json, exchange);
            }
            body = out instanceof String ? (String) out : new Gson().toJson((JsonElement) out);
        } catch (Refusal r) {
            code = r.code;
            body = reply(r.code, r.getMessage()).toString();
        } catch (RuntimeException e) {
            code = 500;
            body = reply(500, String.valueOf(e)).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object handle(String path, Map<String, String> q, JsonObject in, HttpExchange exchange) {
        if (path.startsWith("api/")) {
            JsonObject t = state.getAsJsonObject("tracking");
            String basic = "Basic " + Base64.getEncoder().encodeToString((t.get("user").getAsString() + ":" + t.get("password").getAsString()).getBytes(StandardCharsets.ISO_8859_1));
            if (!basic.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                throw new Refusal(401, "Unauthorized");
            }
        }
        switch (path) {
            // ---- user management ----
            case "usermgmtservice/api/Customer/CustomerLogin": {
                JsonObject customer = find("customers", "phone", str(in, "phone"));
                if (customer == null) {
                    return reply(-1, "Customer not registered");
                }
                customer.addProperty("otp", in.get("otp").getAsInt());
                JsonObject payload = new JsonObject();
                for (String key : new String[]{"id", "name", "email", "phone"}) {
                    payload.add(key, customer.get(key));
                }
                JsonObject out = reply(customer.get("active").getAsBoolean() ? 200 : 100, "Code sent");
                out.add("Payload", payload);
                return out;
            }
            case "usermgmtservice/api/Customer/RegisterCustomer": {
                if (find("customers", "phone", str(in, "phone")) != null) {
                    return reply(-1, "This number is already registered");
                }
                JsonObject customer = new JsonObject();
                customer.addProperty("id", nextId("customers"));
                for (String key : new String[]{"name", "email", "phone", "otp"}) {
                    customer.add(key, in.get(key));
                }
                customer.addProperty("active", false);
                state.getAsJsonArray("customers").add(customer);
                JsonObject out = reply(200, "Customer registered");
                out.add("UID", customer.get("id"));
                return out;
            }
            case "usermgmtservice/api/Customer/SendOTP": {
                JsonObject customer = find("customers", "phone", str(in, "phone"));
                if (customer == null) {
                    throw new Refusal(404, "Customer not registered");
                }
                customer.add("otp", in.get("otp"));
                return "Code sent";
            }
            case "usermgmtservice/api/Customer/ActivateAccount": {
                JsonObject customer = find("customers", "phone", str(in, "phone"));
                if (customer == null) {
                    return reply(-1, "Customer not registered");
                }
                customer.addProperty("active", true);
                return reply(200, "Account activated");
            }
            case "usermgmtservice/api/Rider/AddRiderRating": {
                order(str(in, "consignment_id"));
                state.getAsJsonArray("ratings").add(in);
                return reply(200, "Rating saved");
            }
            case "usermgmtservice/api/Rider/GetRiderRatingByCNUM": {
                int rating = -1;
                for (JsonElement r : state.getAsJsonArray("ratings")) {
                    JsonObject o = r.getAsJsonObject();
                    if (q.get("cnum").equals(str(o, "consignment_id")) && q.get("rid").equals(str(o, "rider_id"))) {
                        rating = o.get("rating").getAsInt();
                    }
                }
                return new com.google.gson.JsonPrimitive(rating);
            }
            // ---- orders ----
            case "orderservice/api/OrderDetailCustomer/GetOrdersByCustomerNum": {
                JsonObject customer = customer(in.get("custid").getAsInt(), str(in, "phonenum"));
                JsonArray out = new JsonArray();
                for (JsonElement o : state.getAsJsonArray("orders")) {
                    if (o.getAsJsonObject().get("customer_id").equals(customer.get("id"))) {
                        out.add(o);
                    }
                }
                return out;
            }
            case "orderservice/api/OrderDetailCustomer/GetOrderByPhoneAndCnum": {
                JsonObject customer = customer(in.get("custid").getAsInt(), str(in, "phonenum"));
                JsonObject order = order(str(in, "cnum"));
                if (!order.get("customer_id").equals(customer.get("id"))) {
                    throw new Refusal(404, "Order not found");
                }
                return order;
            }
            case "orderservice/api/OrderDetail/GetOrdersStausesByCNUMandPhone_App": {
                JsonObject order = order(q.get("CNUM"));
                JsonObject customer = byId("customers", order.get("customer_id").getAsInt());
                JsonObject out = new JsonObject();
                if (!customer.get("phone").getAsString().equals(q.get("PhoneNum"))) {
                    out.addProperty("statusCode", 404);
                    out.addProperty("message", "No history for this number");
                    return out;
                }
                JsonArray history = new JsonArray();
                JsonArray steps = order.getAsJsonArray("history");
                for (int i = 0; i < steps.size(); i++) {
                    JsonObject step = steps.get(i).getAsJsonObject().deepCopy();
                    step.addProperty("id", i + 1); // the status row's id, in the order the statuses came
                    step.add("consignment_id", order.get("consignment_id"));
                    history.add(step);
                }
                out.addProperty("statusCode", 200);
                out.addProperty("status", "Success");
                out.add("Payload", history);
                return out;
            }
            case "orderservice/api/OrderDetailCustomer/CancelOrderByCustomer_App": {
                JsonObject order = order(str(in, "consignment_id"));
                if (!order.get("customer_id").equals(customer(in.get("user_id").getAsInt(), null).get("id"))) {
                    throw new Refusal(403, "Not this customer's order");
                }
                int status = order.get("order_status_id").getAsInt();
                if (!order.get("can_cancel").getAsBoolean() || !(status == 4 || status == 7 || status == 17 || status == 19)) {
                    throw new Refusal(400, "This order can no longer be cancelled");
                }
                JsonObject step = new JsonObject();
                step.addProperty("order_status_id", 14);
                step.addProperty("ostatus_customer", "Delivery Attempt Failed");
                step.addProperty("order_status_change_date", str(in, "cancel_datetime"));
                step.addProperty("reason", "REFUSED TO ACCEPT");
                step.add("Reason_Customer", in.get("reason"));
                order.getAsJsonArray("history").add(step);
                setStatus(order, step);
                order.addProperty("can_cancel", false);
                state.getAsJsonArray("cancellations").add(in);
                JsonObject out = reply(200, "Record Updated");
                out.add("CNUM", order.get("consignment_id"));
                out.addProperty("orderstatusid", 14);
                out.addProperty("status", "Success");
                return out;
            }
            case "orderservice/api/Riders/GetNoOfStopsWithTimeRange": {
                JsonObject order = order(q.get("consignmentId"));
                int rider = Integer.parseInt(q.get("riderId"));
                if (order.get("rider_id").getAsInt() != rider || order.get("order_status_id").getAsInt() != 8) {
                    JsonObject out = new JsonObject();
                    out.addProperty("statusCode", 404);
                    out.addProperty("status", "Order is not out for delivery with this rider");
                    return out;
                }
                // stops = the rider's other out-for-delivery orders ahead of this one
                int stops = 0;
                for (JsonElement e : state.getAsJsonArray("orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("rider_id").getAsInt() == rider && o.get("order_status_id").getAsInt() == 8 && o.get("id").getAsInt() < order.get("id").getAsInt()) {
                        stops++;
                    }
                }
                JsonObject eta = state.getAsJsonObject("eta");
                long start = System.currentTimeMillis() + 60000L * (stops + 1) * eta.get("minutesPerStop").getAsInt();
                SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                JsonObject payload = new JsonObject();
                payload.addProperty("StartingRange", f.format(new Date(start)));
                payload.addProperty("EndingRange", f.format(new Date(start + 60000L * eta.get("windowMinutes").getAsInt())));
                payload.addProperty("NoOfSteps", stops);
                JsonObject out = new JsonObject();
                out.addProperty("statusCode", 200);
                out.addProperty("status", "Success");
                out.add("Payload", payload);
                return out;
            }
            case "orderservice/api/OrderDetailApp/GetRiderTemperature": {
                JsonObject rider = byId("riders", Integer.parseInt(q.get("rider_id")));
                if (rider == null) {
                    return reply(404, "Rider not found");
                }
                JsonObject result = new JsonObject();
                result.add("temperature", rider.get("temperature"));
                result.add("vaccine_status", rider.get("vaccine_status"));
                JsonObject out = reply(200, "Success");
                out.add("result", result);
                return out;
            }
            case "orderservice/api/OrderDetailCustomer/AddTrackingHitCount":
                return record("trackingHits", in);
            case "orderservice/api/OrderDetailApp/PushNotification_App":
                return record("pushRequests", in);
            case "orderservice/api/OrderDetailApp/LogCallStart_App":
                return record("callLogs", in);
            case "orderservice/api/OrderDetailCustomer/saveSocialMediaHistory":
                return record("socialMedia", in);
            case "orderservice/api/OrderDetailCustomer/saveActiveCustomerApp": {
                JsonObject out = record("pushTokens", in);
                out.add("data", in);
                return out;
            }
            case "orderservice/api/OrderDetailCustomer/UpdatePaymentDetail_App": {
                JsonObject order = order(str(in, "consignment_id"));
                // recorded as the app records it on its side: the payment type as mode and detail
                order.add("ThirdPartyPayment_mode", in.get("payment_type"));
                order.add("ThirdPartyPaymentDetail_id", in.get("payment_type"));
                order.addProperty("ThirdPartyPayment_title", "Paid");
                return record("payments", in);
            }
            // ---- live tracking ----
            case "api/devices": {
                JsonArray out = new JsonArray();
                for (JsonElement d : state.getAsJsonArray("devices")) {
                    if (d.getAsJsonObject().get("uniqueId").getAsString().equals(q.get("uniqueId"))) {
                        JsonObject device = d.getAsJsonObject().deepCopy();
                        device.remove("route");
                        out.add(device);
                    }
                }
                return out;
            }
            case "api/reports/route": {
                JsonObject device = byId("devices", Integer.parseInt(q.get("deviceId")));
                JsonArray out = new JsonArray();
                Instant from = Instant.parse(q.get("from")), to = Instant.parse(q.get("to"));
                for (JsonElement p : device == null ? new JsonArray() : device.getAsJsonArray("route")) {
                    Instant at = Instant.parse(str(p.getAsJsonObject(), "fixTime"));
                    if (!at.isBefore(from) && !at.isAfter(to)) {
                        out.add(p);
                    }
                }
                return out;
            }
            // ---- payment gateway ----
            case "v4/inquire-transaction": {
                if (!state.getAsJsonObject("gateway").get("credentials").getAsString().equals(exchange.getRequestHeaders().getFirst("Credentials"))) {
                    throw new Refusal(401, "Unauthorized");
                }
                JsonObject out = new JsonObject();
                out.add("orderId", in.get("orderId"));
                out.add("storeId", state.getAsJsonObject("gateway").get("storeId"));
                out.add("accountNum", in.get("accountNum"));
                out.add("storeName", state.getAsJsonObject("gateway").get("storeName"));
                JsonObject paid = find("transactions", "orderId", str(in, "orderId"));
                if (paid == null) {
                    out.addProperty("responseCode", "0003");
                    out.addProperty("responseDesc", "INVALID ORDER ID");
                    return out;
                }
                JsonObject order = find("orders", "consignment_id", str(in, "orderId"));
                if (order != null) {
                    out.add("msisdn", byId("customers", order.get("customer_id").getAsInt()).get("phone"));
                }
                for (String key : new String[]{"transactionAmount", "transactionDateTime", "paymentMode"}) {
                    out.add(key, paid.get(key));
                }
                out.addProperty("transactionStatus", "PAID");
                out.addProperty("responseCode", "0000");
                out.addProperty("responseDesc", "SUCCESS");
                return out;
            }
            // ---- chat server ----
            case "chat/rating":
                return record("chatRatings", in);
            case "chat/fcm-token":
                return record("chatTokens", in);
            case "chat/block": {
                JsonObject out = record("chatBlocks", in);
                out.add("block", in.get("block"));
                return out;
            }
            default:
                throw new Refusal(404, "No such endpoint: " + path);
        }
    }

    private static JsonObject reply(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("statuscode", code);
        out.addProperty("message", message);
        return out;
    }

    private JsonObject record(String list, JsonObject in) {
        state.getAsJsonArray(list).add(in);
        return reply(200, "Record Updated");
    }

    private static void setStatus(JsonObject order, JsonObject step) {
        order.add("order_status_id", step.get("order_status_id"));
        order.add("ostatus_customer", step.get("ostatus_customer"));
        if (step.has("reason")) {
            order.add("reason", step.get("reason"));
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : state.getAsJsonArray(list)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject byId(String list, int id) {
        return find(list, "id", String.valueOf(id));
    }

    private int nextId(String list) {
        int max = 0;
        for (JsonElement e : state.getAsJsonArray(list)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    /** The customer with this id (and this phone, when given); an unknown one is refused with 404. */
    private JsonObject customer(int id, String phone) {
        JsonObject customer = byId("customers", id);
        if (customer == null || (phone != null && !phone.equals(str(customer, "phone")))) {
            throw new Refusal(404, "Customer not found");
        }
        return customer;
    }

    private JsonObject order(String consignmentId) {
        JsonObject order = find("orders", "consignment_id", consignmentId);
        if (order == null) {
            throw new Refusal(404, "Order not found");
        }
        return order;
    }

    private static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }
}
