/*
 * Checks that the home screen's tab bar hides and shows its tab fragments rather than replacing
 * them. The test builds its own AppHost, starting it before each test and stopping it after.
 * Home.open is given tab index 3, and the first page is found by its tag tab0.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.priroro.com.AppHost;
import com.priroro.com.fragment.Home;
import com.toping.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeNewActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost().start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void tabBarSwitchesPagesAndKeepsEach() {
        Fragment mine = Home.open(host, 3);
        HomeNewActivity home = (HomeNewActivity) mine.getActivity();
        Fragment main = home.getSupportFragmentManager().findFragmentByTag("tab0");
        // On opening tab 3, the first page exists but is hidden.
        assertTrue(main.isHidden() && !mine.isHidden());

        home.findViewById(R.id.tv_tab_home).performClick();
        host.settle();
        // assertSame shows that switching back reuses the same tab0 instance, so its state is
        // kept.
        assertSame(main, home.getSupportFragmentManager().findFragmentByTag("tab0"));
        assertTrue(!main.isHidden() && mine.isHidden());
    }
}
