/*
 * Stand-in for the app's own backend: the server behind model/api/HomeApi, whose real host was in
 * the missing network.NetUtil (the app reaches this one through the lightyear.api.base setting,
 * default http://127.0.0.1:8787/). Test class path only; it listens on 127.0.0.1 alone.
 *
 * It answers the HomeApi endpoints present code calls, from an in-memory store, in the reply
 * envelope the beans read: {success, code, message, result, timestamp}. The request "sign" is not
 * checked (the signing scheme is not in the code). The store starts empty: a new user is not a
 * member (vip "0"), has no repair cards and no gift membership, and there are no products, quotas
 * or config values until a test (or a catalogue file given to main) puts some in. An order stays
 * unpaid; payStatus answers code -2008 for it, and only markPaid, called by a test, pays it.
 *
 * Run: java -cp <test class path> stubserver.Backend [port] [catalogue.json]
 */
package stubserver;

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
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Backend {

    public static final int DEFAULT_PORT = 8787;
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * What the operator sells and configures, all optional: "products" and "equity" (product
     * entries as SubscriptionStyleBuyBean.Result, equity ones with an optional "style"),
     * "scanNavigation" ([{code, name, picUrl}]), "config" ({"s9": {str1, str2, str3}, ...}),
     * "featureQuota" ({"<featureCode>": {handleNum, limitNum, featureName}}, per user per day),
     * "ad" ({advertFlag, advertStrategy, izInvite}), "refund" ({accountName, renewFlag}) and
     * "signFailNotice" ({title, content}) and "accounts" ({name: password}, for loginByAccount).
     */
    public final JsonObject catalog = new JsonObject();

    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByDevice = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<JsonObject> handleLogs = new ArrayList<>();
    private final Random random = new Random();
    private int nextUserNum = 1;
    private int nextPrizeId = 1;
    private int nextOrder = 1;
    private HttpServer server;

    /** One account, created by the login call for a device id. Tests may seed its fields. */
    public static class User {
        public String token, deviceId, inviteCode, masterInviteCode = "", vip = "0", deadTime = "";
        public String userValType = "E";
        public int userNum, repairNum, isTrial, signStatus;
        /**
         * {giveName, giveTime, giveEndTime, equityEndTime, giveDiffNum, giveDay}, or null for none;
         * giveDay is how many days of membership receiving it gives, from then on.
         */
        public JsonObject gift;
        public boolean giftReceived;
        public final JsonObject device = new JsonObject();
        public final Map<Integer, JsonObject> prizes = new LinkedHashMap<>();
        final Map<String, Integer> usedToday = new HashMap<>();
        String usedDay = "";
    }

    static class Order {
        String outTradeNo, token, productId, purchaseTime;
        boolean paid;
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Backend backend = start(port);
        if (args.length > 1) {
            try (Reader reader = Files.newBufferedReader(Paths.get(args[1]), StandardCharsets.UTF_8)) {
                JsonObject file = JsonParser.parseReader(reader).getAsJsonObject();
                synchronized (backend) {
                    for (Map.Entry<String, JsonElement> e : file.entrySet()) backend.catalog.add(e.getKey(), e.getValue());
                }
            }
        }
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized User user(String token) {
        return usersByToken.get(token);
    }

    /** The only way an order becomes paid: what the payment provider's notification would do. */
    public synchronized void markPaid(String outTradeNo) {
        Order order = orders.get(outTradeNo);
        if (order == null) throw new IllegalArgumentException("no order " + outTradeNo);
        if (order.paid) return;
        order.paid = true;
        order.purchaseTime = format(System.currentTimeMillis());
        User user = usersByToken.get(order.token);
        int useDay = intOf(findProduct(order.productId), "useDay", 0);
        // A product with days extends the membership; a single purchase (0 days) leaves it.
        if (useDay > 0 && user != null) {
            long from = Math.max(System.currentTimeMillis(), isVip(user) ? parse(user.deadTime) : 0);
            user.vip = "1";
            user.deadTime = format(from + useDay * DAY);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        if ("/pay/unifiedorder".equals(exchange.getRequestURI().getPath())) {
            unifiedOrder(exchange);
            return;
        }
        JsonObject reply;
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply = envelope(405, "POST only", null);
        } else {
            JsonObject req;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement body = JsonParser.parseReader(reader);
                req = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                req = new JsonObject();
            }
            try {
                reply = answer(exchange.getRequestURI().getPath(), req);
            } catch (RuntimeException e) {
                reply = envelope(500, String.valueOf(e), null);
            }
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String path, JsonObject req) {
        User user = usersByToken.get(str(req, "token"));
        switch (path) {
            case "/api/v1/user/androidLogin":
                return login(req);
            case "/api/v1/user/loginByAccount":
                return loginByAccount(req);
            case "/api/v1/user/getCommonPheromoneList": {
                JsonObject config = obj(obj(catalog, "config"), str(req, "code"));
                JsonObject result = new JsonObject();
                result.addProperty("str1", str(config, "str1"));
                result.addProperty("str2", str(config, "str2"));
                result.addProperty("str3", config.has("str3") ? str(config, "str3") : "[]");
                return ok(result);
            }
            case "/api/v1/user/getUserTrial": {
                JsonObject result = new JsonObject();
                result.addProperty("isTrial", user == null ? 0 : user.isTrial);
                return ok(result);
            }
            case "/api/v1/user/userMemberInfoList": {
                // An empty list would make the app throw; without products it uses its own list.
                JsonArray products = arr(catalog, "products");
                return products.size() == 0 ? envelope(404, "no products", null) : ok(products);
            }
            case "/api/v1/user/equityMemberInfoList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : arr(catalog, "equity")) {
                    if (str(e.getAsJsonObject(), "style").equals(str(req, "style"))) list.add(e);
                }
                return ok(list);
            }
            case "/api/v1/user/getRefundConfig": {
                JsonObject refund = obj(catalog, "refund");
                JsonObject result = new JsonObject();
                result.addProperty("accountName", str(refund, "accountName"));
                result.addProperty("renewFlag", intOf(refund, "renewFlag", 0));
                return ok(result);
            }
            case "/api/v1/previous/scanNavigation":
                return ok(arr(catalog, "scanNavigation"));
            case "/api/v1/advert/advertConfigInfo": {
                JsonObject ad = obj(catalog, "ad");
                JsonObject result = new JsonObject();
                result.addProperty("advertFlag", intOf(ad, "advertFlag", 0));
                result.addProperty("advertStrategy", str(ad, "advertStrategy"));
                result.addProperty("izInvite", ad.has("izInvite") ? str(ad, "izInvite") : "0");
                result.add("advertFraudList", quotas(user));
                return ok(result);
            }
            case "/api/v1/repairOldPhotos/saveImageHandleLog":
                handleLogs.add(req);
                return ok(null);
        }
        if (user == null) {
            return envelope(401, "unknown token", null);
        }
        switch (path) {
            case "/api/v1/user/userInfo":
                return ok(userResult(user));
            case "/api/v1/user/updateAndroidDevice":
                record(user, req);
                return ok(userResult(user));
            case "/api/v1/user/log":
                record(user, req);
                user.device.addProperty("lastLog", format(System.currentTimeMillis()));
                return ok(null);
            case "/api/v1/user/getSignFailNotice": {
                JsonObject notice = obj(catalog, "signFailNotice");
                JsonObject result = new JsonObject();
                result.addProperty("signStatus", user.signStatus);
                result.addProperty("title", user.signStatus == 1 ? str(notice, "title") : "");
                result.addProperty("content", user.signStatus == 1 ? str(notice, "content") : "");
                return ok(result);
            }
            case "/api/v1/user/userGiveMemberInfo": {
                if (user.gift == null) return ok(null);
                JsonObject result = user.gift.deepCopy();
                result.addProperty("receiveStatus", user.giftReceived ? 1 : 0);
                return ok(result);
            }
            case "/api/v1/user/receiveGiveMember": {
                if (user.gift == null || user.giftReceived
                        || parse(str(user.gift, "giveEndTime")) < System.currentTimeMillis()) {
                    return envelope(-1, "no gift membership to receive", null);
                }
                user.giftReceived = true;
                user.vip = "1";
                user.deadTime = format(System.currentTimeMillis() + intOf(user.gift, "giveDay", 0) * DAY);
                return ok(userResult(user));
            }
            case "/api/v1/invite/createInviteRela": {
                User master = null;
                for (User u : usersByToken.values()) {
                    if (u != user && u.inviteCode.equals(str(req, "inviteCode"))) master = u;
                }
                if (master == null || !user.masterInviteCode.isEmpty()) {
                    return envelope(-1, "invite code not accepted", null);
                }
                user.masterInviteCode = master.inviteCode;
                return ok(userResult(user));
            }
            case "/api/v1/invite/minusInviteRepairCount":
                if (user.repairNum <= 0) return envelope(-1, "no repair cards", null);
                user.repairNum--;
                return ok(userResult(user));
            case "/api/v1/advert/userAdvertControlInfo":
                return ok(quotas(user));
            case "/api/v1/previous/reportFraud":
                used(user).merge(str(req, "code"), 1, Integer::sum);
                return ok(null);
            case "/api/v1/previous/saveUserReward": {
                JsonObject prize = new JsonObject();
                try {
                    prize.add("reward", JsonParser.parseString(str(req, "reward")).getAsJsonObject());
                    prize.addProperty("validTime", Long.parseLong(str(req, "validTime")));
                } catch (RuntimeException e) {
                    return envelope(400, "bad reward", null);
                }
                int id = nextPrizeId++;
                prize.addProperty("id", id);
                user.prizes.put(id, prize);
                JsonObject result = new JsonObject();
                result.addProperty("id", id);
                return ok(result);
            }
            case "/api/v1/previous/userRewardList": {
                // validTime 0, or a reward with validity 0 (validTime = its prizeTime), is a prize
                // without a time limit: PrizeDialog shows no countdown for either.
                JsonArray list = new JsonArray();
                for (JsonObject prize : user.prizes.values()) {
                    long validTime = prize.get("validTime").getAsLong();
                    JsonElement validity = prize.getAsJsonObject("reward").get("validity");
                    boolean unlimited = validTime == 0 || (validity != null && validity.getAsInt() == 0);
                    if (unlimited || validTime > System.currentTimeMillis()) {
                        JsonObject row = new JsonObject();
                        row.addProperty("id", prize.get("id").getAsInt());
                        row.add("reward", prize.get("reward"));
                        list.add(row);
                    }
                }
                return ok(list);
            }
            case "/api/v1/previous/useUserReward":
                return user.prizes.remove(intOf(req, "id", -1)) != null ? ok(null) : envelope(-1, "no such prize", null);
            case "/api/v1/order/wechatPay":
            case "/api/v1/order/aliPay":
                return createOrder(user, req, path.endsWith("aliPay"));
            case "/api/v1/order/payStatus": {
                Order order = orders.get(str(req, "outTradeNo"));
                // An order placed with WeChat Pay directly (unified order) has no user; whoever asks sees it.
                if (order == null || (order.token != null && !order.token.equals(user.token))) return envelope(-2009, "order not found", null);
                if (!order.paid) return envelope(-2008, "order not paid", null);
                JsonObject result = userResult(user);
                result.addProperty("purchaseTime", order.purchaseTime);
                return ok(result);
            }
        }
        return envelope(404, "not served by the stand-in", null);
    }

    private JsonObject login(JsonObject req) {
        String deviceId = str(req, "stId").isEmpty() ? str(req, "openId") : str(req, "stId");
        if (deviceId.isEmpty()) return envelope(400, "no device id", null);
        User user = usersByDevice.get(deviceId);
        boolean isNew = user == null;
        if (isNew) {
            user = new User();
            user.deviceId = deviceId;
            user.userNum = nextUserNum++;
            user.token = UUID.randomUUID().toString().replace("-", "");
            user.inviteCode = newInviteCode();
            // The invite code the app found on the clipboard binds a new user to its inviter.
            for (User u : usersByToken.values()) {
                if (u.inviteCode.equals(str(req, "inviteCode"))) user.masterInviteCode = u.inviteCode;
            }
            usersByDevice.put(deviceId, user);
            usersByToken.put(user.token, user);
        }
        record(user, req);
        JsonObject result = userResult(user);
        result.addProperty("isUser", isNew ? 0 : 1);
        return ok(result);
    }

    /** Accounts are the operator's: catalogue "accounts" {name: password}; each has its own user. */
    private JsonObject loginByAccount(JsonObject req) {
        String name = str(req, "account");
        if (name.isEmpty() || !str(req, "password").equals(str(obj(catalog, "accounts"), name))) {
            return envelope(-1, "wrong account or password", null);
        }
        JsonObject byAccount = req.deepCopy();
        byAccount.remove("password");
        byAccount.addProperty("stId", "account:" + name);
        return login(byAccount);
    }

    private JsonObject createOrder(User user, JsonObject req, boolean aliPay) {
        String productId = str(req, "productId");
        if (findProduct(productId).size() == 0) return envelope(-1, "unknown product " + productId, null);
        Order order = new Order();
        order.outTradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrder++);
        order.token = user.token;
        order.productId = productId;
        orders.put(order.outTradeNo, order);
        // The order exists, unpaid. Alipay gets no order string (its SDK is a stand-in); WeChat
        // gets the APP pay request for this order: the app's own placeholder app id and merchant
        // id, a prepay id from the order number, and WeChat Pay's signature over the fields (MD5
        // of k=v&... plus &key=, upper case) with the merchant key in the setting wechat.pay.key.
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.addProperty("outTradeNo", order.outTradeNo);
        if (aliPay) {
            result.addProperty("orderInfo", "");
        } else {
            java.util.SortedMap<String, String> pay = new java.util.TreeMap<>();
            pay.put("appid", "YOUR_WX_APP_ID");
            pay.put("partnerid", "YOUR_MCH_ID");
            pay.put("prepayid", "wx" + order.outTradeNo);
            pay.put("noncestr", Long.toHexString(random.nextLong()));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("package", "Sign=WXPay");
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> e : pay.entrySet()) {
                result.addProperty(e.getKey().equals("package") ? "packageDes" : e.getKey(), e.getValue());
                signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            signed.append("key=").append(System.getProperty("wechat.pay.key", ""));
            result.addProperty("sign", md5(signed.toString()).toUpperCase());
        }
        return ok(result);
    }

    /**
     * WeChat Pay's unified order (api.mch.weixin.qq.com/pay/unifiedorder), which WeixinUtils.wxPay
     * calls itself, reached through the lightyear.wxpay.unifiedorder setting: the XML order becomes
     * an unpaid order under its out_trade_no, not tied to a user (no token is sent), and the reply
     * is the XML one with a prepay id. The signature is not checked.
     */
    private void unifiedOrder(HttpExchange exchange) throws IOException {
        String xml = new String(readAll(exchange), StandardCharsets.UTF_8);
        String outTradeNo = xmlField(xml, "out_trade_no");
        String reply;
        if (outTradeNo.isEmpty() || xmlField(xml, "total_fee").isEmpty()) {
            reply = "<xml><return_code><![CDATA[FAIL]]></return_code><return_msg><![CDATA[missing out_trade_no or total_fee]]></return_msg></xml>";
        } else {
            Order order = new Order();
            order.outTradeNo = outTradeNo;
            order.productId = "";
            orders.put(outTradeNo, order);
            reply = "<xml><return_code><![CDATA[SUCCESS]]></return_code><return_msg><![CDATA[OK]]></return_msg>"
                    + "<result_code><![CDATA[SUCCESS]]></result_code>"
                    + "<nonce_str><![CDATA[" + Long.toHexString(random.nextLong()) + "]]></nonce_str>"
                    + "<prepay_id><![CDATA[wx" + outTradeNo + "]]></prepay_id>"
                    + "<trade_type><![CDATA[APP]]></trade_type></xml>";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = exchange.getRequestBody().read(chunk)) != -1) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    private static String xmlField(String xml, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("<" + name + ">(?:<!\\[CDATA\\[)?(.*?)(?:\\]\\]>)?</" + name + ">", java.util.regex.Pattern.DOTALL)
                .matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    private JsonObject findProduct(String productId) {
        for (String list : new String[]{"products", "equity"}) {
            for (JsonElement e : arr(catalog, list)) {
                if (str(e.getAsJsonObject(), "productId").equals(productId)) return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** Today's remaining quota per feature; a guest (no user) gets the full daily quota. */
    private JsonArray quotas(User user) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : obj(catalog, "featureQuota").entrySet()) {
            JsonObject quota = e.getValue().getAsJsonObject();
            int used = user == null ? 0 : used(user).getOrDefault(e.getKey(), 0);
            JsonObject row = new JsonObject();
            row.addProperty("featureCode", e.getKey());
            row.addProperty("featureName", str(quota, "featureName"));
            row.addProperty("handleNum", Math.max(0, intOf(quota, "handleNum", 0) - used));
            row.addProperty("limitNum", intOf(quota, "limitNum", 0));
            row.addProperty("signStatus", user == null ? 0 : user.signStatus);
            list.add(row);
        }
        return list;
    }

    private Map<String, Integer> used(User user) {
        String today = format(System.currentTimeMillis()).substring(0, 10);
        if (!today.equals(user.usedDay)) {
            user.usedToday.clear();
            user.usedDay = today;
        }
        return user.usedToday;
    }

    private JsonObject userResult(User user) {
        // Membership ends on the server: past deadTime the user is no longer a member.
        if (isVip(user) && parse(user.deadTime) < System.currentTimeMillis()) {
            user.vip = "0";
            user.deadTime = "";
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", user.token);
        result.addProperty("vip", user.vip);
        result.addProperty("deadTime", user.deadTime);
        result.addProperty("userNum", user.userNum);
        result.addProperty("userId", String.valueOf(user.userNum));
        result.addProperty("userValType", user.userValType);
        result.addProperty("inviteCode", user.inviteCode);
        result.addProperty("masterInviteCode", user.masterInviteCode);
        result.addProperty("repairNum", user.repairNum);
        return result;
    }

    private static boolean isVip(User user) {
        return "1".equals(user.vip);
    }

    private static void record(User user, JsonObject req) {
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getKey().equals("token")) user.device.add(e.getKey(), e.getValue());
        }
    }

    private String newInviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) code.append(chars.charAt(random.nextInt(chars.length())));
            boolean taken = false;
            for (User u : usersByToken.values()) taken |= u.inviteCode.contentEquals(code);
            if (!taken) return code.toString();
        }
    }

    private static JsonObject ok(JsonElement result) {
        return envelope(200, "success", result);
    }

    private static JsonObject envelope(int code, String message, JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", code == 200);
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("result", result);
        reply.addProperty("timestamp", System.currentTimeMillis());
        return reply;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intOf(JsonObject o, String key, int otherwise) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** A time that is missing or unreadable counts as long past. */
    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
