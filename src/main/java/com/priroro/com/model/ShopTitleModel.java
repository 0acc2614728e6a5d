/*
 * Two text fields with plain accessors and no logic.
 */
package com.priroro.com.model;

/**
 * One category or tab: codeName is the label, param1 the id sent back to the server.
 */
public class ShopTitleModel {
    private String codeName;
    /**
     * Sent back as given, so it must not be reformatted when stored.
     */
    private String param1;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }
}
