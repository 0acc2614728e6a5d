/*
 * Stand-in for the ad SDK's QbManager (com.mirinor.mob, not served). There is no ad service: every
 * load answers at once, on the caller's thread, through the listener's onFail with NO_AD.
 */
package com.mirinor.mob;

import android.app.Activity;
import android.view.ViewGroup;

import com.mirinor.mob.bean.QbData;

public class QbManager {
    public static final String NO_AD = "无广告";

    public enum Orientation {
        VIDEO_VERTICAL
    }

    public interface SplashLoadListener {
        void onFail(String error);

        void onDismiss();
    }

    public interface RewardVideoLoadListener {
        void onFail(String error);

        void onExposure(String orderNo);

        void onRewardVideoCached(QbData data);

        void onRewardVerify();

        void onClose();
    }

    /** No splash ad: the container stays empty and onFail(NO_AD) is called. */
    public static void loadSplash(String codeId, String extra1, String extra2, Activity activity,
                                  ViewGroup container, SplashLoadListener listener) {
        listener.onFail(NO_AD);
    }

    /** No reward video: onFail(NO_AD) is called; nothing is cached, shown or rewarded. */
    public static void loadPlayRewardVideo(String codeId, String extra1, String extra2, String userId,
                                           String extra3, Orientation orientation, Activity activity,
                                           RewardVideoLoadListener listener) {
        listener.onFail(NO_AD);
    }

    /** Never reached with a real ad here; there is nothing to play. */
    public static void playRewardVideo(Activity activity, QbData data) {
    }
}
