/*
 * Starts one unified interstitial ad load for a waterfall position. It holds the per-load state
 * its listeners share: the done flag, the reported flags and the ad object, which
 * InterstitialListener uses to show the ad once it renders.
 */
package com.mirinor.qb_lib.ad;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.AdSdk;
import com.mirinor.qb_lib.loader.AdCache;
import com.mirinor.qb_lib.loader.AdLoader;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.AdSource;

import java.util.Date;

public class InterstitialLoader implements AdLoader {

    // one-time report flags: [0] exposure / failure, [1] video complete, [2] click
    boolean[] reported = { false, false, false };

    // whether the fallback callback has already been invoked
    boolean done = false;
    int position;
    /**
     * Set by each load; onRenderSuccess reads it to attach listeners and show the ad.
     */
    UnifiedInterstitialAD ad = null;
    public InterstitialLoader(int position) {
        this.position = position;
    }
    @Override
    public void load(final String tag, final String scene, final String slot, final Activity activity, final AdSource config, final AdRequest adInfo, final AdSdk.FallbackCallback callback) {
        // With no ad id this source is skipped: the fallback callback, if any, runs at once and
        // nothing is loaded or reported.
        if(config.getAdId().isEmpty()) {
            Log.d("Interaction", "");
            if(callback != null) callback.onFallback();
            return;
        }
        final Date startTime = new Date();
        // Both flags are reset before the listener is created, so each load starts with fresh
        // once-only state.
        done = false;
        reported = new boolean[] { false, false, false };
        // Ad type 2 selects the full-screen path, both for loading here and for showing in the
        // listener.
        final boolean fullScreen = config.getAdType() == 2;
        ad = new UnifiedInterstitialAD(activity, config.getAdId(), new InterstitialListener(this, config, adInfo, activity, slot, scene, tag, startTime, callback, fullScreen));
        if(fullScreen) ad.loadFullScreenAD();
        else ad.loadAD();
        QbData v = new QbData();
        v.data = ad;
        AdCache.adData.add(v);
    }
}
