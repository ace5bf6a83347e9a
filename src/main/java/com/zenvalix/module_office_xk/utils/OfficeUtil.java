/*
 * Entry points that open the office module's create, import, file-list and hot-module screens.
 * Each one runs init first, so callers need no separate setup. The create and import paths record
 * the page through PageUtil before they start, while the two screen launchers pass page straight
 * to their activity.
 */
package com.zenvalix.module_office_xk.utils;

import android.content.Context;

import com.ll.module_office_ll.type.Type;
import com.ll.module_ossutil.OssManager;
import com.ll.module_wps_ll.ExtenKt;
import com.ll.module_wps_ll.ui.importfile.ImportFileActivity;
import com.ll.module_wps_ll.webview_helper.SonicRuntimeImpl;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.zenvalix.module_office_xk.activity.HotModuleActivity;
import com.zenvalix.module_office_xk.activity.MyFileActivity;

public class OfficeUtil {

    /**
     * Runs before every action. OssManager.ossManagerInit runs on each call, but the
     * isGetInstanceAllowed check keeps a second Sonic engine from being created once one exists.
     */
    public static void init(Context context) {
        //oss初始化
        OssManager.ossManagerInit(context);
        //Sonic引擎只创建一次
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(context), new SonicConfig.Builder().build());
        }
    }

    public static void createWord(Context context, int page) {
        init(context);
        // The page is set before the file is created. createPpt, createExcel and importFile follow
        // the same order.
        PageUtil.setPage(page);
        ExtenKt.createFile(context,Type.Word);
    }

    public static void createPpt(Context context, int page) {
        init(context);
        PageUtil.setPage(page);
        ExtenKt.createFile(context,Type.PPT);
    }

    public static void createExcel(Context context, int page) {
        init(context);
        PageUtil.setPage(page);
        ExtenKt.createFile(context,Type.Excel);
    }

    public static void importFile(Context context,int page) {
        init(context);
        PageUtil.setPage(page);
        ImportFileActivity.start(context);
    }

    public static void openMyFile(Context context,int page) {
        init(context);
        MyFileActivity.start(context,page);
    }

    public static void openHotModule(Context context,int page) {
        init(context);
        HotModuleActivity.start(context,page);
    }
}
