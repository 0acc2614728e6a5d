/*
 * Receives the native express ad callbacks for one NativeExpressLoader.load and forwards them to
 * the request's native listener, the event reporter and the loading indicator. On a successful
 * load it takes the first view and attaches the download-confirm listener, plus a media listener
 * for video. It then renders the view, posts it to the main thread for insertion into the
 * request's container if one is set, caches it and hands it to the caller. Once-only reporting and
 * the single fallback rely on the loader's reported and done fields, which NativeVideoListener
 * also updates.
 */
package com.mirinor.qb_lib.ad;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;
import com.mirinor.mob.bean.NativeView;
import com.mirinor.qb_lib.AdSdk;
import com.mirinor.qb_lib.util.LoadingHelper;
import com.mirinor.qb_lib.loader.AdCache;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.AdSource;
import com.mirinor.qb_lib.report.EventReporter;
import com.mirinor.qb_lib.util.DownloadConfirmHelper;

import java.util.Date;
import java.util.List;

class NativeExpressListener implements NativeExpressAD.NativeExpressADListener {

    final NativeExpressLoader loader;
    final AdSource config;
    final AdRequest adInfo;
    final Activity activity;
    final String slot;
    final String scene;
    final String tag;
    final Date startTime;
    /**
     * Null means failures go to onFail rather than to a fallback source.
     */
    final AdSdk.FallbackCallback callback;

    NativeExpressListener(final NativeExpressLoader loader, final AdSource config, final AdRequest adInfo, final Activity activity, final String slot, final String scene, final String tag, final Date startTime, final AdSdk.FallbackCallback callback) {
        this.loader = loader;
        this.config = config;
        this.adInfo = adInfo;
        this.activity = activity;
        this.slot = slot;
        this.scene = scene;
        this.tag = tag;
        this.startTime = startTime;
        this.callback = callback;
    }

    public void onADClicked(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onClicked");
        // onClicked fires on every click when enabled; only the first click is reported.
        if(config.isCallbackEnabled()) adInfo.getNativeListener().onClicked();
        if(!loader.reported[2]) {
            loader.reported[2] = true;
            EventReporter.report(activity, slot, loader.position, "",  "", scene, tag + "" + loader.position + "" + (new Date().getTime() - startTime.getTime()));
        }
    }
    /**
     * Closing the overlay and closing the ad both send onDismiss and clear the loading indicator.
     */
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onCloseOverlay");
        adInfo.getNativeListener().onDismiss();
        LoadingHelper.setLoading(activity, false);
    }
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onClosed");
        adInfo.getNativeListener().onDismiss();
        LoadingHelper.setLoading(activity, false);
    }

    /**
     * 广告曝光时调用
     */
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onExposure");
        // Unlike the interstitial listener, onExposure is called on each exposure when enabled.
        // The report is limited by reported[0], which an earlier failure also sets.
        if(config.isCallbackEnabled()) adInfo.getNativeListener().onExposure();
        if(!loader.reported[0]) {
            loader.reported[0] = true;
            EventReporter.report(activity, slot, loader.position, "",  "", scene, tag + "" + loader.position + "" + (new Date().getTime() - startTime.getTime()));
        }
        LoadingHelper.setLoading(activity, false);
    }
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onLeftApplication");
    }
    public void onADLoaded(List<NativeExpressADView> list) {
        Log.d("Native", "loadNativeExpress_2_onLoaded");
        NativeExpressADView nativeExpressADView = list.get(0);
        // The download-confirm and media listeners are attached before render is called on the
        // view.
        if(!AdSdk.skipDownloadConfirm(activity.getApplicationContext())) nativeExpressADView.setDownloadConfirmListener(DownloadConfirmHelper.confirmListener);
        if(nativeExpressADView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
            nativeExpressADView.setMediaListener(new NativeVideoListener(this));
        }
        // render is called inline here, while adding the view to the container is posted to
        // AdSdk.mainHandler.
        nativeExpressADView.render();
        if(adInfo.getContainer() != null) AdSdk.mainHandler.post(new NativeRenderTask(this, nativeExpressADView));
        // The view is cached and passed to onLoad whether or not a container was given; without a
        // container, only onLoad receives it.
        NativeView v = new NativeView();
        v.data = nativeExpressADView;
        v.view = nativeExpressADView;
        AdCache.nativeViews.add(v);
        adInfo.getNativeListener().onLoad(nativeExpressADView);
        LoadingHelper.setLoading(activity, false);
    }
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onOpenOverlay");
    }
    public void onNoAD(AdError adError) {
        Log.d("Native", "loadNativeExpress_2_onNo_" + adError.getErrorCode() + ":" + adError.getErrorMsg());
        // With a fallback callback, only the first failure invokes it, and a report follows.
        // Without one, the first failure calls onFail, reports, clears loading and returns early;
        // later failures only report.
        if(callback != null) {
            if(!loader.done) {
                loader.done = true;
                callback.onFallback();
            }
        } else if(!loader.reported[0]) {
            loader.reported[0] = true;
            adInfo.getNativeListener().onFail(adError.getErrorCode() + ":" + adError.getErrorMsg());
            EventReporter.report(activity, slot, loader.position, "",  adError.getErrorCode() + "" + adError.getErrorMsg(), scene, tag + "" + loader.position + "" + (new Date().getTime() - startTime.getTime()));
            LoadingHelper.setLoading(activity, false);
            return;
        }
        EventReporter.report(activity, slot, loader.position, "",  adError.getErrorCode() + "" + adError.getErrorMsg(), scene, tag + "" + loader.position + "" + (new Date().getTime() - startTime.getTime()));
        LoadingHelper.setLoading(activity, false);
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        // Render failures are only logged; neither the fallback nor onFail runs.
        Log.d("Native", "loadNativeExpress_2_onRenderFail");
    }

    /**
     * 渲染成功回调
     */
    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        Log.d("Native", "loadNativeExpress_2_onRenderSuccess");
    }
}
