// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: points
// orders, per-goods returns and exchanges, order refunds, reviews, image uploads.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collections: "points_orders" (each with its "goods" lines; status 1 unpaid, 2 to ship, 3 to
 * receive, 4 to review, 5 done, 6 cancelled or refund applied; a goods line's status 0 normal, 3
 * return applied, 4 exchange applied, 6 refund applied), "after_sales" (kind tuihuo, huanhuo or tuikuan; status 1
 * under review, 2 agreed, 3 parcel sent back, 5 done, -1 rejected), "comments" (kind self for
 * points goods, goods, kanjia), "return_causes" (texts); uploads go to the shop's files.
 */
final class PointsApi {

    private PointsApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("/api/user/integralOrder", PointsApi::list);
        r.put("/api/user/orderDetail", PointsApi::detail);
        r.put("/api/order/order_shanchu", PointsApi::delete);
        r.put("/api/user/order_shanchu", PointsApi::delete);
        r.put("/api/order/order_del", PointsApi::cancel);
        r.put("/api/order/order_shou", PointsApi::receive);
        r.put("/api/user/order_comments", PointsApi::review);
        r.put("/api/order/order_comments", PointsApi::review);
        r.put("/api/upload/uploadImages", PointsApi::upload);
        r.put("/api/order/th_cause", PointsApi::causes);
        r.put("/api/order/tuihuo", req -> {
            JsonObject line = line(order(req), req);
            JsonObject good = new JsonObject();
            good.addProperty("price", line.get("price").getAsString());
            good.addProperty("total", money(line));
            good.addProperty("money", money(line));
            return map("good", good);
        });
        r.put("/api/order/dotuihuo", req -> apply(req, "tuihuo"));
        r.put("/api/order/tuihuo_detail", req -> map("tuihuo", afterSale(req, "tuihuo"), "label", labels(req)));
        r.put("/api/order/tuihuo_wuliu", req -> parcel(req, "tuihuo"));
        r.put("/api/order/huanhuo", req -> {
            JsonObject order = order(req);
            return map("address", address(req, order, null), "goods", line(order, req));
        });
        r.put("/api/order/dohuanhuo", req -> apply(req, "huanhuo"));
        r.put("/api/order/huanhuo_detail", req -> map("huanhuo", afterSale(req, "huanhuo"), "label", labels(req)));
        r.put("/api/order/huanhuo_wuliu", req -> parcel(req, "huanhuo"));
        r.put("/api/order/tuikuan", req -> map("order", order(req)));
        r.put("/api/order/dotuikuan", PointsApi::refund);
        r.put("/api/order/tuikuan_detail", req -> map("tukuan", refundOf(req), "label", labels(req)));
        r.put("/api/selfgoods/moreComments", req -> comments(req, "self", "goodsid"));
        r.put("/api/goods/comments", req -> comments(req, "goods", "gid"));
        r.put("/api/kanjia/comments", req -> comments(req, "kanjia", "gid"));
    }

    /** The user's orders of one status (0 for all), newest first, a page at a time. */
    private static Object list(Req req) {
        JsonObject user = req.user();
        String status = req.require("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : req.shop().where("points_orders", "uid", user.get("id"))) {
            if ("0".equals(status) || status.equals(o.get("status").getAsString())) {
                found.add(0, withCount(req, o));
            }
        }
        return map("order", req.page(found));
    }

    private static Object detail(Req req) {
        return map("order", withCount(req, order(req)));
    }

    private static Object delete(Req req) {
        JsonObject order = order(req);
        req.shop().remove("points_orders", order.get("id"));
        req.msg("删除成功");
        return null;
    }

    private static Object cancel(Req req) {
        JsonObject order = order(req);
        String status = order.get("status").getAsString();
        if (!"1".equals(status) && !"2".equals(status)) {
            throw new ApiFail("该订单已发货，不能取消");
        }
        order.addProperty("status", "6");
        req.msg("取消成功");
        return null;
    }

    private static Object receive(Req req) {
        JsonObject order = order(req);
        if (!"3".equals(order.get("status").getAsString())) {
            throw new ApiFail("该订单不是待收货状态");
        }
        order.addProperty("status", "4");
        req.msg("确认收货成功");
        return null;
    }

    /**
     * content is "gid|text|img#img,gid|text|…" (the images part may be left out); every goods of
     * the order gets its review and the order is done.
     */
    private static Object review(Req req) {
        JsonObject user = req.user();
        JsonObject order = order(req);
        if (!"4".equals(order.get("status").getAsString())) {
            throw new ApiFail("该订单不是待评价状态");
        }
        List<JsonObject> added = new ArrayList<>();
        for (String entry : req.require("content").split(",")) {
            String[] parts = entry.split("\\|", -1);
            JsonObject line = null;
            for (JsonElement g : order.getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("gid").getAsString().equals(parts[0].trim())) {
                    line = g.getAsJsonObject();
                }
            }
            if (line == null || parts.length < 2) {
                throw new ApiFail("评价格式错误");
            }
            if (parts[1].trim().isEmpty()) {
                throw new ApiFail("评价内容不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("kind", "self");
            c.addProperty("goods_id", line.get("gid").getAsInt());
            c.addProperty("user_id", user.get("id").getAsInt());
            c.addProperty("nickname", user.has("username") ? user.get("username").getAsString() : "");
            c.addProperty("avatar", user.has("avatar") ? user.get("avatar").getAsString() : "");
            c.addProperty("content", parts[1].trim());
            c.addProperty("createtime", now());
            JsonArray images = new JsonArray();
            if (parts.length > 2) {
                for (String img : parts[2].split("#")) {
                    if (!img.trim().isEmpty()) {
                        images.add(img.trim());
                    }
                }
            }
            c.add("images", images);
            added.add(c);
        }
        if (added.size() < order.getAsJsonArray("goods").size()) {
            throw new ApiFail("还有商品未评价");
        }
        for (JsonObject c : added) {
            req.shop().add("comments", c);
        }
        order.addProperty("status", "5");
        order.addProperty("endtime", now());
        req.msg("评价成功");
        return null;
    }

    /** Keeps each file of "file[]" (or "file") among the shop's files and answers their addresses. */
    private static Object upload(Req req) {
        List<Req.Upload> files = new ArrayList<>(req.files("file[]"));
        files.addAll(req.files("file"));
        if (files.isEmpty()) {
            throw new ApiFail("请选择图片");
        }
        JsonArray urls = new JsonArray();
        for (Req.Upload f : files) {
            int dot = f.filename.lastIndexOf('.');
            urls.add(req.origin() + "/uploads/" + req.shop().addFile(dot < 0 ? "png" : f.filename.substring(dot + 1), f.bytes));
        }
        return map("url", urls);
    }

    /** The reasons as texts (cause) and as {id,title} (label). */
    private static Object causes(Req req) {
        return map("cause", req.shop().list("return_causes"), "label", labels(req));
    }

    private static JsonArray labels(Req req) {
        JsonArray label = new JsonArray();
        int i = 0;
        for (JsonElement c : req.shop().list("return_causes")) {
            JsonObject l = new JsonObject();
            l.addProperty("id", String.valueOf(++i));
            l.addProperty("title", c.getAsString());
            label.add(l);
        }
        return label;
    }

    /** A return or an exchange of one goods line of an order that is on its way. */
    private static Object apply(Req req, String kind) {
        JsonObject user = req.user();
        JsonObject order = order(req);
        JsonObject line = line(order, req);
        String cause = req.require("cause");
        if (!"3".equals(order.get("status").getAsString()) || "1".equals(order.get("mid").getAsString())) {
            throw new ApiFail("该订单不能申请售后");
        }
        if (!"0".equals(line.get("status").getAsString()) || open(req, order, line.get("gid").getAsString()) != null) {
            throw new ApiFail("该商品已申请售后");
        }
        JsonObject a = new JsonObject();
        a.addProperty("kind", kind);
        a.addProperty("uid", user.get("id").getAsInt());
        a.addProperty("order", order.get("id").getAsInt());
        a.addProperty("gid", line.get("gid").getAsInt());
        a.addProperty("status", "1");
        a.addProperty("cause", cause);
        a.addProperty("images", req.param("images") == null ? "" : req.param("images"));
        a.addProperty("createtime", now());
        if ("huanhuo".equals(kind)) {
            a.addProperty("guige", req.require("guige"));
            a.add("address", address(req, order, req.require("aid")));
        } else {
            a.addProperty("money", money(line));
        }
        req.shop().add("after_sales", a);
        line.addProperty("status", "huanhuo".equals(kind) ? "4" : "3");
        req.msg("申请已提交");
        return null;
    }

    /** The latest return or exchange of the goods line, as its detail screen reads it. */
    private static JsonObject afterSale(Req req, String kind) {
        JsonObject order = order(req);
        JsonObject line = line(order, req);
        JsonObject a = latest(req, order, line.get("gid").getAsString(), kind);
        if (a == null) {
            throw new ApiFail("暂无售后记录");
        }
        JsonObject out = a.deepCopy();
        out.addProperty("order_id", order.get("order_id").getAsString());
        out.addProperty("mer_mobile", order.get("mer_mobile").getAsString());
        out.addProperty("kd_url", order.get("kd_url").getAsString());
        if (!"huanhuo".equals(kind)) {
            out.addProperty("guige", line.get("guige").getAsString());
            out.addProperty("real_money", a.get("money").getAsString());
        }
        return out;
    }

    /** The tracking data of the parcel sent back, once the merchant agreed. */
    private static Object parcel(Req req, String kind) {
        JsonObject user = req.user();
        String gid = req.require("gid");
        JsonObject order = null;
        for (JsonObject o : req.shop().where("points_orders", "order_id", req.require("order_id"))) {
            if (o.get("uid").getAsString().equals(user.get("id").getAsString())) {
                order = o;
            }
        }
        if (order == null) {
            throw new ApiFail("订单不存在");
        }
        JsonObject a = latest(req, order, gid, kind);
        if (a == null || !"2".equals(a.get("status").getAsString())) {
            throw new ApiFail("商家尚未同意，不能填写物流");
        }
        a.addProperty("kuaidi2", req.require("kuaidi"));
        a.addProperty("kno2", req.require("kno"));
        a.addProperty("mobile", req.require("mobile"));
        a.addProperty("shuoming", req.require("shuoming"));
        a.addProperty("fhtime", now());
        a.addProperty("status", "3");
        req.msg("提交成功");
        return null;
    }

    /** A refund of a whole order that has not been shipped. */
    private static Object refund(Req req) {
        JsonObject user = req.user();
        JsonObject order = order(req);
        String cause = req.require("cause");
        if (!"2".equals(order.get("status").getAsString())) {
            throw new ApiFail("只有待发货的订单可以申请退款");
        }
        JsonObject a = new JsonObject();
        a.addProperty("kind", "tuikuan");
        a.addProperty("uid", user.get("id").getAsInt());
        a.addProperty("order", order.get("id").getAsInt());
        a.addProperty("status", "1");
        a.addProperty("cause", cause);
        a.addProperty("money", order.get("pay_total").getAsString());
        a.addProperty("createtime", now());
        req.shop().add("after_sales", a);
        order.addProperty("status", "6");
        for (JsonElement g : order.getAsJsonArray("goods")) {
            g.getAsJsonObject().addProperty("status", "6");
        }
        req.msg("申请已提交");
        return null;
    }

    private static JsonObject refundOf(Req req) {
        JsonObject order = order(req);
        JsonObject a = latest(req, order, null, "tuikuan");
        if (a == null) {
            throw new ApiFail("暂无退款记录");
        }
        JsonObject out = a.deepCopy();
        out.addProperty("order_id", order.get("order_id").getAsString());
        out.addProperty("mer_mobile", order.get("mer_mobile").getAsString());
        out.addProperty("yue", a.get("money").getAsString());
        return out;
    }

    /** One page of a goods item's reviews; next is 1 while more pages follow. */
    private static Object comments(Req req, String kind, String idParam) {
        String gid = req.require(idParam);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : req.shop().where("comments", "goods_id", gid)) {
            if (kind.equals(c.get("kind").getAsString())) {
                JsonObject out = c.deepCopy();
                String time = date(c.get("createtime").getAsString());
                out.addProperty("createtime", time);
                out.addProperty("createtimes", time);
                out.addProperty("avatar", GoodsApi.url(req, c.get("avatar").getAsString()));
                JsonArray images = new JsonArray();
                for (JsonElement image : c.getAsJsonArray("images")) {
                    images.add(GoodsApi.url(req, image.getAsString()));
                }
                out.add("images", images);
                all.add(0, out);
            }
        }
        int page = Math.max(req.intParam("page", 1), 1);
        return map("next", page * Req.PAGE_SIZE < all.size() ? 1 : 0, "comments", req.page(all));
    }

    /** The signed-in user's order named by id. */
    private static JsonObject order(Req req) {
        JsonObject user = req.user();
        JsonObject order = req.shop().find("points_orders", req.require("id"));
        if (order == null || !order.get("uid").getAsString().equals(user.get("id").getAsString())) {
            throw new ApiFail("订单不存在");
        }
        return order;
    }

    /** The order's goods line named by gid. */
    private static JsonObject line(JsonObject order, Req req) {
        String gid = req.require("gid");
        for (JsonElement g : order.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("gid").getAsString().equals(gid)) {
                return g.getAsJsonObject();
            }
        }
        throw new ApiFail("订单中没有该商品");
    }

    private static JsonObject latest(Req req, JsonObject order, String gid, String kind) {
        JsonObject found = null;
        for (JsonObject a : req.shop().where("after_sales", "order", order.get("id"))) {
            if (kind.equals(a.get("kind").getAsString()) && (gid == null || gid.equals(a.get("gid").getAsString()))) {
                found = a;
            }
        }
        return found;
    }

    /** A return or exchange of the goods line that is neither done nor rejected. */
    private static JsonObject open(Req req, JsonObject order, String gid) {
        for (JsonObject a : req.shop().where("after_sales", "order", order.get("id"))) {
            String status = a.get("status").getAsString();
            if (gid.equals(a.has("gid") ? a.get("gid").getAsString() : null) && !"5".equals(status) && !"-1".equals(status)) {
                return a;
            }
        }
        return null;
    }

    /**
     * The exchange's delivery address: the user's address aid (or the default one) from
     * "addresses", else the order's own.
     */
    private static JsonObject address(Req req, JsonObject order, String aid) {
        JsonObject user = req.user();
        for (JsonObject a : req.shop().where("addresses", "user_id", user.get("id"))) {
            boolean wanted = aid != null ? aid.equals(a.get("id").getAsString())
                    : a.has("is_default") && "1".equals(a.get("is_default").getAsString());
            if (wanted) {
                JsonObject out = new JsonObject();
                out.addProperty("id", a.get("id").getAsString());
                out.addProperty("name", a.get("username").getAsString());
                out.addProperty("mobile", a.get("mobile").getAsString());
                out.addProperty("sheng", a.get("province").getAsString());
                out.addProperty("shi", a.get("city").getAsString());
                out.addProperty("xian", a.get("area").getAsString());
                out.addProperty("address", a.get("address").getAsString());
                return out;
            }
        }
        if (aid != null && !aid.equals(order.get("aid").getAsString())) {
            throw new ApiFail("收货地址不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", order.get("aid").getAsString());
        for (String f : new String[]{"name", "mobile", "sheng", "shi", "xian", "address"}) {
            out.addProperty(f, order.get(f).getAsString());
        }
        return out;
    }

    /** A copy of the order with its count of pieces and its goods' images as full URLs. */
    private static JsonObject withCount(Req req, JsonObject order) {
        int count = 0;
        for (JsonElement g : order.getAsJsonArray("goods")) {
            count += g.getAsJsonObject().get("amount").getAsInt();
        }
        JsonObject out = order.deepCopy();
        out.addProperty("count", String.valueOf(count));
        out.add("goods", OrderApi.withUrls(req, order.getAsJsonArray("goods"), "image"));
        return out;
    }

    private static String money(JsonObject line) {
        return String.valueOf(line.get("price").getAsInt() * line.get("amount").getAsInt());
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String date(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(seconds) * 1000));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
