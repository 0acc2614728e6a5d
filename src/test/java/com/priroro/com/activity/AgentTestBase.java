package com.priroro.com.activity;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priroro.com.AppHost;
import com.priroro.com.utils.StorageAppInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import appserver.Store;

/** Shared steps of the agent and team screens' tests: the host, a seeded user's session, clicks, rows. */
public abstract class AgentTestBase {
    AppHost host;
    Store store;

    @Before
    public void setUp() throws Exception {
        host = new AppHost().start();
        store = host.server.store();
        signIn("13800000000");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    void signIn(String phone) {
        String id = store.find("users", "u_sj", phone).getString("id");
        StorageAppInfoUtil.putInfo(RuntimeEnvironment.getApplication(), "uid", id);
        StorageAppInfoUtil.putInfo(RuntimeEnvironment.getApplication(), "token", store.newToken(store.find("users", "id", id)));
    }

    void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        host.settle();
    }

    /** The texts of each row a list shows (not its empty or footer view), all rows laid out. */
    static List<List<String>> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == 0) rows.add(AppHost.texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The content of the dialog fragment a screen shows. */
    View dialog(AppCompatActivity screen) {
        host.settle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        return null;
    }
}
