/*
 * Checks team-profit sums on MyClientActivity and Profit7Activity from three profit records dated
 * 0, 3 and 9 days back.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class Profit7ActivityTest extends AgentTestBase {

    /** Team profit of today, of the last 7 days per day, and of the 7 days before, from the profit records. */
    @Test
    public void sumsTheLastTwoWeeks() {
        // Removes the seeded team profits, so only the three added below are summed.
        store.table("profits").removeIf(p -> "team".equals(((JSONObject) p).getString("kind")));
        profit(0, "4.00");
        profit(3, "1.00");
        profit(9, "2.00");
        MyClientActivity c = host.launch(MyClientActivity.class, new Intent());
        // Trace: total 4.00 + 1.00 + 2.00 = 7.00, today 4.00, yesterday 0.00, since no record is
        // one day old.
        assertEquals("7.00 4.00 0.00", c.tvMoneyAll.getText() + " " + c.tvToday.getText() + " " + c.tvYesterday.getText());
        click(c, R.id.ll_today);
        Profit7Activity p = host.launch(Profit7Activity.class, AppHost.nextStarted());

        // Trace: the last 7 days hold days 0 and 3, so 5.00; the 7 days before hold day 9, so
        // 2.00.
        assertEquals("7.00 5.00 2.00", p.tvMoneyAll.getText() + " " + p.tvToday.getText() + " " + p.tvYesterday.getText());
    }

    private void profit(int daysAgo, String amount) {
        JSONObject p = new JSONObject();
        p.put("u_id", "1");
        p.put("kind", "team");
        p.put("amount", amount);
        // Each record is dated daysAgo before today at noon.
        p.put("time", LocalDate.now().minusDays(daysAgo) + " 12:00:00");
        store.table("profits").add(p);
    }
}
