/*
 * Starts a native express ad load for one waterfall position, sized from the request, with muted
 * autoplay on Wi-Fi, and hands every result to a NativeExpressListener. It holds the per-load done
 * flag and reported flags that the listener and NativeVideoListener read and set.
 */
package com.mirinor.qb_lib.ad;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.mirinor.qb_lib.AdSdk;
import com.mirinor.qb_lib.loader.AdLoader;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.AdSource;

import java.util.Date;

public class NativeExpressLoader implements AdLoader {

    // one-time report flags: [0] exposure / failure, [1] video complete, [2] click
    boolean[] reported = { false, false, false };

    // whether the fallback callback has already been invoked
    boolean done = false;
    int position;
    public NativeExpressLoader(int position) {
        this.position = position;
    }
    @Override
    public void load(final String tag, final String scene, final String slot, final Activity activity, final AdSource config, final AdRequest adInfo, final AdSdk.FallbackCallback callback) {
        // With no ad id this source is skipped: the fallback, if any, runs immediately and nothing
        // is loaded.
        if(config.getAdId().isEmpty()) {
            Log.d("Native", "");
            if(callback != null) callback.onFallback();
            return;
        }
        final Date startTime = new Date();
        // Reset on every load so the once-only guards apply per load rather than per loader.
        done = false;
        reported = new boolean[] { false, false, false };
        // A height of zero or less requests AUTO_HEIGHT. For example, width 360 with height 0
        // gives ADSize(360, AUTO_HEIGHT), while height 200 is passed through unchanged.
        NativeExpressAD adManager = new NativeExpressAD(activity, new ADSize(adInfo.getWidth(), adInfo.getHeight() <= 0 ? ADSize.AUTO_HEIGHT : adInfo.getHeight()), config.getAdId(), new NativeExpressListener(this, config, adInfo, activity, slot, scene, tag, startTime, callback));
        adManager.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build();
        adManager.setVideoOption(videoOption);
        adManager.setVideoPlayPolicy(VideoOption.VideoPlayPolicy.AUTO);
        // Requests a single ad; the listener uses only the first view of the loaded list.
        adManager.loadAD(1);
    }
}
