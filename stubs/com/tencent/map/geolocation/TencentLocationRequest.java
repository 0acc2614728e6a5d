/*
 * Stand-in for Tencent location's TencentLocationRequest (com.tencent.map, not served): the
 * settings of a location request; the stand-in has none.
 */
package com.tencent.map.geolocation;

public class TencentLocationRequest {
}
