/*
 * Handles video playback events for a native-video interstitial, reusing the InterstitialListener
 * that created it for request data, report data and loader state. Video completion is reported
 * once through reported[1]. Video errors follow the same fallback-or-fail rule as load failures
 * and share the loader's done flag and reported[0].
 */
package com.mirinor.qb_lib.ad;

import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.mirinor.qb_lib.report.EventReporter;

import java.util.Date;

class InterstitialVideoListener implements UnifiedInterstitialMediaListener {
    final InterstitialListener listener;
    final InterstitialLoader loader;
    InterstitialVideoListener(final InterstitialListener listener) {
        this.listener = listener;
        // Cached so the flag checks below read the same loader that the parent listener updates.
        this.loader = listener.loader;
    }
    @Override
    public void onVideoStart() {
        Log.d("Interaction", "loadInterstitial_2_onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.d("Interaction", "loadInterstitial_2_onVideoPause");
    }

    @Override
    public void onVideoComplete() {
        Log.d("Interaction", "loadInterstitial_2_onVideoComplete");
        // The completion callback fires on every completion when enabled, while the report is
        // limited to the first completion.
        if(listener.config.isCallbackEnabled()) listener.adInfo.getInteractionListener().onVideoComplete();
        if(!loader.reported[1]) {
            loader.reported[1] = true;
            EventReporter.report(listener.activity, listener.slot, loader.position, "",  "", listener.scene, listener.tag + "" + loader.position + "" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }
    @Override
    public void onVideoError(AdError error) {
        Log.d("Interaction", "loadInterstitial_2_onVideoError_" + error.getErrorCode() + ":" + error.getErrorMsg());
        // With a callback, only the first error or failure of the load triggers the fallback.
        // Without one, onFail runs only if no failure or exposure has already set reported[0]. An
        // error report follows on every path, and unlike onNoAD the loading indicator is left
        // untouched.
        if(listener.callback != null) {
            if(!loader.done) {
                loader.done = true;
                listener.callback.onFallback();
            }
        } else if(!loader.reported[0]) {
            loader.reported[0] = true;
            listener.adInfo.getInteractionListener().onFail(error.getErrorCode() + ":" + error.getErrorMsg());
            // This report's last field uses separators; for example tag "x", position 2 and 350 ms
            // give "x,2_350", unlike the plain concatenation in InterstitialListener.
            EventReporter.report(listener.activity, listener.slot, loader.position, "",  error.getErrorCode() + ":" + error.getErrorMsg(), listener.scene, listener.tag + "," + loader.position + "_" + (new Date().getTime() - listener.startTime.getTime()));
            return;
        }
        EventReporter.report(listener.activity, listener.slot, loader.position, "",  error.getErrorCode() + ":" + error.getErrorMsg(), listener.scene, listener.tag + "," + loader.position + "_" + (new Date().getTime() - listener.startTime.getTime()));
    }

    @Override
    public void onVideoPageOpen() {
        Log.d("Interaction", "loadInterstitial_2_onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.d("Interaction", "loadInterstitial_2_onVideoPageClose");
    }

    @Override
    public void onVideoReady(long l) {
        Log.d("Interaction", "loadInterstitial_2_onVideoReady");
        // Forwarded whether or not isCallbackEnabled is set; the duration argument is not used.
        listener.adInfo.getInteractionListener().onVideoReady();
    }

    @Override
    public void onVideoLoading() {
        Log.d("Interaction", "loadInterstitial_2_onVideoLoading");
    }

    @Override
    public void onVideoInit() {
        Log.d("Interaction", "loadInterstitial_2_onVideoInit");
    }
}
