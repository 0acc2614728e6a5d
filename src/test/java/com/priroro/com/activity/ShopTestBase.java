/*
 * Helpers shared by the shop-screen tests. buyer() must run first: it seeds the signed-in user's
 * balance, pay password and default address, and keeps the user row in a field. buyFromDetail and
 * payByWallet then make the buy-and-pay path into two calls, and lastOrder reads back what the
 * server stored.
 */
package com.priroro.com.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.priroro.com.utils.Md5;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Shared steps of the shop screens' tests: a signed-in buyer with a default address and pay password "123456". */
public abstract class ShopTestBase extends AccountTestBase {
    /**
     * Holds the same row buyer() returns, so tests can read moneyLeft from it after paying.
     */
    JSONObject buyer;

    /**
     * The balance is kept as a string, as the server row stores it.
     */
    JSONObject buyer(String moneyLeft) throws Exception {
        buyer = signIn();
        buyer.put("moneyLeft", moneyLeft);
        // Stores the digest so that "123456" typed in the pay dialog matches.
        buyer.put("pay_pwd", Md5.getMD516("123456"));
        // realAuth and flag_pwd are set to "1" in local storage.
        StorageAppInfoUtil.putInfo(app, "realAuth", "1");
        StorageAppInfoUtil.putInfo(app, "flag_pwd", "1");
        JSONObject address = new JSONObject();
        address.put("u_id", buyer.getString("id"));
        address.put("u_name", "张三");
        address.put("u_sj", PHONE);
        address.put("cityname", "广州市天河区");
        // u_fig "1" marks the address as the default the order screen picks up.
        address.put("u_fig", "1");
        host.server.store().insert("addresses", address);
        return buyer;
    }

    /** The order screen's intent, reached from the product's detail by "buy". */
    Intent buyFromDetail(String productId, String type) {
        // type may be null, and putExtra then stores a null extra.
        ShopDetailActivity detail = host.launch(ShopDetailActivity.class, new Intent().putExtra("id", productId).putExtra("type", type));
        detail.btnPurchase.performClick();
        // The "2" picks the direct-purchase choice in the confirm step, so the started intent is
        // the order screen's.
        confirm(detail, "2");
        return AppHost.nextStarted();
    }

    /** Submits an order screen's order with the balance way and pays in the password dialog. */
    void payByWallet(Activity confirm, String pwd) {
        // checkbox3 selects paying from the balance.
        click(confirm, R.id.checkbox3);
        click(confirm, R.id.btn_purchase);
        // The latest dialog is the password prompt opened by the submit.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dlg_input)).setText(pwd);
        dialog.findViewById(R.id.dlg_confirm).performClick();
        host.settle();
    }

    JSONObject lastOrder() {
        // The last row is treated as the newest order, which relies on the table keeping insertion
        // order.
        List<JSONObject> orders = host.server.store().table("orders").toJavaList(JSONObject.class);
        return orders.get(orders.size() - 1);
    }
}
