/*
 * Connects AuthFinalActivity to its layout. The constructor finds each required view and stores it
 * in the activity's fields. It attaches debouncing listeners to send_code_tv and btn_next that
 * both call target.click, and keeps those two views. unbind nulls the fields, detaches the two
 * listeners and then releases the base binding. It must follow the constructor and run only once.
 */
package com.priroro.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class AuthFinalActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private AuthFinalActivity target;
    /**
     * The send_code_tv view, kept so unbind can detach its listener after the field is cleared.
     */
    private View view2131297869;
    /**
     * The btn_next view, kept for the same reason.
     */
    private View view2131296375;


    /**
     * The window's decor view serves as the lookup root.
     */
    public AuthFinalActivity_ViewBinding(AuthFinalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it.
     */
    public AuthFinalActivity_ViewBinding(final AuthFinalActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);

        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);

        target.rlLayoutBackground = Utils.findRequiredViewAsType(source,
                R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
        target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'",
                ImageView.class);
        target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'",
                EditText.class);
        // Bound as EditText to match the field's type; a layout that uses another widget type
        // fails at this cast.
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'",
                EditText.class);
        target.lyBank = Utils.findRequiredViewAsType(source, R.id.ly_bank, "field 'lyBank'",
                LinearLayout.class);
        // Bound as TextView, matching the field's declared type rather than its prefix.
        target.etBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'etBankPhone'",
                TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'",
                EditText.class);
        // Fetched untyped so the same object can be cast into sendCodeTv and also given the
        // listener.
        view2131297869 = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'click'");

        target.sendCodeTv = Utils.castView(view2131297869, R.id.send_code_tv, "field 'sendCodeTv'",
                TextView.class);
        // Debouncing drops rapid repeat taps, so one tap triggers one request.
        view2131297869.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.lyArea = Utils.findRequiredViewAsType(source, R.id.ly_area, "field 'lyArea'",
                LinearLayout.class);
        // btn_next is handled the same way: one lookup serves both the btnNext field and the
        // listener.
        view2131296375 = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'click'");
        target.btnNext = Utils.castView(view2131296375, R.id.btn_next, "field 'btnNext'",
                Button.class);
        view2131296375.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'",
                LinearLayout.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        AuthFinalActivity target = this.target;
        // A second call throws instead of dereferencing the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;

        target.tvTitle = null;

        target.tvRight = null;

        target.ivRight = null;

        target.rlLayoutBackground = null;
        target.ivBank = null;
        target.etBankAccount = null;
        target.tvBankName = null;
        target.lyBank = null;
        target.etBankPhone = null;
        target.etCode = null;
        target.sendCodeTv = null;
        target.lyArea = null;
        target.btnNext = null;

        target.llTips = null;
        target.llDate = null;

        // Detaching the listeners stops the views from keeping the activity reachable through the
        // captured target.
        view2131297869.setOnClickListener(null);
        view2131297869 = null;

        view2131296375.setOnClickListener(null);
        view2131296375 = null;


        // The base binding is released only after this class has cleared its own state.
        super.unbind();

    }
}
