// Stand-in for the app's server and for the commodity column service that IndexInteractorImpl
// names: a small HTTP server on 127.0.0.1 over stubs/server/data.json, where a path's fixed answer
// stands under the path. It prints the SMS codes to its log.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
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
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class StubServer implements HttpHandler {
    private static final int PAGE_SIZE = 5;

    /** What the server holds; tests may read and change it. */
    public final JsonObject data;
    /** The last code made for "phone|purpose". */
    public final Map<String, String> codes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Random random = new Random();
    private HttpServer server;

    public StubServer(String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(System.getProperty("stub.data", "stubs/server/data.json"));
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        stub.server.createContext("/", stub);
        stub.server.start();
        System.out.println("[stub] serving on 127.0.0.1:" + port);
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("stub.port", 18080));
    }

    /** A failed status with its message. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject reply = new JsonObject();
        synchronized (this) {
            if (path.equals("product/column")) {
                reply.addProperty("code", 1001);
                reply.add("result", data.get("commodities"));
            } else {
                try {
                    String[] message = {"成功"};
                    JsonElement result = route(path, params, message);
                    reply.addProperty("status", 1);
                    reply.addProperty("message", message[0]);
                    reply.add("data", result);
                } catch (Fail fail) {
                    reply.addProperty("status", 0);
                    reply.addProperty("message", fail.getMessage());
                }
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private JsonElement route(String path, Map<String, String> p, String[] message) {
        switch (path) {
            case "Passport/login": {
                JsonObject user = find("users", "account", p.get("account"));
                if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                    throw new Fail("账号或密码错误");
                }
                JsonObject copy = user.deepCopy();
                copy.remove("password");
                message[0] = "登录成功";
                return copy;
            }
            case "Passport/register": {
                checkPasswords(p);
                if (find("users", "account", p.get("account")) != null) {
                    throw new Fail("该手机号已注册");
                }
                useVerified(p.get("account"), "register");
                JsonObject user = new JsonObject();
                user.addProperty("m_id", String.valueOf(data.getAsJsonArray("users").size() + 1));
                user.addProperty("account", p.get("account"));
                user.addProperty("password", p.get("password"));
                user.addProperty("nickname", "用户" + p.get("account").substring(7));
                user.addProperty("head", "");
                data.getAsJsonArray("users").add(user);
                message[0] = "注册成功";
                return null;
            }
            case "Passport/findPass": {
                checkPasswords(p);
                JsonObject user = user("account", p.get("account"));
                useVerified(p.get("account"), "forget");
                user.addProperty("password", p.get("password"));
                message[0] = "密码修改成功";
                return null;
            }
            case "Verify/getVerify": {
                String account = p.getOrDefault("account", "");
                String purpose = p.get("unique_code");
                if (!account.matches("\\d{11}")) {
                    throw new Fail("请填写11位手机号");
                }
                boolean registered = find("users", "account", account) != null;
                if ("register".equals(purpose) && registered) {
                    throw new Fail("该手机号已注册");
                }
                if (!"register".equals(purpose) && !registered) {
                    throw new Fail("该手机号未注册");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(account + "|" + purpose, code);
                System.out.println("[stub] SMS to " + account + " (" + purpose + "): " + code);
                message[0] = "验证码已发送";
                return null;
            }
            case "Verify/checkVerify":
                checkCode(p.get("account"), p.get("unique_code"), p.get("verify"));
                verified.add(p.get("account") + "|" + p.get("unique_code"));
                message[0] = "验证成功";
                return null;
            case "Center/modifyAccount": {
                JsonObject user = user("m_id", p.get("m_id"));
                if (!user.get("account").getAsString().equals(p.get("account"))) {
                    throw new Fail("账号不符");
                }
                checkCode(p.get("new_account"), "register", p.get("verify"));
                user.addProperty("account", p.get("new_account"));
                message[0] = "手机号修改成功";
                return null;
            }
            case "Index/index": {
                String cityId = cityId(p);
                JsonObject index = data.getAsJsonObject("index").getAsJsonObject(cityId);
                if (index == null) {
                    throw new Fail("当前城市未开通");
                }
                index = index.deepCopy();
                index.add("sections", filter("specialArticles", "city_id", cityId));
                JsonArray news = new JsonArray();
                for (JsonElement item : data.getAsJsonArray("news")) {
                    if (news.size() < 3) {
                        news.add(item);
                    }
                }
                index.add("news", news);
                return index;
            }
            case "Index/user_city": {
                JsonObject cities = new JsonObject();
                cities.add("list", data.get("cities"));
                return cities;
            }
            case "System/feedback": {
                if (p.getOrDefault("content", "").isEmpty() || p.getOrDefault("contact", "").isEmpty()) {
                    throw new Fail("请填写反馈内容和联系方式");
                }
                data.getAsJsonArray("feedback").add(new Gson().toJsonTree(p));
                message[0] = "感谢您的反馈";
                return null;
            }
            case "System/problemList": {
                JsonObject problems = new JsonObject();
                problems.add("list", data.get("problems"));
                return problems;
            }
            case "System/commonProblem":
                return item("problems", p.get("id"), "问题不存在");
            case "System/SpecialArticle":
                return item("specialArticles", p.get("id"), "文章不存在");
            case "News/index": {
                JsonObject news = item("news", p.get("id"), "新闻不存在");
                news.addProperty("amount", news.get("amount").getAsInt() + 1);
                return news;
            }
            case "News/listNews": {
                JsonArray types = data.getAsJsonArray("newsTypes");
                String type = p.getOrDefault("parent_id", types.get(0).getAsJsonObject().get("id").getAsString());
                JsonObject news = new JsonObject();
                news.add("newsType", types);
                news.add("news", page(filter("news", "parent_id", type), p));
                return news;
            }
            case "Business/listBusiness":
                return filter("businesses", "city_id", cityId(p));
            case "Business/xBusiness": {
                JsonObject business = new JsonObject();
                business.add("business", item("businesses", p.get("id"), "商家不存在"));
                business.add("coupon", filter("coupons", "b_id", p.get("id")));
                return business;
            }
            case "Center/exchange": {
                user("m_id", p.get("m_id"));
                JsonObject coupon = item("coupons", p.get("c_id"), "优惠券不存在");
                int surplus = coupon.get("surplus").getAsInt();
                if (surplus <= 0) {
                    throw new Fail("优惠券已兑完");
                }
                coupon.addProperty("surplus", String.valueOf(surplus - 1));
                JsonObject owned = new JsonObject();
                owned.addProperty("id", String.valueOf(data.getAsJsonArray("userCoupons").size() + 1));
                owned.addProperty("m_id", p.get("m_id"));
                owned.addProperty("c_id", p.get("c_id"));
                owned.addProperty("status", 0);
                data.getAsJsonArray("userCoupons").add(owned);
                message[0] = "兑换成功";
                return null;
            }
            case "Center/myCoupons": {
                JsonArray list = new JsonArray();
                for (JsonElement element : filter("userCoupons", "m_id", p.get("m_id"))) {
                    JsonObject owned = element.getAsJsonObject();
                    JsonObject coupon = item("coupons", owned.get("c_id").getAsString(), "优惠券不存在");
                    JsonObject business = item("businesses", coupon.get("b_id").getAsString(), "商家不存在");
                    JsonObject row = new JsonObject();
                    row.add("id", owned.get("id"));
                    row.add("status", owned.get("status"));
                    row.add("head", business.get("head"));
                    row.add("nickname", business.get("nickname"));
                    row.addProperty("sum", filter("coupons", "b_id", coupon.get("b_id").getAsString()).size());
                    row.addProperty("distance", distance(p, business));
                    row.add("address_name", business.get("address_id"));
                    row.add("face_value", coupon.get("face_value"));
                    row.add("use_condition", coupon.get("use_condition"));
                    row.add("name", coupon.get("name"));
                    row.add("integral_value", coupon.get("integral"));
                    row.add("invalid_date", coupon.get("valid_term"));
                    list.add(row);
                }
                JsonObject coupons = new JsonObject();
                coupons.add("list", page(list, p));
                return coupons;
            }
            case "Center/useCoupons": {
                JsonObject owned = item("userCoupons", p.get("id"), "优惠券不存在");
                if (!owned.get("m_id").getAsString().equals(p.get("m_id")) || owned.get("status").getAsInt() != 0) {
                    throw new Fail("优惠券不可用");
                }
                owned.addProperty("status", 1);
                message[0] = "使用成功";
                return null;
            }
            case "Center/myIntegral":
                return filter("integral", "m_id", p.get("m_id"));
            case "Recovery/listCollect":
                return filter("collectors", "city_id", cityId(p));
            case "Recovery/xCollect": {
                JsonObject collector = item("collectors", p.get("id"), "回收员不存在");
                JsonArray types = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("recoveryTypes")) {
                    JsonObject type = element.getAsJsonObject().deepCopy();
                    type.addProperty("status", collector.getAsJsonArray("types").contains(type.get("id")) ? "1" : "0");
                    types.add(type);
                }
                JsonObject detail = new JsonObject();
                detail.add("recoveryList", collector);
                detail.add("recoveryType", types);
                return detail;
            }
            default:
                if (data.has(path)) {
                    return data.get(path);
                }
                throw new Fail("接口不存在: " + path);
        }
    }

    /** The city asked for, or the first one when none is chosen yet. */
    private String cityId(Map<String, String> p) {
        return p.getOrDefault("city_id", data.getAsJsonArray("cities").get(0).getAsJsonObject().get("city_id").getAsString());
    }

    private static void checkPasswords(Map<String, String> p) {
        if (p.getOrDefault("password", "").isEmpty()) {
            throw new Fail("请输入密码");
        }
        if (!p.get("password").equals(p.get("re_password"))) {
            throw new Fail("两次输入的密码不一样");
        }
    }

    private void checkCode(String account, String purpose, String code) {
        String key = account + "|" + purpose;
        if (code == null || !code.equals(codes.get(key))) {
            throw new Fail("验证码错误");
        }
        codes.remove(key);
    }

    private void useVerified(String account, String purpose) {
        if (!verified.remove(account + "|" + purpose)) {
            throw new Fail("请先验证手机号");
        }
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(table)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject user(String key, String value) {
        JsonObject user = find("users", key, value);
        if (user == null) {
            throw new Fail("用户不存在");
        }
        return user;
    }

    private JsonObject item(String table, String id, String missing) {
        JsonObject item = find(table, "id", id);
        if (item == null) {
            throw new Fail(missing);
        }
        return item;
    }

    private JsonArray filter(String table, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(table)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                result.add(element);
            }
        }
        return result;
    }

    private static JsonArray page(JsonArray list, Map<String, String> p) {
        int from = (Integer.parseInt(p.getOrDefault("p", "1")) - 1) * PAGE_SIZE;
        JsonArray result = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE_SIZE, list.size()); i++) {
            result.add(list.get(i));
        }
        return result;
    }

    /** Kilometres from the user's location to the business, or "0" without a location. */
    private static String distance(Map<String, String> p, JsonObject business) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(p.get("latitude")));
            double lat2 = Math.toRadians(business.get("latitude").getAsDouble());
            double dLng = Math.toRadians(business.get("longitude").getAsDouble() - Double.parseDouble(p.get("longitude")));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
            return String.format("%.1f", km);
        } catch (RuntimeException e) {
            return "0";
        }
    }
}
