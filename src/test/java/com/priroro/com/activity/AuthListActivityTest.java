/*
 * Tests stopping an auto group from the list. The close button in the first row asks the server to
 * stop it, and then the store's flag, the row's status label and the button's visibility are
 * checked.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthListActivityTest extends AccountTestBase {

    /** The user's running auto group is stopped from its row and shows as stopped. */
    @Test
    public void runningAutoGroupStops() {
        signIn();
        AuthListActivity screen = host.launch(AuthListActivity.class, new Intent());
        assertEquals("进行中", type(screen));
        row(screen).findViewById(R.id.tv_close).performClick();
        host.settle();

        assertEquals("暂停成功", toast());
        // Flag '2' is what the store holds for the stopped group.
        assertEquals("2", host.server.store().find("auto_groups", "id", "1").getString("flag"));
        assertEquals("已停止", type(screen));
        assertEquals(View.GONE, row(screen).findViewById(R.id.tv_close).getVisibility());
    }

    private static String type(AuthListActivity screen) {
        // Reads the status label of the first row.
        return ((TextView) row(screen).findViewById(R.id.tv_type)).getText().toString();
    }

    private static View row(AuthListActivity screen) {
        // Looked up again on each call, so the reads after the reply see the row as it is bound
        // then.
        return screen.recycler.findViewHolderForAdapterPosition(0).itemView;
    }
}
