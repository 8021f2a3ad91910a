// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: the
// follow feed, the user's small shop (goods, orders, records, coupons, consignment) and the news.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the merchants, shop_goods {mid,goods_id,createtime}, shop_follows {uid,mid}, goods,
 * coupons {etime} and coupon_claims {uid,coupon_id,used} the other endpoints share; its own
 * collections are forwards {uid,goods_id}, xd_goods (the user's small shop: goods_id, its own
 * title and price, shelf 1/0, top order), xd_orders {uid,status}, records {uid,kind},
 * consignments {sold}, news and news_reads {uid,newsid}.
 */
final class ShopApi {
    private static final String[][] RECORDS = {
            {"consumeRecord", "consume"}, {"earningsRecord", "earnings"}, {"areaRecord", "area"},
            {"withdrawRecord", "withdraw"}, {"topRecord", "top"}, {"hongbaoRecord", "hongbao"}};

    private ShopApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("/api/guanzhu/lists", ShopApi::followLists);
        r.put("/api/myxiaodian/goods", ShopApi::smallGoods);
        r.put("/api/myxiaodian/top", req -> {
            JsonObject g = ownGoods(req);
            int top = 0;
            for (JsonObject o : all(req, "xd_goods")) {
                top = Math.max(top, num(o, "top"));
            }
            g.addProperty("top", top + 1);
            req.msg("置顶成功");
            return null;
        });
        r.put("/api/myxiaodian/edit", req -> {
            JsonObject g = ownGoods(req);
            String title = req.require("title");
            String money = req.require("money");
            try {
                if (Double.parseDouble(money) <= 0) {
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                throw new ApiFail("请输入正确的价格");
            }
            g.addProperty("title", title);
            g.addProperty("price", money);
            req.msg("修改成功");
            return null;
        });
        r.put("/api/myxiaodian/upGoods", req -> shelf(req, 1, "商品已在售", "上架成功"));
        r.put("/api/myxiaodian/downGoods", req -> shelf(req, 0, "商品已下架", "下架成功"));
        r.put("/api/myxiaodian/delGoods", req -> {
            req.shop().remove("xd_goods", ownGoods(req).get("id"));
            req.msg("删除成功");
            return null;
        });
        r.put("/api/myxiaodian/order", req -> {
            int status = req.intParam("status", 0);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : mine(req, "xd_orders")) {
                if (status == 0 || num(o, "status") == status) {
                    hits.add(0, o);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject o : req.page(hits)) {
                out.add(pick(o, "image", "title", "price", "amount", "nickname"));
            }
            return one("order", out);
        });
        for (String[] rec : RECORDS) {
            r.put("/api/user/" + rec[0], req -> records(req, rec[1]));
        }
        r.put("/api/user/myDiscounts", req -> {
            int status = req.intParam("status", 1);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject claim : mine(req, "coupon_claims")) {
                JsonObject c = req.shop().find("coupons", claim.get("coupon_id"));
                int state = num(claim, "used") == 1 ? 2
                        : c.get("etime").getAsLong() <= System.currentTimeMillis() / 1000 ? 3 : 1;
                if (state == status) {
                    hits.add(0, c);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : req.page(hits)) {
                Map<String, Object> row = pick(c, "money", "total");
                row.put("etime", LocalDate.ofEpochDay(c.get("etime").getAsLong() / 86400).toString());
                row.put("mid", c.has("mid") ? c.get("mid") : new JsonPrimitive(1));
                out.add(row);
            }
            return one("discounts", out);
        });
        r.put("/api/user/guaMai", req -> {
            int sold = req.intParam("status", 1) == 1 ? 0 : 1;
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : mine(req, "consignments")) {
                if (num(o, "sold") == sold) {
                    hits.add(o);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject o : req.page(hits)) {
                out.add(pick(o, "image", "title", "price"));
            }
            return one("goods", out);
        });
        r.put("/api/news/lists", ShopApi::newsList);
        r.put("/api/news/newsDetail", req -> {
            JsonObject user = req.user();
            JsonObject news = req.shop().find("news", req.require("newsid"));
            if (news == null) {
                throw new ApiFail("消息不存在");
            }
            if (!isRead(req, user, news)) {
                JsonObject read = new JsonObject();
                read.add("uid", user.get("id"));
                read.add("newsid", news.get("id"));
                req.shop().add("news_reads", read);
            }
            return pick(news, "id", "title", "content", "createtime");
        });
    }

    /**
     * Status 1: goods of the followed shops, latest first, with how many came in today; 2: the
     * goods the user forwarded; 3: the suppliers (is_jxs) with their goods on sale and those of
     * the last three days.
     */
    private static Object followLists(Req req) {
        JsonObject user = req.user();
        String status = req.require("status");
        Shop shop = req.shop();
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> data = new LinkedHashMap<>();
        if ("1".equals(status)) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : shop.where("shop_follows", "uid", user.get("id"))) {
                items.addAll(shop.where("shop_goods", "mid", f.get("mid")));
            }
            items.sort(Comparator.comparingLong(g -> hours(g)));
            int today = 0;
            for (JsonObject g : items) {
                today += hours(g) < 24 ? 1 : 0;
            }
            for (JsonObject g : req.page(items)) {
                Map<String, Object> row = goods(req, g.get("goods_id"));
                row.put("mid", g.get("mid"));
                row.put("hour", String.valueOf(hours(g)));
                out.add(row);
            }
            data.put("today", today);
        } else if ("2".equals(status)) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : mine(req, "forwards")) {
                items.add(0, f);
            }
            for (JsonObject f : req.page(items)) {
                Map<String, Object> row = goods(req, f.get("goods_id"));
                row.remove("images");
                out.add(row);
            }
        } else if ("3".equals(status)) {
            for (JsonObject m : req.page(shop.where("merchants", "is_jxs", 1))) {
                Map<String, Object> row = pick(m, "id", "title", "image");
                // The supplier row shows its range as text.
                row.put("rangetype", m.get("fanwei"));
                List<JsonObject> items = shop.where("shop_goods", "mid", m.get("id"));
                int fresh = 0;
                for (JsonObject g : items) {
                    fresh += hours(g) < 72 ? 1 : 0;
                }
                row.put("count", String.valueOf(items.size()));
                row.put("three_count", String.valueOf(fresh));
                out.add(row);
            }
        } else {
            throw new ApiFail("参数 status 错误");
        }
        data.put("goods", out);
        return data;
    }

    /**
     * id, title, price, first image and all images (comma-separated) of a goods, as full URLs.
     */
    private static Map<String, Object> goods(Req req, JsonElement goodsId) {
        JsonObject g = req.shop().find("goods", goodsId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", goodsId);
        row.put("title", g == null ? null : g.get("name"));
        row.put("image", g == null || g.getAsJsonArray("images").size() == 0 ? null : GoodsApi.url(req, g.getAsJsonArray("images").get(0).getAsString()));
        row.put("price", g == null ? null : g.get("price"));
        List<String> images = new ArrayList<>();
        if (g != null) {
            for (JsonElement e : g.getAsJsonArray("images")) {
                images.add(GoodsApi.url(req, e.getAsString()));
            }
        }
        row.put("images", String.join(",", images));
        return row;
    }

    /**
     * Hours since the shop goods came in.
     */
    private static long hours(JsonObject shopGoods) {
        return (System.currentTimeMillis() / 1000 - shopGoods.get("createtime").getAsLong()) / 3600;
    }

    /**
     * Status 1: on sale, 2: off the shelf, 3: all; topped goods first, the latest topped first. The
     * merchant (shanghu, mobile) is the one whose shop sells the goods.
     */
    private static Object smallGoods(Req req) {
        int status = req.intParam("status", 1);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : mine(req, "xd_goods")) {
            if (status == 3 || num(o, "shelf") == (status == 1 ? 1 : 0)) {
                hits.add(o);
            }
        }
        hits.sort(Comparator.comparingInt(o -> -num(o, "top")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject o : req.page(hits)) {
            JsonObject g = req.shop().find("goods", o.get("goods_id"));
            JsonObject sg = req.shop().findBy("shop_goods", "goods_id", o.get("goods_id"));
            JsonObject m = sg == null ? null : req.shop().find("merchants", sg.get("mid"));
            Map<String, Object> row = pick(o, "id", "title", "price");
            row.put("image", g == null || g.getAsJsonArray("images").size() == 0 ? null : GoodsApi.url(req, g.getAsJsonArray("images").get(0).getAsString()));
            int num = 0;
            if (g != null) {
                for (JsonElement a : g.getAsJsonArray("goods_attr")) {
                    num += a.getAsJsonObject().get("stock").getAsInt();
                }
            }
            row.put("num", num);
            row.put("shanghu", m == null ? "" : m.get("title"));
            row.put("mobile", m == null ? "" : m.get("mobile"));
            out.add(row);
        }
        return one("goods", out);
    }

    private static Object shelf(Req req, int shelf, String already, String done) {
        JsonObject g = ownGoods(req);
        if (num(g, "shelf") == shelf) {
            throw new ApiFail(already);
        }
        g.addProperty("shelf", shelf);
        req.msg(done);
        return null;
    }

    /**
     * The user's records of one kind, latest first; consume and earnings records also by status.
     */
    private static Object records(Req req, String kind) {
        String status = req.param("status");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : mine(req, "records")) {
            if (kind.equals(o.get("kind").getAsString())
                    && (status == null || !o.has("status") || status.equals(o.get("status").getAsString()))) {
                hits.add(0, o);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject o : req.page(hits)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getKey().equals("uid") && !e.getKey().equals("kind")) {
                    row.put(e.getKey(), e.getValue());
                }
            }
            out.add(row);
        }
        return one("log", out);
    }

    /**
     * Status 0: all, 1: read, 2: unread; latest first. next is "0" on the last page.
     */
    private static Object newsList(Req req) {
        JsonObject user = req.user();
        int status = req.intParam("status", 0);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject n : all(req, "news")) {
            boolean read = isRead(req, user, n);
            if (status == 0 || (status == 1) == read) {
                hits.add(0, n);
            }
        }
        List<Map<String, Object>> news = new ArrayList<>();
        for (JsonObject n : req.page(hits)) {
            Map<String, Object> row = pick(n, "id", "title", "content", "createtime");
            row.put("read_status", isRead(req, user, n) ? "1" : "0");
            news.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("news", news);
        data.put("next", Math.max(req.intParam("page", 1), 1) * Req.PAGE_SIZE < hits.size() ? "1" : "0");
        return data;
    }

    private static boolean isRead(Req req, JsonObject user, JsonObject news) {
        for (JsonObject r : req.shop().where("news_reads", "newsid", news.get("id"))) {
            if (r.get("uid").getAsString().equals(user.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The signed-in user's small-shop goods named by goodsid.
     */
    private static JsonObject ownGoods(Req req) {
        JsonObject user = req.user();
        JsonObject g = req.shop().find("xd_goods", req.require("goodsid"));
        if (g == null || !g.get("uid").getAsString().equals(user.get("id").getAsString())) {
            throw new ApiFail("商品不存在");
        }
        return g;
    }

    private static List<JsonObject> mine(Req req, String collection) {
        return req.shop().where(collection, "uid", req.user().get("id"));
    }

    private static List<JsonObject> all(Req req, String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : req.shop().list(collection)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static int num(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    private static Map<String, Object> pick(JsonObject o, String... fields) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String f : fields) {
            row.put(f, o.get(f));
        }
        return row;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, value);
        return data;
    }
}
