// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: the
// account and profile endpoints (profile, addresses, uploads, feedback, customer service).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Addresses are the collection "addresses" ({id, user_id, username, mobile, province, city, area,
 * address, is_default}); feedback goes to "feedback"; the customer-service contact is the root's
 * "customer" object. Uploaded files are kept in the Shop and served at /uploads/NAME.
 */
final class ProfileApi {

    private ProfileApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("/api/user/personal_html", req -> {
            JsonObject user = req.user();
            JsonObject out = new JsonObject();
            for (String key : new String[]{"id", "username", "mobile", "avatar", "dy_userid"}) {
                JsonElement v = user.get(key);
                out.add(key, v == null || v.isJsonNull() ? new JsonPrimitive("") : v);
            }
            out.addProperty("avatar", GoodsApi.url(req, out.get("avatar").getAsString()));
            return out;
        });
        r.put("/api/user/personal_edit", req -> {
            JsonObject user = req.user();
            String username = req.param("username");
            if (username == null || username.trim().isEmpty()) {
                throw new ApiFail("请输入昵称");
            }
            user.addProperty("username", username.trim());
            user.addProperty("dy_userid", req.param("dy_userid") == null ? "" : req.param("dy_userid").trim());
            if (req.param("avatar") != null) {
                user.addProperty("avatar", req.param("avatar"));
            }
            req.msg("修改成功");
            return null;
        });
        r.put("/api/common/upload", req -> {
            List<Req.Upload> files = req.files("file");
            if (files.isEmpty()) {
                throw new ApiFail("请选择文件");
            }
            Req.Upload file = files.get(0);
            int dot = file.filename.lastIndexOf('.');
            String name = req.shop().addFile(dot < 0 ? "png" : file.filename.substring(dot + 1), file.bytes);
            JsonObject out = new JsonObject();
            out.addProperty("url", "/uploads/" + name);
            out.addProperty("fullurl", req.origin() + "/uploads/" + name);
            req.msg("上传成功");
            return out;
        });
        r.put("/api/user/address_list", req -> {
            JsonObject user = req.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : req.shop().where("addresses", "user_id", user.get("id"))) {
                list.add(a.get("is_default").getAsInt() == 1 ? 0 : list.size(), a);
            }
            return list;
        });
        r.put("/api/user/address_info", req -> address(req, req.user()));
        r.put("/api/user/insert_address", req -> {
            JsonObject user = req.user();
            JsonObject a = new JsonObject();
            a.add("user_id", user.get("id"));
            fill(req, user, a);
            req.shop().add("addresses", a);
            req.msg("添加成功");
            return null;
        });
        r.put("/api/user/edit_address", req -> {
            JsonObject user = req.user();
            fill(req, user, address(req, user));
            req.msg("修改成功");
            return null;
        });
        r.put("/api/user/delete_address", req -> {
            req.shop().remove("addresses", address(req, req.user()).get("id"));
            req.msg("删除成功");
            return null;
        });
        r.put("/api/user/feedback_sibmit", req -> {
            JsonObject user = req.user();
            JsonObject f = new JsonObject();
            f.add("user_id", user.get("id"));
            f.addProperty("content", req.require("content"));
            f.addProperty("images", req.param("images") == null ? "" : req.param("images"));
            req.shop().add("feedback", f);
            req.msg("提交成功，感谢您的反馈");
            return null;
        });
        r.put("/api/common/customer", req -> {
            JsonObject c = req.shop().root().getAsJsonObject("customer").deepCopy();
            c.addProperty("customer_image", GoodsApi.url(req, c.get("customer_image").getAsString()));
            return c;
        });
    }

    /**
     * The address named by param id, which must be the user's.
     */
    private static JsonObject address(Req req, JsonObject user) {
        JsonObject a = req.shop().find("addresses", req.require("id"));
        if (a == null || !a.get("user_id").getAsString().equals(user.get("id").getAsString())) {
            throw new ApiFail("地址不存在");
        }
        return a;
    }

    /**
     * Sets the address fields from the request; a default address clears the user's others.
     */
    private static void fill(Req req, JsonObject user, JsonObject a) {
        for (String key : new String[]{"username", "mobile", "province", "city", "area", "address"}) {
            a.addProperty(key, req.require(key).trim());
        }
        int isDefault = req.intParam("is_default", 0) == 1 ? 1 : 0;
        if (isDefault == 1) {
            for (JsonObject other : req.shop().where("addresses", "user_id", user.get("id"))) {
                other.addProperty("is_default", 0);
            }
        }
        a.addProperty("is_default", isDefault);
    }
}
