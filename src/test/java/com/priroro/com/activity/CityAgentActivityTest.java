/*
 * Tests for the city-agent screen, its add-county-agent form and the agent earnings list, run on
 * data seeded by AgentTestBase. Each screen is launched through host, and the intent a screen
 * starts is taken with AppHost.nextStarted and launched in turn, so the path from list to form and
 * back is replayed by hand. Results return through receiveResult with request code 111. pickCounty
 * opens the county dialog, clicks the matching row, waits with host.settle and then checks the
 * form.
 */
package com.priroro.com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CityAgentActivityTest extends AgentTestBase {

    /** The city agent sees the city, rate and agent profit, and the county agents of the city. */
    @Test
    public void showsCityAndCountyAgents() {
        CityAgentActivity city = host.launch(CityAgentActivity.class, new Intent());

        // The three views are joined with spaces so that one assertion covers the city name, the
        // rate and the profit.
        assertEquals("广州市 10% 5.00", city.tvName.getText() + " " + city.tvNumber.getText() + " " + city.tvMoney.getText());
        assertEquals(View.GONE, city.ivMid.getVisibility());
        // rows gives one list of texts per row; a single row means the seeded city has exactly one
        // county agent.
        assertEquals(asList(asList("[天河区代理]", "13800000003", "昵称：小李", "5")), rows(city.recycler));
    }

    /** A county agent added on the form, its county picked from the city's counties, shows in the city list. */
    @Test
    public void addedAgentShowsInCityList() {
        CityAgentActivity city = host.launch(CityAgentActivity.class, new Intent());
        click(city, R.id.tv_add);
        Intent form = AppHost.nextStarted();
        AddAgentActivity add = host.launch(AddAgentActivity.class, form);
        add.etBankAccount.setText("13800000004");
        add.etNumber.setText("8");
        pickCounty(add, "越秀区");
        click(add, R.id.btn);

        assertTrue(add.isFinishing());
        // The form finishes on its own, so its result is delivered by hand with request code 111
        // and no data, and settle lets the list reload before it is read.
        shadowOf(city).receiveResult(form, 111, null);
        host.settle();
        // Index 1 is checked because the new agent follows the existing 天河区 row.
        assertEquals(asList("[越秀区代理]", "13800000004", "昵称：小张", "8"), rows(city.recycler).get(1));
    }

    /** The server keeps a county agent's rate within the city's, and one agent per county and per user. */
    @Test
    public void addAgentRules() {
        // The form is launched directly with city id 4401 and rate 10 as extras, so the rate cap
        // in the checks below is 10%.
        AddAgentActivity add = host.launch(AddAgentActivity.class, new Intent().putExtra("id", "4401").putExtra("num", "10"));
        add.etBankAccount.setText("13800000004");
        add.etNumber.setText("12");
        // No county has been picked yet, so the first refusal is the missing-city toast.
        click(add, R.id.btn);
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        pickCounty(add, "越秀区");
        click(add, R.id.btn);
        // A rate of 12 is above the city's 10.
        assertEquals("佣金比例不能超过10%", ShadowToast.getTextOfLatestToast());
        add.etNumber.setText("5");
        pickCounty(add, "天河区");
        click(add, R.id.btn);
        // A rate of 5 passes, but 天河区 already has a seeded agent.
        assertEquals("该区县已有代理", ShadowToast.getTextOfLatestToast());
        add.etBankAccount.setText("13900000000");
        click(add, R.id.btn);
        // A phone number that belongs to no user is refused as well.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // The table still holds only its two agents, so none of the four attempts added a row.
        assertEquals(2, store.table("agents").size());
    }

    /** A user who is no city agent is sent to apply; adding county agents is refused. */
    @Test
    public void nonAgentMustApplyFirst() {
        signIn("13800000004");
        CityAgentActivity city = host.launch(CityAgentActivity.class, new Intent());
        assertEquals("暂无城市代理", city.tvName.getText().toString());
        click(city, R.id.tv_add);
        assertEquals("请先成为城市代理", ShadowToast.getTextOfLatestToast());
        // null proves the add click started no screen.
        assertNull(AppHost.nextStarted());
        click(city, R.id.iv_mid);
        assertEquals(ApplyAgentActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    /** The profit opens the agent's earnings list; the tips button shows the rules. */
    @Test
    public void detailAndTips() {
        CityAgentActivity city = host.launch(CityAgentActivity.class, new Intent());
        click(city, R.id.iv_tips);
        assertTrue(((TextView) dialog(city).findViewById(R.id.dlg_content)).getText().toString().contains("县代理的佣金比例"));
        click(city, R.id.ll_detail);
        // The detail screen is launched from the intent the profit click produced.
        AgentDetailActivity detail = host.launch(AgentDetailActivity.class, AppHost.nextStarted());

        assertEquals(asList(asList("5.00", "区县代理分成", "小李", "天河区", "10:00:00", "2026-12-01")),
                rows((RecyclerView) detail.findViewById(R.id.recycler)));
    }

    /**
     * The final assertion compares the shown address, so the test fails when the name is not in
     * the dialog's list.
     */
    private void pickCounty(AddAgentActivity add, String name) {
        click(add, R.id.tv_address);
        ListView counties = dialog(add).findViewById(R.id.dlg_list);
        for (int i = 0; i < counties.getCount(); i++) {
            // Rows are matched by the adapter item equal to the name; the click passes a null view
            // and uses the position as the id.
            if (name.equals(counties.getAdapter().getItem(i))) counties.performItemClick(null, i, i);
        }
        host.settle();
        assertEquals(name, add.tvAddress.getText().toString());
    }
}
