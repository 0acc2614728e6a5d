/*
 * Keeps a short list of remembered user accounts in private shared preferences, stored as one JSON
 * array string under a single key. Reads go through getInfo and fastjson parsing, and fall back to
 * an empty list when nothing is stored or parsing fails. Writes serialize the whole list and
 * commit it through putInfo. saveUserAccount reads the list, evicts the oldest entry to stay at
 * four, replaces or appends the account by id, then rewrites everything.
 */
package com.priroro.com.viewone;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.priroro.com.model.UserAccountModel;
import com.priroro.com.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：sharePreference数据存储类
 */
public class AccountPerference {

    public static String USER_ACCOUNT = "user_account_info";

    /**
     * 保存sharePreference信息
     */
    public static void putInfo(Context mContext, String name, String value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                "user_account", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(name, value);
        // commit() persists synchronously on the calling thread and returns only after the write
        // finishes.
        editor.commit();
    }

    /**
     * 获取sharePreference 内容
     */
    public static String getInfo(String name, Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                "user_account", mContext.MODE_PRIVATE);
        // A missing key yields an empty string, which getUserAccountList treats as no saved
        // accounts.
        String text = sharedPreferences.getString(name, "");

        return text;
    }

    public static List<UserAccountModel> getUserAccountList(Context mContext) {
        String value = getInfo(USER_ACCOUNT, mContext);

        if (StringUtil.isEmpty(value)) {
            return new ArrayList<>();
        } else {
            try {
                List<UserAccountModel> userAccountList = JSONArray.parseArray(value, UserAccountModel.class);
                return userAccountList;
            } catch (Exception e) {
                // Malformed stored JSON is treated as an empty list instead of being propagated to
                // the caller.
                return new ArrayList<>();
            }
        }
    }

    public static void saveUserAccount(Context mContext, String phone, String password, String name, String headUrl, String uid) {
        List<UserAccountModel> userAccountList = getUserAccountList(mContext);

        // 最多保存4个用户账户信息
        if(userAccountList.size() >= 4) {
            int contains = 0;
            for(UserAccountModel accountModel : userAccountList) {
                // uid is the receiver of equals here, so it must be non-null.
                if(uid.equals(accountModel.getId())) {
                    contains++;
                }
            }

            // 未包含传入的账户时移除最早保存的一个
            if(contains == 0) {
                // Index 0 is the earliest appended entry, so with saved ids [a,b,c,d] and a new id
                // e, a is dropped and the final list is [b,c,d,e].
                userAccountList.remove(0);
            }
        }

        UserAccountModel accountModel = new UserAccountModel();
        accountModel.setName(name);
        accountModel.setPhone(phone);
        accountModel.setPassword(password);
        accountModel.setHeadUrl(headUrl);
        accountModel.setId(uid);
        // An existing id is replaced at its current position; otherwise the new account is
        // appended at the end.
        if(!containsAccount(userAccountList, accountModel)) {
            userAccountList.add(accountModel);
        }

        updateAccount(mContext, userAccountList);
    }

    public static void updateAccount(Context mContext, List<UserAccountModel> userAccountList) {
        // The entire stored array is overwritten with this list.
        String value = JSONArray.toJSONString(userAccountList);
        putInfo(mContext, USER_ACCOUNT, value);
    }

    // 已存在相同id的账户时替换该账户并返回true
    private static boolean containsAccount(List<UserAccountModel> userAccountList, UserAccountModel accountModel) {
        for(UserAccountModel model : userAccountList) {
            if(accountModel.getId().equals(model.getId())) {
                int index = userAccountList.indexOf(model);
                // Only the first matching id is replaced, and the method returns at once, so the
                // list is not iterated further after being modified.
                userAccountList.set(index, accountModel);
                return true;
            }
        }

        return false;
    }
}
