package com.zaltabex.libbasecoreui.user;

/** The signed-in user: the session token and the user's profile. */
public class UserInfoEntity {
    public String token;
    public UserInfo userInfo = new UserInfo();

    public static class UserInfo {
        public long user_id;
        public String nick_name = "";
        /** Set by billing only (the stand-in never sets it; test code may). */
        public boolean is_vip;
    }
}
