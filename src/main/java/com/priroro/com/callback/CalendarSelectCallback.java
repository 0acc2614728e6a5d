package com.priroro.com.callback;

import java.util.Date;
import java.util.List;

/**
 * One method; the dates and string arrive together in a single call.
 */
public interface CalendarSelectCallback {
    /**
     * 选中结果返回
     * @param dates 选中的日期
     * @param resContent 返回字符串
     */
    void success(List<Date> dates, String resContent);
}
