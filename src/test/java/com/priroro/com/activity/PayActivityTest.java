/*
 * Tests buying VIP through PayActivity. Setup signs in with a 100.00 balance and a pay password,
 * then opens VipUpActivity. The pay helper picks a plan row, opens its payment screen from the
 * recorded intent, and clicks the payment row whose RechargeModel code matches. Wallet tests then
 * answer the password dialog. Results are read from the server's user record, the toast, and
 * whether the screens finish.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.priroro.com.model.RechargeModel;
import com.priroro.com.utils.Md5;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * All tests run on an 800dp-tall screen, so the plan and payment rows the helper looks up are laid
 * out and have views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PayActivityTest extends AccountTestBase {
    /**
     * The signed-in user's server record, read after each payment for isVip, moneyLeft and
     * due_time.
     */
    private JSONObject user;
    /**
     * Opened in setup; pay() clicks through it, and the first test feeds it PayActivity's result.
     */
    private VipUpActivity plans;
    /**
     * The intent the plans screen started, kept so receiveResult can hand the result back to that
     * request.
     */
    private Intent payIntent;

    @Before
    public void signedInWithBalance() throws Exception {
        user = signIn();
        user.put("moneyLeft", "100.00");
        // The stored pay password is the MD5 of 123456, the value confirmPassword types.
        user.put("pay_pwd", Md5.getMD516("123456"));
        StorageAppInfoUtil.putInfo(app, "flag_pwd", "1");
        plans = host.launch(VipUpActivity.class, new Intent());
    }

    /** The month plan paid from a balance that covers it makes the user VIP for 30 days; the plans screen closes. */
    @Test
    public void vipBoughtFromBalance() throws Exception {
        // Row 0 is the month plan; code 3 selects the balance, which is why confirmPassword
        // follows.
        PayActivity pay = pay(0, "3");
        confirmPassword();

        assertEquals("购买成功", toast());
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 30);
        // Trace: 100.00 - 70.00 means the month plan costs 30.00, and due_time is today plus 30
        // days in yyyy-MM-dd.
        assertEquals("1 70.00 " + new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()),
                user.getString("isVip") + " " + user.getString("moneyLeft") + " " + user.getString("due_time"));
        // Robolectric does not pass results back by itself, so PayActivity's result code is handed
        // to the plans screen by hand.
        shadowOf(plans).receiveResult(payIntent, shadowOf(pay).getResultCode(), null);
        assertTrue(plans.isFinishing());
        VipUpActivity again = host.launch(VipUpActivity.class, new Intent());
        assertTrue(AppHost.texts(again.findViewById(R.id.tv_status)).get(0).startsWith("您已是VIP"));
    }

    /** The year plan costs more than the balance: refused, nothing taken, not VIP. */
    @Test
    public void shortBalanceBuysNothing() {
        // Row 1 is the year plan, which costs more than the 100.00 balance.
        PayActivity pay = pay(1, "3");
        confirmPassword();

        assertEquals("余额不足", toast());
        assertEquals("0 100.00", user.getString("isVip") + " " + user.getString("moneyLeft"));
        assertFalse(pay.isFinishing());
    }

    /** Alipay's stand-in answers unpaid: the order stays unpaid and the user is not VIP. */
    @Test
    public void alipayLeavesUnpaid() throws Exception {
        PayActivity pay = pay(0, "2");
        // The Alipay answer comes off the main thread, so the test polls up to 200 × 10 ms for a
        // toast.
        for (int i = 0; i < 200 && toast() == null; i++) {
            Thread.sleep(10);
            host.settle();
        }
        assertEquals("支付取消", toast());
        // The VIP order found for this user must still be unpaid.
        assertEquals("0", host.server.store().find("vip_orders", "u_id", user.getString("id")).getString("paid"));
        assertEquals("0 100.00", user.getString("isVip") + " " + user.getString("moneyLeft"));
        assertFalse(pay.isFinishing());
    }

    /** WeChat pay needs the WeChat app, which is not installed: an error, not VIP. */
    @Test
    public void wechatWithoutAppFails() {
        // Code 1 selects WeChat, which fails before any order is paid.
        pay(0, "1");
        assertEquals("支付失败\n未安装微信", toast());
        assertEquals("0", user.getString("isVip"));
    }

    /** Picks plan row planRow, opens its payment and pays by the way codeValue. */
    private PayActivity pay(int planRow, String codeValue) {
        ((RecyclerView) plans.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(planRow).itemView.findViewById(R.id.cl).performClick();
        // btn_open opens payment for the plan tapped just before it.
        click(plans, R.id.btn_open);
        payIntent = AppHost.nextStarted();
        PayActivity pay = host.launch(PayActivity.class, payIntent);
        // Only rows already laid out are checked; if no row's code matches, nothing is picked and
        // the default choice is paid.
        for (int i = 0; i < pay.recyclerView.getChildCount(); i++) {
            View row = pay.recyclerView.getChildAt(i);
            if (codeValue.equals(((RechargeModel) row.getTag()).getCodeValue())) row.performClick();
        }
        host.settle();
        click(pay, R.id.tv_btn);
        return pay;
    }

    /**
     * Types the password set up in signedInWithBalance into the latest dialog and confirms it.
     */
    private void confirmPassword() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dlg_input)).setText("123456");
        dialog.findViewById(R.id.dlg_confirm).performClick();
        host.settle();
    }
}
