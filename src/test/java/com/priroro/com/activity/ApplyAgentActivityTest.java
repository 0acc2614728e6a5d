/*
 * Covers the city-agent application. A region is chosen in the SelectPopWindow, the submit button
 * sends it, and the server's agent_applies table and the toast show whether it was kept or
 * refused. pick() drives the picker and apply() pairs it with a submit, so each test differs only
 * in the signed-in phone and the cities chosen.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.priroro.com.viewone.SelectPopWindow;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyAgentActivityTest extends AgentTestBase {

    /** An application for a city with no agent is kept for review; a second one is refused while it waits. */
    @Test
    public void applicationKeptForReview() {
        // Switches the session to another phone, whose user id in the store is 4.
        signIn("13800000004");
        ApplyAgentActivity apply = apply("深圳市");
        assertEquals("广东省深圳市", apply.tvAddress.getText().toString());
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        // The stored application holds the picked city's areaID and status '0'; the second try
        // below runs while it is in that state.
        assertEquals("4403 0", store.find("agent_applies", "u_id", "4").getString("areaID") + " "
                + store.find("agent_applies", "u_id", "4").getString("status"));

        // A second try while the first is still pending gets a refusal toast and no new
        // application.
        apply("杭州市");
        assertEquals("您的申请正在审核中", ShadowToast.getTextOfLatestToast());
    }

    /** A city that has an agent is refused, and so is a user who is a city agent already. */
    @Test
    public void takenCityAndAgentRefused() {
        signIn("13800000004");
        apply("广州市");
        assertEquals("该城市已有代理", ShadowToast.getTextOfLatestToast());
        // The default phone's user is already a city agent in the store's data.
        signIn("13800000000");
        apply("深圳市");
        assertEquals("您已是城市代理", ShadowToast.getTextOfLatestToast());
        // Neither refusal writes an application row.
        assertEquals(0, store.table("agent_applies").size());
    }

    /** A province with no cities, picked after a city of another, names no city, so none is applied for. */
    @Test
    public void provinceWithoutCitiesPicked() {
        // The new province has grade 1, upid '0' and no child rows, so picking it leaves the city
        // empty.
        store.table("areas").add(JSON.parseObject("{areaid:'11',areaname:'北京市',grade:1,upid:'0'}"));
        ApplyAgentActivity apply = pick(new String[]{"广东省", "深圳市", ""}, new String[]{"北京市", "", ""});
        click(apply, R.id.btn);
        assertEquals("北京市 请先选择城市", apply.tvAddress.getText() + " " + ShadowToast.getTextOfLatestToast());
    }

    private ApplyAgentActivity pick(String[]... steps) {
        ApplyAgentActivity apply = host.launch(ApplyAgentActivity.class, new Intent());
        click(apply, R.id.tv_address);
        SelectPopWindow pop = (SelectPopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Each step sets province, city and county by name in order, so a later step replaces an
        // earlier choice.
        for (String[] step : steps) pop.setIndexStr(step[0], step[1], step[2]);
        pop.getContentView().findViewById(R.id.finish).performClick();
        return apply;
    }

    private ApplyAgentActivity apply(String city) {
        // 杭州市 is paired with 浙江省; every other city used here is picked under 广东省.
        ApplyAgentActivity apply = pick(new String[]{"杭州市".equals(city) ? "浙江省" : "广东省", city, ""});
        click(apply, R.id.btn);
        return apply;
    }
}
