/** Replacement for the app's backend (its server is not available here): the CommonService endpoints on 127.0.0.1:18080,
 *  users, friend relations, terminal ids and orders in memory; switches, adverts, products and special accounts from
 *  stubs/server-data.json. Answers {code, message, data}, code 200 on success. */
package com.fensafen.ier.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mob.secverify.SecVerify;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class LocalServer {
    private static final int PORT = 18080;
    private static final long DAY = 24L * 3600 * 1000;
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static JsonObject data;
    private static final Map<String, U> users = new LinkedHashMap<>();
    private static final List<Rel> relations = new ArrayList<>();
    private static final Set<String> orders = new HashSet<>();
    private static int seq;

    private LocalServer() {
    }

    /** User as the app sees it; expireAt and terminalId stay on the server side. */
    private static class U {
        String soleMark = UUID.randomUUID().toString().replace("-", "");
        String phone = "";
        String wxId = "";
        String nickname;
        String portrait = "";
        int memberStatus;
        String expireTime = "";
        int surplusNum;
        transient long expireAt;
        transient String terminalId;
    }

    /** A friend request/relation; index 0 is the sender's side, 1 the receiver's. */
    private static class Rel {
        U[] u;
        int status;
        int[] visible = {1, 1};
        String[] note = new String[2];

        Rel(U sender, U receiver) {
            u = new U[]{sender, receiver};
        }
    }

    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    public static synchronized void start() {
        if (server != null) return;
        reset();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", LocalServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "LocalServer");
            t.setDaemon(true);
            return t;
        }));
        // started from a daemon thread, so the dispatcher thread it creates is a daemon too
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static synchronized void reset() {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server-data.json"), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(r, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        users.clear();
        relations.clear();
        orders.clear();
    }

    /** Test-only: one year of membership for the user. */
    public static synchronized void makeMember(String soleMark) {
        U u = users.get(soleMark);
        if (u == null) throw new IllegalArgumentException("unknown user " + soleMark);
        u.expireAt = Math.max(u.expireAt, System.currentTimeMillis()) + 365 * DAY;
    }

    private static void handle(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        Map<String, String> p = new HashMap<>();
        for (String pair : new String(buf.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        JsonObject res = new JsonObject();
        try {
            Object result;
            synchronized (LocalServer.class) {
                result = dispatch(ex.getRequestURI().getPath().substring(1), p);
            }
            res.addProperty("code", 200);
            res.addProperty("message", "成功");
            res.add("data", GSON.toJsonTree(result));
        } catch (Fail f) {
            res.addProperty("code", 400);
            res.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            res.addProperty("code", 500);
            res.addProperty("message", "服务器错误: " + e);
        }
        byte[] out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object dispatch(String path, Map<String, String> p) {
        switch (path) {
            case "queryChannelSwitch":
                return data.get("switches");
            case "getProductList":
                return data.get("products");
            case "getSpcList":
                return data.get("specialAccounts");
            case "advertiseInfo":
                return advertiseInfo(need(p, "aLoca"));
            case "wxRegisterLogin":
                return wxRegisterLogin(p);
            case "oauthTokenAnalysis":
                return oauthTokenAnalysis(need(p, "token"));
            case "friendRequest":
                friendRequest(user(p, "oleMark"), need(p, "receivePhone"));
                return null;
            case "friendList":
                return friendList(user(p, "oleMark"));
            case "processApply":
                processApply(p);
                return null;
            case "renewsTerminalId":
                // a device with nobody logged in has no user to bind the terminal to
                if (p.getOrDefault("soleMark", "").trim().isEmpty()) return null;
                U u = user(p, "soleMark");
                if (toLong(need(p, "terminalId")) <= 0) throw new Fail("终端ID无效");
                u.terminalId = p.get("terminalId");
                return null;
            case "detection":
                return detection(p.get("getPic"));
            case "wxPlaceAnOrder":
                user(p, "myMark");
                return placeOrder(p);
            case "confirmPayment":
                if (!orders.contains(need(p, "outTradeNo"))) throw new Fail("订单不存在");
                throw new Fail("订单未支付");
            case "delAccount":
                U d = user(p, "soleMark");
                users.remove(d.soleMark);
                relations.removeIf(r -> r.u[0] == d || r.u[1] == d);
                return null;
            case "modifyNickname":
                U m = user(p, "soleMark");
                m.nickname = need(p, "nickname");
                return userJson(m);
            default:
                throw new Fail("接口不存在: " + path);
        }
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数" + key);
        return v.trim();
    }

    private static U user(Map<String, String> p, String key) {
        U u = users.get(need(p, key));
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new Fail("参数格式错误: " + s);
        }
    }

    private static U byPhone(String phone) {
        for (U u : users.values()) if (!phone.isEmpty() && phone.equals(u.phone)) return u;
        return null;
    }

    private static U create(String phone, String wxId, String nickname, String portrait) {
        U u = new U();
        u.phone = phone;
        u.wxId = wxId;
        u.nickname = nickname;
        u.portrait = portrait;
        users.put(u.soleMark, u);
        return u;
    }

    private static U userJson(U u) {
        long left = u.expireAt - System.currentTimeMillis();
        u.memberStatus = left > 0 ? 1 : 0;
        u.surplusNum = left > 0 ? (int) ((left + DAY - 1) / DAY) : 0;
        u.expireTime = u.expireAt > 0 ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.expireAt)) : "";
        return u;
    }

    private static U wxRegisterLogin(Map<String, String> p) {
        String wxId = need(p, "wxId");
        String phone = p.get("uPhone") == null ? "" : p.get("uPhone").trim();
        for (U u : users.values()) if (wxId.equals(u.wxId)) return userJson(u);
        U u = byPhone(phone);
        if (u != null && u.wxId.isEmpty()) {
            u.wxId = wxId;
            return userJson(u);
        }
        String nickname = p.get("nickname");
        return userJson(create(u == null ? phone : "", wxId, nickname == null ? "微信用户" : nickname,
                p.get("portrait") == null ? "" : p.get("portrait")));
    }

    private static U oauthTokenAnalysis(String token) {
        String phone = SecVerify.resolveToken(token);
        if (phone == null) throw new Fail("一键登录校验失败，请使用其他方式登录");
        U u = byPhone(phone);
        return userJson(u != null ? u : create(phone, "", "用户" + phone.substring(Math.max(0, phone.length() - 4)), ""));
    }

    private static Rel rel(U a, U b) {
        for (Rel r : relations) if (r.u[0] == a && r.u[1] == b || r.u[0] == b && r.u[1] == a) return r;
        return null;
    }

    private static void friendRequest(U me, String phone) {
        U to = byPhone(phone);
        if (to == null) throw new Fail("该手机号还未注册");
        if (to == me) throw new Fail("不能添加自己为好友");
        Rel r = rel(me, to);
        if (r != null && r.status == 1) throw new Fail("你们已经是好友了");
        if (r != null && r.status == 0)
            throw new Fail(r.u[0] == me ? "已发送过好友请求，请等待对方处理" : "对方已向您发送好友请求，请在消息中处理");
        relations.remove(r);
        relations.add(new Rel(me, to));
    }

    private static JsonArray friendList(U me) {
        JsonArray list = new JsonArray();
        for (Rel r : relations) {
            if (r.u[0] != me && r.u[1] != me) continue;
            int s = r.u[0] == me ? 0 : 1;
            U o = r.u[1 - s];
            JsonObject f = new JsonObject();
            f.addProperty("soleMark", o.soleMark);
            f.addProperty("phone", o.phone);
            f.addProperty("nickname", o.nickname);
            f.addProperty("portrait", o.portrait);
            f.addProperty("terminalId", o.terminalId == null ? "0" : o.terminalId);
            f.addProperty("note", r.note[s]);
            f.addProperty("status", r.status);
            f.addProperty("sendOrReception", 1 - s);
            f.addProperty("visible", r.visible[s]);
            f.addProperty("myVisible", r.visible[1 - s]);
            list.add(f);
        }
        return list;
    }

    private static void processApply(Map<String, String> p) {
        U me = user(p, "myMark");
        U o = users.get(p.get("oleMark"));
        if (o == null) o = byPhone(p.get("olePhone") == null ? "" : p.get("olePhone"));
        if (o == null) throw new Fail("对方用户不存在");
        Rel r = rel(me, o);
        if (r == null) throw new Fail("好友关系不存在");
        int status = (int) toLong(need(p, "status"));
        if (status == -2) {
            relations.remove(r);
            return;
        }
        int s = r.u[0] == me ? 0 : 1;
        if (status == 0 && s == 0) {
            if (r.status == 1) throw new Fail("你们已经是好友了");
            r.status = 0;
        } else if (status != r.status) {
            if (r.status != 0 || s != 1 || status != 1 && status != -1) throw new Fail("无法处理该好友请求");
            r.status = status;
        }
        if (p.containsKey("visible")) r.visible[s] = (int) toLong(p.get("visible"));
        if (p.containsKey("note")) r.note[s] = p.get("note");
    }

    private static JsonArray advertiseInfo(String aLoca) {
        JsonArray list = new JsonArray();
        for (JsonElement a : data.getAsJsonArray("adverts"))
            if (aLoca.equals(a.getAsJsonObject().get("aLoca").getAsString())) list.add(a);
        return list;
    }

    private static JsonObject detection(String pic) {
        if (pic == null || pic.trim().isEmpty()) throw new Fail("未上传图片");
        byte[] b;
        try {
            b = Base64.getMimeDecoder().decode(pic.trim());
        } catch (IllegalArgumentException e) {
            b = new byte[0];
        }
        String head = new String(b, 0, Math.min(b.length, 12), StandardCharsets.ISO_8859_1);
        boolean image = head.startsWith("\u00ff\u00d8\u00ff") || head.startsWith("\u0089PNG") || head.startsWith("GIF8")
                || head.startsWith("BM") || head.startsWith("RIFF") && head.endsWith("WEBP");
        JsonObject d = new JsonObject();
        d.addProperty("pass", image);
        d.addProperty("result", image ? "检测通过" : "不是有效的图片");
        return d;
    }

    private static Map<String, String> placeOrder(Map<String, String> p) {
        JsonObject product = null;
        for (JsonElement e : data.getAsJsonArray("products"))
            if (e.getAsJsonObject().get("id").getAsString().equals(need(p, "proId"))) product = e.getAsJsonObject();
        if (product == null) throw new Fail("商品不存在");
        String channel = need(p, "payChannel");
        JsonObject sw = data.getAsJsonObject("switches");
        if (!("1".equals(channel) && sw.get("aliSwitch").getAsBoolean() || "2".equals(channel) && sw.get("wxSwitch").getAsBoolean()))
            throw new Fail("不支持该支付方式");
        double price = product.get("pprice").getAsDouble();
        if (p.get("payAmount") != null && Math.abs(Double.parseDouble(p.get("payAmount")) - price) > 0.001)
            throw new Fail("订单金额有误");
        Date now = new Date();
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", ++seq % 10000);
        orders.add(no);

        Map<String, String> res = new LinkedHashMap<>();
        res.put("outTradeNo", no);
        if ("2".equals(channel)) {
            JsonObject wx = data.getAsJsonObject("wxPay");
            TreeMap<String, String> req = new TreeMap<>();
            req.put("appid", wx.get("appId").getAsString());
            req.put("partnerid", wx.get("partnerId").getAsString());
            req.put("prepayid", "wx" + new SimpleDateFormat("ddHHmmss").format(now) + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
            req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            req.put("timestamp", String.valueOf(now.getTime() / 1000));
            req.put("package", "Sign=WXPay");
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : req.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            res.put("appId", req.get("appid"));
            res.put("partnerId", req.get("partnerid"));
            res.put("prepayId", req.get("prepayid"));
            res.put("nonceStr", req.get("noncestr"));
            res.put("timeStamp", req.get("timestamp"));
            res.put("packageValue", req.get("package"));
            res.put("sign", md5(sb.append("key=").append(wx.get("key").getAsString()).toString()));
        } else {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", no);
            biz.addProperty("total_amount", String.format("%.2f", price));
            biz.addProperty("subject", product.get("pname").getAsString());
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            res.put("body", "app_id=" + data.getAsJsonObject("aliPay").get("appId").getAsString()
                    + "&biz_content=" + enc(biz.toString()) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&timestamp=" + enc(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now)) + "&version=1.0");
        }
        return res;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
