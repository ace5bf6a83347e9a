/*
 * Hosts a document editor inside a WebView, opened from launch extras that say whether to create a
 * file, edit a local path or edit a remote id. It asks WpsViewModel for the matching operation and
 * observes wpsState: loading and error states fill the status panel, and success loads the
 * returned redirect URL into the WebView. In useOnlyOffice mode, page requests under the cached
 * resource folder are answered from local files; other requests go to the Sonic session cache and
 * then the network. The page talks back through JavaScript bridges, a photo-picker file chooser
 * and a download listener. Clipboard text is pushed into the page on page load and on every
 * resume.
 */
package com.ll.module_wps_ll.ui.edit

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog
import com.ll.module_baishanyun_ll.utils.LogFileManager
import com.ll.module_office_ll.model.ExtensionModel
import com.ll.module_wps_ll.databinding.LlActivityWpsBinding
import com.ll.module_wps_ll.dialog.SelectDialog
import com.ll.module_wps_ll.dialog.WpsDialog
import com.ll.module_wps_ll.download.downloadRes
import com.ll.module_wps_ll.download.getCacheResFolder
import com.ll.module_wps_ll.state.WpsState
import com.ll.module_wps_ll.util.WebAppInterface
import com.ll.module_wps_ll.util.WpsModel
import com.ll.module_wps_ll.webview_helper.SonicJavaScriptInterface
import com.ll.module_wps_ll.webview_helper.SonicSessionClientImpl
import com.ll.permission.AllowPermissionUseCase
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig
import java.io.File
import java.io.FileInputStream
import java.net.URLDecoder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class WpsActivity : AppCompatActivity() {


    /**
     * Inflated on first access, which is setContentView in onCreate, so every later binding use
     * sees the same views.
     */
    private val binding by lazy {
        LlActivityWpsBinding.inflate(layoutInflater)
    }

    /**
     * The non-null cast throws if the MODEL extra is absent; start() always puts it.
     */
    private val wpsModel by lazy {
        intent.getSerializableExtra(MODEL) as WpsModel
    }

    /**
     * Defaults to "w" and is passed unchanged to the cover lookup, the extension label and every
     * WpsViewModel request.
     */
    private val type by lazy {
        intent.getStringExtra(TYPE) ?: "w"
    }

    /**
     * An empty default makes initEditLocal request nothing.
     */
    private val filePath by lazy {
        /*本地文件的地址*/
        intent.getStringExtra(FILE_PATH) ?: ""
    }

    /**
     * An empty default makes initEditRemote request nothing.
     */
    private val fileId by lazy {
        /*远程文件的id*/
        intent.getStringExtra(FILE_ID) ?: ""
    }

    private val model by viewModels<WpsViewModel>()

    /**
     * Recreated by initWeb for each Success state and destroyed in onDestroy.
     */
    private var sonicSession: SonicSession? = null
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity starts. A cancelled pick answers the WebView with null, a chosen image
     * with a one-element array, and the callback is cleared so each chooser request is answered
     * once.
     */
    private val pickPictureLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) {
                valueCallback?.onReceiveValue(null)
            } else {
                valueCallback?.onReceiveValue(Array(1) { uri })
            }
            valueCallback = null
        }
    /**
     * An empty list means the user cancelled, so the WebView gets null rather than an empty array.
     */
    private val pickMultiPictureLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uriList ->
            if (uriList.isEmpty()) {
                valueCallback?.onReceiveValue(null)
            } else {
                valueCallback?.onReceiveValue(uriList.toTypedArray())
            }
            valueCallback = null
        }
    /**
     * Holds the WebView's pending chooser callback from onShowFileChooser until one of the two
     * launchers returns.
     */
    private var valueCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The content view must be set before initView touches binding views; initModel starts the
     * file request and initData starts rendering its states.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        initView()
        initModel()
        initData()
    }

    /**
     * The back and export controls are hidden in useOnlyOffice mode; the prompt text also differs
     * by mode. Export first runs AllowPermissionUseCase, and only its callback shows the
     * confirmation whose confirm triggers model.outputFile.
     */
    private fun initView() {
        if (WpsViewModel.useOnlyOffice) {
            binding.ivBack.hide()
            binding.tvRight.hide()
        } else {
            binding.ivBack.show()
            binding.tvRight.show()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvRight.setOnClickListener {
            AllowPermissionUseCase(this) {
                SelectDialog(
                    this,
                    if (WpsViewModel.useOnlyOffice) "为确保您保存为最新版本，请先点击页面上“保存”按钮，再进行导出" else "为确保您保存为最新版本，请先点击页面右上角“设置”按钮中的“保存版本”，再进行导出",
                    clickConfirm = { model.outputFile() },
                ).show()
            }
        }

    }

    /**
     * Any wpsModel value other than the three handled does nothing, so no state beyond the model's
     * initial one arrives.
     */
    private fun initModel() {
        Glide.with(this).load(ExtensionModel.getCover(type)).into(binding.ivCover)
        when (wpsModel) {
            WpsModel.Create -> {
                initCreate()
            }
            WpsModel.EditLocal -> {
                initEditLocal()
            }
            WpsModel.EditRemote -> {
                initEditRemote()
            }
            else -> {}
        }
    }

    /**
     * Collection runs only while the activity is at least STARTED, and collectLatest cancels
     * handling of a state when a newer one arrives.
     */
    private fun initData() {
        lifecycleScope.launch {
            model.wpsState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { state ->
                    when (state) {
                        is WpsState.Error -> {
                            showStateView(true)
                            binding.tvDesc.text = state.msg
                        }
                        WpsState.Loading -> {
                            showStateView(true)
                            // For example, if getExtensionByType returns ".docx", this yields
                            // "DOCX" for the loading text.
                            val extension =
                                ExtensionModel.getExtensionByType(type).substringAfter(".")
                                    .uppercase()
                            binding.tvDesc.text = when (wpsModel) {
                                WpsModel.Create -> {
                                    "正在为您新建$extension"
                                }
                                else -> {
                                    "正在为您打开$extension"
                                }
                            }
                        }
                        is WpsState.Success -> {
                            // Success does not hide the status panel; that waits for the Finish
                            // state. Each Success builds a new Sonic session and WebView setup.
                            startWeb(state.redirectUrl)
                            LogUtils.d(state.redirectUrl)
                            model.setFileId(state.fileId)
                        }
                        WpsState.Finish -> {
                            showStateView(false)
                        }
                    }
                }
        }
    }

    private fun showStateView(show: Boolean) {
        binding.clState.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Both dismissal callbacks close the activity, so there is no editor without a created file.
     * The last lambda passes the dialog's value to createNewFile together with type.
     */
    private fun initCreate() {
        WpsDialog(
            this,
            "新建",
            { finish() },
            { finish() }
        ) {
            model.createNewFile(type, it)
        }.show()
    }

    private fun initEditLocal() {
        if (filePath.isNotBlank()) {
            model.editLocalFile(type, filePath)
        }
    }

    private fun initEditRemote() {
        if (fileId.isNotBlank()) {
            model.editRemoteFile(type, fileId)
        }
    }

    private fun startWeb(url: String) {
        initWeb(url)
    }


    /**
     * Clients, bridges and settings are all installed before the URL is handed to the Sonic client
     * or loaded, so the first request already goes through shouldInterceptRequest. If SonicEngine
     * returns no session, sessionClient stays null and the page loads directly.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb(url: String) {
        sonicSession = SonicEngine.getInstance().createSession(url, SonicSessionConfig.Builder().build())
        var sessionClient: SonicSessionClientImpl? = null
        if (sonicSession != null) {
            sessionClient = SonicSessionClientImpl()
            sonicSession!!.bindClient(sessionClient)
        }
        binding.webView.apply {
            //交互
            addJavascriptInterface(WebAppInterface(this@WpsActivity), "NativeAndroid")
            webViewClient = object : WebViewClient() {

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    // The error code and description are concatenated without a separator for the
                    // uploaded log.
                    LogUtils.d(error.errorCode, error.description)
                    LogFileManager.uploadFile("" + error.errorCode + error.description, "onReceivedError")
                    super.onReceivedError(view, request, error)

                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // The base handler decides what happens to the connection; this override only
                    // adds the upload of the primary error code and URL.
                    super.onReceivedSslError(view, handler, error)
                    LogFileManager.uploadFile(error.primaryError.toString() + error.url, "onReceivedSslError")

                }

                override fun onPageFinished(view: WebView?, loadedUrl: String?) {
                    super.onPageFinished(view, loadedUrl)
                    // pageFinish receives the URL initWeb was called with, not the URL that
                    // finished loading.
                    sonicSession?.sessionClient?.pageFinish(url)
                    sendJS()
                }

                // Delegates to the String overload so both callbacks share one lookup path.
                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest
                ): WebResourceResponse? {
                    //使用本地缓存的资源，加快加载
                    return shouldInterceptRequest(view, request.url.toString())
                }

                override fun shouldInterceptRequest(
                    view: WebView,
                    url: String
                ): WebResourceResponse? {
                    // The decoded local value shadows the parameter, so percent-encoded paths
                    // match the names on disk; the Sonic lookup below still uses the raw URL.
                    if (WpsViewModel.useOnlyOffice) {
                        val url = URLDecoder.decode(url, "utf-8")
                        if (url.contains(CACHE_RES_FOLDER_NAME)) {
                            val suffix = url.replace("http://wps-office.example/", "").replace("https://wps-office.example/", "")
                            val cacheFilePath = this@WpsActivity.getCacheResFolder().toString() + "/" + suffix
                            val cacheFile = File(cacheFilePath)
                            // A suffix with ".." segments that canonicalizes outside the cache
                            // folder fails isInCacheResFolder. It then falls through like a
                            // missing file.
                            if (isInCacheResFolder(cacheFile) && cacheFile.exists() && cacheFile.isFile) {
                                val mimeType =
                                    when {
                                        cacheFile.name.endsWith("css") -> {
                                            "text/css"
                                        }
                                        cacheFile.name.endsWith("js") -> {
                                            "text/javascript"
                                        }
                                        cacheFile.name.endsWith("png") -> {
                                            "image/png"
                                        }
                                        cacheFile.name.endsWith("svg") -> {
                                            "image/svg+xml"
                                        }
                                        cacheFile.name.endsWith("svgz") -> {
                                            "image/svg+xml"
                                        }
                                        cacheFile.name.endsWith("jpg") -> {
                                            "image/jpeg"
                                        }
                                        cacheFile.name.endsWith("jpeg") -> {
                                            "image/jpeg"
                                        }
                                        cacheFile.name.endsWith("jpe") -> {
                                            "image/jpeg"
                                        }
                                        cacheFile.name.endsWith("bmp") -> {
                                            "image/bmp"
                                        }
                                        cacheFile.name.endsWith("gif") -> {
                                            "image/gif"
                                        }
                                        cacheFile.name.endsWith("ico") -> {
                                            "image/x-icon"
                                        }
                                        cacheFile.name.endsWith("cur") -> {
                                            "image/ico"
                                        }
                                        else -> {
                                            "*/*"
                                        }
                                    }
                                // The headers let page scripts use these locally served responses
                                // across origins as they would the network copies.
                                try {
                                    val webResourceResponse =
                                        WebResourceResponse(mimeType, "utf-8", FileInputStream(cacheFile))
                                    val header = HashMap<String, String>()
                                    header.put("Access-Control-Allow-Origin", "*")
                                    header.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE, PUT")
                                    header.put("Access-Control-Max-Age", "3600")
                                    header.put("Access-Control-Allow-Headers", "Content-Type,Access-Token,Authorization")
                                    webResourceResponse.setResponseHeaders(header)
                                    return webResourceResponse
                                } catch (e: java.lang.Exception) {
                                    LogUtils.d("shouldInterceptRequest: $e")
                                }
                                // A failure to open the file returns null, which lets the WebView
                                // fetch the URL itself without trying the Sonic session.
                                return null
                            }
                            // A URL under the folder whose file is missing or outside the folder
                            // is logged and then handled by Sonic or the network.
                            LogUtils.d("shouldInterceptRequest:1  " + url.replace("http", "") + "\n" + cacheFile + "  " + cacheFile.exists())
                        }else{
                            LogUtils.d("shouldInterceptRequest:2  " + url.replace("http", ""))
                        }
                    }
                    // Anything other than a WebResourceResponse, including null when there is no
                    // session, falls back to the default handling.
                    val response: Any? =
                        sonicSession?.sessionClient?.requestResource(url)
                    return if (response is WebResourceResponse) {
                        response
                    } else {
                        super.shouldInterceptRequest(view, url)
                    }
                }

            }

            webChromeClient = object : WebChromeClient() {
                // The request is only logged; the base class's default handling decides it.
                override fun onPermissionRequest(request: PermissionRequest?) {
                    super.onPermissionRequest(request)
                    request?.let {
                        LogUtils.d(it.origin)
                    }
                }


                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }

                /**
                 * 打开相册选择图片
                 */
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?,
                ): Boolean {
                    // The picker offers images only, whatever types the page accepts. Returning
                    // true tells the WebView the callback will be answered later, by one of the
                    // launchers.
                    LogUtils.d("openFileChooser: ${fileChooserParams?.mode}")
                    valueCallback = filePathCallback
                    if (fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                        pickMultiPictureLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    } else {
                        pickPictureLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    }
                    return true
                }

            }

            settings.apply {
                javaScriptEnabled = true
                // Removes the interface name "searchBoxJavaBridge_" before the page loads.
                removeJavascriptInterface("searchBoxJavaBridge_")
                // The load time is stored on the intent before SonicJavaScriptInterface receives
                // that intent, so the bridge can read it.
                intent.putExtra("loadUrlTime", System.currentTimeMillis())
                addJavascriptInterface(SonicJavaScriptInterface(sessionClient, intent), "sonic")
                allowContentAccess = true
                databaseEnabled = true
                domStorageEnabled = true
                savePassword = false
                saveFormData = false
                useWideViewPort = true
                loadWithOverviewMode = true
                // Registered before the page loads so its scripts can call onButtonClicked.
                addJavascriptInterface(object :
                    Any() {//AndroidBackButton这里的名字和H5提供的要一致
                    @JavascriptInterface
                    fun onButtonClicked() {
                        // This runs the same confirmation as the hardware back key. The bridge
                        // calls in on its own thread, so the dialog is shown on the main thread.
                        runOnUiThread { onBackPressed() }
                    }
                }, "AndroidBackButton")
            }

            // A URL containing "downType=0" goes to saveVersion and every other download to
            // outputPDF, each with its "&downType=N" marker removed; for example
            // "...?id=5&downType=0" becomes "...?id=5".
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                if (url.contains("downType=0")) {//保存版本
                    model.saveVersion(url.replace("&downType=0", ""))
                } else {
                    model.outputPDF(url.replace("&downType=1", ""))
                }
            }
            // clientReady lets the Sonic client load the page into the WebView bound just before.
            if (sessionClient != null) {
                sessionClient.bindWebView(this)
                sessionClient.clientReady()
            } else { // default mode
                loadUrl(url)
            }
        }
    }

    /**
     * Compares canonical paths, so symlinks and ".." are resolved first. Appending the separator
     * stops a sibling folder sharing the same name prefix from matching. Any exception counts as
     * outside.
     */
    private fun isInCacheResFolder(file: File): Boolean {
        return try {
            val base = File(getCacheResFolder().toString()).canonicalPath
            file.canonicalPath.startsWith(base + File.separator)
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * Runs on every resume, including the first, so text copied in another app reaches the page on
     * return.
     */
    override fun onResume() {
        super.onResume()
        sendJS()
    }

    /**
     * The session is released before the activity finishes tearing down.
     */
    override fun onDestroy() {
        sonicSession?.destroy()
        sonicSession = null
        super.onDestroy()
    }


    /**
     * The back arrow, the hardware back key and the AndroidBackButton bridge all land here; only
     * confirming calls the default back handling that closes the activity.
     */
    override fun onBackPressed() {
        SelectDialog(
            this,
            "您确定要退出文档吗",
            clickConfirm = {
                super.onBackPressed()
            },
        ).show()
    }

    private fun sendJS() {
        // post defers the javascript: call to the WebView's thread. JSONObject.quote escapes
        // quotes and newlines so the text stays one argument, and each "%" is then encoded as
        // "%25", so the WebView's percent-decoding of the url gives back the quoted text unchanged.
        binding.webView.post {
            // 剪贴板内容转义为JS字符串字面量
            binding.webView.loadUrl("javascript:getText(" + JSONObject.quote(copyClipBoard()).replace("%", "%25") + ")")
        }
    }

    /**
     * Returns "" when the clipboard has no clip, no first item or no text, so sendJS still sends a
     * string argument.
     */
    private fun copyClipBoard(): String {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return cm.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
    }

    companion object {

        private const val TAG = "WpsActivity"


        /**
         * Extra keys shared by start() and the lazy readers above.
         */
        private const val MODEL = "model"
        private const val TYPE = "type"
        private const val FILE_ID = "fileId"
        private const val FILE_PATH = "filePath"


        /**
         * Matched both against the cache folder listing in start() and against page request URLs
         * in shouldInterceptRequest.
         */
        private const val CACHE_RES_FOLDER_NAME = "8.0.0-99"
        /**
         * Downloaded by start() when the cache folder has no entry named CACHE_RES_FOLDER_NAME.
         */
        private const val CACHE_RES_URL = "https://static.example/onlyoffice/8.0.0-99.zip"

        /**
         * 创建新文档，编辑本地文档，编辑远程文档
         * @param type  输入extension的原因是区分是创建docx还是doc等
         */
        @JvmStatic
        fun start(
            context: Context,
            model: WpsModel,
            type: String,
            filepath: String = "",
            fileId: String = ""
        ) {
            // Without useOnlyOffice the activity starts at once. Otherwise it starts at once only
            // when the resource folder is already cached, and after the download otherwise.
            Intent(
                context,
                WpsActivity::class.java
            ).putExtra(MODEL, model).putExtra(TYPE, type).putExtra(FILE_PATH, filepath)
                .putExtra(FILE_ID, fileId)
                .let { starter ->
                    if (WpsViewModel.useOnlyOffice) {//使用ONLYOFFICE
                        // list() gives null when the folder cannot be listed, which also leads to
                        // the download branch.
                        val list = context.getCacheResFolder().list()
                        list?.firstOrNull { it == CACHE_RES_FOLDER_NAME }?.let {
                            context.startActivity(starter)
                        } ?: let {//判断有无缓存OnlyOffice资源
                            val dialog = CustomProgressDialog(context, "正在下载资源包..", true)
                            // The download runs in a standalone scope, not tied to the caller's
                            // lifecycle.
                            CoroutineScope(EmptyCoroutineContext).launch {
                                context.downloadRes(
                                    CACHE_RES_URL,
                                    dialog
                                ).collectLatest {
                                    // The activity is started on every emission, failed or not; a
                                    // failure also shows its message, or "下载失败" when it has none.
                                    context.startActivity(starter)
                                    if (it.isFailure) ToastUtils.showShort(it.exceptionOrNull()?.message ?: "下载失败")
                                    dialog.dismiss()
                                }
                            }
                            // The dialog is passed to downloadRes before it is shown here, and it
                            // is dismissed after each emission.
                            dialog.show()
                        }
                    } else {//使用WPS
                        context.startActivity(starter)
                    }
                }
        }

    }

}
