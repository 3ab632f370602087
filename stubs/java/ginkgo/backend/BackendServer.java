// Stands in for the app's backend, which can't be had: a small HTTP server (the JDK's
// com.sun.net.httpserver, bound to 127.0.0.1 only) answering the api.APIService paths that the app
// calls, in the GinkgoResponse envelope {"returnCode":200,"returnData":...,"returnMessage":"..."},
// with its data in memory, seeded from /backend/seed.json. It does the work from the request: it
// sends (prints to its log) and checks SMS codes, checks passwords, keeps users, served persons,
// orders and appointments, and filters by the request's fields. On the same server: plain stand-ins
// for WeChat's and Youzan's sign-in endpoints (answered unwrapped, as those services answer) and for
// payment, a billing service, whose orders stay unpaid.
package ginkgo.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject db;
    private final Map<String, String> smsCodes = new HashMap<>();     // phone|type -> code
    private final Map<String, String> tokens = new HashMap<>();       // access token -> username
    private final Map<String, String> youzanUsers = new HashMap<>();  // open_user_id -> cookie value
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 10000;

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        final BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        new CountDownLatch(1).await();
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            db = JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8).replace("${base}", baseUrl))
                    .getAsJsonObject();
        }
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        log("backend stand-in listening on " + baseUrl);
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        log("backend stand-in stopped");
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    // ---- the endpoints ----

    private void routes() {
        String login = "caj-bff/Login/", info = "caj-yinxingjia/UserInfo/", goods = "caj-yinxingjia/Goods/nologin/",
                order = "caj-yinxingjia/UserOrder/", service = "caj-yinxingjia/ServiceOrder/";

        // account
        open("gy-jichufw/sms/nologin/sendCode", r -> {
            String phone = r.need("phone", "请输入手机号"), type = r.s("type");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            if ("4".equals(type) && user(phone) == null) throw fail("该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone + "|" + type, code);
            log("SMS code for " + phone + " type " + type + ": " + code);
            return "true";
        });
        open(login + "yxjlogin", r -> {
            JsonObject u = user(r.need("username", "请输入账号"));
            if (u == null) throw fail("用户不存在");
            if (str(u, "password").isEmpty() || !str(u, "password").equals(r.s("password"))) throw fail("密码错误");
            log("password login: " + str(u, "username"));
            return loginBean(u);
        });
        open(login + "yxjloginPhone", r -> {
            String phone = r.need("phone", "请输入手机号"), openid = r.s("openid"), unionid = r.s("unionid");
            JsonObject u = user(phone), other = wxUser(openid, unionid);
            if (other != null && other != u) throw fail("该微信已绑定其他账号");
            useCode(phone, r.s("type").isEmpty() ? "1" : r.s("type"), r.s("codetxt"));
            if (u == null) {   // a new phone registers; its code may then set the first password
                u = newUser(phone, "");
                smsCodes.put(phone + "|register", r.s("codetxt"));
                log("user created by SMS login: " + phone);
            }
            if (!openid.isEmpty() || !unionid.isEmpty()) bindWx(u, openid, unionid);
            log("SMS login: " + phone);
            return loginBean(u);
        });
        open(login + "yxjloginWx", r -> {
            JsonObject u = wxUser(r.s("openid"), r.s("unionid"));
            if (u == null) throw new Fail(10000, "用户未注册");
            log("WeChat login: " + str(u, "username"));
            return loginBean(u);
        });
        open(login + "setPassWord", r -> {
            String phone = r.need("phone", "请输入手机号"), pwd = r.need("password", "请输入新密码");
            JsonObject u = user(phone);
            if (u == null) throw fail("该手机号未注册");
            boolean first = str(u, "password").isEmpty() && r.s("codetxt").equals(smsCodes.get(phone + "|register"));
            useCode(phone, first ? "register" : "4", r.s("codetxt"));
            u.addProperty("password", pwd);
            log((first ? "password set after registration: " : "password reset: ") + phone);
            return "true";
        });
        auth(login + "bindWx", r -> {
            if (!r.s("phone").isEmpty() && !r.s("phone").equals(str(r.user, "phone"))) throw fail("手机号与当前账号不符");
            JsonObject other = wxUser(r.s("openid"), r.s("unionid"));
            if (other != null && other != r.user) throw fail("该微信已绑定其他账号");
            bindWx(r.user, r.need("openid", "缺少微信身份"), r.s("unionid"));
            return true;
        });
        auth("caj-bff/JiChuFw/delUser", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.equals(str(r.user, "phone"))) throw fail("手机号与当前账号不符");
            String name = str(r.user, "username");
            db.getAsJsonArray("users").remove(r.user);
            removeWhere("patients", p -> name.equals(str(p, "userFlag")));
            tokens.values().removeIf(name::equals);
            log("user deleted: " + phone + " reason: " + r.s("bz"));
            return true;
        });
        auth(info + "uploadPhoto", r -> {
            byte[] bytes = r.files.get("unloadFile");
            if (bytes == null || bytes.length == 0) throw fail("请选择图片");
            if (!r.s("userName").isEmpty() && !r.s("userName").equals(str(r.user, "username"))) throw fail("用户不匹配");
            String name = (nextId++) + "-" + r.fileNames.get("unloadFile").replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(name, bytes);
            String url = baseUrl + "files/" + name;
            r.user.addProperty("photo", url);
            log("photo uploaded for " + str(r.user, "username") + ": " + url + " (" + bytes.length + " bytes)");
            return url;
        });
        auth(info + "saveUserinfo", r -> {
            if (!r.s("username").isEmpty() && !r.s("username").equals(str(r.user, "username"))) throw fail("用户不匹配");
            String sex = r.s("sex");
            if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("2")) throw fail("性别不正确");
            r.user.addProperty("nickName", r.need("nickName", "请输入昵称"));
            if (!sex.isEmpty()) r.user.addProperty("sex", sex);
            log("user info saved for " + str(r.user, "username") + ": nickName " + r.s("nickName") + ", sex " + sex);
            return "true";
        });
        open(info + "saveAppLog", r -> {
            JsonObject u = tokenUser(r.token), entry = find("appLogs", "id", r.s("logId"));
            if (entry == null && !r.s("logId").isEmpty()) throw fail("日志不存在");
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("id", String.valueOf(nextId++));
                entry.addProperty("createTime", now());
                db.getAsJsonArray("appLogs").add(entry);
            }
            for (Map.Entry<String, String> e : r.p.entrySet()) if (!e.getKey().equals("logId")) entry.addProperty(e.getKey(), e.getValue());
            if (u != null) entry.addProperty("userFlag", str(u, "username"));
            log("app log " + str(entry, "id") + ": " + r.p);
            return str(entry, "id");
        });

        // home and catalogue
        open("caj-meilihua/NeiRong/nologin/getListNeiRong", r -> {
            List<JsonObject> list = where("news", n -> true);
            list.sort(Comparator.comparingInt(n -> n.get("shunXuHao").getAsInt()));
            return list;
        });
        open("news/", r -> {
            JsonObject n = find("news", "xuHao", r.rest.replace(".html", ""));
            if (n == null) throw new Fail(404, "内容不存在");
            return new Reply("text/html; charset=UTF-8", ("<html><head><meta charset=\"utf-8\"><title>" + str(n, "biaoTi")
                    + "</title></head><body><h3>" + str(n, "biaoTi") + "</h3>" + str(n, "neiRong") + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        });
        open("files/", r -> {
            byte[] bytes = files.get(r.rest);
            if (bytes == null && r.rest.startsWith("seed-") && r.rest.endsWith(".png")) bytes = placeholderPng(r.rest);
            if (bytes == null) throw new Fail(404, "文件不存在");
            return new Reply(r.rest.endsWith(".png") ? "image/png" : "application/octet-stream", bytes);
        });
        open(goods + "getListServiceCategory", r -> db.get("categories"));
        open(goods + "getGoodsListByCategory", r -> {
            String category = r.s("serviceCategory1");
            JsonObject city = null;
            for (JsonElement e : db.getAsJsonArray("cities")) {
                String prefix = str(e.getAsJsonObject(), "adCodePrefix");
                if ((!r.s("cityCode").isEmpty() && r.s("cityCode").startsWith(prefix))
                        || (!r.s("adCode").isEmpty() && r.s("adCode").startsWith(prefix))) city = e.getAsJsonObject();
            }
            if (city == null) city = db.getAsJsonArray("cities").get(0).getAsJsonObject();
            String cityCode = str(city, "cityCode");
            List<JsonObject> all = where("goods", g -> cityCode.equals(str(g, "cityCode"))
                    && (category.isEmpty() || category.equals(str(g, "categoryId"))
                    || category.equals(str(find("categories", "id", str(g, "categoryId")), "parentId"))));
            int size = Math.max(1, num(r.s("pageSize"), 10)), from = (Math.max(1, num(r.s("pageIndex"), 1)) - 1) * size;
            JsonArray list = new JsonArray();
            for (JsonObject g : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
                JsonObject item = g.deepCopy();   // the list's bean keeps imageList and specList as text
                item.addProperty("imageList", g.get("imageList").toString());
                item.addProperty("specList", g.get("specList").toString());
                list.add(item);
            }
            return obj("list", list, "total", all.size(), "pageIndex", from / size + 1,
                    "businessData", obj("cityName", str(city, "cityName"), "cityCode", cityCode));
        });
        open(goods + "getGoods", r -> goods(r.need("id", "缺少服务编号")));
        open("caj-yinxingjia/Seller/nologin/getListServiceTime", r -> {
            JsonObject seller = find("sellers", "sellerId", r.need("sellerId", "缺少商家编号"));
            if (seller == null) throw fail("商家不存在");
            JsonArray list = new JsonArray();
            for (int week = 1; week <= 7; week++) {
                boolean open = seller.getAsJsonArray("weekdays").contains(GSON.toJsonTree(week));
                list.add(obj("week", week, "serviceTimeList", open ? seller.get("times") : null));
            }
            return list;
        });

        // orders and payment
        auth(order + "insertUserOrder", r -> {
            JsonObject g = goods(r.need("goodsId", "请选择服务"));
            JsonObject spec = findIn(g.getAsJsonArray("specList"), "id", r.s("specId"));
            if (spec == null && g.getAsJsonArray("specList").size() > 0) throw fail("请选择规格");
            if (spec == null) spec = obj("guiGeMc", str(g, "name"), "salePrice", g.get("salePrice"), "times", 1);
            JsonObject p = ownPatient(r, r.need("consigneeId", "请选择服务对象"));
            double money = spec.get("salePrice").getAsDouble();
            int id = nextId++;
            JsonObject o = obj("id", id, "billNo", new SimpleDateFormat("'YX'yyyyMMdd").format(new Date()) + id,
                    "userFlag", str(r.user, "username"), "username", str(r.user, "username"), "userPhone", str(r.user, "phone"),
                    "goodsId", g.get("id"), "sellerId", num(str(g, "sellerId"), 0), "xiangMuId", str(g, "xiangMuId"),
                    "payStatus", 0, "tabStatus", 0, "orderStatus", 1, "canOrder", false,
                    "unusedCount", num(str(spec, "times"), 1), "usedCount", 0, "orderMoney", money, "payMoney", 0.0,
                    "expireTime", at(30 * 60 * 1000L), "serviceTime", "", "remark", "", "guanJiaId", "",
                    "consigneeId", p.get("id"), "consignee", GSON.toJson(obj("name", str(p, "name"),
                            "address", str(p, "address"), "doorNum", str(p, "doorNum"), "phone", str(p, "phone"))),
                    "goodsOrderList", Collections.singletonList(obj("id", nextId++, "goodsId", g.get("id"),
                            "name", str(g, "name"), "categoryName", str(g, "categoryName"), "thumb", str(g, "url"),
                            "createTime", now(), "salePrice", spec.get("salePrice"), "buyCount", 1,
                            "specId", spec.get("id"), "goodsSpecAttr", GSON.toJson(obj("guiGeMc", str(spec, "guiGeMc"))))),
                    "fwInfo", new JsonArray(), "teamInfo", new JsonArray(), "appointments", new JsonArray(),
                    "logInfo", new JsonArray());
            orderLog(o, "订单已提交");
            db.getAsJsonArray("orders").add(o);
            log("order created " + id + " (" + str(o, "billNo") + ") for " + str(r.user, "username") + ": "
                    + str(g, "name") + " " + str(spec, "guiGeMc") + " = " + money + ", served person " + str(p, "name"));
            return String.valueOf(id);
        });
        auth(order + "getUnifiedorder", r -> {
            JsonObject o = ownOrder(r, r.need("orderId", "缺少订单编号"));
            if (num(str(o, "payStatus"), 0) == 1) throw fail("订单已支付");
            if (num(str(o, "tabStatus"), 0) == 3) throw fail("订单已取消");
            log("prepay for order " + str(o, "id") + ": payment stand-in, the order stays unpaid");
            return obj("orderId", o.get("id"), "billNo", str(o, "billNo"), "appid", "stand-in", "partnerid", "stand-in",
                    "prepayid", "prepay_" + str(o, "billNo"), "packageValue", "Sign=WXPay", "package", "Sign=WXPay",
                    "noncestr", hex(8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in");
        });
        auth(order + "checkOrderPaySuccess", r -> {
            JsonObject o = ownOrder(r, r.need("orderId", "缺少订单编号"));
            return str(o, "payStatus");   // "1" paid; the payment stand-in never pays, so "0"
        });
        auth(order + "getListUserOrder", r -> {   // cancelled orders (tab 3) are closed and no longer listed
            String tab = r.s("tabStatus");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : where("orders", o -> str(o, "userFlag").equals(str(r.user, "username"))
                    && !str(o, "tabStatus").equals("3") && (tab.isEmpty() || tab.equals(str(o, "tabStatus")))))
                list.add(orderInfo(o));
            Collections.reverse(list);
            return list;
        });
        auth(order + "getUserOrder", r -> {
            JsonObject o = ownOrder(r, r.need("orderId", "缺少订单编号"));
            return obj("orderInfo", orderInfo(o), "teamInfo", o.get("teamInfo"), "logInfo", o.get("logInfo"),
                    "fwInfo", o.get("fwInfo"));
        });
        auth(service + "newServiceOrder", r -> {
            JsonObject o = ownOrder(r, r.need("orderId", "缺少订单编号"));
            if (num(str(o, "payStatus"), 0) != 1) throw fail("订单未支付，不能预约");
            if (!o.get("canOrder").getAsBoolean()) throw fail("该订单已无可预约次数");
            JsonObject g = find("goods", "id", str(o, "goodsId"));
            JsonArray specs = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("specList")) {
                JsonObject s = e.getAsJsonObject();
                specs.add(obj("id", s.get("id"), "guiGeMc", str(s, "guiGeMc"), "salePrice", s.get("salePrice")));
            }
            return obj("id", o.get("id"), "billNo", str(o, "billNo"), "xiangMuId", str(o, "xiangMuId"),
                    "consignee", str(o, "consignee"), "goodsOrderList", o.get("goodsOrderList"),
                    "orderStatus", o.get("orderStatus"), "expireTime", str(o, "expireTime"), "payMoney", o.get("payMoney"),
                    "unusedCount", o.get("unusedCount"), "specList", specs);
        });
        auth(service + "saveServiceOrder", r -> {
            JsonObject o = ownOrder(r, r.need("userOrderId", "缺少订单编号"));
            if (num(str(o, "payStatus"), 0) != 1) throw fail("订单未支付，不能预约");
            if (!o.get("canOrder").getAsBoolean()) throw fail("该订单已无可预约次数");
            String time = r.need("serviceTime", "请选择预约时间");
            checkSlot(o, time);
            JsonArray specIds = r.body.has("specIds") ? r.body.getAsJsonArray("specIds") : new JsonArray();
            JsonArray specs = find("goods", "id", str(o, "goodsId")).getAsJsonArray("specList");
            if (!str(o, "xiangMuId").isEmpty() && specIds.size() == 0) throw fail("请选择规格");
            for (JsonElement id : specIds) if (findIn(specs, "id", id.getAsString()) == null) throw fail("规格不存在");
            int id = nextId++;
            JsonObject appointment = obj("id", id, "serviceTime", time, "specIds", specIds, "remark", r.s("remark"),
                    "name", r.s("name"), "phone", r.s("phone"), "address", r.s("address"), "createTime", now());
            o.getAsJsonArray("appointments").add(appointment);
            int unused = o.get("unusedCount").getAsInt() - 1;
            o.addProperty("unusedCount", unused);
            o.addProperty("usedCount", o.get("usedCount").getAsInt() + 1);
            o.addProperty("canOrder", unused > 0);
            o.addProperty("serviceTime", time);
            o.getAsJsonArray("fwInfo").add(obj("pbrq", time.substring(0, 10), "pbzbid", "A" + id,
                    "pbtxt", str(o.getAsJsonArray("goodsOrderList").get(0).getAsJsonObject(), "name") + "（预约服务）"));
            orderLog(o, "已预约上门时间：" + time);
            log("appointment " + id + " stored on order " + str(o, "id") + ": " + time + " specs " + specIds);
            return appointment;
        });

        auth("caj-meilihua/FuWu/getListFuWuMx", r -> {   // one service's progress, by its schedule id
            String id = r.need("pbzbId", "缺少服务编号");
            JsonObject l = find("serviceLogs", "pbzbId", id);
            if (l != null) return ownOrder(r, str(l, "orderId")) == null ? null : l.get("progress");
            for (JsonObject o : where("orders", o -> str(o, "userFlag").equals(str(r.user, "username")))) {
                JsonObject a = findIn(o.getAsJsonArray("appointments"), "id", id.substring(1));
                if (a == null || !id.startsWith("A")) continue;
                JsonObject keeper = find("keepers", "zgid", str(o, "guanJiaId")), place = GSON.fromJson(str(o, "consignee"), JsonObject.class);
                return obj("rzid", "", "fwBeforeTime", str(a, "createTime"), "fwBefore", obj("date", str(a, "serviceTime"),
                        "name", keeper == null ? "服务人员" : str(keeper, "xm"), "jsmc", keeper == null ? "待派单" : str(keeper, "jsmc"),
                        "phone", str(keeper, "grdh"), "address", str(place, "address") + str(place, "doorNum")));
            }
            throw fail("暂无服务进度");
        });

        // served persons
        auth(info + "getListUserConsignee", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : where("patients", p -> str(p, "userFlag").equals(str(r.user, "username")))) {
                JsonObject item = p.deepCopy();
                item.addProperty("relationShipName", str(find("codes", "daiMaId", str(p, "relationShip")), "daiMaMc"));
                list.add(item);
            }
            return list;
        });
        auth(info + "saveUserConsignee", r -> {
            String name = r.need("name", "请输入姓名"), phone = r.need("phone", "请输入联系电话");
            JsonObject relation = find("codes", "daiMaId", r.need("relationShip", "请选择与被服务人关系"));
            if (relation == null) throw fail("请选择与被服务人关系");
            r.need("address", "请选择服务地址");
            JsonObject p = r.s("id").isEmpty() ? null : ownPatient(r, r.s("id"));
            if (p == null) {
                p = obj("id", nextId++, "userFlag", str(r.user, "username"));
                db.getAsJsonArray("patients").add(p);
            }
            for (String k : new String[]{"relationShip", "sex", "idCard", "address", "doorNum", "lable", "lng", "lat",
                    "district", "city", "province"}) p.addProperty(k, r.s(k));
            p.addProperty("name", name);
            p.addProperty("phone", phone);
            p.addProperty("isDefault", "1".equals(r.s("isDefault")) ? 1 : 0);
            if ("1".equals(r.s("isDefault"))) {
                for (JsonObject other : where("patients", x -> str(x, "userFlag").equals(str(r.user, "username"))))
                    if (other != p) other.addProperty("isDefault", 0);
            }
            log("served person saved " + str(p, "id") + " for " + str(r.user, "username") + ": " + name + " ("
                    + str(relation, "daiMaMc") + ") " + r.s("address") + r.s("doorNum"));
            JsonObject out = p.deepCopy();
            out.addProperty("relationShipName", str(relation, "daiMaMc"));
            return out;
        });
        auth(info + "delUserConsignee", r -> {
            JsonObject p = ownPatient(r, r.need("id", "缺少服务对象编号"));
            db.getAsJsonArray("patients").remove(p);
            log("served person deleted " + str(p, "id") + " for " + str(r.user, "username"));
            return "true";
        });
        auth("gy-jichufw/DaiMa/getListByDaiMaLb", r -> {
            String kind = r.need("daiMaLb", "缺少代码类别");
            return where("codes", c -> kind.equals(str(c, "daiMaLb")));
        });

        // keepers, service logs, assessment
        auth(info + "getListGuanJiaByPhone", r -> {
            String phone = r.s("phone").isEmpty() ? str(r.user, "phone") : r.s("phone");
            return where("keepers", k -> k.getAsJsonArray("phones").contains(GSON.toJsonTree(phone)));
        });
        auth("caj-meilihua/Zgda/getZgda", r -> {
            JsonObject k = find("keepers", "zgid", r.need("zgid", "缺少管家编号"));
            if (k == null) throw fail("管家不存在");
            return k;
        });
        auth("caj-meilihua/Rz/getGzrzByPbZbId", r -> {
            JsonObject l = find("serviceLogs", "pbzbId", r.need("pbzbId", "缺少服务编号"));
            JsonObject o = l == null ? null : find("orders", "id", str(l, "orderId"));
            if (o == null || !str(o, "userFlag").equals(str(r.user, "username")) || !l.has("fwxmList"))
                throw fail("暂无服务日志");
            return obj("fwinfo", l.get("fwinfo"), "fwxmList", l.get("fwxmList"), "fwyc", l.get("fwyc"));
        });
        auth("caj-meilihua/Pg/getPgdaByOrderId", r -> {
            JsonObject o = ownOrder(r, r.need("orderId", "缺少订单编号"));
            JsonObject report = find("reports", "orderId", str(o, "id"));
            if (report == null) throw fail("暂无评估报告");
            return report;
        });

        // the IM user's signature: an HMAC-SHA256 of the IM user id under the stand-in's key
        open("baoxian/GentencentyunUserSig", r -> {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("ginkgo-im-key".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal(r.need("userId", "缺少用户编号").getBytes(StandardCharsets.UTF_8));
            return obj("userSig", Base64.getEncoder().encodeToString(sig));
        });

        // sign-in services: WeChat and Youzan answer in their own form, not in the envelope
        raw("oauth2/access_token", r -> {
            String code = r.s("code");
            if (code.isEmpty()) return obj("errcode", 40029, "errmsg", "invalid code");
            String token = "wxat_" + code + "_" + hex(4);
            log("WeChat code " + code + " -> openid wx_" + code + ", unionid un_" + code);
            return obj("access_token", token, "expires_in", 7200, "refresh_token", "wxrt_" + code, "openid", "wx_" + code,
                    "scope", "snsapi_userinfo", "unionid", "un_" + code);
        });
        raw("api/login/native/open/login-or-register.json", r -> {
            String user = r.s("open_user_id");
            if (r.s("client_id").isEmpty() || user.isEmpty()) return obj("code", 40001, "msg", "缺少用户信息");
            if (!youzanUsers.containsKey(user)) {
                youzanUsers.put(user, hex(16));
                log("Youzan user registered: " + user + " (" + r.s("nick_name") + ")");
            }
            return obj("code", 0, "msg", "success", "data",
                    obj("cookie_key", "open_cookie_" + r.s("client_id"), "cookie_value", youzanUsers.get(user)));
        });
    }

    // ---- helpers of the endpoints ----

    private JsonObject user(String nameOrPhone) {
        for (JsonObject u : where("users", u -> nameOrPhone.equals(str(u, "username")) || nameOrPhone.equals(str(u, "phone"))))
            return u;
        return null;
    }

    /** The user of an Authorization header: the token as the app keeps it, with or without "Bearer ". */
    private JsonObject tokenUser(String header) {
        String name = header == null ? null : tokens.get(header.replaceFirst("^Bearer\\s+", "").trim());
        return name == null ? null : user(name);
    }

    private JsonObject newUser(String phone, String password) {
        JsonObject u = obj("username", phone, "password", password, "phone", phone, "nickName", "用户" + phone.substring(7),
                "sex", "", "photo", "", "email", "", "xh", String.valueOf(nextId++), "wxId", "", "unionId", "",
                "lastLogin", "");
        db.getAsJsonArray("users").add(u);
        return u;
    }

    private JsonObject wxUser(String openid, String unionid) {
        for (JsonObject u : where("users", u -> (!unionid.isEmpty() && unionid.equals(str(u, "unionId")))
                || (!openid.isEmpty() && openid.equals(str(u, "wxId"))))) return u;
        return null;
    }

    private void bindWx(JsonObject u, String openid, String unionid) {
        u.addProperty("wxId", openid);
        u.addProperty("unionId", unionid);
        log("WeChat " + openid + " bound to " + str(u, "username"));
    }

    private void useCode(String phone, String type, String code) throws Fail {
        String key = phone + "|" + type;
        if (code.isEmpty() || !code.equals(smsCodes.get(key))) throw fail("验证码错误");
        smsCodes.remove(key);
    }

    private JsonObject loginBean(JsonObject u) {
        String token = "tk" + hex(16);
        tokens.put(token, str(u, "username"));
        u.addProperty("lastLogin", now());
        JsonObject profile = u.deepCopy();
        profile.remove("password");
        return obj("jwtToken", obj("access_token", token, "refresh_token", "rt" + hex(16), "token_type", "Bearer",
                "userName", str(u, "username")), "yongHuXx", profile);
    }

    private JsonObject goods(String id) throws Fail {
        JsonObject g = find("goods", "id", id);
        if (g == null) throw fail("服务不存在");
        return g;
    }

    private JsonObject ownOrder(Req r, String id) throws Fail {
        JsonObject o = find("orders", "id", id);
        if (o == null) o = find("orders", "billNo", id);
        if (o == null || !str(o, "userFlag").equals(str(r.user, "username"))) throw fail("订单不存在");
        return o;
    }

    private JsonObject ownPatient(Req r, String id) throws Fail {
        JsonObject p = find("patients", "id", id);
        if (p == null || !str(p, "userFlag").equals(str(r.user, "username"))) throw fail("服务对象不存在");
        return p;
    }

    /** The order as the list and detail beans read it: without the server's own bookkeeping. */
    private static JsonObject orderInfo(JsonObject o) {
        JsonObject out = o.deepCopy();
        for (String k : new String[]{"logInfo", "fwInfo", "teamInfo", "appointments"}) out.remove(k);
        return out;
    }

    private void orderLog(JsonObject o, String content) {
        o.getAsJsonArray("logInfo").add(obj("billNo", str(o, "billNo"), "orderId", o.get("id"),
                "userFlag", str(o, "userFlag"), "logType", 1, "content", content));
    }

    /** The time must be a future slot ("yyyy-MM-dd HH:mm") of the order's seller on that weekday. */
    private void checkSlot(JsonObject o, String time) throws Fail {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
        } catch (ParseException e) {
            throw fail("预约时间格式不正确");
        }
        if (date.before(new Date())) throw fail("请不要早于当前时间");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int week = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;   // 1 = Monday .. 7 = Sunday
        JsonObject seller = find("sellers", "sellerId", str(o, "sellerId"));
        if (seller == null || !seller.getAsJsonArray("weekdays").contains(GSON.toJsonTree(week))
                || !seller.getAsJsonArray("times").contains(GSON.toJsonTree(time.substring(11))))
            throw fail("该时间段不可预约");
    }

    // ---- data helpers ----

    private List<JsonObject> where(String list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(list)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String list, String key, String value) {
        return findIn(db.getAsJsonArray(list), key, value);
    }

    private static JsonObject findIn(JsonArray array, String key, String value) {
        for (JsonElement e : array) if (!value.isEmpty() && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private void removeWhere(String list, Predicate<JsonObject> test) {
        for (Iterator<JsonElement> it = db.getAsJsonArray(list).iterator(); it.hasNext(); )
            if (test.test(it.next().getAsJsonObject())) it.remove();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2)
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    private static int num(String s, int fallback) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return at(0);
    }

    private static String at(long fromNowMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + fromNowMillis));
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    private static Fail fail(String message) {
        return new Fail(500, message);
    }

    // ---- HTTP ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final boolean auth, raw;
        final Handler handler;

        Route(boolean auth, boolean raw, Handler handler) {
            this.auth = auth;
            this.raw = raw;
            this.handler = handler;
        }
    }

    /** A failure: HTTP 401 for a missing or unknown token, else an envelope with this code and message. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer that is not JSON (an uploaded file, a news page). */
    private static final class Reply {
        final String type;
        final byte[] bytes;

        Reply(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: query, form, multipart text and top-level JSON fields all in p; files by part name. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject body = new JsonObject();
        String token, rest;
        JsonObject user;

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key, String message) throws Fail {
            if (s(key).isEmpty()) throw fail(message);
            return s(key);
        }
    }

    private void open(String path, Handler h) {
        routes.put(path, new Route(false, false, h));
    }

    private void auth(String path, Handler h) {
        routes.put(path, new Route(true, false, h));
    }

    private void raw(String path, Handler h) {
        routes.put(path, new Route(false, true, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int slash = path.indexOf('/');
        Route route = routes.get(path);
        Req r = new Req();
        if (route == null && slash > 0 && routes.containsKey(path.substring(0, slash + 1))) {
            route = routes.get(path.substring(0, slash + 1));
            r.rest = path.substring(slash + 1);
        }
        int status = 200;
        String type = "application/json; charset=UTF-8";
        byte[] out;
        try {
            if (route == null) throw new Fail(404, "接口不存在");
            parse(ex, r);
            Object answer;
            synchronized (this) {
                if (route.auth && (r.user = tokenUser(r.token)) == null) throw new Fail(401, "登录已过期，请重新登录");
                answer = route.handler.handle(r);
            }
            if (answer instanceof Reply) {
                type = ((Reply) answer).type;
                out = ((Reply) answer).bytes;
            } else {
                out = GSON.toJson(route.raw ? GSON.toJsonTree(answer) : envelope(200, "成功", answer)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.code == 401 || f.code == 404 ? f.code : 200;
            out = GSON.toJson(envelope(f.code, f.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(envelope(500, "服务器错误", null)).getBytes(StandardCharsets.UTF_8);
            log("error on /" + path + ": " + e);
        }
        log(ex.getRequestMethod() + " /" + path + " -> " + status + (type.startsWith("application/json") && out.length < 400
                ? " " + new String(out, StandardCharsets.UTF_8) : " (" + out.length + " bytes)"));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static JsonObject envelope(int code, String message, Object data) {
        return obj("returnCode", code, "returnData", data, "returnMessage", message);
    }

    private static void parse(HttpExchange ex, Req r) throws IOException {
        r.token = ex.getRequestHeaders().getFirst("Authorization");
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (type.startsWith("application/json") && body.length > 0) {
            r.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) r.p.put(e.getKey(), str(r.body, e.getKey()));
        } else if (type.startsWith("multipart/") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);   // one char per byte
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attribute(head, "name"), file = attribute(head, "filename");
                if (name == null) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file != null) {
                    r.files.put(name, bytes);
                    r.fileNames.put(name, file);
                } else {
                    r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** A plain one-colour PNG (colour from the name) for the images the seed data names. */
    private static byte[] placeholderPng(String name) throws IOException {
        int w = 64, h = 48, rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream(), idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw.toByteArray());
        }
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        png.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        png.write(t);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        png.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }
}
