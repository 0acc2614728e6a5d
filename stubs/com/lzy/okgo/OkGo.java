/*
 * Replacement for OkGo (com.lzy.okgo, not served): a holder of one OkHttpClient that starts GET
 * and POST requests and cancels them. Only the members the app calls.
 */
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient client = new OkHttpClient();
    private final Map<Call, Object> calls = new IdentityHashMap<>();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> Request<T, Request> get(String url) {
        return new Request<>(url, false);
    }

    public static <T> Request<T, Request> post(String url) {
        return new Request<>(url, true);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public synchronized void track(Object tag, Call call) {
        calls.put(call, tag);
    }

    public synchronized void untrack(Call call) {
        calls.remove(call);
    }

    /**
     * Cancels only the calls that Request.execute started and that are still tracked here, unlike
     * OkGo, which cancels every queued and running call of its client's dispatcher.
     */
    public void cancelAll() {
        List<Call> running;
        synchronized (this) {
            running = new ArrayList<>(calls.keySet());
            calls.clear();
        }
        for (Call call : running) call.cancel();
    }
}
