/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk, not served): a sign-in and share service with no
 * network. Each call answers at once, on the caller's thread: onCancel, unless a test has given
 * ShareSDK an account (ShareSDK.setTestAccount), then onComplete.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private ShareParams lastShare;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    /** True while a signed-in account is held. */
    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.set(null, null, null, null);
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    /** Client sign-in or web sign-in; the stand-in has only one way. */
    public void SSOSetting(boolean disable) {
    }

    /** Signs in and answers with the user's profile (ACTION_USER_INFOR). */
    public void showUser(String account) {
        String[] test = ShareSDK.testAccount();
        if (test == null) {
            cancel(ACTION_USER_INFOR);
            return;
        }
        db.set("stand-in-token-" + test[0], test[0], test[1], test[2]);
        HashMap<String, Object> result = new HashMap<>();
        result.put("openid", test[0]);
        result.put("nickname", test[1]);
        result.put("headimgurl", test[2]);
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, result);
        }
    }

    /** The params of the last share, for tests to read. */
    public ShareParams lastShare() {
        return lastShare;
    }

    /** Shares (ACTION_SHARE): completes only while a test account is given. */
    public void share(ShareParams params) {
        lastShare = params;
        // No failure is ever reported: onError is never called here, while ShareSDK reports failed
        // shares through it.
        if (ShareSDK.testAccount() == null) {
            cancel(ACTION_SHARE);
        } else if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    private void cancel(int action) {
        if (listener != null) {
            listener.onCancel(this, action);
        }
    }

    /** What to share. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String imageUrl;
        private String url;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}
