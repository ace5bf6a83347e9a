/*
 * Limits a permission-request prompt to at most once a day. It stores the last request time in
 * MMKV under one key, and the check compares the current time with that stored value.
 */
package com.obtevik.module_uncompress_pqh.util;

import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

public class PermissionTimeUtil {
    public static  final  String KEY_LAST_APPLY_PERMISSION_TIME = "permission_last_time";

    /**
     * 保存当前权限申请时间
     */
    public static void savePermissionApplyTime(){
        // The check never writes the key, so only this call starts a new one-day wait.
        MmkvUtils.save(KEY_LAST_APPLY_PERMISSION_TIME,System.currentTimeMillis());
    }

    /**
     * 检查是否需要显示申请权限弹窗
     * 对比两次保存的时间相差1天，允许弹出，否则不允许弹出
     * @return 是否弹出
     */
    public static boolean checkIsShowApplyPermission(){
        // The default of 0 applies when nothing was saved, so diff equals the whole epoch time and
        // the first check returns true.
        long savePermTime = MmkvUtils.get(KEY_LAST_APPLY_PERMISSION_TIME,0L);
        long currentTime = System.currentTimeMillis();

        // 一天的毫秒数
        long DAY_IN_MILLIS = 24 * 60 * 60 * 1000;

        // 两次保存的时间算出的时间差，判断是否超过一天
        // 当前权限申请时间 - sp中的上一次申请时间 获取两次时间的时间差
        long diff = currentTime - savePermTime;
        LogUtils.d("当前权限间隔多少毫秒："+  diff + " 当前毫秒数：" + currentTime + " 上次时间：" + savePermTime + "最小间隔：" + DAY_IN_MILLIS + " 是否申请权限：" + (diff > DAY_IN_MILLIS));
        // 超过一天时间，允许弹出弹窗，否则不允许显示
        if(diff > DAY_IN_MILLIS){
            return true;
        }else{
            return false;
        }
    }
}
