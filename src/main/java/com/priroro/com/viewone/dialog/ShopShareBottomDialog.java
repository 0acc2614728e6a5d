/*
 * Each destination button calls input with its code and dismisses; cancel dismisses without
 * reporting. onStart runs after the dialog window exists. It moves the window to the bottom of the
 * screen and stretches it to full width, which makes it a sheet rather than a centred box.
 */
package com.priroro.com.viewone.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.priroro.com.utils.ReDate;
import com.toping.com.R;

/**
 * Bottom sheet asking where to share a group buy: WeChat friends reports "1", Moments "2",
 * through input; cancel only closes.
 */
public class ShopShareBottomDialog extends DialogFragment {

    /**
     * Set through setReDate before either destination is tapped; both share buttons call it.
     */
    private ReDate reDate;

    /**
     * A new instance without arguments.
     */
    public static ShopShareBottomDialog getIntence() {
        return new ShopShareBottomDialog();
    }

    public void setReDate(ReDate reDate) {
        this.reDate = reDate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DlgStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, after the dialog exists, so getDialog has a window to adjust.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width, with the height taken from the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_share, container, false);
        view.findViewById(R.id.dlg_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reDate.input("1");
                dismiss();
            }
        });
        view.findViewById(R.id.dlg_moments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reDate.input("2");
                dismiss();
            }
        });
        view.findViewById(R.id.dlg_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
