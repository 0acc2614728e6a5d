/*
 * Checks that the wallet screen shows the stored balance, the withdrawals and the money movements
 * added for the test. A refused withdrawal must show its reason and not a generic failure text.
 * The detail link must open the profit detail for all types.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest extends AccountTestBase {

    /** The wallet shows the stored balance, the withdrawals (a refused one with its reason) and the money movements, and opens the detail of all types. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void showsBalanceAndMovements() {
        // Sets the balance directly on the signed-in user's server row.
        signIn().put("moneyLeft", "88.00");
        movement("+120.00", "2026-12-01 10:00:00", "充值", "1");
        movement("-20.00", "2026-12-02 15:30:00", "购物支付", "3");
        WalletActivity screen = host.launch(WalletActivity.class, new Intent());
        List<String> texts = AppHost.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("88.00", "购物支付", "-20.00", "充值", "+120.00",
                "50.00", "已到账", "30.00", "银行卡信息不符")));
        // The refused withdrawal shows its reason and never the "审核失败" text.
        assertTrue(texts.toString(), !texts.contains("审核失败"));
        screen.findViewById(R.id.tv_detail).performClick();
        Intent next = AppHost.nextStarted();
        // An id of "-1" asks the detail screen for movements of every type.
        assertEquals(ProfitDetailActivity.class.getName() + " -1", next.getComponent().getClassName() + " " + next.getStringExtra("id"));
    }
}
