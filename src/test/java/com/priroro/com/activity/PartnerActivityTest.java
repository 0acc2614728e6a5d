/*
 * Checks PartnerActivity and LevelDetailActivity against AgentTestBase's seeded team and partner
 * data. Each assertion joins several fields into one string, so one failure shows every value. One
 * test adds direct members to the team table before launching, to move the user up a level.
 */
package com.priroro.com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartnerActivityTest extends AgentTestBase {

    /** Level, bonus, team profit and the progress to the next level come from the direct members, listed with their levels. */
    @Test
    public void showsLevelProgressAndDirects() {
        PartnerActivity p = host.launch(PartnerActivity.class, new Intent());

        // Trace: at 初级合伙人 with 2 of the 3 directs and 350.00 of the 1000 amount that 中级合伙人 needs.
        assertEquals("初级合伙人 13800000000 当前享受团队分红：1% 累计获得收益：3.70元 中级合伙人 （2/3） （350.00/1000）",
                p.tvLevel.getText() + " " + p.tvPhone.getText() + " " + p.tvBonus.getText() + " " + p.tvMoney.getText()
                        + " " + p.tvNextLevel.getText() + " " + p.proNum.getText() + " " + p.proNum2.getText());
        // The bar's progress and max follow the direct count (2 of 3), not the amount.
        assertEquals("2/3", p.proBar.getProgress() + "/" + p.proBar.getMax());
        assertEquals(asList(asList("初级合伙人", "小李"), asList("普通会员", "小张")), rows(p.recycler));
    }

    /** Reaching both the direct count and the direct amount of a level moves the user up to it. */
    @Test
    public void levelRisesWithDirects() {
        // Adds direct members 20 and 50 under user 1 with 400 each. That makes 4 directs and 350 +
        // 800 = 1150, which clears both 3 and 1000 for 中级合伙人. Progress then counts toward the 10
        // directs 高级合伙人 needs.
        for (String id : new String[]{"2", "5"}) {
            JSONObject t = new JSONObject();
            t.put("u_id", id + "0");
            t.put("up_id", "1");
            t.put("amount", "400");
            store.table("team").add(t);
        }
        PartnerActivity p = host.launch(PartnerActivity.class, new Intent());
        assertEquals("中级合伙人 当前享受团队分红：2% 高级合伙人 （4/10）", p.tvLevel.getText() + " " + p.tvBonus.getText()
                + " " + p.tvNextLevel.getText() + " " + p.proNum.getText());
    }

    /** The level screen lists what each level needs and its bonus, with the notes. */
    @Test
    public void levelDetail() {
        PartnerActivity p = host.launch(PartnerActivity.class, new Intent());
        click(p, R.id.tv_all_level);
        LevelDetailActivity l = host.launch(LevelDetailActivity.class, AppHost.nextStarted());

        // Each level row reads name, directs needed, amount needed and bonus.
        assertEquals(asList(asList("初级合伙人", "1", "50", "1%"), asList("中级合伙人", "3", "1000", "2%"),
                asList("高级合伙人", "10", "5000", "3%")), rows((RecyclerView) l.findViewById(R.id.recycler)));
        // The notes must match the partner object in the store word for word.
        assertEquals(store.object("partner").getString("notes"), ((TextView) l.findViewById(R.id.tv_notes)).getText().toString());
    }
}
