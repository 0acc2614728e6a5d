package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.priroro.com.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuanActivityTest extends OrderTestBase {

    @Test
    public void listsTheUsersVouchersWithTheRule() {
        QuanActivity screen = host.launch(QuanActivity.class, new Intent());

        assertEquals("2", screen.tvNum.getText().toString());
        assertEquals(host.server.store().object("coupon_rule").getString("text"), screen.tvContent.getText().toString());
        assertTrue(AppHost.texts(screen.recyclerView).containsAll(Arrays.asList("开团券：免费开团一次，30天内有效", "开团券：免费开团一次，60天内有效")));
    }
}
