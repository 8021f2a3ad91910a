// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: the
// home page, categories, goods, search, the cart and the system notices.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seed collections: "categories" {id,name,image}, "goods" {id,category_id,name,price,sales,
 * is_recommend,images[],video_image,content,goods_attr[{id,attr_name,price,stock}]}, "banners"
 * {id,image}, "cart" {id,user_id,goods_id,attr_id,num}, "notices" {id,title,content,createtime,
 * read_by[user ids]}; images are paths served at /uploads/ ("files"), sent as full URLs.
 */
final class GoodsApi {

    private GoodsApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("/api/index/index", req -> {
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("banner_list", withUrl(req, all(req.shop(), "banners")));
            home.put("category_list", withUrl(req, all(req.shop(), "categories")));
            home.put("goods_list", cards(req, req.page(all(req.shop(), "goods"))));
            return home;
        });
        r.put("/api/index/category_list", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : req.page(all(req.shop(), "categories"))) {
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("name", c.get("name"));
                out.add(o);
            }
            return out;
        });
        r.put("/api/index/goods_list", req ->
                cards(req, req.page(req.shop().where("goods", "category_id", req.require("category_id")))));
        r.put("/api/index/search_list", req -> {
            String word = req.require("search").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : all(req.shop(), "goods")) {
                if (g.get("name").getAsString().contains(word)) {
                    found.add(g);
                }
            }
            return cards(req, req.page(found));
        });
        r.put("/api/goods/goods_detail", req -> {
            JsonObject g = goods(req.shop(), req.require("goods_id"));
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "name", "price", "sales", "video_image", "content"}) {
                o.add(f, g.get(f));
            }
            JsonArray images = new JsonArray();
            for (JsonElement image : g.getAsJsonArray("images")) {
                images.add(url(req, image.getAsString()));
            }
            o.add("images", images);
            o.add("goods_attr", g.get("goods_attr"));
            return o;
        });
        r.put("/api/cart/join_cart", req -> {
            JsonObject user = req.user();
            JsonObject g = goods(req.shop(), req.require("goods_id"));
            JsonObject attr = attr(g, req.require("attr_id"));
            int num = req.intParam("num", 1);
            if (num < 1) {
                throw new ApiFail("数量不能小于1");
            }
            JsonObject item = null;
            for (JsonObject c : req.shop().where("cart", "user_id", user.get("id"))) {
                if (c.get("goods_id").getAsString().equals(g.get("id").getAsString())
                        && c.get("attr_id").getAsString().equals(attr.get("id").getAsString())) {
                    item = c;
                }
            }
            int total = num + (item == null ? 0 : item.get("num").getAsInt());
            if (total > attr.get("stock").getAsInt()) {
                throw new ApiFail("库存不足");
            }
            if (item == null) {
                item = new JsonObject();
                item.add("user_id", user.get("id"));
                item.add("goods_id", g.get("id"));
                item.add("attr_id", attr.get("id"));
                req.shop().add("cart", item);
            }
            item.addProperty("num", total);
            req.msg("加入购物车成功");
            return null;
        });
        r.put("/api/cart/cart_list", req -> {
            JsonObject user = req.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : req.shop().where("cart", "user_id", user.get("id"))) {
                JsonObject g = req.shop().find("goods", c.get("goods_id"));
                if (g == null) {
                    continue;
                }
                JsonObject attr = attr(g, c.get("attr_id").getAsString());
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("goods_id", g.get("id"));
                o.add("name", g.get("name"));
                o.add("attr_name", attr.get("attr_name"));
                o.addProperty("images", url(req, g.getAsJsonArray("images").get(0).getAsString()));
                o.add("price", attr.get("price"));
                o.addProperty("num", c.get("num").getAsString());
                o.addProperty("checked", false);
                out.add(o);
            }
            return out;
        });
        r.put("/api/cart/action_cart", req -> {
            JsonObject item = cartItem(req);
            int num = req.intParam("num", 0);
            if (num < 1) {
                throw new ApiFail("数量不能小于1");
            }
            JsonObject g = goods(req.shop(), item.get("goods_id").getAsString());
            if (num > attr(g, item.get("attr_id").getAsString()).get("stock").getAsInt()) {
                throw new ApiFail("库存不足");
            }
            item.addProperty("num", num);
            req.msg("修改成功");
            return null;
        });
        r.put("/api/cart/del_cart", req -> {
            req.shop().remove("cart", cartItem(req).get("id"));
            req.msg("删除成功");
            return null;
        });
        r.put("/api/cart/recommend_list", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : all(req.shop(), "goods")) {
                if (g.get("is_recommend").getAsInt() == 1) {
                    found.add(g);
                }
            }
            return cards(req, req.page(found));
        });
        r.put("/api/user/notice_list", req -> {
            JsonObject user = req.user();
            List<JsonObject> notices = all(req.shop(), "notices");
            List<JsonObject> newest = new ArrayList<>();
            for (int i = notices.size() - 1; i >= 0; i--) {
                newest.add(notices.get(i));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : req.page(newest)) {
                out.add(notice(n, user));
            }
            return out;
        });
        r.put("/api/user/notice_detail", req -> {
            JsonObject user = req.user();
            JsonObject n = req.shop().find("notices", req.require("id"));
            if (n == null) {
                throw new ApiFail("通知不存在");
            }
            if (!n.has("read_by")) {
                n.add("read_by", new JsonArray());
            }
            if (!n.getAsJsonArray("read_by").contains(user.get("id"))) {
                n.getAsJsonArray("read_by").add(user.get("id"));
            }
            return notice(n, user);
        });
    }

    /**
     * Every object of the collection, in stored order.
     */
    private static List<JsonObject> all(Shop shop, String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : shop.list(collection)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject goods(Shop shop, String id) {
        JsonObject g = shop.find("goods", id);
        if (g == null) {
            throw new ApiFail("商品不存在");
        }
        return g;
    }

    private static JsonObject attr(JsonObject goods, String attrId) {
        for (JsonElement e : goods.getAsJsonArray("goods_attr")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(attrId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiFail("请选择规格");
    }

    /**
     * The signed-in user's cart item named by cart_id.
     */
    private static JsonObject cartItem(Req req) {
        JsonObject user = req.user();
        JsonObject item = req.shop().find("cart", req.require("cart_id"));
        if (item == null || !item.get("user_id").getAsString().equals(user.get("id").getAsString())) {
            throw new ApiFail("购物车里没有这件商品");
        }
        return item;
    }

    /**
     * Goods as list cards: the first image, and the first spec with its price.
     */
    static List<JsonObject> cards(Req req, List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject first = g.getAsJsonArray("goods_attr").get(0).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", g.get("id"));
            o.add("name", g.get("name"));
            o.add("attr_id", first.get("id"));
            o.add("attr_name", first.get("attr_name"));
            o.addProperty("images", url(req, g.getAsJsonArray("images").get(0).getAsString()));
            o.add("price", first.get("price"));
            o.add("is_recommend", g.get("is_recommend"));
            out.add(o);
        }
        return out;
    }

    /**
     * An image path of this server ("/uploads/...") as a full URL; other addresses as they are.
     */
    static String url(Req req, String path) {
        return path.startsWith("/") ? req.origin() + path : path;
    }

    /**
     * Copies of the items with their "image" as a full URL.
     */
    private static List<JsonObject> withUrl(Req req, List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject o = item.deepCopy();
            o.addProperty("image", url(req, item.get("image").getAsString()));
            out.add(o);
        }
        return out;
    }

    private static JsonObject notice(JsonObject n, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "title", "content", "createtime"}) {
            o.add(f, n.get(f));
        }
        boolean read = n.has("read_by") && n.getAsJsonArray("read_by").contains(user.get("id"));
        o.addProperty("read_status", read ? 1 : 0);
        return o;
    }
}
