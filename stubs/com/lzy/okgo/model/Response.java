/*
 * Replacement for OkGo's Response (com.lzy.okgo, not served): the converted body of a call, or
 * the exception that ended it.
 */
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private Throwable exception;
    private int code = -1;

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        Response<T> response = new Response<>();
        response.body = body;
        response.code = raw.code();
        return response;
    }

    public static <T> Response<T> error(Throwable exception, okhttp3.Response raw) {
        Response<T> response = new Response<>();
        response.exception = exception;
        response.code = raw == null ? -1 : raw.code();
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
