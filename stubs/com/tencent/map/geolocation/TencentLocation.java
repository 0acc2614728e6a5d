/*
 * Stand-in for Tencent location's TencentLocation (com.tencent.map, not served): one fix.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    /** No fix can be had: the stand-in has no location device. */
    int ERROR_UNKNOWN = 404;

    String getCityCode();
}
