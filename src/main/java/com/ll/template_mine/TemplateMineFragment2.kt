/*
 * Builds the profile tab from an inflated layout and wires each of its six icons to a click action
 * in onCreateView. Two icons open a plain one-button dialog through show, and one measures and
 * then empties the app's cache folders. One opens showPrivacy, which pairs a web page with an SDK
 * list fed by a view model. The last two open send, which posts the user's text as JSON from a
 * background coroutine. Each click builds a new dialog with its own views; only the privacy view
 * model, held by the fragment, outlives a dialog.
 */
package com.ll.template_mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.ll.template_mine.databinding.TemplateMineLayout1Binding
import com.sy.module_permission_center_hmy.model.ThirdManifestModel
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Tab 5, "mine": about, clear the cache, privacy policy and third-party SDKs, feedback, complaint, customer service. */
class TemplateMineFragment2 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TemplateMineLayout1Binding.inflate(inflater, container, false)
        binding.ivAboutus.setOnClickListener {
            // The name and version are read from the installed package at click time, so the
            // dialog matches the running build.
            show("关于我们", "${AppUtils.getAppName()}\n版本 ${AppUtils.getAppVersionName()}")
        }
        binding.ivClearcache.setOnClickListener {
            // listOfNotNull drops the external cache directory when the platform returns null for
            // it, for example with no external storage mounted; only the internal one is then
            // measured and cleared.
            val dirs = listOfNotNull(requireContext().cacheDir, requireContext().externalCacheDir)
            // The size is summed before deleting, because afterwards the folders would measure
            // near zero: 3 MB internal plus 1 MB external makes the toast report about 4 MB.
            val freed = dirs.sumOf { FileUtils.getLength(it) }
            // Only the contents are deleted; the directories themselves remain for later cache
            // writes.
            dirs.forEach { FileUtils.deleteAllInDir(it) }
            ToastUtils.showShort("已清理缓存 ${ConvertUtils.byte2FitMemorySize(freed)}")
        }
        binding.ivPrivacy.setOnClickListener { showPrivacy() }
        binding.ivFeedback.setOnClickListener { send("feedback", "意见反馈") }
        binding.ivComplaint.setOnClickListener { send("complaint", "投诉") }
        binding.ivCustomer.setOnClickListener {
            show("联系客服", "${PrivacyConstantsUtils.companyName}\n${PrivacyConstantsUtils.applicationId}")
        }
        return binding.root
    }

    /**
     * A null listener on the single button means a tap only dismisses the dialog.
     */
    private fun show(title: String, message: String) =
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton("确定", null).show()

    /** The policy page and, under it, the third-party SDKs, each as subject, SDK, purpose, permissions, data and link. */
    private fun showPrivacy() {
        val sdkList = TextView(requireContext())
        val content = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The web view gets a fixed height of 600 pixels, so the SDK text added below it still
            // has room in the dialog.
            addView(WebView(context).apply { loadUrl(AppConfigInfo.PRIVACY_URL) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600))
            addView(sdkList)
        }
        // Scoped to the fragment, so opening the dialog again gets the same view model instance
        // rather than a new one.
        val model = ViewModelProvider(this)[ThirdManifestModel::class.java]
        model.initData()
        // Collection runs in the view's lifecycle scope and stops when the fragment's view is
        // destroyed; until data emits, the text view stays empty.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every six strings form one SDK block: 12 strings show as two six-line blocks split
            // by a blank line, and a leftover of fewer than six becomes a shorter last block.
            model.data.collect { data -> sdkList.text = data.chunked(6).joinToString("\n\n") { it.joinToString("\n") } }
        }
        AlertDialog.Builder(requireContext()).setTitle("隐私政策").setView(content).setPositiveButton("确定", null).show()
    }

    /** Sends a text that the user writes to the service server as [type]. */
    private fun send(type: String, title: String) {
        val input = EditText(requireContext())
        AlertDialog.Builder(requireContext()).setTitle(title).setView(input)
            .setPositiveButton("提交") { _, _ ->
                val text = input.text.toString().trim()
                // Blank or whitespace-only input only shows a toast and nothing is sent; the
                // dialog still closes, since AlertDialog dismisses after the button listener
                // returns.
                if (text.isEmpty()) {
                    ToastUtils.showShort("请输入内容")
                    return@setPositiveButton
                }
                // Feedback and complaint share one body shape; only the type field tells them
                // apart, sent with the channel from the app config.
                val json = GsonUtils.toJson(mapOf("type" to type, "content" to text, "channel" to AppConfigInfo.CHANNEL))
                // The request runs in the fragment's own scope, not the view's, so it is cancelled
                // only when the fragment itself is destroyed.
                lifecycleScope.launch {
                    val sent = withContext(Dispatchers.IO) {
                        // Any thrown failure, such as no network or a malformed URL, becomes
                        // false, and so does a non-2xx reply through isSuccessful.
                        runCatching {
                            // Both types post to the same feedback path appended to the base URL,
                            // so the base must end with a slash.
                            val request = Request.Builder().url("${AppConfigInfo.BASE_RELEASE_URL}feedback")
                                .post(json.toRequestBody("application/json".toMediaType())).build()
                            // use closes the response once the status has been read.
                            OkHttpClient().newCall(request).execute().use { it.isSuccessful }
                        }.getOrDefault(false)
                    }
                    // This runs back on the main dispatcher after withContext, so the toast is
                    // shown from the UI thread.
                    ToastUtils.showShort(if (sent) "提交成功，感谢您的反馈" else "提交失败，请稍后重试")
                }
            }
            .setNegativeButton("取消", null).show()
    }
}
