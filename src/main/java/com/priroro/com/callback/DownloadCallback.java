/*
 * Listener with separate methods for a download's success, its failure, and progress given as an
 * int.
 */
package com.priroro.com.callback;

public interface DownloadCallback {
    void onSuccess();
    void onError();
    void onProcess(int process);
}
