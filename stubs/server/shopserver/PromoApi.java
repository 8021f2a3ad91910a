// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: the
// promotions (bargaining, group buy, red packets, flash sale, points mall, special offers, quality
// merchants, coupons).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages answer {LIST_NAME: [...], next: 1 while a further page exists, else 0}. Times are in
 * seconds. Counts, statuses, sums and "followed" are computed from the stored rows on each call.
 */
final class PromoApi {
    private static final String SHARE = "http://www.shop.example/app/html/";

    private PromoApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("/api/kanjia/lists", req -> page(req, "goods", bargains(req.shop())));
        r.put("/api/kanjia/record", req -> page(req, "goods", records(req.shop(), req.user())));
        r.put("/api/kanjia/guige", req -> price(req, "kanjia"));
        r.put("/api/pintuan/lists", req -> page(req, "goods", groupBuys(req.shop())));
        r.put("/api/pintuan/guige", req -> price(req, "pintuan"));
        r.put("/api/pintuan/pay_success", PromoApi::paySuccess);
        r.put("/api/hongbao/index", PromoApi::hongbao);
        r.put("/api/hongbao/hb_record", PromoApi::hongbaoRecords);
        r.put("/api/index/qg_time", req -> map("time", req.shop().list("qg_times")));
        r.put("/api/index/qianggou", req -> page(req, "goods", goods(req, req.shop().where("qg_goods", "time_id", req.require("id")))));
        r.put("/api/index/goods", req -> page(req, "goods", goods(req, req.shop().where("qg_goods", "time_id", req.require("id")))));
        r.put("/api/selfgoods/integralGoods", PromoApi::pointsMall);
        r.put("/api/selfgoods/search", req -> map("goods", pointsSearch(req)));
        r.put("/api/selfgoods/sortGoods", PromoApi::pointsSort);
        r.put("/api/selfgoods/goods", PromoApi::specialOffers);
        r.put("/api/index/youzhi", req -> page(req, "merchants", merchants(req.shop())));
        r.put("/api/goods/store", PromoApi::store);
        r.put("/api/goods/cate", req -> map("cate", req.shop().list("shop_categories")));
        r.put("/api/goods/lists", PromoApi::shopGoods);
        r.put("/api/goods/msg", PromoApi::follow);
        r.put("/api/goods/fenxiang", PromoApi::shopCard);
        r.put("/api/goods/lingqu", PromoApi::claimCoupon);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(key, value);
        return out;
    }

    private static Map<String, Object> page(Req req, String key, List<JsonObject> all) {
        Map<String, Object> out = map(key, req.page(all));
        out.put("next", Math.max(req.intParam("page", 1), 1) * Req.PAGE_SIZE < all.size() ? 1 : 0);
        return out;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The goods the rows name by goods_id, as the goods lists' cards. */
    private static List<JsonObject> goods(Req req, List<JsonObject> rows) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject row : rows) {
            goods.add(req.shop().find("goods", row.get("goods_id")));
        }
        return GoodsApi.cards(req, goods);
    }

    private static BigDecimal money(JsonObject o, String field) {
        return o.has(field) ? new BigDecimal(o.get(field).getAsString()) : BigDecimal.ZERO;
    }

    private static JsonArray avatars(List<JsonObject> rows, int max) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0 && out.size() < max; i--) {
            JsonObject a = new JsonObject();
            a.add("avatar", rows.get(i).get("avatar"));
            out.add(a);
        }
        return out;
    }

    /** Bargains with sales = how many bargains were started on each. */
    private static List<JsonObject> bargains(Shop shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : objects(shop.list("kanjia"))) {
            JsonObject row = k.deepCopy();
            row.addProperty("sales", shop.where("kanjia_records", "kanjia_id", k.get("id")).size());
            out.add(row);
        }
        return out;
    }

    /** The user's bargains: 2 once the cut reaches the bargain price, 3 once ended, else 1. */
    private static List<JsonObject> records(Shop shop, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : shop.where("kanjia_records", "uid", user.get("id"))) {
            JsonObject k = shop.find("kanjia", rec.get("kanjia_id"));
            JsonObject row = k.deepCopy();
            boolean done = money(rec, "cut").compareTo(money(k, "price").subtract(money(k, "kj_price"))) >= 0;
            long etime = rec.get("etime").getAsLong();
            row.addProperty("status", done ? 2 : etime <= now() ? 3 : 1);
            row.addProperty("etime", etime);
            out.add(row);
        }
        return out;
    }

    /** The spec named by guige ("" for the goods without specs) of bargain or group buy gid. */
    private static Object price(Req req, String collection) {
        JsonObject goods = req.shop().find(collection, req.require("gid"));
        if (goods == null) {
            throw new ApiFail("商品不存在");
        }
        String guige = req.param("guige") == null ? "" : req.param("guige");
        JsonObject price = null;
        for (JsonObject spec : objects(goods.getAsJsonArray("guige"))) {
            if (spec.get("attr_name").getAsString().equals(guige)) {
                price = spec;
            }
        }
        if (price == null) {
            throw new ApiFail("规格不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("kj_price", price.has("kj_price") ? price.get("kj_price").getAsString() : goods.get("kj_price").getAsString());
        out.addProperty("pt_price", price.has("pt_price") ? price.get("pt_price").getAsString() : goods.get("pt_price").getAsString());
        out.addProperty("price", price.get("price").getAsString());
        out.addProperty("num", price.get("stock").getAsInt());
        return map("price", out);
    }

    /** The orders of every group of one group buy. */
    private static List<JsonObject> groupOrders(Shop shop, JsonElement pintuanId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject group : shop.where("pt_groups", "pintuan_id", pintuanId)) {
            out.addAll(shop.where("pt_orders", "group_id", group.get("id")));
        }
        return out;
    }

    /** Group buys with sales = orders so far and the avatars of the last three buyers. */
    private static List<JsonObject> groupBuys(Shop shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(shop.list("pintuan"))) {
            List<JsonObject> orders = groupOrders(shop, p.get("id"));
            JsonObject row = p.deepCopy();
            row.addProperty("sales", orders.size());
            row.add("user", avatars(orders, 3));
            out.add(row);
        }
        return out;
    }

    private static Object paySuccess(Req req) {
        JsonObject user = req.user();
        JsonObject order = req.shop().find("pt_orders", req.require("order_id"));
        if (order == null || !order.get("uid").getAsString().equals(user.get("id").getAsString())) {
            throw new ApiFail("订单不存在");
        }
        JsonObject group = req.shop().find("pt_groups", order.get("group_id"));
        JsonObject pintuan = req.shop().find("pintuan", group.get("pintuan_id"));
        List<JsonObject> members = req.shop().where("pt_orders", "group_id", group.get("id"));
        JsonObject o = new JsonObject();
        o.addProperty("count", Math.max(pintuan.get("need").getAsInt() - members.size(), 0));
        o.add("pt_etime", group.get("etime"));
        o.addProperty("url", SHARE + "pintuan.html?group=" + group.get("id").getAsString());
        Map<String, Object> out = map("order", o);
        out.put("user", avatars(members, members.size()));
        return out;
    }

    /** The user's running packet, a new one for the day when none runs; money = sum of helps. */
    private static Object hongbao(Req req) {
        JsonObject user = req.user();
        JsonObject packet = null;
        for (JsonObject p : req.shop().where("hongbao", "uid", user.get("id"))) {
            if (p.get("etime").getAsLong() > now()) {
                packet = p;
            }
        }
        if (packet == null) {
            packet = new JsonObject();
            packet.add("uid", user.get("id"));
            packet.addProperty("etime", now() + 24 * 3600);
            req.shop().add("hongbao", packet);
        }
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject h : req.shop().where("hb_records", "hongbao_id", packet.get("id"))) {
            money = money.add(money(h, "money"));
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject h : objects(req.shop().list("hb_records"))) {
            total = total.add(money(h, "money"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", packet.get("id").getAsString());
        o.addProperty("money", money.setScale(2).toPlainString());
        o.addProperty("total", total.setScale(2).toPlainString());
        o.add("etime", packet.get("etime"));
        o.addProperty("url", SHARE + "hongbao.html?id=" + packet.get("id").getAsString());
        o.addProperty("gz_url", SHARE + "hongbao_rule.html");
        return map("hongbao", o);
    }

    private static Object hongbaoRecords(Req req) {
        JsonObject user = req.user();
        JsonObject packet = req.shop().find("hongbao", req.require("id"));
        if (packet == null || !packet.get("uid").getAsString().equals(user.get("id").getAsString())) {
            throw new ApiFail("红包不存在");
        }
        return page(req, "record", req.shop().where("hb_records", "hongbao_id", packet.get("id")));
    }

    /** The points goods of the rows: the goods they name, at their points price and sales. */
    private static List<JsonObject> pointsGoods(Req req, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> cards = goods(req, rows);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = new JsonObject();
            o.add("id", cards.get(i).get("id"));
            o.add("title", cards.get(i).get("name"));
            o.add("image", cards.get(i).get("images"));
            o.add("price", rows.get(i).get("price"));
            o.add("sales", rows.get(i).get("sales"));
            out.add(o);
        }
        return out;
    }

    /** Without categoryid: the user's score and the categories; with it: that category's goods. */
    private static Object pointsMall(Req req) {
        JsonObject user = req.user();
        if (req.param("categoryid") != null) {
            return page(req, "goods", pointsGoods(req, req.shop().where("score_goods", "category_id", req.param("categoryid"))));
        }
        JsonObject account = req.shop().findBy("scores", "uid", user.get("id"));
        Map<String, Object> out = map("score", account == null ? "0" : account.get("score").getAsString());
        out.put("category", req.shop().list("score_categories"));
        return out;
    }

    /** Goods of the category at tab position "category" whose title holds "search". */
    private static List<JsonObject> pointsSearch(Req req) {
        req.user();
        JsonArray cates = req.shop().list("score_categories");
        int at = req.intParam("category", 0);
        if (at < 0 || at >= cates.size()) {
            throw new ApiFail("分类不存在");
        }
        String search = req.param("search") == null ? "" : req.param("search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : pointsGoods(req, req.shop().where("score_goods", "category_id", cates.get(at).getAsJsonObject().get("id")))) {
            if (g.get("title").getAsString().contains(search)) {
                out.add(g);
            }
        }
        return out;
    }

    /** The search, sorted by sales (type 1) or price (type 2), ascending (status 1) or not. */
    private static Object pointsSort(Req req) {
        List<JsonObject> goods = pointsSearch(req);
        String field = "1".equals(req.require("type")) ? "sales" : "price";
        Comparator<JsonObject> by = Comparator.comparing(g -> money(g, field));
        goods.sort("1".equals(req.require("status")) ? by : by.reversed());
        return map("goods", goods);
    }

    /** Without categoryid: the categories; with it: a page of that category's goods. */
    private static Object specialOffers(Req req) {
        if (req.param("categoryid") != null) {
            return page(req, "goods", goods(req, req.shop().where("special_goods", "category_id", req.param("categoryid"))));
        }
        return map("category", req.shop().list("special_categories"));
    }

    /** Merchants with goods_count = goods on sale and count = goods added in the last 3 days. */
    private static List<JsonObject> merchants(Shop shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : objects(shop.list("merchants"))) {
            List<JsonObject> goods = shop.where("shop_goods", "mid", m.get("id"));
            int recent = 0;
            for (JsonObject g : goods) {
                recent += g.get("createtime").getAsLong() > now() - 3 * 24 * 3600 ? 1 : 0;
            }
            JsonObject row = m.deepCopy();
            row.addProperty("goods_count", goods.size());
            row.addProperty("count", recent);
            out.add(row);
        }
        return out;
    }

    private static JsonObject merchant(Req req) {
        JsonObject m = req.shop().find("merchants", req.require("mid"));
        if (m == null) {
            throw new ApiFail("商家不存在");
        }
        return m;
    }

    private static JsonObject following(Shop shop, JsonObject user, JsonObject merchant) {
        for (JsonObject f : shop.where("shop_follows", "uid", user.get("id"))) {
            if (f.get("mid").getAsString().equals(merchant.get("id").getAsString())) {
                return f;
            }
        }
        return null;
    }

    private static Object store(Req req) {
        JsonObject user = req.user();
        JsonObject m = merchant(req);
        JsonObject store = m.deepCopy();
        store.addProperty("is_msg", following(req.shop(), user, m) == null ? 0 : 1);
        return map("store", store);
    }

    private static Object shopGoods(Req req) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : req.shop().where("shop_goods", "cid", req.require("cid"))) {
            if (req.param("mid") == null || g.get("mid").getAsString().equals(req.param("mid"))) {
                goods.add(g);
            }
        }
        return page(req, "merchants", goods(req, goods));
    }

    /** Turns the merchant's messages on for the user, or off when they were on. */
    private static Object follow(Req req) {
        JsonObject user = req.user();
        JsonObject m = merchant(req);
        JsonObject f = following(req.shop(), user, m);
        if (f != null) {
            req.shop().remove("shop_follows", f.get("id"));
            req.msg("已关闭消息推送");
        } else {
            f = new JsonObject();
            f.add("uid", user.get("id"));
            f.add("mid", m.get("id"));
            req.shop().add("shop_follows", f);
            req.msg("已开启消息推送");
        }
        return null;
    }

    /** The merchant's card: name, logo, the link to its shop page and that link as a QR code. */
    private static Object shopCard(Req req) {
        JsonObject m = merchant(req);
        String url = SHARE + "shop.html?mid=" + m.get("id").getAsString();
        JsonObject store = new JsonObject();
        store.add("title", m.get("title"));
        store.add("image", m.get("image"));
        store.addProperty("erweima", MeApi.qrDataUrl(url));
        store.addProperty("fenxiang", url);
        return map("store", store);
    }

    private static Object claimCoupon(Req req) {
        JsonObject user = req.user();
        JsonObject coupon = req.shop().find("coupons", req.require("yid"));
        if (coupon == null) {
            throw new ApiFail("优惠券不存在");
        }
        if (coupon.get("etime").getAsLong() <= now()) {
            throw new ApiFail("优惠券已过期");
        }
        for (JsonObject c : req.shop().where("coupon_claims", "uid", user.get("id"))) {
            if (c.get("coupon_id").getAsString().equals(coupon.get("id").getAsString())) {
                throw new ApiFail("您已领取过该优惠券");
            }
        }
        JsonObject claim = new JsonObject();
        claim.add("uid", user.get("id"));
        claim.add("coupon_id", coupon.get("id"));
        req.shop().add("coupon_claims", claim);
        req.msg("领取成功");
        return null;
    }
}
