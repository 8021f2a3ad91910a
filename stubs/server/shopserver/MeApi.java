// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: the Me
// tab's user summary, wallet, referrals (influence), agent figures and small-shop card.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.imageio.ImageIO;

/**
 * Collections: users (money = wallet balance, parent_id = inviter, level), money_logs (income:
 * user_id, from_user, price, money), withdrawals, xiaodian (a user's small shop), and for agents
 * agencies, dls_shoukuan (receipts), dls_tixian (withdrawals), dls_orders, yujishouyi. Times are
 * Unix seconds; amounts go out as text with two decimals.
 */
final class MeApi {
    static final String SHARE_URL = "http://www.shop.example/app/html/downApp.html?userId=";

    private MeApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("/api/user/index", req -> {
            JsonObject u = req.user();
            JsonObject out = new JsonObject();
            out.add("id", u.get("id"));
            out.addProperty("username", str(u, "username"));
            out.addProperty("mobile", str(u, "mobile"));
            out.addProperty("avatar", GoodsApi.url(req, str(u, "avatar")));
            out.addProperty("level", str(u, "level"));
            out.addProperty("is_small_shop", req.shop().findBy("xiaodian", "user_id", u.get("id")) != null ? 1 : 0);
            return out;
        });
        r.put("/api/user/my_wallet", req -> {
            JsonObject u = req.user();
            BigDecimal income = BigDecimal.ZERO;
            for (JsonObject log : req.shop().where("money_logs", "user_id", u.get("id"))) {
                income = income.add(num(log, "money"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("money", money(num(u, "money")));
            out.addProperty("total_income", money(income));
            return out;
        });
        r.put("/api/user/money_log", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : newest(req.shop().where("money_logs", "user_id", req.user().get("id")), "createtime")) {
                JsonObject from = req.shop().find("users", log.get("from_user"));
                JsonObject row = new JsonObject();
                row.addProperty("avatar", from == null ? "" : GoodsApi.url(req, str(from, "avatar")));
                row.addProperty("username", from == null ? "" : str(from, "username"));
                row.addProperty("createtime", date(log.get("createtime").getAsLong()));
                row.addProperty("money", money(num(log, "money")));
                row.addProperty("price", money(num(log, "price")));
                rows.add(row);
            }
            return req.page(rows);
        });
        r.put("/api/user/withdrawal_log", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : newest(req.shop().where("withdrawals", "user_id", req.user().get("id")), "createtime")) {
                JsonObject row = new JsonObject();
                row.addProperty("money", money(num(w, "money")));
                row.add("status", w.get("status"));
                row.addProperty("reason", str(w, "reason"));
                row.addProperty("createtime", date(w.get("createtime").getAsLong()));
                rows.add(row);
            }
            return req.page(rows);
        });
        r.put("/api/user/withdrawal_apply", req -> {
            JsonObject u = req.user();
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.require("money").trim());
            } catch (NumberFormatException e) {
                throw new ApiFail("提现金额有误");
            }
            String type = req.require("type");
            String account = req.require("account");
            if (amount.signum() <= 0) {
                throw new ApiFail("提现金额有误");
            }
            BigDecimal balance = num(u, "money");
            if (amount.compareTo(balance) > 0) {
                throw new ApiFail("余额不足");
            }
            u.addProperty("money", money(balance.subtract(amount)));
            JsonObject w = new JsonObject();
            w.add("user_id", u.get("id"));
            w.addProperty("money", money(amount));
            w.addProperty("type", Integer.parseInt(type));
            w.addProperty("account", account);
            w.addProperty("status", 0);
            w.addProperty("reason", "");
            w.addProperty("createtime", System.currentTimeMillis() / 1000);
            req.shop().add("withdrawals", w);
            req.msg("提现申请已提交，等待审核");
            return null;
        });
        r.put("/api/user/my_influence", req -> {
            JsonObject u = req.user();
            List<JsonObject> direct = invited(req.shop(), u);
            int indirect = 0;
            for (JsonObject d : direct) {
                indirect += invited(req.shop(), d).size();
            }
            JsonObject out = new JsonObject();
            out.addProperty("total_influence", direct.size() + indirect);
            out.addProperty("direct_push_num", direct.size());
            out.addProperty("jiantui_num", indirect);
            return out;
        });
        r.put("/api/user/direct_push_list", req -> req.page(people(req, invited(req.shop(), req.user()))));
        r.put("/api/user/indirect_list", req -> {
            List<JsonObject> indirect = new ArrayList<>();
            for (JsonObject d : invited(req.shop(), req.user())) {
                indirect.addAll(invited(req.shop(), d));
            }
            return req.page(people(req, indirect));
        });
        r.put("/api/user/dailishang", req -> {
            JsonObject u = req.user();
            JsonObject agency = agency(req);
            BigDecimal total = sum(req.shop().where("dls_shoukuan", "user_id", u.get("id")), "money", -1);
            BigDecimal withdrawn = BigDecimal.ZERO;
            for (JsonObject t : req.shop().where("dls_tixian", "user_id", u.get("id"))) {
                if (t.get("status").getAsInt() != 3) {
                    withdrawn = withdrawn.add(num(t, "total"));
                }
            }
            String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
            BigDecimal turnover = BigDecimal.ZERO;
            int orders = 0;
            for (JsonObject o : req.shop().where("dls_orders", "user_id", u.get("id"))) {
                if (today.equals(new SimpleDateFormat("yyyyMMdd").format(new Date(o.get("shtime").getAsLong() * 1000)))) {
                    orders++;
                    for (JsonElement g : o.getAsJsonArray("goods")) {
                        turnover = turnover.add(num(g.getAsJsonObject(), "price").multiply(num(g.getAsJsonObject(), "amount")));
                    }
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", agency.get("id").getAsString());
            a.addProperty("nickname", str(u, "username"));
            a.addProperty("avatar", GoodsApi.url(req, str(u, "avatar")));
            a.addProperty("areaname", str(agency, "areaname"));
            a.add("dl_type", agency.get("dl_type"));
            a.addProperty("money", money(total));
            a.addProperty("tixian", money(withdrawn));
            a.addProperty("yue", money(total.subtract(withdrawn)));
            a.addProperty("yujishouyi", money(sum(req.shop().where("yujishouyi", "user_id", u.get("id")), "xxf_money", 0)));
            a.addProperty("jintianyingye", money(turnover));
            a.addProperty("jintiandingdan", String.valueOf(orders));
            JsonObject out = new JsonObject();
            out.add("agency", a);
            return out;
        });
        r.put("/api/user/dls_shoukuan", req -> agentPage(req, "dls_shoukuan", "order", "createtime"));
        r.put("/api/user/dls_tixian_list", req -> agentPage(req, "dls_tixian", "tixian", "createtime"));
        r.put("/api/user/dls_order", req -> agentPage(req, "dls_orders", "order", "shtime"));
        r.put("/api/user/yujishouyi", req -> agentPage(req, "yujishouyi", "order", "createtime"));
        r.put("/api/user/fenxiang", req -> {
            JsonObject u = req.user();
            JsonObject shop = req.shop().findBy("xiaodian", "user_id", u.get("id"));
            if (shop == null) {
                throw new ApiFail("您还没有小店");
            }
            String url = SHARE_URL + u.get("id").getAsString();
            JsonObject store = new JsonObject();
            store.addProperty("title", str(shop, "title"));
            store.addProperty("image", GoodsApi.url(req, str(shop, "image")));
            store.addProperty("erweima", qrDataUrl(url));
            store.addProperty("fenxiang_url", url);
            JsonObject out = new JsonObject();
            out.add("store", store);
            return out;
        });
    }

    /**
     * The signed-in user's agency; fails for a user who is not an agent.
     */
    private static JsonObject agency(Req req) {
        JsonObject agency = req.shop().findBy("agencies", "user_id", req.user().get("id"));
        if (agency == null) {
            throw new ApiFail("您还不是代理商");
        }
        return agency;
    }

    /**
     * One page of the agent's items, newest first, as {next, KEY: [...]}; next is 1 while more
     * pages follow.
     */
    private static JsonObject agentPage(Req req, String collection, String key, String timeField) {
        agency(req);
        List<JsonObject> all = newest(req.shop().where(collection, "user_id", req.user().get("id")), timeField);
        JsonArray items = new JsonArray();
        for (JsonObject item : req.page(all)) {
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("next", Math.max(req.intParam("page", 1), 1) * Req.PAGE_SIZE < all.size() ? 1 : 0);
        out.add(key, items);
        return out;
    }

    /**
     * The users whose inviter is u, earliest first.
     */
    private static List<JsonObject> invited(Shop shop, JsonObject u) {
        return shop.where("users", "parent_id", u.get("id"));
    }

    /**
     * Referral rows: who, when they joined, and how many they invited in turn.
     */
    private static List<JsonObject> people(Req req, List<JsonObject> users) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : newest(users, "createtime")) {
            JsonObject row = new JsonObject();
            row.addProperty("avatar", GoodsApi.url(req, str(p, "avatar")));
            row.addProperty("username", str(p, "username"));
            row.addProperty("createtime", p.has("createtime") ? date(p.get("createtime").getAsLong()) : "");
            row.addProperty("direct_push_num", invited(req.shop(), p).size());
            rows.add(row);
        }
        return rows;
    }

    private static List<JsonObject> newest(List<JsonObject> items, String timeField) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> o.has(timeField) ? o.get(timeField).getAsLong() : 0).reversed());
        return sorted;
    }

    /**
     * The sum of field over items whose status is the one given (-1: all).
     */
    private static BigDecimal sum(List<JsonObject> items, String field, int status) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : items) {
            if (status < 0 || o.get("status").getAsInt() == status) {
                total = total.add(num(o, field));
            }
        }
        return total;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static BigDecimal num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String date(long seconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f.format(new Date(seconds * 1000));
    }

    /**
     * A QR code of text as a PNG data URL, which the app's image loader shows like any picture.
     */
    static String qrDataUrl(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
