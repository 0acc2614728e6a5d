/*
 * Covers the saved-accounts screen, where a past login stays listed even after the session keys
 * are cleared. Tapping a saved account signs in again through the login screen. Edit mode deletes
 * rows, and deleting the signed-in account must leave the remaining account unchecked.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAccountManagerActivityTest extends AccountTestBase {

    @Test
    public void savedAccountSignsInAgain() {
        loginWith(PHONE, "123456");
        // Clears the stored session while the saved-account list stays behind.
        com.priroro.com.utils.StorageAppInfoUtil.clearKey(app);
        UserAccountManagerActivity screen = host.launch(UserAccountManagerActivity.class, new Intent());
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler);
        assertTrue(AppHost.texts(list).contains(PHONE));
        list.getChildAt(0).performClick();
        // The row only starts an intent, so the login screen is launched from it to use the saved
        // account.
        host.launch(LoginActivity.class, AppHost.nextStarted());
        assertEquals(HomeNewActivity.class.getName(), next());
        // The new session belongs to user "1".
        assertEquals("1", stored("uid"));
    }

    @Test
    public void editModeDeletesAccount() {
        loginWith(PHONE, "123456");
        UserAccountManagerActivity screen = host.launch(UserAccountManagerActivity.class, new Intent());
        // tv_right switches the list into edit mode, which shows the delete icons.
        click(screen, R.id.tv_right);
        click(screen, R.id.iv_delete);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void deletingTheSignedInAccountLeavesTheOtherUnchecked() {
        loginWith(PHONE, "123456");
        loginWith("13800000002", "123456");
        // Two accounts are saved and the session then belongs to the seeded user, whose row is the
        // first one deleted.
        signIn();
        UserAccountManagerActivity screen = host.launch(UserAccountManagerActivity.class, new Intent());
        click(screen, R.id.tv_right);
        click(screen, R.id.iv_delete);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler);
        // Measures and lays out the list at a fixed width, so the remaining row is bound as a
        // child view before it is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertTrue(AppHost.texts(list).contains("13800000002"));
        // The check mark is INVISIBLE, not GONE, on the row that is left.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_choose).getVisibility());
    }
}
