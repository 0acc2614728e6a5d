/*
 * Replacement for OkGo's Request (com.lzy.okgo, not served): builds one GET or POST over OkHttp,
 * runs it off the main thread and hands the result to the callback on the main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final boolean post;
    private final HttpParams params = new HttpParams();
    private Object tag;
    private int retryCount;

    public Request(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public HttpParams getParams() {
        return params;
    }

    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        Call call = OkGo.getInstance().getOkHttpClient().newCall(build());
        OkGo.getInstance().track(tag, call);
        call.enqueue(new Callback() {
            private int tries;

            @Override
            public void onFailure(Call failed, IOException e) {
                if (failed.isCanceled()) {
                    OkGo.getInstance().untrack(failed);
                    return;
                }
                if (tries++ < retryCount) {
                    failed.clone().enqueue(this);
                    return;
                }
                OkGo.getInstance().untrack(failed);
                deliver(callback, Response.<T>error(e));
            }

            @Override
            public void onResponse(Call done, okhttp3.Response raw) {
                OkGo.getInstance().untrack(done);
                Response<T> response;
                try {
                    response = Response.success(callback.convertResponse(raw));
                } catch (Throwable e) {
                    response = Response.error(e);
                }
                deliver(callback, response);
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }

    private okhttp3.Request build() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if (!post) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) query.addQueryParameter(e.getKey(), v);
            }
            return builder.url(query.build()).get().build();
        }
        RequestBody body;
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) form.add(e.getKey(), v);
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) multipart.addFormDataPart(e.getKey(), v);
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                for (File f : e.getValue()) {
                    // Every file part is sent as application/octet-stream, where OkGo guesses the
                    // content type from the file name.
                    multipart.addFormDataPart(e.getKey(), f.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), f));
                }
            }
            body = multipart.build();
        }
        return builder.url(url).post(body).build();
    }
}
