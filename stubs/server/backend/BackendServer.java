package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's PHP backend, which is not in this source: a small HTTP server on 127.0.0.1
 * (a free port) that keeps its state in memory, seeded from stubs/backend-seed.json. The tests and
 * the start command (README) run it in their own JVM. Bodies are read as JSON whatever their
 * Content-Type; the OTP "mail" is printed to standard output.
 */
public final class BackendServer {
    /** Users, payment numbers, matches and history rows, as the endpoints change them. */
    public final JSONObject state;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();

    private BackendServer(JSONObject seed) throws IOException {
        state = seed;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(Path seedFile) throws IOException, JSONException {
        return new BackendServer(new JSONObject(Files.readString(seedFile)));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String apiKey() throws JSONException {
        return state.getString("api_key");
    }

    public void stop() {
        server.stop(0);
    }

    private static final class Refused extends Exception {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject in = body.isBlank() ? new JSONObject() : new JSONObject(body);
            answer = route(exchange.getRequestURI().getPath(), exchange.getRequestHeaders().getFirst("API-Key"),
                    in, query(exchange.getRequestURI().getRawQuery()));
        } catch (Refused e) {
            status = e.status;
            answer = error(e.getMessage());
        } catch (JSONException | RuntimeException e) {
            status = 400;
            answer = error("Bad request: " + e.getMessage());
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private Object route(String path, String key, JSONObject in, Map<String, String> query)
            throws Refused, JSONException {
        if (path.equals("/send_otp.php") || path.equals("/verify_otp.php") || path.equals("/reset_password.php")) {
            checkToken(in.optString("k"));
        } else if (!apiKey().equals(key)) {
            throw new Refused(401, "Invalid API key");
        }
        switch (path) {
            case "/payment_instructions.php":
                return new JSONArray().put(state.getJSONObject("payment"));
            case "/addmoney_request.php":
                return addMoneyRequest(in);
            case "/send_otp.php":
                return sendOtp(in);
            case "/verify_otp.php":
                return verifyOtp(in);
            case "/reset_password.php":
                return resetPassword(in);
            case "/get_single_match.php":
                return singleMatch(query);
            case "/check_balance.php":
                return checkBalance(in);
            case "/participants.php":
                return participants(in);
            case "/add_to_history.php":
                return addToHistory(in);
            default:
                throw new Refused(404, "Not found");
        }
    }

    /** k is Base64 of the API key, "_" and the sender's time in milliseconds. */
    private void checkToken(String k) throws Refused, JSONException {
        String token;
        try {
            token = new String(Base64.getDecoder().decode(k), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Refused(401, "Unauthorized");
        }
        String prefix = apiKey() + "_";
        if (!token.startsWith(prefix) || !token.substring(prefix.length()).matches("[0-9]+")) {
            throw new Refused(401, "Unauthorized");
        }
    }

    private JSONObject addMoneyRequest(JSONObject in) throws JSONException {
        if (user(in.optInt("user_id")) == null) {
            return error("User not found");
        }
        String txnId = in.getString("txnid");
        JSONArray history = state.getJSONArray("history");
        for (int i = 0; i < history.length(); i++) {
            if (txnId.equals(history.getJSONObject(i).optString("txn_id"))) {
                return error("Transaction ID already used");
            }
        }
        history.put(historyRow(in.getInt("user_id"), in.getInt("amount"), in.getString("method"),
                "pending", txnId).put("type", in.optString("type")));
        return success().put("message", "Your request is pending review");
    }

    private JSONObject sendOtp(JSONObject in) throws JSONException {
        JSONObject user = userByEmail(in.optString("email"));
        if (user == null) {
            return error("No account with this e-mail");
        }
        String otp = String.valueOf(1000 + random.nextInt(9000));
        user.put("otp", otp).put("otp_verified", false);
        System.out.println("[backend] OTP mail to " + user.getString("email") + ": " + otp);
        return success().put("message", "OTP sent");
    }

    private JSONObject verifyOtp(JSONObject in) throws JSONException {
        JSONObject user = userByEmail(in.optString("email"));
        if (user == null || !user.has("otp") || !user.getString("otp").equals(in.optString("otp"))) {
            return error("Invalid OTP");
        }
        user.remove("otp");
        user.put("otp_verified", true);
        return success().put("user_id", user.getInt("id")).put("username", user.getString("username"));
    }

    private JSONObject resetPassword(JSONObject in) throws JSONException {
        JSONObject user = user(in.optInt("user_id"));
        if (user == null || !user.optBoolean("otp_verified")) {
            return error("Verify the OTP before resetting the password");
        }
        String password = in.optString("new_password").trim();
        if (password.isEmpty()) {
            return error("Password must not be empty");
        }
        user.put("password", password).put("otp_verified", false);
        return success().put("message", "Password reset");
    }

    private JSONObject singleMatch(Map<String, String> query) throws JSONException {
        JSONObject match = match(parse(query.get("matchno")));
        if (match == null || match.getInt("gametype") != parse(query.get("gametype"))) {
            return error("Match not found");
        }
        return new JSONObject().put("match", match);
    }

    private JSONObject checkBalance(JSONObject in) throws JSONException {
        String refusal = bookingRefusal(user(in.optInt("user_id")), match(in.optInt("matchno")),
                in.getInt("player_count"), in.getInt("total_entry_fee"));
        return refusal != null ? error(refusal) : new JSONObject().put("message", "Balance is sufficient");
    }

    private JSONObject participants(JSONObject in) throws JSONException {
        JSONObject user = user(in.optInt("user_id"));
        JSONObject match = match(in.optInt("matchno"));
        JSONArray names = in.getJSONArray("player_names");
        int cost = in.getInt("amount_paid") * names.length();
        String refusal = bookingRefusal(user, match, names.length(), cost);
        if (refusal != null || names.length() == 0) {
            return error(refusal != null ? refusal : "No players given");
        }
        for (int i = 0; i < names.length(); i++) {
            match.getJSONArray("participants").put(new JSONObject()
                    .put("user_id", user.getInt("id")).put("name", names.getString(i)));
        }
        match.put("joined", match.getInt("joined") + names.length());
        user.put("balance", user.getInt("balance") - cost);
        return success().put("message", "Players registered");
    }

    /** Why the user cannot take that many seats of the match for that cost; null when it can. */
    private static String bookingRefusal(JSONObject user, JSONObject match, int players, int cost)
            throws JSONException {
        if (user == null || match == null) {
            return user == null ? "User not found" : "Match not found";
        }
        if (players > match.getInt("limit_players") - match.getInt("joined")) {
            return "Not enough seats left";
        }
        if (user.getInt("balance") < cost) {
            return "Insufficient balance";
        }
        return null;
    }

    private JSONObject addToHistory(JSONObject in) throws JSONException {
        if (user(in.optInt("user_id")) == null) {
            return error("User not found");
        }
        state.getJSONArray("history").put(historyRow(in.getInt("user_id"), in.getInt("amount_paid"),
                in.getString("method"), in.getString("status"), in.getString("txn_id")));
        return success().put("message", "History updated");
    }

    private static JSONObject historyRow(int userId, int amount, String method, String status, String txnId)
            throws JSONException {
        return new JSONObject().put("user_id", userId).put("amount", amount).put("method", method)
                .put("status", status).put("txn_id", txnId);
    }

    private JSONObject user(int id) throws JSONException {
        return find("users", "id", id);
    }

    private JSONObject userByEmail(String email) throws JSONException {
        JSONArray users = state.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("email").equalsIgnoreCase(email.trim())) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject match(int matchNo) throws JSONException {
        return find("matches", "matchno", matchNo);
    }

    private JSONObject find(String table, String key, int value) throws JSONException {
        JSONArray rows = state.getJSONArray(table);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getInt(key) == value) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("success", true);
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
