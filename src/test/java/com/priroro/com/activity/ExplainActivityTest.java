/*
 * Launches the explanation screen with an empty intent and checks its fixed title, reusing the
 * order-test setup from OrderTestBase.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExplainActivityTest extends OrderTestBase {

    @Test
    public void showsTheLogisticsNotice() {
        ExplainActivity screen = host.launch(ExplainActivity.class, new Intent());
        assertEquals("物流通知", screen.tvTitle.getText().toString());
    }
}
