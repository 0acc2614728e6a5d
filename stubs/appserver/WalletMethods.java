/*
 * Wallet methods of the app-server replacement: balance, bank cards, certification, VIP.
 */
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.priroro.com.utils.wechat.WechatPay;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import appserver.AppServer.Reply;

class WalletMethods {
    /** sourceTypeID of a VIP purchase in the "capital" table. */
    static final String VIP_TYPE = "7";

    static void register(AppServer server) {
        server.method("GetCapitalType", (call, store) -> Reply.ok(store.table("capital_types")));
        // pageIndex/pageCount; sourceTypeID (absent: every type). Newest first.
        server.method("GetCapitalList", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : store.where("capital", "u_id", user.getString("id"))) {
                if (call.get("sourceTypeID") == null || call.get("sourceTypeID").equals(r.getString("sourceTypeID"))) list.add(r);
            }
            Collections.reverse(list);
            return Reply.ok(page(list, call));
        });
        server.method("GetWithdrawalList", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            List<JSONObject> list = store.where("withdrawals", "u_id", user.getString("id"));
            Collections.reverse(list);
            JSONObject data = new JSONObject();
            data.put("detail", list);
            return Reply.ok(data);
        });
        server.method("GetBankDict", (call, store) -> Reply.ok(store.table("banks")));
        server.method("GetBankCardInfo", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject card = store.find("bank_cards", "u_id", user.getString("id"));
            return Reply.ok(card == null ? JSONObject.parseObject("{\"id\":\"0\"}") : strip(card));
        });
        // m_BankCard {bankNo, bankName, realName}, phone, keyword = the code sent to the user's phone.
        server.method("AddBankCard", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject in = call.param.getJSONObject("m_BankCard");
            String bankNo = in.getString("bankNo");
            if (bankNo == null || !bankNo.matches("\\d{12,19}")) return Reply.fail("银行卡号格式不正确");
            if (empty(in.getString("realName")) || empty(in.getString("bankName"))) return Reply.fail("请填写完整的银行卡信息");
            if (!AccountMethods.codeMatches(store, user.getString("u_sj"), call.get("keyword"))) return Reply.fail("验证码错误");
            JSONObject card = store.find("bank_cards", "u_id", user.getString("id"));
            if (card == null) {
                card = new JSONObject(true);
                card.put("u_id", user.getString("id"));
                store.insert("bank_cards", card);
            }
            for (String key : new String[]{"bankNo", "bankName", "realName"}) card.put(key, in.getString(key));
            card.put("phone", call.get("phone"));
            return Reply.okMsg("");
        });

        // m_UserInfo {realName, IdCardNum}: checks them before a code is sent.
        server.method("RealIdAuthCheck", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            String refused = idRefusal(call.param.getJSONObject("m_UserInfo"));
            return refused == null ? Reply.okMsg("") : Reply.fail(refused);
        });
        // The same, with keyword = the code; marks the user real-name verified.
        server.method("RealIdAuth", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject in = call.param.getJSONObject("m_UserInfo");
            String refused = idRefusal(in);
            if (refused != null) return Reply.fail(refused);
            if (!AccountMethods.codeMatches(store, user.getString("u_sj"), call.get("keyword"))) return Reply.fail("验证码错误");
            user.put("realName", in.getString("realName").trim());
            user.put("IdCardNum", in.getString("IdCardNum").trim().toUpperCase());
            user.put("realAuth", "1");
            return Reply.okMsg("");
        });
        // Opens a face verification (biz_code, return_url); the verification service decides it.
        server.method("UserCertify", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            if (!"1".equals(user.getString("realAuth"))) return Reply.fail("请先完成初级认证");
            if ("1".equals(user.getString("cerityAuth"))) return Reply.fail("已认证完成");
            JSONObject record = new JSONObject(true);
            record.put("u_id", user.getString("id"));
            record.put("certifyId", UUID.randomUUID().toString().replace("-", ""));
            record.put("biz_code", call.get("biz_code"));
            record.put("return_url", call.get("return_url"));
            store.insert("certify", record);
            JSONObject data = new JSONObject(true);
            data.put("certifyId", record.getString("certifyId"));
            data.put("url", "http://server.example/certify?certifyId=" + record.getString("certifyId"));
            return Reply.ok(data);
        });
        // No verification service passes anyone here, so a known certifyId is answered as not passed.
        server.method("QueryUserCertify", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            JSONObject record = store.find("certify", "certifyId", call.get("certifyId"));
            if (record == null || !user.getString("id").equals(record.getString("u_id"))) return Reply.fail("认证记录不存在");
            return Reply.fail("认证未通过");
        });

        server.method("AutoGroupList", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            return Reply.ok(page(store.where("auto_groups", "u_id", user.getString("id")), call));
        });
        server.method("StopAutoGroup", (call, store) -> stop(store, call, "auto_groups", "id"));
        // winning_mark "0": all won products; otherwise those whose picking_status equals it.
        server.method("WinningProdList", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            String mark = call.get("winning_mark");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : store.where("winning_prods", "u_id", user.getString("id"))) {
                if (mark == null || "0".equals(mark) || mark.equals(r.getString("picking_status"))) list.add(r);
            }
            return Reply.ok(page(list, call));
        });
        server.method("StopAutoBuying", (call, store) -> stop(store, call, "winning_prods", "pickup_dh"));

        server.method("GetVipUpList", (call, store) -> {
            JSONArray plans = new JSONArray();
            for (JSONObject plan : store.table("vip_plans").toJavaList(JSONObject.class)) {
                JSONObject p = (JSONObject) plan.clone();
                p.remove("days");
                plans.add(p);
            }
            return Reply.ok(plans);
        });
        // pwd = MD5-16 of the pay password, param1 = plan id: pays the plan from moneyLeft.
        server.method("WalletPayUserUp", (call, store) -> {
            JSONObject user = store.user(call);
            if (user == null) return Reply.expired();
            synchronized (store) {
                JSONObject plan = store.find("vip_plans", "id", call.get("param1"));
                if (plan == null) return Reply.fail("套餐不存在");
                if (empty(user.getString("pay_pwd"))) return Reply.fail("请先设置支付密码");
                if (!user.getString("pay_pwd").equals(call.get("pwd"))) return Reply.fail("支付密码错误");
                BigDecimal price = new BigDecimal(plan.getString("amount"));
                BigDecimal left = new BigDecimal(user.getString("moneyLeft"));
                if (left.compareTo(price) < 0) return Reply.fail("余额不足");
                user.put("moneyLeft", left.subtract(price).setScale(2).toPlainString());
                Calendar due = Calendar.getInstance();
                try {
                    Date current = new SimpleDateFormat("yyyy-MM-dd").parse(user.getString("due_time"));
                    if ("1".equals(user.getString("isVip")) && current.after(due.getTime())) due.setTime(current);
                } catch (Exception e) {
                    // no running VIP period: it starts today
                }
                due.add(Calendar.DATE, plan.getIntValue("days"));
                user.put("isVip", "1");
                user.put("due_time", new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()));
                record(store, user.getString("id"), price.negate(), "VIP" + System.currentTimeMillis(), "开通" + plan.getString("title"), VIP_TYPE);
                return Reply.okMsg("");
            }
        });
        // Alipay and WeChat orders of a plan (param1, u_id): the order stays unpaid until the
        // payment service reports it paid, which no service here does.
        server.page("/AliPay/AlipayAppUserUp.aspx", (call, store) -> {
            JSONObject order = vipOrder(store, call, "2");
            if (order == null) return Reply.fail("套餐不存在");
            // The order string holds only out_trade_no, total_amount and subject as plain query
            // fields, with no app_id, method, biz_content or sign. The Alipay app SDK instead
            // takes a signed order string to start a payment.
            return Reply.plain("out_trade_no=" + order.getString("o_dh") + "&total_amount=" + order.getString("amount")
                    + "&subject=" + order.getString("title"));
        });
        server.page("/WeiPay/WxpayUserUp.aspx", (call, store) -> {
            JSONObject order = vipOrder(store, call, "1");
            if (order == null) return Reply.fail("套餐不存在");
            JSONObject data = new JSONObject(true);
            data.put("AppId", WechatPay.APP_ID);
            data.put("PartnerId", "1900000000");
            // The prepay id is built from the local order number. In WeChat Pay, the prepay id
            // comes from the unified-order call to WeChat's servers.
            data.put("PrepayId", "wx" + order.getString("o_dh"));
            data.put("NonceStr", UUID.randomUUID().toString().replace("-", ""));
            data.put("TimeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("package", "Sign=WXPay");
            // PaySign is a random string here. In WeChat Pay's app payment, the sign is computed
            // over the other fields with the merchant key.
            data.put("PaySign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            return Reply.plain(data);
        });
    }

    /** A money movement of the user in the "capital" table: amount signed (negative paid out), with its order number. */
    static void record(Store store, String uid, BigDecimal amount, String oDh, String sourceName, String typeId) {
        JSONObject record = new JSONObject(true);
        record.put("u_id", uid);
        record.put("amount", (amount.signum() < 0 ? "" : "+") + amount.setScale(2).toPlainString());
        record.put("createTime", ShopMethods.now());
        record.put("o_dh", oDh);
        record.put("sourceName", sourceName);
        record.put("sourceTypeID", typeId);
        record.put("sourcePic", "");
        record.put("note", "");
        store.insert("capital", record);
    }

    /** A new unpaid VIP order of plan param1 for user u_id (no session token on the pay hosts). */
    private static JSONObject vipOrder(Store store, AppServer.Call call, String payType) {
        JSONObject user = store.find("users", "id", call.get("u_id"));
        JSONObject plan = store.find("vip_plans", "id", call.get("param1"));
        if (user == null || plan == null) return null;
        JSONObject order = new JSONObject(true);
        order.put("u_id", user.getString("id"));
        order.put("plan", plan.getString("id"));
        order.put("title", plan.getString("title"));
        order.put("amount", plan.getString("amount"));
        order.put("pay_type", payType);
        order.put("paid", "0");
        store.insert("vip_orders", order);
        order.put("o_dh", "VIP" + order.getString("id"));
        return order;
    }

    /** Stops the user's running (flag "0") record of table whose field equals the request's. */
    private static Reply stop(Store store, AppServer.Call call, String table, String field) {
        JSONObject user = store.user(call);
        if (user == null) return Reply.expired();
        for (JSONObject r : store.where(table, field, call.get(field))) {
            if (!user.getString("id").equals(r.getString("u_id"))) continue;
            if (!"0".equals(r.getString("flag"))) return Reply.fail("该拼团已结束");
            r.put("flag", "2");
            return Reply.ok(strip(r));
        }
        return Reply.fail("记录不存在");
    }

    /** Why realName/IdCardNum are refused, or null: a name and a valid ID number are needed. */
    static String idRefusal(JSONObject in) {
        if (empty(in.getString("realName"))) return "请输入真实姓名";
        if (!validId(in.getString("IdCardNum"))) return "身份证号格式不正确";
        return null;
    }

    /** An 18-character ID number: 17 digits and a check character (digit or X) that matches them. */
    static boolean validId(String id) {
        if (id == null || !id.trim().toUpperCase().matches("\\d{17}[\\dX]")) return false;
        id = id.trim().toUpperCase();
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Records without their owner, one page (pageIndex, pageCount). */
    private static List<JSONObject> page(List<JSONObject> all, AppServer.Call call) {
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject r : call.page(all)) page.add(strip(r));
        return page;
    }

    private static JSONObject strip(JSONObject record) {
        JSONObject out = (JSONObject) record.clone();
        out.remove("u_id");
        return out;
    }
}
