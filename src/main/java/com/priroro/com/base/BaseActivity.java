/*
 * Gives each screen a shared loading dialog and a fixed setup order in onCreate: context, then the
 * dialog, the layout, view binding and finally the subclass's initData. onDestroy dismisses a
 * dialog that is still showing before the activity goes away.
 */
package com.priroro.com.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.priroro.com.utils.ViewUtils;
import com.toping.com.R;

/**
 * Base of every screen: sets the layout of initLayout(), binds its views (the _ViewBinding of the
 * screen's class, which binds iv_back to goBack()), then calls initData().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity context;
    protected Dialog loadingDialog;

    public abstract int initLayout();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        loadingDialog = createLoadingDialog(this);
        // setContentView must come before ButterKnife.bind, which looks up views in the content
        // just set. initData runs last so it can use the bound fields.
        setContentView(initLayout());
        ButterKnife.bind(this);
        initData();
    }

    public static Dialog createLoadingDialog(Activity activity) {
        // Not cancelable, so Back does not close it. Whoever shows it must dismiss it.
        Dialog dialog = new Dialog(activity, R.style.MyProgressDialog);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        return dialog;
    }

    public void goBack() {
        ViewUtils.overridePendingTransitionBack(context);
    }

    @Override
    protected void onDestroy() {
        // A dialog left showing when its activity is destroyed leaks its window. Dismissing it
        // here prevents that.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
