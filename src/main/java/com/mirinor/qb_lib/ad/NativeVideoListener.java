/*
 * Handles video playback events for a native express video ad; onADLoaded attaches it only to
 * native-video views. It reads request data and the loader's shared flags through the
 * NativeExpressListener it was built with. Completion is reported once through reported[1]. Errors
 * share done and reported[0] with load failures and exposures.
 */
package com.mirinor.qb_lib.ad;

import android.util.Log;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.mirinor.qb_lib.report.EventReporter;

import java.util.Date;

class NativeVideoListener implements NativeExpressMediaListener {
    final NativeExpressListener listener;
    NativeVideoListener(final NativeExpressListener listener) {
        this.listener = listener;
    }
    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onVideoCached");
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onVideoComplete");
        // onVideoComplete fires on each completion when enabled; the report is sent only the first
        // time.
        if(listener.config.isCallbackEnabled()) listener.adInfo.getNativeListener().onVideoComplete();
        if(!listener.loader.reported[1]) {
            listener.loader.reported[1] = true;
            EventReporter.report(listener.activity, listener.slot, listener.loader.position, "",  "", listener.scene, listener.tag + "" + listener.loader.position + "" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        Log.d("Native", "loadNativeExpress_2_onVideoError_" + adError.getErrorCode() + ":" + adError.getErrorMsg());
        // With a callback, the first error or failure of the load triggers the single fallback,
        // then an error report follows. Without one, onFail runs only if no failure or exposure
        // has set reported[0], and that path returns after its own report.
        if(listener.callback != null) {
            if(!listener.loader.done) {
                listener.loader.done = true;
                listener.callback.onFallback();
            }
        } else if(!listener.loader.reported[0]) {
            listener.loader.reported[0] = true;
            listener.adInfo.getNativeListener().onFail(adError.getErrorCode() + ":" + adError.getErrorMsg());
            // This report's last field uses separators; for example tag "x", position 2 and 350 ms
            // give "x,2_350".
            EventReporter.report(listener.activity, listener.slot, listener.loader.position, "",  adError.getErrorCode() + ":" + adError.getErrorMsg(), listener.scene, listener.tag + "," + listener.loader.position + "_" + (new Date().getTime() - listener.startTime.getTime()));
            return;
        }
        // Unlike onNoAD, neither error path clears the loading indicator.
        EventReporter.report(listener.activity, listener.slot, listener.loader.position, "",  adError.getErrorCode() + ":" + adError.getErrorMsg(), listener.scene, listener.tag + "," + listener.loader.position + "_" + (new Date().getTime() - listener.startTime.getTime()));
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onVideoInit");
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onVideoLoading");
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onVideoPageClose");
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onVideoPageOpen");
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onVideoPause");
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
        Log.d("Native", "loadNativeExpress_2_onVideoReady");
        // Forwarded whether or not isCallbackEnabled is set; the view and duration arguments are
        // not used.
        listener.adInfo.getNativeListener().onVideoReady();
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onVideoStart");
    }
}
