/*
 * Shows the stored invitation code and offers two actions: copying it to the clipboard, and
 * sharing a web page link that carries it as a code query parameter through the WeChat friends
 * platform. The activity is its own share listener, and every outcome becomes a toast posted to
 * the UI thread.
 */
package com.priroro.com.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.priroro.com.base.BaseActivity;
import com.priroro.com.utils.Constant;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.viewone.ToastUtil;
import com.toping.com.R;

import java.util.HashMap;

/**
 * The user's invitation code (stored "code"), with copy to the clipboard and a share of the
 * sign-up page carrying the code to WeChat.
 */
public class InvitationCodeActivity extends BaseActivity implements PlatformActionListener {

    /**
     * Read once in initData and used by both the copy and share handlers, so a code changed in
     * storage later is not picked up until the screen is rebuilt.
     */
    private String code;

    @Override
    public int initLayout() {
        return R.layout.activity_invitation_code;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("邀请好友");
        code = StorageAppInfoUtil.getInfo("code", context);
        ((TextView) findViewById(R.id.tv_code)).setText(code);

        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                // The clip label is fixed; only the code itself goes on the clipboard, as plain
                // text.
                cm.setPrimaryClip(ClipData.newPlainText("Label", code));
                ViewUtils.makeToast(context, "复制成功", 1000);
            }
        });
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    private void share() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle("To拼");
        sp.setText("我的邀请码：" + code);
        // Example: a code of ABC123 yields register_url followed by ?code=ABC123. The code is
        // appended as is, without URL encoding.
        sp.setUrl(Constant.register_url + "?code=" + code);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this); // 设置分享事件回调
        // The result comes back through onComplete, onError or onCancel below.
        wechat.share(sp);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        toast("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        toast("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        toast("分享已取消");
    }

    /** Share results may arrive off the main thread. */
    private void toast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(context, msg);
            }
        });
    }
}
