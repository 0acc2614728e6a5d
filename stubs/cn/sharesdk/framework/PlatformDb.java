/*
 * Stand-in for ShareSDK's PlatformDb (cn.sharesdk, not served): the signed-in account of one
 * platform, held in memory.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private String token;
    private String userId;
    private String userName;
    private String userIcon;

    void set(String token, String userId, String userName, String userIcon) {
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    public String getToken() {
        return token;
    }

    /** The stand-in's accounts carry no gender. */
    public String getUserGender() {
        return null;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
