/*
 * Maps a JSON object whose keys are numbers written as strings onto fifty private String fields
 * through fastjson @JSONField names, so key "17" lands in str17, key "4" in str4, and so on. The
 * keys covered run from 4 to 50, plus 55, 57 and 60; any other key in the input has no field here.
 * Setters store what they receive, including null, and the normalizing happens on read: every
 * getter except getStr50 turns null into an empty string. The class is Serializable, so instances
 * can also go through Java serialization.
 */
package com.priroro.com.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Every field is a String and none is marked transient, so all fifty take part in Java
 * serialization.
 */
public class BaseEntity implements Serializable {

    /**
     * The link to key "4" comes from this annotation's name. Declaration order has no effect, so
     * the fields being out of numeric order changes nothing: str7 comes after str19, and str57
     * comes before str55.
     */
    @JSONField(name = "4")
    private String str4;
    @JSONField(name = "5")
    private String str5;
    @JSONField(name = "6")
    private String str6;
    @JSONField(name = "45")
    private String str45;
    @JSONField(name = "46")
    private String str46;
    @JSONField(name = "47")
    private String str47;
    @JSONField(name = "48")
    private String str48;
    @JSONField(name = "49")
    private String str49;
    @JSONField(name = "60")
    private String str60;
    @JSONField(name = "8")
    private String str8;
    @JSONField(name = "9")
    private String str9;
    @JSONField(name = "10")
    private String str10;
    @JSONField(name = "11")
    private String str11;
    @JSONField(name = "12")
    private String str12;
    @JSONField(name = "13")
    private String str13;
    @JSONField(name = "14")
    private String str14;
    @JSONField(name = "15")
    private String str15;
    @JSONField(name = "16")
    private String str16;
    @JSONField(name = "17")
    private String str17;
    @JSONField(name = "18")
    private String str18;
    @JSONField(name = "19")
    private String str19;
    @JSONField(name = "7")
    private String str7;
    @JSONField(name = "20")
    private String str20;
    @JSONField(name = "21")
    private String str21;
    @JSONField(name = "22")
    private String str22;
    @JSONField(name = "23")
    private String str23;
    @JSONField(name = "24")
    private String str24;
    @JSONField(name = "25")
    private String str25;
    @JSONField(name = "26")
    private String str26;
    @JSONField(name = "27")
    private String str27;
    @JSONField(name = "28")
    private String str28;
    @JSONField(name = "29")
    private String str29;
    @JSONField(name = "30")
    private String str30;
    @JSONField(name = "31")
    private String str31;
    @JSONField(name = "32")
    private String str32;
    @JSONField(name = "33")
    private String str33;
    @JSONField(name = "34")
    private String str34;
    @JSONField(name = "35")
    private String str35;
    @JSONField(name = "36")
    private String str36;
    @JSONField(name = "37")
    private String str37;
    @JSONField(name = "38")
    private String str38;
    @JSONField(name = "39")
    private String str39;
    @JSONField(name = "40")
    private String str40;
    @JSONField(name = "41")
    private String str41;
    @JSONField(name = "42")
    private String str42;
    @JSONField(name = "43")
    private String str43;
    @JSONField(name = "44")
    private String str44;
    /**
     * Key "50" is the one field whose getter passes null through unchanged.
     */
    @JSONField(name = "50")
    private String str50;
    @JSONField(name = "57")
    private String str57;
    @JSONField(name = "55")
    private String str55;

    /**
     * Unlike every other getter here, this one returns the stored value as is. It yields null when
     * key "50" was absent or null in the input, so callers must check for null before using it.
     */
    public String getStr50() {
        return str50;
    }

    /**
     * Stores the value unchanged. Because there is no default on read, a null stored here stays
     * visible as null to callers of getStr50.
     */
    public void setStr50(String str50) {
        this.str50 = str50;
    }

    /**
     * Returns "" instead of null. With {"17":"abc"} it gives "abc"; with key "17" missing or null
     * it gives "". Callers therefore cannot tell an absent key from an empty string through this
     * getter; only the field itself keeps that difference.
     */
    public String getStr17() {
        return str17==null?"":str17;
    }

    /**
     * Stores the value unchanged, null included. The null is replaced only when read through
     * getStr17.
     */
    public void setStr17(String str17) {
        this.str17 = str17;
    }

    public String getStr14() {
        return str14==null?"":str14;
    }

    public void setStr14(String str14) {
        this.str14 = str14;
    }

    public String getStr15() {
        return str15==null?"":str15;
    }

    public void setStr15(String str15) {
        this.str15 = str15;
    }

    public String getStr37() {
        return str37==null?"":str37;
    }

    public void setStr37(String str37) {
        this.str37 = str37;
    }

    public String getStr21() {
        return str21==null?"":str21;
    }

    public void setStr21(String str21) {
        this.str21 = str21;
    }

    public String getStr26() {
        return str26==null?"":str26;
    }

    public void setStr26(String str26) {
        this.str26 = str26;
    }

    public String getStr27() {
        return str27==null?"":str27;
    }

    public void setStr27(String str27) {
        this.str27 = str27;
    }

    public String getStr28() {
        return str28==null?"":str28;
    }

    public void setStr28(String str28) {
        this.str28 = str28;
    }

    public String getStr29() {
        return str29==null?"":str29;
    }

    public void setStr29(String str29) {
        this.str29 = str29;
    }

    public String getStr32() {
        return str32==null?"":str32;
    }

    public void setStr32(String str32) {
        this.str32 = str32;
    }

    /**
     * Because the result is never null, concatenation such as getStr12() + getStr13() never
     * inserts the word "null" for a missing key. With key "12" = "ab" and key "13" absent, the sum
     * is "ab".
     */
    public String getStr12() {
        return str12==null?"":str12;
    }

    public void setStr12(String str12) {
        this.str12 = str12;
    }

    public String getStr13() {
        return str13==null?"":str13;
    }

    public void setStr13(String str13) {
        this.str13 = str13;
    }

    /**
     * Key "55" lies outside the 4 to 50 run, yet its getter follows the same null-to-empty rule,
     * so an absent key reads as "".
     */
    public String getStr55() {
        return str55==null?"":str55;
    }

    public void setStr55(String str55) {
        this.str55 = str55;
    }

    public String getStr35() {
        return str35==null?"":str35;
    }

    public void setStr35(String str35) {
        this.str35 = str35;
    }

    public String getStr19() {
        return str19==null?"":str19;
    }

    public void setStr19(String str19) {
        this.str19 = str19;
    }

    public String getStr20() {
        return str20==null?"":str20;
    }

    public void setStr20(String str20) {
        this.str20 = str20;
    }

    public String getStr34() {
        return str34==null?"":str34;
    }

    public void setStr34(String str34) {
        this.str34 = str34;
    }

    public String getStr22() {
        return str22==null?"":str22;
    }

    public void setStr22(String str22) {
        this.str22 = str22;
    }

    public String getStr23() {
        return str23==null?"":str23;
    }

    public void setStr23(String str23) {
        this.str23 = str23;
    }

    public String getStr24() {
        return str24==null?"":str24;
    }

    public void setStr24(String str24) {
        this.str24 = str24;
    }

    public String getStr25() {
        return str25==null?"":str25;
    }

    public void setStr25(String str25) {
        this.str25 = str25;
    }

    public String getStr4() {
        return str4==null?"":str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getStr8() {
        return str8==null?"":str8;
    }

    public void setStr8(String str8) {
        this.str8 = str8;
    }

    public String getStr45() {
        return str45==null?"":str45;
    }

    public void setStr45(String str45) {
        this.str45 = str45;
    }

    public String getStr46() {
        return str46==null?"":str46;
    }

    public void setStr46(String str46) {
        this.str46 = str46;
    }

    public String getStr47() {
        return str47==null?"":str47;
    }

    public void setStr47(String str47) {
        this.str47 = str47;
    }

    /**
     * Reads key "60", the highest key mapped. A null or absent value reads as "", so a length or
     * isEmpty check works here without a separate null test.
     */
    public String getStr60() {
        return str60==null?"":str60;
    }

    public void setStr60(String str60) {
        this.str60 = str60;
    }

    public String getStr18() {
        return str18==null?"":str18;
    }

    public void setStr18(String str18) {
        this.str18 = str18;
    }

    public String getStr30() {
        return str30==null?"":str30;
    }

    public void setStr30(String str30) {
        this.str30 = str30;
    }

    /**
     * Key "7" is declared after str19 but is read like every other key: an absent value comes back
     * as "".
     */
    public String getStr7() {
        return str7==null?"":str7;
    }

    public void setStr7(String str7) {
        this.str7 = str7;
    }

    public String getStr31() {
        return str31==null?"":str31;
    }

    public void setStr31(String str31) {
        this.str31 = str31;
    }

    public String getStr36() {
        return str36==null?"":str36;
    }

    public void setStr36(String str36) {
        this.str36 = str36;
    }

    public String getStr16() {
        return str16==null?"":str16;
    }

    public void setStr16(String str16) {
        this.str16 = str16;
    }

    public String getStr39() {
        return str39==null?"":str39;
    }

    public void setStr39(String str39) {
        this.str39 = str39;
    }

    public String getStr40() {
        return str40==null?"":str40;
    }

    public void setStr40(String str40) {
        this.str40 = str40;
    }

    public String getStr42() {
        return str42==null?"":str42;
    }

    public void setStr42(String str42) {
        this.str42 = str42;
    }

    public String getStr41() {
        return str41==null?"":str41;
    }

    public void setStr41(String str41) {
        this.str41 = str41;
    }

    public String getStr44() {
        return str44==null?"":str44;
    }

    public void setStr44(String str44) {
        this.str44 = str44;
    }

    public String getStr9() {
        return str9==null?"":str9;
    }

    public void setStr9(String str9) {
        this.str9 = str9;
    }

    /**
     * The accessors follow no numeric order. To find the pair for a key, search for its number
     * rather than scanning in sequence.
     */
    public String getStr10() {
        return str10==null?"":str10;
    }

    public void setStr10(String str10) {
        this.str10 = str10;
    }

    public String getStr11() {
        return str11==null?"":str11;
    }

    public void setStr11(String str11) {
        this.str11 = str11;
    }

    public String getStr38() {
        return str38==null?"":str38;
    }

    public void setStr38(String str38) {
        this.str38 = str38;
    }

    public String getStr48() {
        return str48==null?"":str48;
    }

    public void setStr48(String str48) {
        this.str48 = str48;
    }

    public String getStr49() {
        return str49==null?"":str49;
    }

    public void setStr49(String str49) {
        this.str49 = str49;
    }

    public String getStr33() {
        return str33==null?"":str33;
    }

    public void setStr33(String str33) {
        this.str33 = str33;
    }

    public String getStr6() {
        return str6==null?"":str6;
    }

    public void setStr6(String str6) {
        this.str6 = str6;
    }

    public String getStr5() {
        return str5==null?"":str5;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    /**
     * Returns "" for a missing key "57". Since a String is always returned, calling equals or
     * length on the result cannot throw for lack of a value.
     */
    public String getStr57() {
        return str57==null?"":str57;
    }

    public void setStr57(String str57) {
        this.str57 = str57;
    }

    /**
     * Last accessor pair. As with the rest, calling the setter with null and then this getter
     * gives "", not null.
     */
    public String getStr43() {
        return str43==null?"":str43;
    }

    public void setStr43(String str43) {
        this.str43 = str43;
    }
}
