/*
 * Tests adding a bank card. The card screen, the add form, the bank picker and the text-message
 * code are driven in turn, and the server's bank_cards and codes tables show what was saved. Each
 * screen is launched from the intent the previous one started, and the picked bank comes back
 * through receiveResult.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankCardActivityTest extends AccountTestBase {

    /** A card added with a bank from the list and the code sent to the user's phone shows on the card screen. */
    @Test
    public void addedCardShowsInList() {
        signIn();
        BankCardActivity cards = host.launch(BankCardActivity.class, new Intent());
        // No card is shown before one is added.
        assertEquals(View.GONE, cards.clBank.getVisibility());
        click(cards, R.id.add_card_tv);
        AddBankCardActivity add = host.launch(AddBankCardActivity.class, AppHost.nextStarted());
        click(add, R.id.banktype_edit_text);
        Intent pick = AppHost.nextStarted();
        MXGBankNameActivity banks = host.launch(MXGBankNameActivity.class, pick);
        // The bank in row 1 is the one expected on the card screen later.
        banks.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Hands the picker's result code and intent back to the add form, as the framework would
        // when the picker closes.
        shadowOf(add).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        fill(add, "13900000000", "6222020200112233445", "张三");
        click(add, R.id.send_code_tv);
        type(add, R.id.code_edit_text, lastCode());
        click(add, R.id.upload_tv);

        assertTrue(add.isFinishing());
        assertEquals(View.VISIBLE, cards.clBank.getVisibility());
        // The add button's label changes once a card exists.
        assertEquals("中国建设银行 张三 6222020200112233445 +修改银行卡", cards.tvBankName.getText() + " "
                + cards.tvName.getText() + " " + cards.tvBankAccount.getText() + " " + cards.addCardTv.getText());
    }

    /** The screen's own checks stop an incomplete form; the server refuses a bad card number and a wrong code. */
    @Test
    public void fieldChecks() {
        String uid = signIn().getString("id");
        AddBankCardActivity add = host.launch(AddBankCardActivity.class, new Intent().putExtra("title", "添加银行卡"));
        // The phone has ten digits, so the screen's own phone check stops the form first.
        fill(add, "1390000000", "6222020200112233445", "张三");
        click(add, R.id.upload_tv);
        assertEquals("请输入正确的手机号", toast());
        fill(add, "13900000000", "6222020200112233445", "张三");
        type(add, R.id.code_edit_text, "000000");
        click(add, R.id.upload_tv);
        assertEquals("请选择开户银行", toast());

        // The bank is set straight on the field rather than through the picker.
        add.banktypeEditText.setText("中国银行");
        // A number with a dash and too few digits is refused.
        type(add, R.id.bankno_edit_text, "6222-0202");
        click(add, R.id.upload_tv);
        assertEquals("银行卡号格式不正确", toast());
        type(add, R.id.bankno_edit_text, "6222020200112233445");
        click(add, R.id.upload_tv);
        assertEquals("验证码错误", toast());
        assertFalse(add.isFinishing());
        // Nothing was saved for the user after the refused tries.
        assertNull(host.server.store().find("bank_cards", "u_id", uid));
    }

    /** A sent code starts the resend countdown; a tap during it sends no other code. */
    @Test
    public void sentCodeStartsCountdown() throws Exception {
        signIn();
        AddBankCardActivity add = host.launch(AddBankCardActivity.class, new Intent());
        type(add, R.id.phone_edit_text, "13900000000");
        click(add, R.id.send_code_tv);
        // Polls up to 100 times, 10 ms apart and settling each time, until the button's label
        // changes, so the countdown is running before the second tap.
        for (int i = 0; i < 100 && "获取验证码".equals(add.sendCodeTv.getText().toString()); i++) {
            Thread.sleep(10);
            host.settle();
        }
        click(add, R.id.send_code_tv);
        assertTrue(add.sendCodeTv.getText().toString().endsWith("秒后可重发"));
        // A single code row shows the second tap sent nothing.
        assertEquals(1, host.server.store().table("codes").size());
    }

    private void fill(AddBankCardActivity add, String phone, String bankNo, String name) {
        type(add, R.id.phone_edit_text, phone);
        type(add, R.id.bankno_edit_text, bankNo);
        type(add, R.id.name_edit_text, name);
    }
}
