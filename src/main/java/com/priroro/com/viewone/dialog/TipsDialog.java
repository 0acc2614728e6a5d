/*
 * Subclasses supply the texts through title, content, confirmText and cancelText, and the action
 * through onConfirm. onCreateView calls these hooks when the view is built and uses them to fill
 * dlg_tips. The reDate field is protected so that subclasses can report from onConfirm; the base
 * class itself never calls it.
 */
package com.priroro.com.viewone.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.priroro.com.utils.ReDate;
import com.toping.com.R;

/**
 * Base of the dialogs that show a title, a text and a confirm button (and a cancel button unless
 * cancelText() is null). Cancel only closes; confirm runs onConfirm(), which reports to the
 * ReDate given by the caller, then closes.
 */
public abstract class TipsDialog extends DialogFragment {

    /**
     * Null until the caller calls setReDate; subclasses that report from onConfirm depend on it
     * being set before confirm is tapped.
     */
    protected ReDate reDate;

    public void setReDate(ReDate reDate) {
        this.reDate = reDate;
    }

    protected abstract String title();

    protected abstract CharSequence content();

    /**
     * The default confirm label; subclasses override it with their own wording.
     */
    protected String confirmText() {
        return "确定";
    }

    /** Text of the cancel button; null leaves it out. */
    protected String cancelText() {
        return "取消";
    }

    protected abstract void onConfirm();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, since the layout shows its own title in dlg_title.
        setStyle(STYLE_NO_TITLE, R.style.DlgStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_tips, container, false);
        ((TextView) view.findViewById(R.id.dlg_title)).setText(title());
        ((TextView) view.findViewById(R.id.dlg_content)).setText(content());
        Button cancel = (Button) view.findViewById(R.id.dlg_cancel);
        Button confirm = (Button) view.findViewById(R.id.dlg_confirm);
        confirm.setText(confirmText());
        // cancelText is called twice here, so an override should return the same value each time.
        if (cancelText() == null) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setText(cancelText());
        }
        // The listener is set even when the button is hidden; a gone button simply cannot be
        // tapped.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm runs before dismiss, while the fragment is still attached, so it can
                // use getActivity or start activities.
                onConfirm();
                dismiss();
            }
        });
        return view;
    }
}
