/*
 * Replacement for OkGo's AbsCallback (com.lzy.okgo, not served). convertResponse runs on the
 * network thread; onStart runs on the caller's thread before the request is built; onSuccess,
 * onError and onFinish run on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public void onSuccess(Response<T> response) {
    }

    /**
     * Never called by this Request stub, which has no cache.
     */
    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
