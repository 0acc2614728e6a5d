/*
 * Shopping methods of the app-server replacement: product detail, group buying, sign-in, order
 * confirm and payment (wallet, and the Alipay/WeChat pay host pages).
 */
package appserver;

// "orders": o_zt "1" unpaid 待付款, "2" paid 待发货, "3" 待收货, "5" 已完成 (title = its name); g_zt "0" unpaid, "1" open group, "2" group formed; gid "P<p_id>-<period>" (product's group) or "G<o_dh>" (a type-5 group a user started).

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.priroro.com.utils.wechat.WechatPay;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import appserver.AppServer.Reply;

class ShopMethods {

    static void register(AppServer server) {
        server.method("ProductDetail", ShopMethods::detail);
        server.method("ProdDetail25", ShopMethods::detail);
        server.method("GetProdByCountType", (call, store) -> Reply.ok(HomeMethods.listed(store, Store.page(
                store.where("products", "typeID", call.get("typeID")), call.getInt("pageIndex", 1), call.getInt("pageCount", 20)))));
        server.method("GetGroupUser", (call, store) -> {
            JSONArray list = new JSONArray();
            for (JSONObject o : members(store, call.get("gid"))) {
                JSONObject u = store.find("users", "id", o.getString("u_id"));
                JSONObject m = new JSONObject(true);
                m.put("u_name", u.getString("u_name"));
                m.put("u_headimgurl", u.getString("u_headimgurl"));
                m.put("updateTime", o.getString("pay_time"));
                m.put("flag_winner", o.getString("flag_winner"));
                list.add(m);
            }
            return Reply.ok(list);
        });
        // The user's type-6 group buys paid today.
        server.method("GetGroupCount25", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            int n = 0;
            for (JSONObject o : store.where("orders", "u_id", user.getString("id"))) {
                if ("6".equals(o.getString("playId")) && o.getString("pay_time").startsWith(now().substring(0, 10))) n++;
            }
            return Reply.ok(String.valueOf(n));
        });
        server.method("CostEffective", (call, store) -> {
            JSONObject user = store.user(call);
            return user == null ? Reply.expired() : Reply.ok(signState(store, user));
        });
        // Without a watched video only VIP users sign in.
        server.method("ExecSignIn", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            return "1".equals(user.getString("isVip")) ? signIn(store, user, "") : Reply.fail("非会员请先观看视频");
        });
        // orderNo: the reward video's order, good for one sign-in.
        server.method("NotifySignIn", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            String orderNo = call.get("orderNo");
            if (orderNo == null || orderNo.isEmpty() || store.find("sign_ins", "orderNo", orderNo) != null) return Reply.fail("签到失败");
            return signIn(store, user, orderNo);
        });
        server.method("GetPlayRule", (call, store) -> {
            JSONObject rule = store.object("play_rules").getJSONObject(String.valueOf(call.get("typeID")));
            return rule == null ? Reply.fail("暂无玩法说明") : Reply.ok(rule);
        });
        server.method("GetServiceInfo", (call, store) -> Reply.ok(store.object("service_info")));
        server.method("GetRechargeMode", (call, store) -> Reply.ok(store.table("recharge_modes")));
        // nums_left: places left in the product's group; amount_left: their price (an auto group buys them all).
        server.method("GroupVoucherNums", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject p = store.find("products", "id", call.get("p_id"));
            if (p == null) return Reply.fail("商品不存在");
            String uid = user.getString("id");
            int left = p.getIntValue("request") - members(store, groupOf(p)).size(), won = 0;
            for (JSONObject o : store.where("orders", "u_id", uid)) {
                if ("1".equals(o.getString("flag_winner"))) won++;
            }
            JSONObject data = new JSONObject(true);
            data.put("nums_voucher", String.valueOf(store.where("coupons", "u_id", uid).size()));
            data.put("nums_winning", String.valueOf(won));
            data.put("nums_left", String.valueOf(left));
            data.put("amount_left", p.getBigDecimal("group_price").multiply(BigDecimal.valueOf(left)));
            return Reply.ok(data);
        });
        server.method("SubmitOrder", (call, store) -> submit(call, store, call.get("p_id"), null, false));
        server.method("SubmitOrder25", (call, store) -> submit(call, store, call.get("p_id"), null, "1".equals(call.get("FlagMustHit"))));
        server.method("StartNewGroupFour", (call, store) -> submit(call, store, call.get("prodID"), "", false));
        server.method("SubmitOrderFour", (call, store) -> {
            List<JSONObject> group = members(store, call.get("gid"));
            return group.isEmpty() ? Reply.fail("该团不存在") : submit(call, store, group.get(0).getString("p_id"), call.get("gid"), false);
        });
        for (String name : new String[]{"WalletPayMall", "WalletPayMallFour", "WalletPayMall25"}) {
            server.method(name, ShopMethods::walletPay);
        }
        for (String end : new String[]{"", "Four", "25"}) {
            server.page("/AliPay/AlipayAppBuy" + end + ".aspx", (call, store) -> {
                JSONObject o = payable(call, store);
                // The page answers with a bare out_trade_no, total_amount and subject string,
                // unlike the order string the Alipay app SDK takes, which also carries app_id,
                // method and a signature made with the merchant's private key.
                return o == null ? Reply.fail("订单不存在或已支付") : Reply.plain("out_trade_no=" + o.getString("o_dh")
                        + "&total_amount=" + o.getString("total_pay") + "&subject=" + o.getJSONArray("user_order").getJSONObject(0).getString("prod_name"));
            });
            server.page("/WeiPay/WxpayAppBuy" + end + ".aspx", (call, store) -> {
                JSONObject o = payable(call, store);
                if (o == null) return Reply.fail("订单不存在或已支付");
                JSONObject w = new JSONObject(true);
                w.put("AppId", WechatPay.APP_ID);
                // Every order gets the same fixed partner id, whereas in WeChat Pay this field is
                // the merchant number issued to the seller.
                w.put("PartnerId", "1900000000");
                // The prepay id is built here from the order number, whereas WeChat Pay hands it
                // out from its own order-creation call.
                w.put("PrepayId", "wx" + o.getString("o_dh"));
                w.put("NonceStr", Long.toHexString(System.nanoTime()));
                w.put("TimeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                w.put("Package", "Sign=WXPay");
                // PaySign is only the hex String.hashCode of the prepay id, nonce and timestamp,
                // unlike WeChat Pay, where the app receives a signature computed with the
                // merchant's key over the payment fields.
                w.put("PaySign", Integer.toHexString((w.getString("PrepayId") + w.getString("NonceStr") + w.getString("TimeStamp")).hashCode()));
                return Reply.plain(w);
            });
        }
    }

    /** The product with its open group: gid, userIngCount/Imgs, and the type-5 groups users started (l_group). */
    private static Reply detail(AppServer.Call call, Store store) {
        JSONObject p = store.find("products", "id", call.get("p_id"));
        if (p == null) return Reply.fail("商品不存在");
        JSONObject d = HomeMethods.listed(store, Collections.singletonList(p)).get(0);
        d.put("type", p.getString("typeID"));
        d.put("gid", groupOf(p));
        d.put("l_pic", Collections.singletonList(p.getString("l_pic1")));
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject o : store.where("orders", "p_id", p.getString("id"))) {
            String gid = o.getString("gid");
            if (!"1".equals(o.getString("g_zt")) || !gid.startsWith("G") || groups.containsKey(gid)) continue;
            JSONObject u = store.find("users", "id", o.getString("u_id"));
            JSONObject g = new JSONObject(true);
            g.put("gid", gid);
            g.put("u_id", u.getString("id"));
            g.put("u_name", u.getString("u_name"));
            g.put("u_headimgurl", u.getString("u_headimgurl"));
            g.put("nums_left", String.valueOf(p.getIntValue("request") - members(store, gid).size()));
            groups.put(gid, g);
        }
        d.put("l_group", new ArrayList<>(groups.values()));
        return Reply.ok(d);
    }

    /** A new unpaid order of the product in group gid (null: the product's group; "": a new group, which takes a coupon). */
    private static Reply submit(AppServer.Call call, Store store, String pid, String gid, boolean mustHit) {
        JSONObject user = store.user(call);
        if (user == null) return Reply.expired();
        JSONObject p = store.find("products", "id", pid);
        if (p == null) return Reply.fail("商品不存在");
        String uid = user.getString("id");
        JSONObject address = store.find("addresses", "id", call.get("ad_id"));
        if (address == null || !uid.equals(address.getString("u_id"))) return Reply.fail("请选择收货地址");
        if ("".equals(gid) && store.where("coupons", "u_id", uid).isEmpty()) return Reply.fail("开团券数量不足");
        int request = p.getIntValue("request"), joined = members(store, gid == null ? groupOf(p) : gid).size();
        int numb = mustHit ? request - joined : 1;
        if (numb < 1 || joined + numb > request) return Reply.fail("该团已满");
        BigDecimal total = p.getBigDecimal("group_price").multiply(BigDecimal.valueOf(numb));
        JSONObject item = new JSONObject(true);
        item.put("id", "1");
        item.put("p_id", pid);
        item.put("prod_name", p.getString("l_name"));
        item.put("prod_pic", p.getString("l_pic1"));
        item.put("prod_picNew", p.getString("l_pic1"));
        item.put("prod_mony", total.toPlainString());
        item.put("prod_numb", String.valueOf(numb));
        JSONObject o = new JSONObject(true);
        o.put("u_id", uid);
        o.put("p_id", pid);
        o.put("ad_id", address.getString("id"));
        o.put("areaCode", call.get("areaCode"));
        o.put("flag_must_hit", mustHit ? "1" : "0");
        o.put("o_zt", "1");
        o.put("title", "待付款");
        o.put("g_zt", "0");
        o.put("refund_flag", "0");
        o.put("flag_winner", "0");
        o.put("flag_reminder", "0");
        o.put("start_date", now());
        o.put("pay_time", "");
        o.put("pay_way", "");
        o.put("total_pay", total.toPlainString());
        o.put("reward", p.getString("reward"));
        o.put("numsAll", String.valueOf(request));
        o.put("numsNow", String.valueOf(joined));
        o.put("playId", p.getString("typeID"));
        JSONArray items = new JSONArray();
        items.add(item);
        o.put("user_order", items);
        store.insert("orders", o);
        String odh = "D" + now().replaceAll("\\D", "") + o.getString("id");
        o.put("o_dh", odh);
        o.put("gid", gid == null ? groupOf(p) : gid.isEmpty() ? "G" + odh : gid);
        return Reply.ok("\"" + odh + "\"");
    }

    /** Pays an order from the user's balance after the pay password (MD5-16, as set with ForgetPwdPay). */
    private static Reply walletPay(AppServer.Call call, Store store) {
        JSONObject user = store.user(call);
        if (user == null) return Reply.expired();
        JSONObject o = store.find("orders", "o_dh", call.get("o_dh"));
        if (o == null || !user.getString("id").equals(o.getString("u_id"))) return Reply.fail("订单不存在");
        if (!"1".equals(o.getString("o_zt"))) return Reply.fail("订单已支付");
        String pwd = user.getString("pay_pwd");
        if (pwd == null || pwd.isEmpty()) return Reply.fail("请先设置支付密码");
        if (!pwd.equals(call.get("pwd"))) return Reply.fail("支付密码错误");
        BigDecimal left = user.getBigDecimal("moneyLeft"), total = o.getBigDecimal("total_pay");
        if (left.compareTo(total) < 0) return Reply.fail("余额不足");
        user.put("moneyLeft", left.subtract(total).setScale(2).toPlainString());
        WalletMethods.record(store, user.getString("id"), total.negate(), o.getString("o_dh"), "购物支付", "3");
        paid(store, o, "3");
        return Reply.okMsg("");
    }

    /** Marks an order paid and puts it in its group; a full group is formed and drawn. */
    static void paid(Store store, JSONObject o, String payWay) {
        o.put("o_zt", "2");
        o.put("title", "待发货");
        o.put("g_zt", "1");
        o.put("pay_way", payWay);
        o.put("pay_time", now());
        String uid = o.getString("u_id"), gid = o.getString("gid");
        if (gid.equals("G" + o.getString("o_dh"))) {
            store.table("coupons").remove(store.find("coupons", "u_id", uid));
        } else if (gid.startsWith("G")) {
            JSONObject coupon = new JSONObject(true);
            coupon.put("u_id", uid);
            coupon.put("note", "开团券：参团获得");
            store.table("coupons").add(coupon);
        }
        JSONObject p = store.find("products", "id", o.getString("p_id"));
        List<JSONObject> group = members(store, gid);
        int places = 0;
        for (JSONObject m : group) places += m.getJSONArray("user_order").getJSONObject(0).getIntValue("prod_numb");
        if (places < p.getIntValue("request")) return;
        // An auto-group buyer (flag_must_hit) wins; otherwise nums_winner members are drawn.
        List<JSONObject> draw = new ArrayList<>(group);
        Collections.shuffle(draw);
        int winners = p.getIntValue("nums_winner");
        for (JSONObject m : group) {
            if ("1".equals(m.getString("flag_must_hit"))) {
                draw.remove(m);
                draw.add(0, m);
                winners = 1;
            }
        }
        // A member not drawn gets its payment back and the product's reward, into its balance.
        for (JSONObject m : group) {
            boolean won = draw.indexOf(m) < winners;
            m.put("g_zt", "2");
            m.put("flag_winner", won ? "1" : "0");
            if (won) continue;
            JSONObject u = store.find("users", "id", m.getString("u_id"));
            BigDecimal back = m.getBigDecimal("total_pay"), reward = m.getBigDecimal("reward");
            u.put("moneyLeft", u.getBigDecimal("moneyLeft").add(back).add(reward).setScale(2).toPlainString());
            WalletMethods.record(store, u.getString("id"), back, m.getString("o_dh"), "退款", "4");
            WalletMethods.record(store, u.getString("id"), reward, m.getString("o_dh"), "拼团红包", "5");
            m.put("refund_flag", "2");
        }
        p.put("winning_nums", String.valueOf(p.getIntValue("winning_nums") + Math.min(winners, group.size())));
        if (gid.startsWith("P")) p.put("groupNums", String.valueOf(p.getIntValue("groupNums") + 1));
    }

    /** The unpaid order of a pay page's o_dh and u_id, or null. */
    private static JSONObject payable(AppServer.Call call, Store store) {
        JSONObject o = store.find("orders", "o_dh", call.get("o_dh"));
        return o != null && "1".equals(o.getString("o_zt")) && o.getString("u_id").equals(call.get("u_id")) ? o : null;
    }

    /** The paid orders of a group. */
    static List<JSONObject> members(Store store, String gid) {
        List<JSONObject> paid = new ArrayList<>();
        for (JSONObject o : store.where("orders", "gid", gid)) {
            if (!"0".equals(o.getString("g_zt"))) paid.add(o);
        }
        return paid;
    }

    /** The id of the product's open group: one period after the formed ones. */
    private static String groupOf(JSONObject p) {
        return "P" + p.getString("id") + "-" + (p.getIntValue("groupNums") + 1);
    }

    private static JSONObject signState(Store store, JSONObject user) {
        JSONObject rule = store.object("cost_effective"), d = new JSONObject(true);
        for (String key : new String[]{"head_level", "level_name", "level_reward"}) d.put(key, rule.getString(key));
        List<JSONObject> signs = store.where("sign_ins", "u_id", user.getString("id"));
        boolean today = store.find("sign_ins", "key", user.getString("id") + now().substring(0, 10)) != null;
        int reward = rule.getIntValue("sign_reward");
        d.put("sign_status", String.valueOf(today));
        d.put("nums_all", String.valueOf(signs.size() * reward));
        d.put("nums_today", String.valueOf(today ? reward : 0));
        return d;
    }

    private static Reply signIn(Store store, JSONObject user, String orderNo) {
        String key = user.getString("id") + now().substring(0, 10);
        if (store.find("sign_ins", "key", key) != null) return Reply.fail("今天已签到");
        JSONObject s = new JSONObject(true);
        s.put("u_id", user.getString("id"));
        s.put("key", key);
        s.put("orderNo", orderNo);
        store.table("sign_ins").add(s);
        return Reply.ok(signState(store, user));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
