/*
 * Stand-in for WeChat's sign-in service (https://api.weixin.qq.com/sns/...) that the app's
 * WXEntryActivity calls with the code WeChat hands back after SendAuth; the app reaches this one
 * through the lightyear.wechat.base setting (default http://127.0.0.1:8789/). Test class path only;
 * it listens on 127.0.0.1 alone. authorize() is what the WeChat app does when its user agrees:
 * it issues a one-time code for that WeChat user.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Serves WeChat's two sign-in calls from memory: authorize issues a one-time code, the
 * access_token call trades that code for a token, and the userinfo call returns the stored user
 * for that token when the openid matches.
 */
public class WeChatAuth {

    private final Map<String, JsonObject> usersByCode = new HashMap<>();
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private HttpServer server;

    public static WeChatAuth start(int port) throws IOException {
        WeChatAuth auth = new WeChatAuth();
        auth.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        auth.server.createContext("/", auth::handle);
        auth.server.start();
        return auth;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The WeChat user (by nickname) agrees to sign in: a one-time code for the app. */
    public synchronized String authorize(String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("openid", "o" + UUID.nameUUIDFromBytes(nickname.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        user.addProperty("nickname", nickname);
        user.addProperty("sex", 0);
        user.addProperty("province", "");
        user.addProperty("city", "");
        user.addProperty("country", "CN");
        user.addProperty("headimgurl", "http://127.0.0.1:" + port() + "/head/" + user.get("openid").getAsString());
        user.add("privilege", new JsonArray());
        user.addProperty("unionid", user.get("openid").getAsString());
        String code = UUID.randomUUID().toString().replace("-", "");
        usersByCode.put(code, user);
        return code;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        JsonObject reply;
        switch (exchange.getRequestURI().getPath()) {
            case "/sns/oauth2/access_token": {
                // A code is good once.
                JsonObject user = usersByCode.remove(String.valueOf(q.get("code")));
                // The appid and secret parameters are never checked here, unlike WeChat, which
                // rejects a wrong pair, and a stored code never lapses with time.
                if (user == null || !"authorization_code".equals(q.get("grant_type"))) {
                    reply = error(40029, "invalid code");
                    break;
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                usersByToken.put(token, user);
                reply = new JsonObject();
                reply.addProperty("access_token", token);
                // The token stays valid for the life of this server whatever expires_in says,
                // unlike WeChat's, which stops working after that many seconds.
                reply.addProperty("expires_in", 7200);
                reply.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
                reply.addProperty("openid", user.get("openid").getAsString());
                reply.addProperty("scope", "snsapi_userinfo");
                reply.addProperty("unionid", user.get("unionid").getAsString());
                break;
            }
            case "/sns/userinfo": {
                JsonObject user = usersByToken.get(String.valueOf(q.get("access_token")));
                reply = user != null && user.get("openid").getAsString().equals(q.get("openid"))
                        ? user : error(40001, "invalid credential, access_token is invalid");
                break;
            }
            default:
                reply = error(-1, "not served by the stand-in");
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errcode", code);
        reply.addProperty("errmsg", message);
        return reply;
    }
}
