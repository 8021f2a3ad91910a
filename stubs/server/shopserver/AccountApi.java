// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: the
// account endpoints, with the SMS service played by the server.
package shopserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * SMS codes, register, log in, bind a phone after third-party sign-in, reset a password, and the
 * agreement texts. A code "sent" is kept in the collection "sms" ({mobile, event, code}) and
 * printed as "SMS to MOBILE: CODE"; the endpoint that uses it checks it and drops it.
 */
final class AccountApi {
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(Map<String, Handler> r) {
        // event 2 register, 3 reset password, 4 bind phone
        r.put("/api/sms/send", req -> {
            String mobile = req.require("mobile");
            String event = req.require("event");
            JsonObject user = req.shop().findBy("users", "mobile", mobile);
            if ("2".equals(event) && user != null) {
                throw new ApiFail("该手机号已注册");
            }
            if ("3".equals(event) && user == null) {
                throw new ApiFail("该手机号未注册");
            }
            send(req, mobile, event);
            return null;
        });
        // type 2 find password (FindPwdActiovity)
        r.put("/api/login/sms", req -> {
            String mobile = req.require("mobile");
            if (req.shop().findBy("users", "mobile", mobile) == null) {
                throw new ApiFail("该手机号未注册");
            }
            send(req, mobile, "login" + req.require("type"));
            return null;
        });
        r.put("/api/login/register", req -> {
            String mobile = req.require("mobile");
            String password = req.require("password");
            if (!password.equals(req.param("confirm_password"))) {
                throw new ApiFail("两次输入的密码不一致");
            }
            if (req.shop().findBy("users", "mobile", mobile) != null) {
                throw new ApiFail("该手机号已注册");
            }
            check(req, mobile, "2", req.require("captcha"));
            JsonObject user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("username", mobile);
            user.addProperty("parent_id", req.param("parent_id"));
            user.addProperty("dy_userid", req.param("dy_userid"));
            user.addProperty("createtime", System.currentTimeMillis() / 1000);
            req.shop().add("users", user);
            req.msg("注册成功");
            return null;
        });
        r.put("/api/login/login", req -> {
            JsonObject user = req.shop().findBy("users", "mobile", req.require("mobile"));
            if (user == null) {
                throw new ApiFail("该手机号未注册");
            }
            if (!req.require("password").equals(user.get("password").getAsString())) {
                throw new ApiFail("密码错误");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", token(user));
            data.addProperty("id", user.get("id").getAsInt());
            req.msg("登录成功");
            return data;
        });
        // type 1 WeChat, 2 Douyin: the openid is kept on the user of that phone (a new one if none)
        r.put("/api/login/bangding", req -> {
            String phone = req.require("phone");
            String openid = req.require("openid");
            check(req, phone, "4", req.require("captcha"));
            JsonObject user = req.shop().findBy("users", "mobile", phone);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("mobile", phone);
                user.addProperty("password", "");
                user.addProperty("username", phone);
                user.addProperty("parent_id", req.param("parent_id"));
                user.addProperty("createtime", System.currentTimeMillis() / 1000);
                req.shop().add("users", user);
            }
            user.addProperty("openid_" + req.require("type"), openid);
            req.msg("绑定成功");
            return token(user);
        });
        r.put("/api/login/password", req -> {
            String mobile = req.require("mobile");
            setPassword(req, mobile, "login2", req.require("code"), req.require("password"), req.param("pwd"));
            return null;
        });
        r.put("/api/login/reset_pwd", req -> {
            String mobile = req.require("mobile");
            setPassword(req, mobile, "3", req.require("captcha"), req.require("password"), req.param("confirm_pwd"));
            return null;
        });
        // type 1 privacy, 2 about us, 3 platform agreement
        r.put("/api/common/about", req -> {
            JsonObject about = req.shop().find("about", req.require("type"));
            if (about == null) {
                throw new ApiFail("没有该内容");
            }
            return about.get("content").getAsString();
        });
    }

    private static void send(Req req, String mobile, String event) {
        for (JsonObject old : req.shop().where("sms", "mobile", mobile)) {
            if (event.equals(old.get("event").getAsString())) {
                req.shop().remove("sms", old.get("id"));
            }
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("event", event);
        sms.addProperty("code", code);
        req.shop().add("sms", sms);
        System.out.println("SMS to " + mobile + ": " + code);
        req.msg("发送成功");
    }

    /**
     * Fails unless code is the last one sent to mobile for event; a code is good for one use.
     */
    private static void check(Req req, String mobile, String event, String code) {
        for (JsonObject sms : req.shop().where("sms", "mobile", mobile)) {
            if (event.equals(sms.get("event").getAsString()) && code.equals(sms.get("code").getAsString())) {
                req.shop().remove("sms", sms.get("id"));
                return;
            }
        }
        throw new ApiFail("验证码错误");
    }

    private static void setPassword(Req req, String mobile, String event, String code, String password, String again) {
        if (!password.equals(again)) {
            throw new ApiFail("两次输入的密码不一致");
        }
        JsonObject user = req.shop().findBy("users", "mobile", mobile);
        if (user == null) {
            throw new ApiFail("该手机号未注册");
        }
        check(req, mobile, event, code);
        user.addProperty("password", password);
        req.msg("密码修改成功");
    }

    /**
     * The user's token, made the first time the user signs in.
     */
    private static String token(JsonObject user) {
        if (user.has("token") && !user.get("token").getAsString().isEmpty()) {
            return user.get("token").getAsString();
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        return token;
    }
}
