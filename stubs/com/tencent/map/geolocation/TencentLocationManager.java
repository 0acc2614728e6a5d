/*
 * Stand-in for Tencent location's TencentLocationManager (com.tencent.map, not served): a location
 * device that is not there. A request answers, on the given looper, onLocationChanged(null,
 * ERROR_UNKNOWN, NO_DEVICE).
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    public static final String NO_DEVICE = "无定位设备";
    private static TencentLocationManager instance;

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Answers once with the error; returns 0, the request was accepted. */
    public int requestSingleFreshLocation(TencentLocationRequest request,
                                          final TencentLocationListener listener, Looper looper) {
        // The request argument is ignored here, unlike the SDK, whose manager uses its settings.
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, NO_DEVICE);
            }
        });
        return 0;
    }
}
