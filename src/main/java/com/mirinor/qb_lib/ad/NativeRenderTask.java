/*
 * Runnable, posted to the main handler, that replaces the contents of the request's container with
 * the loaded native view.
 */
package com.mirinor.qb_lib.ad;

import com.qq.e.ads.nativ.NativeExpressADView;

class NativeRenderTask implements Runnable {

    final NativeExpressListener listener;
    final NativeExpressADView view;

    NativeRenderTask(final NativeExpressListener listener, final NativeExpressADView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        // Clearing first leaves the ad as the container's only child.
        listener.adInfo.getContainer().removeAllViews();
        listener.adInfo.getContainer().addView(view);
    }

}
