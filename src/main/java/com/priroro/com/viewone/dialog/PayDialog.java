/*
 * Unlike the fragments in this package, this is a plain Dialog assembled by Builder.create. The
 * builder inflates the shared dlg_edit layout with no parent, fills the title, the optional
 * content and a masked password field, wires the buttons, and sets the view as the dialog's
 * content. The listener is called only from the confirm button, only with a nonempty password, and
 * only after the dialog has been dismissed.
 */
package com.priroro.com.viewone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.toping.com.R;

/**
 * Asks for the pay password of a balance payment. Confirming reports
 * doresult(PAY_BALANCE, password) to the PaySelectListener; cancel only closes.
 */
public class PayDialog extends Dialog {

    /** The flag doresult gets for a balance payment; the password comes as its text. */
    public static final int PAY_BALANCE = 3;

    public interface PaySelectListener {
        void doresult(int flag, String state);
    }

    /**
     * Applies DlgStyle as the theme; the dialog has no content until Builder.create sets it.
     */
    public PayDialog(Context context) {
        super(context, R.style.DlgStyle);
    }

    /**
     * Holds only the context, which is used for inflating, for the dialog and for the
     * empty-password toast.
     */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * title heads the dialog; content (e.g. an amount) shows under it unless empty; type 1 is
         * the password entry of a balance payment, the only kind there is.
         */
        public PayDialog create(final PaySelectListener listener, String title, String content, int type) {
            final PayDialog dialog = new PayDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dlg_edit, null);
            ((TextView) view.findViewById(R.id.dlg_title)).setText(title);
            // dlg_content is touched only here, so a null or empty content leaves its visibility
            // as the layout sets it.
            if (!TextUtils.isEmpty(content)) {
                TextView contentView = (TextView) view.findViewById(R.id.dlg_content);
                contentView.setText(content);
                contentView.setVisibility(View.VISIBLE);
            }
            final EditText input = (EditText) view.findViewById(R.id.dlg_input);
            input.setHint("请输入支付密码");
            // The password variation hides the typed characters.
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            view.findViewById(R.id.dlg_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            TextView confirm = (TextView) view.findViewById(R.id.dlg_confirm);
            confirm.setText("确认支付");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Not trimmed, unlike in EditNameDialog, so spaces count as part of the
                    // password and a password of only spaces is passed on.
                    String pwd = input.getText().toString();
                    if (pwd.isEmpty()) {
                        Toast.makeText(context, "请输入支付密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog is closed first, so the listener runs after it is gone.
                    dialog.dismiss();
                    listener.doresult(PAY_BALANCE, pwd);
                }
            });
            dialog.setContentView(view);
            return dialog;
        }
    }
}
