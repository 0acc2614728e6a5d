package com.priroro.com.utils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * JSON text of request parameters.
 */
public class GsonUtil {

    public static String mapToJson1(Map<String, Object> map) {
        return JSON.toJSONString(map);
    }
}
