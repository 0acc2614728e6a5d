/*
 * Account methods of the app-server replacement: sign-in, codes, passwords, the user's profile.
 */
package appserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

import appserver.AppServer.Reply;

class AccountMethods {

    static void register(AppServer server) {
        server.method("GetUserInfo", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject data = new JSONObject(true);
            data.put("m_UserInfo", profile(user));
            return Reply.ok(data);
        });
        // m_VCode: {phone, p_type}; the code is kept per phone and purpose (p_type).
        server.method("SendCode", (call, store) -> sendCode(store, call.param.getJSONObject("m_VCode").getString("phone"), call));
        server.method("SendCodeByUid", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            return sendCode(store, user.getString("u_sj"), call);
        });
        server.method("UserLogin", (call, store) -> {
            JSONObject user = store.find("users", "u_sj", call.get("phone"));
            if (user == null || !call.get("pwd").equals(user.getString("pwd"))) return Reply.fail("账号或密码错误");
            return signIn(store, user);
        });
        server.method("UserLoginByCode", (call, store) -> {
            JSONObject user = store.find("users", "u_sj", call.get("phone"));
            if (user == null) return Reply.fail("该手机号未注册");
            return codeMatches(store, call.get("phone"), call.get("keyword")) ? signIn(store, user) : Reply.fail("验证码错误");
        });
        // unionid is the WeChat account's openid; a first sign-in makes a user without phone or password.
        server.method("LoginByWeChatAPP", (call, store) -> {
            String openid = call.get("unionid");
            if (openid == null || openid.isEmpty()) return Reply.fail("微信授权失败");
            JSONObject user = store.find("users", "weChat_openid", openid);
            if (user == null) {
                user = newUser(store, "");
                user.put("weChat_openid", openid);
                user.put("weChat_name", call.get("nickName"));
                user.put("weChat_img", call.get("headImgUrl"));
                user.put("u_name", call.get("nickName"));
                user.put("u_headimgurl", call.get("headImgUrl"));
            }
            return signIn(store, user);
        });
        server.method("UserRegister", (call, store) -> {
            String phone = call.get("phone");
            if (store.find("users", "u_sj", phone) != null) return Reply.fail("该手机号已注册");
            if (!codeMatches(store, phone, call.get("keyword"))) return Reply.fail("验证码错误");
            JSONObject user = newUser(store, phone);
            setPwd(user, "pwd", call.get("pwd"));
            return Reply.okMsg("");
        });
        server.method("ForgetPwdLogin", (call, store) -> {
            JSONObject user = store.find("users", "u_sj", call.get("phone"));
            if (user == null) return Reply.fail("该手机号未注册");
            if (!codeMatches(store, call.get("phone"), call.get("keyword"))) return Reply.fail("验证码错误");
            setPwd(user, "pwd", call.get("pwd"));
            return Reply.okMsg("");
        });
        server.method("SetPwdLogin", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            setPwd(user, "pwd", call.get("pwd"));
            return Reply.okMsg("");
        });
        // pwd: the old password; keyword: the new one (both hashed by the app).
        server.method("UpdatePwdLogin", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            if (!call.get("pwd").equals(user.getString("pwd"))) return Reply.fail("原密码错误");
            setPwd(user, "pwd", call.get("keyword"));
            return Reply.okMsg("");
        });
        server.method("ForgetPwdPay", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            if (!codeMatches(store, user.getString("u_sj"), call.get("keyword"))) return Reply.fail("验证码错误");
            setPwd(user, "pay_pwd", call.get("pwd"));
            return Reply.okMsg("");
        });
        server.method("UpdatePhone", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            String phone = call.get("phone");
            JSONObject other = store.find("users", "u_sj", phone);
            if (other != null && other != user) return Reply.fail("该手机号已被绑定");
            if (!codeMatches(store, phone, call.get("keyword"))) return Reply.fail("验证码错误");
            user.put("u_sj", phone);
            return Reply.okMsg("");
        });
        server.method("UpdatePhoneLink", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            user.put("phone_link", "1".equals(call.get("phone_link")) ? "1" : "0");
            return Reply.okMsg("");
        });
    }

    /** A new session for user; data is its profile as the app stores it. */
    private static Reply signIn(Store store, JSONObject user) {
        store.newToken(user);
        JSONObject data = new JSONObject(true);
        data.put("m_UserInfo", profile(user));
        return Reply.ok(data);
    }

    /** Sets a password hash (pwd or pay_pwd) and the flag that says it is set. */
    private static void setPwd(JSONObject user, String field, String hash) {
        user.put(field, hash);
        user.put("pwd".equals(field) ? "flag_login" : "flag_pwd", "1");
    }

    /** Adds a user with the fields of the seeded one: empty texts, zero money and flags. */
    private static JSONObject newUser(Store store, String phone) {
        JSONObject user = new JSONObject(true);
        for (String key : store.table("users").getJSONObject(0).keySet()) user.put(key, "");
        for (String key : "flag_pwd flag_login jf_left realAuth cerityAuth phone_link isVip isAutoNew".split(" ")) user.put(key, "0");
        for (String key : "moneyAll moneyOut moneyLeft drawCash".split(" ")) user.put(key, "0.00");
        user.put("u_sj", phone);
        user.put("u_name", phone);
        store.insert("users", user);
        user.put("code", String.format("TP%04d", user.getIntValue("id")));
        return user;
    }

    private static Reply sendCode(Store store, String phone, AppServer.Call call) {
        if (phone == null || phone.isEmpty()) return Reply.fail("请输入手机号");
        String type = call.param.getJSONObject("m_VCode").getString("p_type");
        JSONObject record = new JSONObject(true);
        record.put("phone", phone);
        record.put("p_type", type);
        record.put("code", String.format("%06d", new Random().nextInt(1000000)));
        store.table("codes").add(record);
        return Reply.okMsg("");
    }

    /** True when code is the last one sent to phone (any purpose); it is used up then. */
    static boolean codeMatches(Store store, String phone, String code) {
        synchronized (store) {
            for (int i = store.table("codes").size() - 1; i >= 0; i--) {
                JSONObject record = store.table("codes").getJSONObject(i);
                if (record.getString("phone").equals(phone)) {
                    if (!record.getString("code").equals(code)) return false;
                    store.table("codes").remove(i);
                    return true;
                }
            }
            return false;
        }
    }

    /** The user's record as the app reads it: everything but the password hashes. */
    static JSONObject profile(JSONObject user) {
        JSONObject profile = new JSONObject(true);
        profile.putAll(user);
        profile.remove("pwd");
        profile.remove("pay_pwd");
        return profile;
    }
}
