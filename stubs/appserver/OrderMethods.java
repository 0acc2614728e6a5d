/*
 * Order methods of the app-server replacement: addresses, my orders, order detail, logistics,
 * refunds, vouchers.
 * Orders are those of ShopMethods (states in its first comment), plus the waybill: wu_com, wu_dh,
 * wu_phone, wu_steps [{time, status}]. A refund asked sets refund_flag "1", title "退款中".
 */
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import appserver.AppServer.Reply;

class OrderMethods {
    private static final String[] ADDRESS_FIELDS = {"u_name", "u_sj", "u_addrPro", "u_addrCity", "u_addrCounty", "cityname", "u_dz", "u_fig"};

    static void register(AppServer server) {
        server.method("GetAddressList", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            return Reply.ok(store.where("addresses", "u_id", user.getString("id")));
        });
        // With "id" the user's address is replaced; u_fig "1" makes it the only default.
        server.method("AddAddress", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject address = new JSONObject(true);
            if (call.get("id") != null) {
                address = own(store, "addresses", "id", call.get("id"), user);
                if (address == null) return Reply.fail("地址不存在");
            } else {
                address.put("u_id", user.getString("id"));
                store.insert("addresses", address);
            }
            for (String key : ADDRESS_FIELDS) address.put(key, call.get(key));
            if ("1".equals(call.get("u_fig"))) {
                for (JSONObject other : store.where("addresses", "u_id", user.getString("id"))) {
                    if (other != address) other.put("u_fig", "0");
                }
            }
            return Reply.okMsg("");
        });
        server.method("DeleteAddress", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject address = own(store, "addresses", "id", call.get("id"), user);
            if (address == null) return Reply.fail("地址不存在");
            store.table("addresses").remove(address);
            return Reply.okMsg("");
        });
        // Empty data when the user has no default address.
        server.method("GetDefaultAddress", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            for (JSONObject address : store.where("addresses", "u_id", user.getString("id"))) {
                if ("1".equals(address.getString("u_fig"))) return Reply.ok(address);
            }
            return Reply.ok("");
        });
        // Without upid every row (provinces, cities, counties); with upid the children of that area.
        server.method("GetAreaList", (call, store) -> {
            String upid = call.get("upid");
            return Reply.ok(upid == null || upid.isEmpty() ? store.table("areas") : store.where("areas", "upid", upid));
        });

        server.method("GetMyOrderByZT", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject order : store.where("orders", "u_id", user.getString("id"))) {
                if (inTab(order, call.get("zt"))) list.add(order);
            }
            Collections.reverse(list);
            return Reply.ok(call.page(list));
        });
        server.method("OrderReminder", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject order = own(store, "orders", "o_dh", call.get("o_dh"), user);
            if (order == null) return Reply.fail("订单不存在");
            order.put("flag_reminder", "1");
            return Reply.ok("");
        });
        // The order's group: its paid orders (places taken, avatars) and the product.
        server.method("GetGroupInfo", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject order = own(store, "orders", "o_dh", call.get("o_dh"), user);
            if (order == null) return Reply.fail("订单不存在");
            JSONObject item = order.getJSONArray("user_order").getJSONObject(0);
            JSONObject product = store.find("products", "id", order.getString("p_id"));
            String gid = order.getString("gid");
            List<String> imgs = new ArrayList<>();
            int places = 0;
            for (JSONObject member : ShopMethods.members(store, gid)) {
                imgs.add(store.find("users", "id", member.getString("u_id")).getString("u_headimgurl"));
                places += member.getJSONArray("user_order").getJSONObject(0).getIntValue("prod_numb");
            }
            JSONObject data = new JSONObject(true);
            data.put("gid", gid);
            data.put("playId", order.getString("playId"));
            data.put("prodID", order.getString("p_id"));
            data.put("l_name", item.getString("prod_name"));
            data.put("l_pic", item.getString("prod_picNew"));
            data.put("o_zt", order.getString("o_zt"));
            data.put("reward", order.getString("reward"));
            data.put("numsAll", order.getString("numsAll"));
            data.put("nums", places);
            data.put("userImgs", imgs);
            data.put("groupNums", gid.startsWith("P") ? gid.substring(gid.lastIndexOf('-') + 1) : product.getString("groupNums"));
            data.put("nums_winner", product.getString("nums_winner"));
            return Reply.ok(data);
        });
        // A JSON string (the app strips its quotes): the product's page (as the app's own link) with the user's code.
        server.method("GetAppShareUrl", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject product = store.find("products", "id", call.get("prodID"));
            if (product == null) return Reply.fail("商品不存在");
            return Reply.ok(JSON.toJSONString("https://app.example/dist/common/openapp.html?pid=" + product.getString("id")
                    + "&pagename=" + ("6".equals(product.getString("typeID")) ? "shop25" : "shop") + "&code=" + user.getString("code")));
        });
        // refund_flag here answers whether a refund may be asked ("1").
        server.method("GetOrderDetail", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject order = own(store, "orders", "o_dh", call.get("o_dh"), user);
            if (order == null) return Reply.fail("订单不存在");
            JSONObject data = new JSONObject(true);
            data.putAll(order);
            JSONObject address = store.find("addresses", "id", order.getString("ad_id"));
            if (address != null) {
                data.put("sh_name", address.getString("u_name"));
                data.put("sh_sj", address.getString("u_sj"));
                data.put("sh_addr", address.getString("cityname") + address.getString("u_dz"));
            }
            if (data.getString("o_yf") == null) data.put("o_yf", "0.00");
            data.put("refund_flag", refundable(order) ? "1" : "0");
            return Reply.ok(data);
        });
        server.method("GetWuLiuInfo", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject order = own(store, "orders", "o_dh", call.get("o_dh"), user);
            if (order == null || order.getString("wu_dh") == null) return Reply.fail("暂无物流信息");
            JSONObject wuliu = new JSONObject(true);
            wuliu.put("deliverynames", "5".equals(order.getString("o_zt")) ? "已签收" : "运输中");
            wuliu.put("expName", order.getString("wu_com"));
            wuliu.put("number", order.getString("wu_dh"));
            wuliu.put("expPhone", order.getString("wu_phone"));
            wuliu.put("list", order.getJSONArray("wu_steps"));
            JSONObject data = new JSONObject(true);
            data.put("wuliu", wuliu);
            return Reply.ok(data);
        });
        server.method("BeforeRefund", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject order = own(store, "orders", "o_dh", call.get("o_dh"), user);
            if (order == null || !refundable(order)) return Reply.fail("该订单不能退款");
            JSONObject rule = store.object("refund_rule");
            JSONObject data = new JSONObject(true);
            data.putAll(order.getJSONArray("user_order").getJSONObject(0));
            data.put("prod_pic", data.getString("prod_picNew"));
            data.put("o_dh", order.getString("o_dh"));
            data.put("prod_mxmony", order.getString("total_pay"));
            data.put("service_fee", fee(order, rule).toPlainString());
            data.put("r_money", new BigDecimal(order.getString("total_pay")).subtract(fee(order, rule)).toPlainString());
            data.put("r_notice", rule.getString("notice"));
            data.put("r_statement", rule.getString("statement"));
            return Reply.ok(data);
        });
        server.method("SubmitRefund", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject order = own(store, "orders", "o_dh", call.get("o_dh"), user);
            if (order == null || !refundable(order)) return Reply.fail("该订单不能退款");
            order.put("refund_flag", "1");
            order.put("title", "退款中");
            order.put("r_money", new BigDecimal(order.getString("total_pay")).subtract(fee(order, store.object("refund_rule"))).toPlainString());
            order.put("r_time", ShopMethods.now());
            return Reply.ok("");
        });
        server.method("GroupCouponList", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            List<JSONObject> coupons = store.where("coupons", "u_id", user.getString("id"));
            JSONObject data = new JSONObject(true);
            data.put("total", String.valueOf(coupons.size()));
            data.put("coupon_rule", store.object("coupon_rule").getString("text"));
            data.put("coupon_item", call.page(coupons));
            return Reply.ok(data);
        });
    }

    /** zt "-1" or none: every order; otherwise the orders whose o_zt is zt. */
    static boolean inTab(JSONObject order, String zt) {
        return zt == null || zt.isEmpty() || "-1".equals(zt) || zt.equals(order.getString("o_zt"));
    }

    /** Paid, won in a finished group, not yet refunded. */
    static boolean refundable(JSONObject order) {
        return "2".equals(order.getString("o_zt")) && "2".equals(order.getString("g_zt"))
                && "1".equals(order.getString("flag_winner")) && "0".equals(order.getString("refund_flag"));
    }

    private static BigDecimal fee(JSONObject order, JSONObject rule) {
        return new BigDecimal(order.getString("total_pay")).multiply(new BigDecimal(rule.getString("fee_rate")))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** The record of table whose field is value and that belongs to user, or null. */
    static JSONObject own(Store store, String table, String field, String value, JSONObject user) {
        JSONObject record = store.find(table, field, value);
        return record != null && user.getString("id").equals(record.getString("u_id")) ? record : null;
    }
}
