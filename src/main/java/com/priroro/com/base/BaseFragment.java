/*
 * Lets fragments use the same loading dialog as BaseActivity. onCreateView sets context and
 * creates the dialog, onViewCreated hands the new view to initData, and onDestroyView dismisses
 * the dialog if it is showing.
 */
package com.priroro.com.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the tab pages: inflates initLayout(); the subclass binds its views in onCreateView,
 * then initData(view) runs once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity context;
    protected Dialog loadingDialog;

    public abstract int initLayout();

    public abstract void initData(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context and the dialog are both recreated each time the view is, for example when a page
        // comes back into a pager.
        context = getActivity();
        loadingDialog = BaseActivity.createLoadingDialog(context);
        // attachToRoot is false because the fragment manager adds the view to container itself.
        return inflater.inflate(initLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }
}
