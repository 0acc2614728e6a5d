/*
 * Sets agent and team screen tests up signed in with the default phone and the store kept in a
 * field. It offers helpers that read a list's rows and the views of a shown dialog.
 */
package com.priroro.com.activity;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priroro.com.AppHost;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import appserver.Store;

/** Shared steps of the agent and team screens' tests: the seeded user signed in, rows, dialogs. */
public abstract class AgentTestBase extends AccountTestBase {
    Store store;

    @Before
    @Override
    public void setUp() throws Exception {
        super.setUp();
        store = host.server.store();
        signIn();
    }

    /** The texts of each row a list shows (not its empty or footer view), all rows laid out. */
    static List<List<String>> rows(RecyclerView list) {
        // An exact 1080 px width with an unspecified height lets the RecyclerView lay out every
        // row, not only those a screen would fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows of view type 0 are kept; rows of other types are skipped.
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == 0) rows.add(AppHost.texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The content of the dialog fragment a screen shows. */
    View dialog(AppCompatActivity screen) {
        // Settles first so a dialog opened by a server reply is already attached; the first dialog
        // fragment found supplies the decor view.
        host.settle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        return null;
    }
}
