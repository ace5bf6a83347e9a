package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/** The signed-in user, kept in MmkvUtils across starts. Set by the sign-in; empty when signed out. */
public class UserInfoUtils {

    private static final String KEY_USER_INFO = "USER_INFO_ENTITY";

    private static UserInfoUtils instance;

    private UserInfoEntity userInfoEntity;

    private UserInfoUtils() {
        String json = MmkvUtils.get(KEY_USER_INFO, "");
        userInfoEntity = TextUtils.isEmpty(json)
                ? new UserInfoEntity() : GsonUtils.fromJson(json, UserInfoEntity.class);
    }

    public static synchronized UserInfoUtils getInstance() {
        if (instance == null) {
            instance = new UserInfoUtils();
        }
        return instance;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(userInfoEntity.token);
    }

    public boolean isVip() {
        return isLogin() && userInfoEntity.userInfo.is_vip;
    }

    /** Never null: signed out, it has no token and an empty profile. */
    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    /** Signs {@code entity} in, or signs out with null. */
    public void setUserInfoEntity(UserInfoEntity entity) {
        userInfoEntity = entity == null ? new UserInfoEntity() : entity;
        MmkvUtils.save(KEY_USER_INFO, entity == null ? "" : GsonUtils.toJson(entity));
    }
}
