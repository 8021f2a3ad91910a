// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: checkout,
// payment and orders.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Orders live in "orders": user_id, order_sn, status (0 unpaid, 1 to ship, 2 to receive, 3 done,
 * 4 refunding, 5 refunded, 6 refund refused), price and actual_price, the address copied from
 * "addresses" (username, mobile, address), times, "goods" lines (goods_id, attr_id, goods_name,
 * attr_name, goods_image, num, unit_price), courier_company, tracking_number and "logistics"
 * entries once shipped, and the refund request. Goods ("goods") have specs in goods_attr (id,
 * attr_name, price, stock); cart items ("cart") are user_id, goods_id, attr_id, num. Creating an
 * order takes the stock, and a goods bought now may take one of the user's usable coupons off
 * actual_price; paying happens in the Alipay or WeChat app, so the answer of every pay
 * call is the signed order for that app and the order stays unpaid until the app reports back.
 */
final class OrderApi {
    private static final String ALL = "7";

    private OrderApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("/api/goods/confirm_order", req -> {
            JsonObject user = req.user();
            JsonObject out = new JsonObject();
            JsonArray lines = new JsonArray();
            lines.add(line(req.shop(), req.require("goods_id"), req.require("attr_id"), req.intParam("num", 0)));
            out.add("goods_info", withUrls(req, lines, "images"));
            out.add("address", defaultAddress(req.shop(), user));
            out.addProperty("total_price", total(lines));
            coupons(req.shop(), user, lines, out);
            return out;
        });
        r.put("/api/cart/confirm_order", req -> {
            JsonObject user = req.user();
            JsonObject out = new JsonObject();
            JsonArray lines = cartLines(req.shop(), user, req.require("cart_id"));
            out.add("goods_list", withUrls(req, lines, "images"));
            out.add("address", defaultAddress(req.shop(), user));
            out.addProperty("total_price", total(lines));
            // cart/buy_now takes no coupon, so a cart order is offered none.
            out.add("youhuiquan", new JsonArray());
            out.add("pingtai", new JsonArray());
            return out;
        });
        r.put("/api/goods/buy_now", req -> {
            JsonObject user = req.user();
            JsonArray lines = new JsonArray();
            lines.add(line(req.shop(), req.require("goods_id"), req.require("attr_id"), req.intParam("num", 0)));
            JsonObject claim = null;
            String couponId = req.param("coupon_id");
            if (couponId != null && !couponId.isEmpty()) {
                for (JsonObject c : usable(req.shop(), user, lines)) {
                    if (c.get("coupon_id").getAsString().equals(couponId)) {
                        claim = c;
                    }
                }
                if (claim == null) {
                    throw new ApiFail("优惠券不可用");
                }
            }
            JsonObject order = create(req.shop(), user, lines, req.param("address_id"));
            if (claim != null) {
                double off = Double.parseDouble(req.shop().find("coupons", claim.get("coupon_id")).get("money").getAsString());
                order.addProperty("actual_price", String.format(Locale.ROOT, "%.2f", Double.parseDouble(total(lines)) - off));
                claim.addProperty("used", 1);
            }
            return payData(order, req.intParam("type", 0));
        });
        r.put("/api/cart/buy_now", req -> {
            JsonObject user = req.user();
            String cartIds = req.require("cart_id");
            JsonObject order = create(req.shop(), user, cartLines(req.shop(), user, cartIds), req.param("address_id"));
            for (String id : cartIds.split(",")) {
                req.shop().remove("cart", id.trim());
            }
            return payData(order, req.intParam("type", 0));
        });
        r.put("/api/order/buy_now", req -> payData(unpaid(req, req.require("id")), req.intParam("type", 0)));
        r.put("/api/goods/buy", req -> {
            JsonObject user = req.user();
            String cartIds = req.param("cart_id");
            boolean fromCart = cartIds != null && !cartIds.isEmpty() && !cartIds.equals("0");
            JsonArray lines = new JsonArray();
            if (fromCart) {
                lines = cartLines(req.shop(), user, cartIds);
            } else {
                lines.add(line(req.shop(), req.require("gid"), req.param("guige"), req.intParam("amount", 0)));
            }
            JsonObject order = create(req.shop(), user, lines, req.param("aid"));
            if (fromCart) {
                for (String id : cartIds.split(",")) {
                    req.shop().remove("cart", id.trim());
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("order_id", order.get("id").getAsLong());
            return out;
        });
        r.put("/api/goods/pay", req -> {
            JsonObject order = unpaid(req, req.require("order_id"));
            JsonObject out = new JsonObject();
            // here 2 is Alipay and 1 WeChat, the other way round from the buy_now calls
            out.add("pay", payData(order, req.intParam("paytype", 0) == 2 ? 1 : 2));
            return out;
        });
        r.put("/api/order/order_list", req -> {
            JsonObject user = req.user();
            String status = req.require("status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : req.shop().where("orders", "user_id", user.get("id"))) {
                if (status.equals(ALL) || status.equals(o.get("status").getAsString())) {
                    found.add(0, o);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject o : req.page(found)) {
                out.add(row(req, o));
            }
            return out;
        });
        r.put("/api/order/order_detail", req -> detail(req, order(req, req.require("id"))));
        r.put("/api/order/success_order", req -> {
            JsonObject order = order(req, req.require("id"));
            if (order.get("status").getAsInt() != 2) {
                throw new ApiFail("该订单不能确认收货");
            }
            order.addProperty("status", 3);
            req.msg("确认收货成功");
            return null;
        });
        r.put("/api/order/logistics", req -> {
            JsonObject order = order(req, req.require("id"));
            int status = order.get("status").getAsInt();
            if (status != 2 && status != 3 || !order.has("tracking_number")) {
                throw new ApiFail("暂无物流信息");
            }
            JsonObject out = new JsonObject();
            JsonObject info = new JsonObject();
            info.add("courier_company", order.get("courier_company"));
            info.add("tracking_number", order.get("tracking_number"));
            out.add("info", info);
            out.add("data", order.get("logistics"));
            return out;
        });
        r.put("/api/common/refund_reason", req -> req.shop().root().get("refund_reasons"));
        r.put("/api/order/apply_refund", req -> {
            JsonObject order = order(req, req.require("id"));
            String reason = req.require("refund_reason");
            int status = order.get("status").getAsInt();
            if (status != 1 && status != 2) {
                throw new ApiFail("该订单不能申请退款");
            }
            boolean known = false;
            for (JsonElement e : req.shop().root().getAsJsonArray("refund_reasons")) {
                known |= e.getAsString().equals(reason);
            }
            if (!known) {
                throw new ApiFail("请选择退款原因");
            }
            JsonArray images = new JsonArray();
            String csv = req.param("refund_images");
            if (csv != null && !csv.isEmpty()) {
                for (String url : csv.split(",")) {
                    images.add(url);
                }
            }
            order.addProperty("status", 4);
            order.addProperty("refund_reason", reason);
            order.addProperty("supplementary_description", req.param("supplementary_description"));
            order.add("refund_images", images);
            req.msg("申请已提交，请等待审核");
            return null;
        });
    }

    /**
     * One goods line from a goods and one of its specs; a spec id the goods lacks stands for the
     * goods without a spec, at the goods' price.
     */
    private static JsonObject line(Shop shop, String goodsId, String attrId, int num) {
        JsonObject goods = shop.find("goods", goodsId);
        if (goods == null) {
            throw new ApiFail("商品不存在");
        }
        if (num <= 0) {
            throw new ApiFail("请选择购买数量");
        }
        JsonObject attr = null;
        for (JsonElement e : goods.getAsJsonArray("goods_attr")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(attrId)) {
                attr = e.getAsJsonObject();
            }
        }
        if (attr != null && attr.get("stock").getAsInt() < num) {
            throw new ApiFail("库存不足");
        }
        JsonObject line = new JsonObject();
        line.add("goods_id", goods.get("id"));
        line.addProperty("attr_id", attr == null ? 0 : attr.get("id").getAsLong());
        line.add("name", goods.get("name"));
        line.addProperty("attr_name", attr == null ? "" : attr.get("attr_name").getAsString());
        line.addProperty("images", goods.getAsJsonArray("images").get(0).getAsString());
        line.addProperty("price", (attr == null ? goods : attr).get("price").getAsString());
        line.addProperty("num", String.valueOf(num));
        return line;
    }

    /**
     * The goods lines of the user's cart items named in ids ("1,2").
     */
    private static JsonArray cartLines(Shop shop, JsonObject user, String ids) {
        JsonArray lines = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject item = shop.find("cart", id.trim());
            if (item == null || !item.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                throw new ApiFail("购物车商品不存在");
            }
            lines.add(line(shop, item.get("goods_id").getAsString(), item.get("attr_id").getAsString(), item.get("num").getAsInt()));
        }
        return lines;
    }

    private static String total(JsonArray lines) {
        double sum = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            sum += Double.parseDouble(line.get("price").getAsString()) * line.get("num").getAsInt();
        }
        return String.format(Locale.ROOT, "%.2f", sum);
    }

    /**
     * The user's claimed coupons ("coupon_claims" uid, coupon_id, used) that lines can take: unused,
     * not expired, and the lines' total reaching the coupon's spend (total).
     */
    private static List<JsonObject> usable(Shop shop, JsonObject user, JsonArray lines) {
        List<JsonObject> out = new ArrayList<>();
        double sum = Double.parseDouble(total(lines));
        for (JsonObject claim : shop.where("coupon_claims", "uid", user.get("id"))) {
            JsonObject c = shop.find("coupons", claim.get("coupon_id"));
            if (!(claim.has("used") && claim.get("used").getAsInt() == 1)
                    && c.get("etime").getAsLong() > System.currentTimeMillis() / 1000
                    && sum >= Double.parseDouble(c.get("total").getAsString())) {
                out.add(claim);
            }
        }
        return out;
    }

    /**
     * Adds to a preview its seller "mer" {id}: the merchant whose shop sells the first goods
     * ("shop_goods"), 0 for the platform's own; and the usable coupons as YouhuiquanBean (id,
     * money, total, etime, isChoose "0"): that seller's in "youhuiquan", the platform's (no mid)
     * in "pingtai".
     */
    private static void coupons(Shop shop, JsonObject user, JsonArray lines, JsonObject out) {
        JsonObject sold = shop.findBy("shop_goods", "goods_id", lines.get(0).getAsJsonObject().get("goods_id"));
        JsonObject mer = new JsonObject();
        mer.addProperty("id", sold == null ? 0 : sold.get("mid").getAsInt());
        JsonArray own = new JsonArray();
        JsonArray platform = new JsonArray();
        for (JsonObject claim : usable(shop, user, lines)) {
            JsonObject c = shop.find("coupons", claim.get("coupon_id")).deepCopy();
            c.addProperty("etime", String.valueOf(c.get("etime").getAsLong()));
            c.addProperty("isChoose", "0");
            if (!c.has("mid")) {
                platform.add(c);
            } else if (c.get("mid").getAsInt() == mer.get("id").getAsInt()) {
                own.add(c);
            }
        }
        out.add("mer", mer);
        out.add("youhuiquan", own);
        out.add("pingtai", platform);
    }

    /**
     * The user's default address as AddressBean, or null when there is none.
     */
    private static JsonElement defaultAddress(Shop shop, JsonObject user) {
        for (JsonObject a : shop.where("addresses", "user_id", user.get("id"))) {
            if (a.has("is_default") && a.get("is_default").getAsInt() == 1) {
                return a;
            }
        }
        return null;
    }

    /**
     * A new unpaid order of the lines, to the user's address addressId; takes the stock.
     */
    private static JsonObject create(Shop shop, JsonObject user, JsonArray lines, String addressId) {
        JsonObject address = addressId == null ? null : shop.find("addresses", addressId);
        if (address == null || !address.get("user_id").getAsString().equals(user.get("id").getAsString())) {
            throw new ApiFail("请选择收货地址");
        }
        JsonArray goods = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.add("goods_id", line.get("goods_id"));
            g.add("attr_id", line.get("attr_id"));
            g.add("goods_name", line.get("name"));
            g.add("attr_name", line.get("attr_name"));
            g.add("goods_image", line.get("images"));
            g.addProperty("num", line.get("num").getAsInt());
            g.add("unit_price", line.get("price"));
            goods.add(g);
            for (JsonElement a : shop.find("goods", line.get("goods_id")).getAsJsonArray("goods_attr")) {
                JsonObject attr = a.getAsJsonObject();
                if (attr.get("id").equals(line.get("attr_id"))) {
                    attr.addProperty("stock", attr.get("stock").getAsInt() - line.get("num").getAsInt());
                }
            }
        }
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.add("user_id", user.get("id"));
        order.addProperty("status", 0);
        order.addProperty("price", total(lines));
        order.addProperty("actual_price", total(lines));
        order.add("username", address.get("username"));
        order.add("mobile", address.get("mobile"));
        order.addProperty("address", address.get("province").getAsString() + address.get("city").getAsString()
                + address.get("area").getAsString() + address.get("address").getAsString());
        order.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
        order.addProperty("paytime_text", "");
        order.addProperty("shiptime", "");
        order.addProperty("reason", "");
        order.add("goods", goods);
        shop.add("orders", order);
        order.addProperty("order_sn", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now)
                + String.format(Locale.ROOT, "%06d", order.get("id").getAsLong()));
        return order;
    }

    /**
     * The user's order id, or a failure.
     */
    private static JsonObject order(Req req, String id) {
        JsonObject user = req.user();
        JsonObject order = req.shop().find("orders", id);
        if (order == null || !order.get("user_id").getAsString().equals(user.get("id").getAsString())) {
            throw new ApiFail("订单不存在");
        }
        return order;
    }

    private static JsonObject unpaid(Req req, String id) {
        JsonObject order = order(req, id);
        if (order.get("status").getAsInt() != 0) {
            throw new ApiFail("订单已支付");
        }
        return order;
    }

    /**
     * What the app hands to the pay SDK: type 1 an Alipay order string, type 2 a WeChat order
     * (WeiXinBean). Neither is really signed: no payment service answers here.
     */
    private static JsonElement payData(JsonObject order, int type) {
        String sn = order.get("order_sn").getAsString();
        String amount = order.get("actual_price").getAsString();
        if (type == 1) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", sn);
            biz.addProperty("total_amount", amount);
            biz.addProperty("subject", "订单" + sn);
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            try {
                // Alipay's app payment order string also requires a timestamp among its common
                // parameters, which this string leaves out.
                return new JsonPrimitive("app_id=ALIPAY_APP_ID_PLACEHOLDER&biz_content="
                        + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8.name())
                        + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&sign=unsigned");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        if (type == 2) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "WX_APP_ID_PLACEHOLDER");
            wx.addProperty("partnerid", "MCH_ID_PLACEHOLDER");
            // In WeChat Pay's app payment, the prepayid is the prepay_id that WeChat returns from
            // its unified order call. Here it is made up from the order number instead.
            wx.addProperty("prepayid", "wx" + sn);
            wx.addProperty("noncestr", Integer.toHexString(sn.hashCode()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", "unsigned");
            // WeChat Pay's app payment request also carries a package field with the value
            // Sign=WXPay, which this object leaves out.
            return wx;
        }
        throw new ApiFail("请选择支付方式");
    }

    /**
     * An order as a list row (OrderBean): every goods image, the first goods' name and spec.
     */
    private static JsonObject row(Req req, JsonObject o) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "order_sn", "status", "actual_price", "reason"}) {
            out.add(key, o.get(key));
        }
        JsonArray goods = o.getAsJsonArray("goods");
        JsonArray images = new JsonArray();
        for (JsonElement g : goods) {
            images.add(GoodsApi.url(req, g.getAsJsonObject().get("goods_image").getAsString()));
        }
        JsonObject info = new JsonObject();
        info.add("goods_images", images);
        info.add("goods_name", goods.get(0).getAsJsonObject().get("goods_name"));
        info.add("attr_name", goods.get(0).getAsJsonObject().get("attr_name"));
        out.add("goods_info", info);
        return out;
    }

    /**
     * An order in full (OrderDetialBean).
     */
    private static JsonObject detail(Req req, JsonObject o) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "address", "username", "mobile", "order_sn", "status", "createtime",
                "paytime_text", "shiptime", "price", "actual_price", "reason"}) {
            out.add(key, o.get(key));
        }
        out.add("order_goods", withUrls(req, o.getAsJsonArray("goods"), "goods_image"));
        return out;
    }

    /**
     * Copies of the items with the stored image path in field made a URL of this server.
     */
    static JsonArray withUrls(Req req, JsonArray items, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty(field, GoodsApi.url(req, item.get(field).getAsString()));
            out.add(item);
        }
        return out;
    }
}
