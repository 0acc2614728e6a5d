/*
 * Account methods of the app-server replacement: sign-in, codes, passwords, the user's profile.
 */
package appserver;

import com.alibaba.fastjson.JSONObject;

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
