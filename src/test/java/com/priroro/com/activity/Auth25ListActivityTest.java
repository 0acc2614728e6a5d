package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.priroro.com.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Auth25ListActivityTest extends AccountTestBase {

    /** The user's won products are listed; a row opens its record by pickup number. */
    @Test
    public void wonProductsListed() {
        signIn();
        Auth25ListActivity screen = host.launch(Auth25ListActivity.class, new Intent());
        assertTrue(AppHost.texts(screen.recycler).contains("（1）本商品累计拼中：2次"));
        screen.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertEquals("TH20261203001", AppHost.nextStarted().getStringExtra("id"));
    }
}
