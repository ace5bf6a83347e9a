/*
 * Gives the shared storage folders and the entry points that open WpsActivity to create or edit
 * documents. Every entry point goes through checkWps. For a logged-in user, checkWps stores a new
 * Config built from the user's token and id, then checks permission. Otherwise it sends the user
 * to the VIP or login screen. printConfig reads that stored Config, so checkWps must have run at
 * least once first. clicks turns a view's clicks into a Flow.
 */
package com.ll.module_wps_ll

import android.content.Context
import android.os.Environment
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.ll.module_office_ll.model.ExtensionModel
import com.ll.module_office_ll.type.Type
import com.ll.module_ossutil.config.Config
import com.ll.module_wps_ll.ui.edit.WpsActivity
import com.ll.module_wps_ll.util.WpsModel

import java.io.File

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The docs API. The setting (system property) "wps.docs.url" points it at another host, such as
 * the stand-in server in stubs/servers.
 */
val BaseUrl : String
    get() = System.getProperty("wps.docs.url") ?: "http://docs.example/"

/**
 * The host of the editor page: the setting "wps.editor.url" points it at another one.
 */
fun editorHost(host: String): String = System.getProperty("wps.editor.url") ?: host


/**
 * 公用储存路径
 */
 val parentFile: File
    get() = getStorageParentFile()

fun getStorageParentFile(): File = File(
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
    "word文档手机版导出文档"
).apply { if (!exists()) mkdirs() } // 公用储存路径不存在，则创建

/**
 * Uses internal filesDir when getExternalFilesDir returns null, for example when external storage
 * is not available.
 */
fun getCacheDir(): File {
    val application = BaseApplication.getApplication()
    return File(
        application.getExternalFilesDir(null) ?: application.filesDir,
        "wpsVersionFile"
    ).apply { if (!exists()) mkdirs() }
}

/**
 * 应用外部路径
 */
fun getOriginalParentFile(): File {
    val appDir = BaseApplication.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
    val dir = File(appDir!!.absolutePath)
    dir.apply { if (!exists()) mkdirs() } // 文档路径不存在，则创建
    return dir
}
/**
 * 创建文件
 * @param type
 */
fun Context.createFile(type: Type){
    checkWps {
        WpsActivity.start(this, WpsModel.Create, ExtensionModel.getTypeByEnum(type))
    }

}

/**
 * 编辑本地文件
 * @param filepath 文件路径
 */
fun Context.editLocalFile(filepath:String){

    checkWps {
        WpsActivity.start(
            this,
            WpsModel.EditLocal,
            type = ExtensionModel.getTypeByExtension(filepath),
            filepath = filepath
        )
    }
}

/**
 * 编辑云端文件
 * @param downloadUrl 文件地址
 * @param fileId 文件id
 */
fun Context.editRemoteFile(downloadUrl:String,fileId:String){
    // The document type comes from the URL's extension. WpsActivity receives fileId, not the URL.
    checkWps {
        WpsActivity.start(
            this,
            WpsModel.EditRemote,
            type = ExtensionModel.getTypeByExtension(downloadUrl),
            fileId = fileId
        )
    }

}





/**
 * 检查是否登录，是否支持wps
 */
fun checkWps(block: () -> Unit): Boolean {
    // Returns true only when the user is logged in and the position-1 check passes, and then block
    // has already run.
    if (UserInfoUtils.getInstance().isLogin) {
        val info = UserInfoUtils.getInstance().userInfoEntity
        val token = info.token
        val id = info.userInfo.user_id.toString()
        val appid = "ANDROID_${AppConfigInfo.APPLICATION_ID}"
        // Config is rebuilt on every call, so getInstance always holds the current user. _w_env
        // and _w_platform keep their default value of 1.
        Config.setConfig(Config(token = token, appid = appid, userId = id))
        if (PublicFunction.checkCanUsedByPosition(1, true)) {
            block()
            return true
        }

        return false
    } else {
        //未登录，根据支付开关跳转至VIP页面或者登录页面
        if (SwitchKeyUtils.getPayStatus()) {
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY")
                .navigation()
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
        }
        return false
    }
}

/**
 * 打印当前登录状态
 */
fun printConfig():String{
    // getInstance throws if a user is logged in but checkWps has not yet run in this process.
    if (UserInfoUtils.getInstance().isLogin){
        return "token: ${Config.getInstance().token} + userId: ${Config.getInstance().userId} \n"
    }else{
        return "未登录 \n"
    }
}

 /**
  * Each collector sets its own click listener, which replaces any listener the view had before.
  */
 fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener {
        // trySend does not suspend, which a plain click callback needs.
        trySend(Unit)
    }
    // Clearing the listener when the flow is cancelled stops delivery and lets go of the lambda.
    awaitClose {
        setOnClickListener(null)
    }
}
