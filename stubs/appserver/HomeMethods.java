/*
 * Home screen methods of the app-server replacement: banners, notices, product lists, the
 * profile tab's counts, name and avatar.
 */
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import appserver.AppServer.Reply;

class HomeMethods {

    static void register(AppServer server) {
        server.method("GetIndexBanner", (call, store) -> Reply.ok(store.table("banners")));
        server.method("GetNoticeList", (call, store) -> Reply.ok(call.page(store.table("notices").toJavaList(JSONObject.class))));
        server.method("GetSystemMsg", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            return Reply.ok(call.page(store.where("system_msgs", "u_id", user.getString("id"))));
        });
        server.method("GetLogisticsNotice", (call, store) -> Reply.ok(store.object("logistics_notice")));
        // flag_hot "-1": the hot group buys; "1": the group-buy shop list.
        server.method("HotGroupBuying", (call, store) -> Reply.ok(listed(store, call.page(store.where("products", "flag_hot", call.get("flag_hot"))))));
        server.method("GetProdTypeList", (call, store) -> Reply.ok(store.table("prod_types")));
        server.method("GetProdCateList", (call, store) -> Reply.ok(store.table("prod_cates")));
        server.method("GetGroupCountType", (call, store) -> Reply.ok(store.table("group_count_types")));
        // cateID and typeID filter; cols "sales" or "price" orders (desc unless sort "asc").
        server.method("GetDtProdList", (call, store) -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject p : store.where("products", "cateID", call.get("cateID"))) {
                if (Objects.equals(p.getString("typeID"), call.get("typeID"))) found.add(p);
            }
            String cols = call.get("cols");
            if (cols != null && !cols.isEmpty()) {
                final String field = "price".equals(cols) ? "group_price" : "sales";
                Comparator<JSONObject> order = Comparator.comparingDouble(p -> p.getDoubleValue(field));
                found.sort("asc".equals(call.get("sort")) ? order : order.reversed());
            }
            return Reply.ok(listed(store, call.page(found)));
        });
        server.method("EditUserName", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            String name = call.get("u_name");
            if (name == null || name.trim().isEmpty()) return Reply.fail("昵称不能为空");
            user.put("u_name", name.trim());
            return Reply.okMsg("");
        });
        // m_UserInfo.u_headimgurl: Base64 JPEG; kept as a data URL, answered as a JSON string.
        server.method("UploadHeadImg", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject info = call.param.getJSONObject("m_UserInfo");
            String img = info == null ? null : info.getString("u_headimgurl");
            if (img == null || img.isEmpty()) return Reply.fail("图片读取失败");
            user.put("u_headimgurl", "data:image/jpeg;base64," + img);
            return Reply.ok("\"" + user.getString("u_headimgurl") + "\"");
        });
        // Orders whose group is open (g_zt "1").
        server.method("OrderGroupNums", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            int open = 0;
            for (JSONObject o : store.where("orders", "u_id", user.getString("id"))) {
                if ("1".equals(o.getString("g_zt"))) open++;
            }
            JSONObject data = new JSONObject();
            data.put("nums_auto", String.valueOf(open));
            return Reply.ok(data);
        });
        // The user's group-opening coupons.
        server.method("RemainingTimes", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject data = new JSONObject();
            data.put("nums", String.valueOf(store.where("coupons", "u_id", user.getString("id")).size()));
            return Reply.ok(data);
        });
        // The newest step (wu_steps[0]) of each shipped order.
        server.method("GetLatestWuliu", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONArray lines = new JSONArray();
            for (JSONObject o : store.where("orders", "u_id", user.getString("id"))) {
                JSONArray steps = o.getJSONArray("wu_steps");
                if (o.getString("wu_dh") == null || steps == null || steps.isEmpty()) continue;
                JSONObject line = new JSONObject();
                line.putAll(steps.getJSONObject(0));
                line.put("o_dh", o.getString("o_dh"));
                line.put("deliverynames", "5".equals(o.getString("o_zt")) ? "已签收" : "运输中");
                line.put("prod_pic", o.getJSONArray("user_order").getJSONObject(0).getString("prod_picNew"));
                lines.add(line);
            }
            JSONObject data = new JSONObject();
            data.put("l_wuliu", lines);
            return Reply.ok(data);
        });
    }

    /** Products as the lists show them, with the users in an open group (g_zt "1") of each. */
    static List<JSONObject> listed(Store store, List<JSONObject> products) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : products) {
            JSONArray imgs = new JSONArray();
            for (JSONObject o : store.table("orders").toJavaList(JSONObject.class)) {
                JSONArray items = o.getJSONArray("user_order");
                if ("1".equals(o.getString("g_zt")) && items != null && !items.isEmpty()
                        && p.getString("id").equals(items.getJSONObject(0).getString("p_id"))) {
                    JSONObject u = store.find("users", "id", o.getString("u_id"));
                    imgs.add(u == null ? "" : u.getString("u_headimgurl"));
                }
            }
            JSONObject item = new JSONObject(true);
            item.putAll(p);
            item.put("userIngCount", imgs.size());
            item.put("userIngImgs", imgs);
            out.add(item);
        }
        return out;
    }
}
