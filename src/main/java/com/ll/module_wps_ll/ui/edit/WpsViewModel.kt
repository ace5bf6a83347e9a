/*
 * Drives the document editor screen. Each public action launches a coroutine in this view model's
 * own scope and reports progress only through wpsState, which moves from Loading to Success
 * (carrying an editor URL and file id) or to Error, and then to Finish. A remote switch, read
 * once, chooses one of two editor back ends, and that choice sets both the URL layout and the
 * waiting times. Export and version saving download through DownloadManager, then record the file
 * in LocalData or send it back with RemoteData; setFileId must come first because both read the
 * stored id.
 */
package com.ll.module_wps_ll.ui.edit

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ll.module_office_ll.model.ExtensionModel
import com.ll.module_office_ll.utils.DownloadManager
import com.ll.module_ossutil.config.Config
import com.ll.module_wps_ll.data.local.LocalData
import com.ll.module_wps_ll.data.local.db.WpsDb
import com.ll.module_wps_ll.data.remote.Fail
import com.ll.module_wps_ll.data.remote.RemoteData
import com.ll.module_wps_ll.data.remote.Result
import com.ll.module_wps_ll.data.remote.Success
import com.ll.module_wps_ll.editorHost
import com.ll.module_wps_ll.getCacheDir
import com.ll.module_wps_ll.listener.WpsEditLocalListener
import com.ll.module_wps_ll.parentFile
import com.ll.module_wps_ll.state.WpsState
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.SwitchConfig
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Reads the "office_change_new" entry of the custom switch list as JSON and picks the field for
 * the current channel; the result is true only when that field is exactly "2". The when takes the
 * first matching branch, so a Honor build reads OTHER, and a build matching no channel gets "1",
 * which gives false. Any exception, such as a failed parse, also yields false.
 */
private fun useOnlyOffice(): Boolean {
    return try {
        val customList = SwitchKeyUtils.getCustomList()
        val json = customList.firstOrNull { it.title == "office_change_new" }?.content
        val officeChangeNew = GsonUtils.fromJson(json ?: "", OfficeChangeNew::class.java)
        val mode = when {
            SwitchConfig.isHonorChannel() -> officeChangeNew.OTHER
            SwitchConfig.isHuaWeiChannel() -> officeChangeNew.HUAWEI
            SwitchConfig.isOppoChannel() -> officeChangeNew.OPPO
            SwitchConfig.isVivoChannel() -> officeChangeNew.VIVO
            SwitchConfig.isXiaoMiChannel() -> officeChangeNew.XIAOMI
            SwitchConfig.isYybChannel() -> officeChangeNew.YYB
            SwitchConfig.isOtherChannel() -> officeChangeNew.OTHER
            else -> "1"
        }
        mode == "2"
    } catch (e: Exception) {
        false
    }
}

/**
 * Implements CoroutineScope with the constructor's context (Dispatchers.Default unless
 * overridden), so every launch below runs there and writes wpsState from that pool rather than the
 * main thread.
 */
class WpsViewModel(override val coroutineContext: CoroutineContext = Dispatchers.Default) : ViewModel(), CoroutineScope {

    /**
     * Evaluated once, when the companion is first initialised; later changes to the switch list
     * are not seen while the process lives.
     */
    companion object {
        @JvmStatic
        val useOnlyOffice = useOnlyOffice()
    }

    /**
     * Id of the open file; outputFile and saveVersion read it at the moment they run.
     */
    private val fileId: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Single state observed by the screen; it starts at Loading and every action here writes to
     * it.
     */
    val wpsState = MutableStateFlow<WpsState>(WpsState.Loading)

    /**
     * Ends the loading phase after a fixed wait of 300 ms with the OnlyOffice editor or 3000 ms
     * otherwise, switching to Finish unless an Error is current. A state flow keeps only its
     * latest value, so a collector that has not picked up Success before the wait ends sees Finish
     * instead.
     */
    private suspend fun suspendTime() {
        delay(if (useOnlyOffice) 300 else 3000)
        if (wpsState.value !is WpsState.Error)
            wpsState.value = WpsState.Finish
        //进入编辑界面loading提示框会占一定时间 拖过这个时间 关闭loading
    }

    /**
     * 格式化编辑页面链接
     * @param type doc docx
     */
    private fun formatUrl(fileId: String, type: String): String {
        // Both layouts carry the token, package name, env and platform flags and a numeric type
        // from ExtensionModel; the OnlyOffice one names the id file_id and the app app_id and adds
        // user_id, while the other uses fileId and _w_app_id.
        val config = Config.getInstance()
        val url = if (useOnlyOffice) {
            "${editorHost("http://office-editor.example/")}web/index.html#/?file_id=${fileId}" +
                    "&token=${config.token}" +
                    "&app_id=${AppUtils.getAppPackageName()}" +
                    "&_w_env=1" +
                    "&_w_platform=1" +
                    "&type=${ExtensionModel.getTypeNumByType(type)}" +
                    "&user_id=${config.userId}"
        } else
            "${editorHost("https://www.web-sdk-host.example/")}wps-web-sdk/dist/index.html#/?fileId=${fileId}" +
                    "&token=${config.token}" +
                    "&_w_app_id=${AppUtils.getAppPackageName()}" +
                    "&_w_env=1" +
                    "&_w_platform=1" +
                    "&type=${ExtensionModel.getTypeNumByType(type)}"

        LogUtils.d("createNewFile: " + url.replace("http", ""))
        return url
    }

    /**
     * 新建文件 并自动进入编辑
     * @param type doc 或者 docx
     * @param filename 新建文件名字
     */
    fun createNewFile(type: String, filename: String) = launch {
        wpsState.value = WpsState.Loading
        // On success the URL is built from the id the server returned; on failure the Error stays,
        // because suspendTime does not replace an Error with Finish.
        when (val result = RemoteData.newFile(type, filename)) {
            is Success -> {
                wpsState.value = WpsState.Success(formatUrl(result.data.file_id, type), result.data.file_id)
            }
            is Fail -> {
                wpsState.value = WpsState.Error(result.msg)
            }
        }

        //进入编辑界面loading提示框会占一定时间 拖过这个时间 关闭loading
        suspendTime()
    }


    /**
     * 编辑本地文件 并自动进入编辑
     * @param type doc 或者 docx
     * @param filepath 文件本地路径
     */
    fun editLocalFile(type: String, filepath: String) = launch {

        // 如果用户把源文件删掉  解决办法删除数据库记录 显示提示 引导用户到wps云文档查看
        if (!FileUtils.isFileExists(filepath)) {
            // A missing local file ends the action here: its database record is removed, Error is
            // posted and suspendTime is skipped.
            WpsDb.instance.documentDao().deleteDocumentByPath(filepath)
            wpsState.value = WpsState.Error("原文件不存在,可能被移动或者删\n请在云文档历史中重新进行下载")
            return@launch
        }
        // Maps upload callbacks onto wpsState; onSuccess ignores the url it receives and builds
        // the editor URL from the returned id, and progress reports are dropped.
        val listener = object : WpsEditLocalListener {
            override fun onStart() {
                wpsState.value = WpsState.Loading
            }

            override fun onSuccess(url: String, id: String) {
                wpsState.value = WpsState.Success(formatUrl(id, type), id)
            }

            override fun onFail(msg: String) {
                wpsState.value = WpsState.Error(msg)
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {

            }
        }
        // suspendTime starts only after this call returns and keeps any Error posted by onFail.
        RemoteData.editLocalFile(filepath, type, listener)
        suspendTime()
    }


    /**
     * 编辑远程文件 并自动进入编辑
     * @param type doc 或者 docx
     * @param id 远程文件ID
     */
    fun editRemoteFile(type: String, id: String) = launch {
        wpsState.value = WpsState.Loading
        // No server call is made for a remote file: after a short pause the editor URL is built
        // straight from the given id. With suspendTime added, Finish comes about 600 ms after the
        // start with OnlyOffice and about 4000 ms otherwise.
        delay(if (useOnlyOffice) 300 else 1000)
        wpsState.value = WpsState.Success(formatUrl(id, type), id)
        suspendTime()
    }

    /**
     * 导出文件
     */
    fun outputFile() = launch {
        // A failure whose exception has no message leaves wpsState untouched; each exported item
        // is saved to LocalData, announced with a toast and followed by Finish.
        RemoteData.outputFile(fileId.value)
            .catch {
                it.message?.let {
                    wpsState.value = WpsState.Error(it)
                }
            }.collectLatest {
                //保存到本地数据库
                LocalData.insert(it)
                ToastUtils.showLong("导出成功")
                wpsState.value = WpsState.Finish
            }
    }

    /**
     * 下载PDF文件 并保存导出文件到本地
     */
    fun outputPDF(url: String) = launch {
        // The name is the part after the last '=' (OnlyOffice) or the last single quote
        // (otherwise), URL-decoded before and after cutting. For example, a link ending in
        // "?n=my%2520file.pdf" decodes to "?n=my%20file.pdf", is cut to "my%20file.pdf" and
        // decodes again to "my file.pdf". If the marker is absent, substringAfterLast returns the
        // whole decoded URL.
        val filename = if (useOnlyOffice) {
            val name = EncodeUtils.urlDecode(url)
            EncodeUtils.urlDecode(name.substringAfterLast("="))
        } else {
            val name = EncodeUtils.urlDecode(url)
            EncodeUtils.urlDecode(name.substringAfterLast("'"))
        }

        // File(...).name keeps only the last path segment, so the PDF is written directly inside
        // parentFile.
        val file = File(parentFile, File(filename).name)
        LogUtils.d("outputPDF: ${url.replace("http", "")}\n$file")
        // Only Start, Error and Success change the state; Exist, Idle and Progress post nothing,
        // and this action never calls suspendTime.
        DownloadManager.downloadTemplate(url, file.path).collect {
            when (it) {
                DownloadManager.DownloadState.Error -> {
                    wpsState.value = WpsState.Error("导出失败")
                }
                is DownloadManager.DownloadState.Exist, DownloadManager.DownloadState.Idle, is DownloadManager.DownloadState.Progress -> {

                }
                is DownloadManager.DownloadState.Start -> {
                    wpsState.value = WpsState.Loading
                }
                is DownloadManager.DownloadState.Success -> {
                    // The downloaded PDF is recorded in the local database before Finish is
                    // posted.
                    LocalData.insert(file)
                    wpsState.value = WpsState.Finish
                    ToastUtils.showLong("导出成功")
                }
            }
        }
    }

    /**
     * Downloads the edited document into the cache directory, always cutting the name after the
     * last '=' whatever the editor, then uploads it as a new version of the file given to
     * setFileId.
     */
    fun saveVersion(url: String) = launch {
        val name = EncodeUtils.urlDecode(url)
        val filename = EncodeUtils.urlDecode(name.substringAfterLast("="))
        val file = File(getCacheDir(), File(filename).name)
        LogUtils.d("saveVersion: ${url.replace("http", "")}\n$file")

        DownloadManager.downloadTemplate(url, file.path).collect {
            when (it) {
                // A failed download only shows a toast and leaves wpsState as it was.
                DownloadManager.DownloadState.Error -> {
                    ToastUtils.showShort("保存失败")
                }
                is DownloadManager.DownloadState.Exist, DownloadManager.DownloadState.Idle, is DownloadManager.DownloadState.Progress -> {

                }
                is DownloadManager.DownloadState.Start -> {
                    wpsState.value = WpsState.Loading
                }
                is DownloadManager.DownloadState.Success -> {
                    // Both outcomes of the version upload post Finish; they differ only in the
                    // toast shown.
                    RemoteData.updateFileVersion(file.absolutePath, fileId.value, object : WpsEditLocalListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(url: String, id: String) {
                            LogUtils.d("onSuccess: id:${id}  url:${url.replace("http", "")}")
                            wpsState.value = WpsState.Finish
                            ToastUtils.showLong("保存成功")
                        }

                        override fun onFail(msg: String) {
                            wpsState.value = WpsState.Finish
                            ToastUtils.showShort("保存失败")
                        }

                        override fun onProgress(currentSize: Long, totalSize: Long) {

                        }
                    })

                }
            }
        }

        // Runs after the download flow completes and posts Finish again after the wait unless an
        // Error is current.
        suspendTime()
    }

    /**
     * Call before outputFile or saveVersion, which read this value when they start.
     */
    fun setFileId(id: String) {
        fileId.value = id
    }

}
