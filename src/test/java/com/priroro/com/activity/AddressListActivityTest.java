/*
 * Drives the address list, the address editor and the order confirmation screen through add, pick,
 * edit-default and delete flows against the server's addresses table. Screens are launched one at
 * a time with the intents the app itself started, and picked results are handed back with
 * receiveResult. Each flow therefore follows the path a user's taps would take.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.priroro.com.model.ShopDetailModel;
import com.priroro.com.viewone.dialog.AddressXianDialog;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest extends OrderTestBase {

    /**
     * Inserts an address for user '1' with the given name and u_fig, where the tests use '1' to
     * mark the default. It returns the stored record so later asserts see the server's edits.
     */
    private JSONObject address(String name, String fig) {
        JSONObject address = JSONObject.parseObject("{u_id:'1',u_sj:'13900000000',u_addrPro:'33',u_addrCity:'3301',"
                + "u_addrCounty:'330106',cityname:'浙江省杭州市西湖区',u_dz:'文三路2号'}");
        address.put("u_name", name);
        address.put("u_fig", fig);
        return host.server.store().insert("addresses", address);
    }

    private OrderConfirmActivity confirm() {
        ShopDetailModel bean = new ShopDetailModel();
        bean.setL_pic(Arrays.asList(""));
        // Order confirmation needs a ShopDetailModel extra, here with a one-entry picture list;
        // the tests read the address the screen loads from tvName and tvAddress.
        return host.launch(OrderConfirmActivity.class, new Intent().putExtra("bean", bean));
    }

    @Test
    public void addedDefaultAddressIsListedAndShownOnOrderConfirm() {
        AddressListActivity list = host.launch(AddressListActivity.class, new Intent());
        click(list, R.id.btn_add);
        // The add screen is launched from the intent the list's button started, as the app would
        // open it.
        AddressAddActivity add = host.launch(AddressAddActivity.class, AppHost.nextStarted());
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_phone, "13900000000");
        type(add, R.id.et_detail, "中山路1号");
        ((CheckBox) add.findViewById(R.id.cb_default)).setChecked(true);
        click(add, R.id.tv_region);
        // Finish is pressed without moving the region picker, so the saved region is the picker's
        // initial choice, which the asserts below expect.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.finish).performClick();
        click(add, R.id.btn_save);

        assertTrue(add.isFinishing());
        // The list row joins the region text with the street detail.
        assertTrue(AppHost.texts(list.findViewById(R.id.recycler)).containsAll(Arrays.asList("张三", "广东省广州市天河区中山路1号")));
        OrderConfirmActivity confirm = confirm();
        // A fresh confirmation screen shows the new address because it was saved as the default.
        assertEquals("张三 广东省广州市天河区", confirm.tvName.getText() + " " + confirm.tvAddress.getText());
    }

    @Test
    public void addressChosenInTheListIsShownOnOrderConfirm() {
        address("李四", "1");
        address("王五", "0");
        OrderConfirmActivity confirm = confirm();
        assertEquals("李四", confirm.tvName.getText().toString());
        click(confirm, R.id.cl_address);
        // The intent the confirmation screen started for a result is used both to launch the list
        // and to match the result to its request.
        Intent pick = AppHost.nextStarted();
        AddressListActivity list = host.launch(AddressListActivity.class, pick);
        ((RecyclerView) list.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();

        // Row 1 holds the second address; the list's result intent is delivered to the
        // confirmation screen as an OK result for the same request.
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("王五", confirm.tvName.getText().toString());
    }

    @Test
    public void editingMakesTheOnlyDefaultAndDeleteRemoves() {
        JSONObject first = address("李四", "1");
        JSONObject second = address("王五", "0");
        AddressListActivity list = host.launch(AddressListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recycler);

        // Row 1 opens the editor for the second address, which the test then makes the default.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_edit).performClick();
        AddressAddActivity edit = host.launch(AddressAddActivity.class, AppHost.nextStarted());
        ((CheckBox) edit.findViewById(R.id.cb_default)).setChecked(true);
        click(edit, R.id.btn_save);
        // first and second are the store's records, so the save shows here: the old default drops
        // to 0 and the edited one becomes 1.
        assertEquals("0 1", first.getString("u_fig") + " " + second.getString("u_fig"));

        // Deleting row 0 removes the first address; performClick does not settle, so settle runs
        // next.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        host.settle();
        // where returns every address of user '1', which is now only the second.
        assertEquals(Arrays.asList(second), host.server.store().where("addresses", "u_id", "1"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void countyDialogListsTheCountiesOfTheCity() {
        AddressListActivity screen = host.launch(AddressListActivity.class, new Intent());
        // The dialog is shown with an empty tag, which is also how it is found below.
        AddressXianDialog.getIntence("4401").show(screen.getSupportFragmentManager(), "");
        host.settle();

        ListView counties = ((AddressXianDialog) screen.getSupportFragmentManager().findFragmentByTag(""))
                .getView().findViewById(R.id.dlg_list);
        // Both rows come from the server's area data for the given city, in the order it returns
        // them.
        assertEquals(2, counties.getAdapter().getCount());
        assertEquals("天河区 越秀区", counties.getAdapter().getItem(0) + " " + counties.getAdapter().getItem(1));
    }
}
