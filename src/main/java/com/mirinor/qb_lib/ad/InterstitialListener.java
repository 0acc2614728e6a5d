/*
 * Receives the ad SDK's callbacks for one unified interstitial load and turns them into calls on
 * the request's interaction listener, event reports and loading-indicator updates.
 * InterstitialLoader.load builds it with everything needed for reporting. It reads and writes that
 * loader's done flag and reported array, which it shares with InterstitialVideoListener. When the
 * ad renders it is shown, full screen or not. On failure it either triggers the fallback callback
 * once or passes the failure to the caller once.
 */
package com.mirinor.qb_lib.ad;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;
import com.mirinor.qb_lib.AdSdk;
import com.mirinor.qb_lib.util.LoadingHelper;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.AdSource;
import com.mirinor.qb_lib.report.EventReporter;
import com.mirinor.qb_lib.util.DownloadConfirmHelper;

import java.util.Date;

class InterstitialListener implements UnifiedInterstitialADListener {
    final InterstitialLoader loader;
    final AdSource config;
    final AdRequest adInfo;
    final Activity activity;
    final String slot;
    final String scene;
    final String tag;
    /**
     * Time the load started; each report appends the milliseconds elapsed since then.
     */
    final Date startTime;
    /**
     * Null means there is no fallback source, so failures go to the interaction listener's onFail
     * instead.
     */
    final AdSdk.FallbackCallback callback;
    /**
     * Chosen by the loader from the source's ad type; it decides between showFullScreenAD and show
     * in onRenderSuccess.
     */
    final boolean fullScreen;
    InterstitialListener(final InterstitialLoader loader, final AdSource config, final AdRequest adInfo, final Activity activity, final String slot, final String scene, final String tag, final Date startTime, final AdSdk.FallbackCallback callback, final boolean fullScreen) {
        this.loader = loader;
        this.config = config;
        this.adInfo = adInfo;
        this.activity = activity;
        this.slot = slot;
        this.scene = scene;
        this.tag = tag;
        this.startTime = startTime;
        this.callback = callback;
        this.fullScreen = fullScreen;
    }

    @Override
    public void onADReceive() {
        Log.d("Interaction", "loadInterstitial_2_onReceive");
    }

    @Override
    public void onVideoCached() {
        Log.d("Interaction", "loadInterstitial_2_onVideoCached");
    }

    @Override
    public void onNoAD(AdError error) {
        Log.d("Interaction", "loadInterstitial_2_onNo_" + error.getErrorCode() + ":" + error.getErrorMsg());
        // With a fallback callback, loader.done lets only the first failure of this load invoke
        // it; execution then falls through to the report below.
        if(callback != null) {
            if(!loader.done) {
                loader.done = true;
                callback.onFallback();
            }
        } else if(!loader.reported[0]) {
            loader.reported[0] = true;
            adInfo.getInteractionListener().onFail(error.getErrorCode() + ":" + error.getErrorMsg());
            // The last report field is a plain concatenation of tag, position and elapsed
            // milliseconds; for example tag "x", position 2 and 350 ms give "x2350".
            EventReporter.report(activity, slot, loader.position, "",  error.getErrorCode() + "" + error.getErrorMsg(), scene, tag + "" + loader.position + "" + (new Date().getTime() - startTime.getTime()));
            LoadingHelper.setLoading(activity, false);
            return;
        }
        EventReporter.report(activity, slot, loader.position, "",  error.getErrorCode() + "" + error.getErrorMsg(), scene, tag + "" + loader.position + "" + (new Date().getTime() - startTime.getTime()));
        LoadingHelper.setLoading(activity, false);
    }

    @Override
    public void onADOpened() {
        Log.d("Interaction", "loadInterstitial_2_onOpened");
    }

    @Override
    public void onADExposure() {
        Log.d("Interaction", "loadInterstitial_2_onExposure");
        // onExposure and the exposure report happen at most once per load, and not at all if a
        // failure has already set reported[0]. The loading indicator is cleared on every exposure.
        if(!loader.reported[0]) {
            loader.reported[0] = true;
            if(config.isCallbackEnabled()) adInfo.getInteractionListener().onExposure();
            EventReporter.report(activity, slot, loader.position, "",  "", scene, tag + "" + loader.position + "" + (new Date().getTime() - startTime.getTime()));
        }
        LoadingHelper.setLoading(activity, false);
    }

    @Override
    public void onADClicked() {
        Log.d("Interaction", "loadInterstitial_2_onClicked");
        // The click callback fires on each click when callbacks are enabled, but reported[2]
        // limits the click report to the first click.
        if(config.isCallbackEnabled()) adInfo.getInteractionListener().onClicked();
        if(!loader.reported[2]) {
            loader.reported[2] = true;
            EventReporter.report(activity, slot, loader.position, "",  "", scene, tag + "" + loader.position + "" + (new Date().getTime() - startTime.getTime()));
        }
    }

    @Override
    public void onADLeftApplication() {
        Log.d("Interaction", "loadInterstitial_2_onLeftApplication");
    }

    @Override
    public void onADClosed() {
        Log.d("Interaction", "loadInterstitial_2_onClosed");
        // onDismiss is forwarded whether or not isCallbackEnabled is set.
        adInfo.getInteractionListener().onDismiss();
        LoadingHelper.setLoading(activity, false);
    }

    @Override
    public void onRenderSuccess() {
        Log.d("Interaction", "loadInterstitial_2_onRenderSuccess");
        // The download-confirm listener and, for video ads, the media listener are attached before
        // show or showFullScreenAD is called.
        if(!AdSdk.skipDownloadConfirm(activity.getApplicationContext())) this.loader.ad.setDownloadConfirmListener(DownloadConfirmHelper.confirmListener);
        // Only native-video ads get an InterstitialVideoListener, which reports completion and
        // errors through this same loader's flags.
        if(this.loader.ad.getAdPatternType() == AdPatternType.NATIVE_VIDEO) this.loader.ad.setMediaListener(new InterstitialVideoListener(this));
        if(fullScreen) this.loader.ad.showFullScreenAD(activity);
        else this.loader.ad.show();
        LoadingHelper.setLoading(activity, false);
    }

    @Override
    public void onRenderFail() {
        Log.d("Interaction", "loadInterstitial_2_onRenderFail");
        // Follows the same fallback-or-fail rule as onNoAD, except that no event is reported for a
        // render failure.
        if(callback != null) {
            if(!loader.done) {
                loader.done = true;
                callback.onFallback();
            }
        } else if(!loader.reported[0]) {
            loader.reported[0] = true;
            adInfo.getInteractionListener().onFail("render fail");
        }
        LoadingHelper.setLoading(activity, false);
    }
}
