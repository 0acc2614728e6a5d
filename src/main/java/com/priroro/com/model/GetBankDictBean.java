/*
 * Holds three String values with getters and setters and is Serializable. The fields have package
 * access, so code in this package can bypass the accessors.
 */
package com.priroro.com.model;

import java.io.Serializable;

public class GetBankDictBean implements Serializable{

    String param1;
    String codeName;
    String u_pic;

    public String getU_pic() {
        return u_pic;
    }

    public void setU_pic(String u_pic) {
        this.u_pic = u_pic;
    }

    public String getParam1() {
        return param1;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

}
