/*
 * Wraps one nested MUserInfoBean that holds dozens of user fields, nearly all of them strings. The
 * outer User only stores and returns that single reference, so getM_UserInfo returns null until
 * setM_UserInfo runs. Every field of the nested bean has one getter and one setter that pass the
 * value in or out with no checks. Amounts, counts and flags are mostly strings, so callers must
 * parse or compare them as text.
 */
package com.priroro.com.model;

public class User {

    /**
     * A single reference, so setting a new bean replaces the old one rather than merging fields; a
     * partly filled bean drops values the previous one held.
     */
    private MUserInfoBean m_UserInfo;

    public MUserInfoBean getM_UserInfo() {
        return m_UserInfo;
    }

    public void setM_UserInfo(MUserInfoBean m_UserInfo) {
        this.m_UserInfo = m_UserInfo;
    }

    /**
     * Static nested, so a bean can be created on its own without an enclosing User and then
     * attached with setM_UserInfo.
     */
    public static class MUserInfoBean {

        private String id;
        private String u_headimgurl;
        private String u_name;
        /**
         * moneyAll, moneyOut and moneyLeft are strings, so nothing here keeps them consistent with
         * one another; arithmetic needs parsing first, and an unset value is null rather than
         * zero.
         */
        private String moneyAll;
        private String moneyOut;
        private String jf_left;
        private String activity;
        private String coupon;
        private String operate;
        private String master;
        private String text;
        /**
         * token is stored as given and returned as is, and the bean never checks it.
         */
        private String token;
        private String u_sj;
        private String en_sj;
        private String voucher;
        /**
         * flag_pwd and flag_login are text, so a check must compare strings and handle null as a
         * separate case, since no default is assigned.
         */
        private String flag_pwd;
        private String alipay_name;
        private String alipay_id;
        private String drawCash;
        private String moneyLeft;
        /**
         * The nums_ counts are also text; a missing count reads as null, not 0, so parsing must
         * guard against null and non-numeric input.
         */
        private String nums_inGroup;
        private String nums_needDeliver;
        private String nums_delivered;
        private String nums_refund;
        private String flag_login;

        private String weChat_openid;
        private String weChat_name;
        private String weChat_img;

        private String phone_link;

        /**
         * cerityAuth and realAuth are kept as spelled, and are plain strings with no link to
         * realName or IdCardNum in this class.
         */
        private String cerityAuth;
        private String realAuth;
        private String realName;
        /**
         * Under the JavaBeans naming rule getIdCardNum names the property idCardNum, while the
         * field itself is IdCardNum, so tools that read fields and tools that read getters see
         * different keys.
         */
        private String IdCardNum;

        private String due_time;

        /**
         * isVip is a String, not a boolean, so its getter is getIsVip and bean tools name the
         * property isVip; testing it means comparing text.
         */
        private String isVip;

        /**
         * Unlike the rest, these two are ints, so they read 0 when never set and cannot tell an
         * absent value from an explicit 0.
         */
        private int is_wxbind;
        private int is_applebind;

        private String isAutoNew;

        private String code;

        public String getIsAutoNew() {
            return isAutoNew;
        }

        public void setIsAutoNew(String isAutoNew) {
            this.isAutoNew = isAutoNew;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDue_time() {
            return due_time;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setDue_time(String due_time) {
            this.due_time = due_time;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getIdCardNum() {
            return IdCardNum;
        }

        public String getRealName() {
            return realName;
        }

        /**
         * Assigns without this because the parameter idCardNum differs in case from the field
         * IdCardNum.
         */
        public void setIdCardNum(String idCardNum) {
            IdCardNum = idCardNum;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCerityAuth() {
            return cerityAuth;
        }

        public String getRealAuth() {
            return realAuth;
        }

        public void setCerityAuth(String cerityAuth) {
            this.cerityAuth = cerityAuth;
        }

        public void setRealAuth(String realAuth) {
            this.realAuth = realAuth;
        }

        public String getPhone_link() {
            return phone_link;
        }

        public void setPhone_link(String phone_link) {
            this.phone_link = phone_link;
        }

        public String getWeChat_img() {
            return weChat_img;
        }

        public void setWeChat_img(String weChat_img) {
            this.weChat_img = weChat_img;
        }

        public String getWeChat_name() {
            return weChat_name;
        }

        public void setWeChat_name(String weChat_name) {
            this.weChat_name = weChat_name;
        }

        public String getWeChat_openid() {
            return weChat_openid;
        }

        public void setWeChat_openid(String weChat_openid) {
            this.weChat_openid = weChat_openid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getU_headimgurl() {
            return u_headimgurl;
        }

        public void setU_headimgurl(String u_headimgurl) {
            this.u_headimgurl = u_headimgurl;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getMoneyAll() {
            return moneyAll;
        }

        public void setMoneyAll(String moneyAll) {
            this.moneyAll = moneyAll;
        }

        public String getMoneyLeft() {
            return moneyLeft;
        }

        public void setMoneyLeft(String moneyLeft) {
            this.moneyLeft = moneyLeft;
        }

        public String getMoneyOut() {
            return moneyOut;
        }

        public void setMoneyOut(String moneyOut) {
            this.moneyOut = moneyOut;
        }

        public String getJf_left() {
            return jf_left;
        }

        public void setJf_left(String jf_left) {
            this.jf_left = jf_left;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public String getMaster() {
            return master;
        }

        public void setMaster(String master) {
            this.master = master;
        }

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getU_sj() {
            return u_sj;
        }

        public void setU_sj(String u_sj) {
            this.u_sj = u_sj;
        }


        public String getEn_sj() {
            return en_sj;
        }

        public void setEn_sj(String en_sj) {
            this.en_sj = en_sj;
        }


        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getFlag_pwd() {
            return flag_pwd;
        }

        public void setFlag_pwd(String flag_pwd) {
            this.flag_pwd = flag_pwd;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }

        public String getAlipay_id() {
            return alipay_id;
        }

        public void setAlipay_id(String alipay_id) {
            this.alipay_id = alipay_id;
        }

        public String getDrawCash() {
            return drawCash;
        }

        public void setDrawCash(String drawCash) {
            this.drawCash = drawCash;
        }

        public String getNums_inGroup() {
            return nums_inGroup;
        }

        public void setNums_inGroup(String nums_inGroup) {
            this.nums_inGroup = nums_inGroup;
        }

        public String getNums_needDeliver() {
            return nums_needDeliver;
        }

        public void setNums_needDeliver(String nums_needDeliver) {
            this.nums_needDeliver = nums_needDeliver;
        }

        public String getNums_delivered() {
            return nums_delivered;
        }

        public void setNums_delivered(String nums_delivered) {
            this.nums_delivered = nums_delivered;
        }

        public String getNums_refund() {
            return nums_refund;
        }

        public void setNums_refund(String nums_refund) {
            this.nums_refund = nums_refund;
        }

        public String getFlag_login() {
            return flag_login;
        }

        public void setFlag_login(String flag_login) {
            this.flag_login = flag_login;
        }

        /**
         * Returns the primitive directly, so callers need no null check here, unlike with the
         * string getters.
         */
        public int getIs_wxbind() {
            return is_wxbind;
        }

        public void setIs_wxbind(int is_wxbind) {
            this.is_wxbind = is_wxbind;
        }

        public int getIs_applebind() {
            return is_applebind;
        }

        public void setIs_applebind(int is_applebind) {
            this.is_applebind = is_applebind;
        }
    }
}
