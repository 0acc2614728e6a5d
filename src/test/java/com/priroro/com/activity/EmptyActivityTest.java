/*
 * Checks that the placeholder screen shows the title passed in the "title" intent extra, using the
 * setup from AgentTestBase.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmptyActivityTest extends AgentTestBase {

    /** The screen shows the caller's title over its empty page. */
    @Test
    public void showsCallersTitle() {
        EmptyActivity e = host.launch(EmptyActivity.class, new Intent().putExtra("title", "敬请期待"));
        assertEquals("敬请期待", e.tvTitle.getText().toString());
    }
}
