/*
 * Callback contract delivering either a typed result or a bare failure signal.
 */
package com.priroro.com.utils.okgo;

public interface OkGoCallback<T> {

    void success(T baseModel);

    void fail();
}
