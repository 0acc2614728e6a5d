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
