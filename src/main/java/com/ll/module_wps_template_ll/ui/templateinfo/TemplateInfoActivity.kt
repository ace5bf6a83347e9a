/*
 * Shows one template's details and lets the user download it and then open it for editing. The
 * `Files` object passed through `start` is read from the intent and handed to both the view model
 * and the banner adapter. `initView` fills the static views and wires the first download click.
 * `initData` collects three view model flows while the screen is at least started. The download
 * state collector then rebinds the same button for retry or for opening the document.
 */
package com.ll.module_wps_template_ll.ui.templateinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zaltabex.lib_statistics.UmEventUtils
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.module_office_ll.model.ExtensionModel
import com.ll.module_office_ll.utils.DownloadManager
import com.ll.module_wps_ll.checkWps
import com.ll.module_wps_ll.editLocalFile
import com.ll.module_wps_template_ll.adapter.TemplateBannerAdapter
import com.ll.module_wps_template_ll.adapter.bindStaggered
import com.ll.module_wps_template_ll.databinding.LlActivityTemplateInfoBinding
import com.ll.module_wps_template_ll.model.Files
import com.ll.module_wps_template_ll.state.TemplateState
import com.ll.permission.AllowPermissionUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TemplateInfoActivity : BaseActivity() {

    private val binding by lazy { LlActivityTemplateInfoBinding.inflate(layoutInflater) }
    /**
     * `start` is the one shown place that sets this extra; opening the screen without it, or with
     * a value of another type, makes the cast fail on first access.
     */
    private val file by lazy { intent.getSerializableExtra(TEMPLATE_MODEL) as Files }
    /**
     * The factory passes the intent's file into the view model's constructor, so every flow
     * collected in `initData` concerns this one template.
     */
    private val model: TemplateInfoVM by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TemplateInfoVM(file) as T
        }
    }
    private val adapter: TemplateBannerAdapter by lazy {
        // The banner pages come from the file's `preview` field.
        TemplateBannerAdapter(this@TemplateInfoActivity, file.preview)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before `initView`, since the binding's views are what it fills
        // and wires.
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this@TemplateInfoActivity, "#FFFFFF")
        initView()
        initData()
    }

    private fun initData() {
        // Each flow runs in its own child coroutine, because `collect` suspends until its flow
        // ends. `flowWithLifecycle` stops collecting below STARTED and restarts on return.
        lifecycleScope.launch {
            launch {
                model.data.flowWithLifecycle(
                    lifecycle, Lifecycle.State.STARTED
                ).collect { if (it is TemplateState.Success) binding.rvData.bindStaggered().submitList(it.data) }
            }
            launch {
                model.downloadData.flowWithLifecycle(
                    lifecycle, Lifecycle.State.STARTED
                ).collect(downloadCollector())
            }
            launch {
                model.startEdit.flowWithLifecycle(
                    lifecycle, Lifecycle.State.STARTED
                ).collect { editLocalFile(it) }
            }
        }
    }

    private fun initView() = binding.run {
        actionBar.setTitle(file.material_name)
        Glide.with(this@TemplateInfoActivity)
            .load(ExtensionModel.getCoverRectangle(file.type))
            .into(ivTypeIcon)
        Glide.with(this@TemplateInfoActivity)
            .load(file.user.cover)
            .into(ivUserIcon)
        tvUserName.text = file.user.name
        tvContentTitle.text = file.material_name
        banner.adapter = adapter
        // This first click handler also logs the statistics event. The collector's `Error` and
        // `Exist` branches later replace it with handlers that skip the event.
        progressText.setOnClickListener {
            UmEventUtils.onEvent(STATISTICS_DOWNLOAD)
            // The download starts only inside the `checkWps` callback.
            checkWps {
                model.startDownload()
            }
        }
        tvReload.setOnClickListener {
            model.handleReload()
        }
    }

    // Updates the download button and dialogs according to the download state.
    private fun downloadCollector() =
        FlowCollector<DownloadManager.DownloadState> {
            when (it) {
                DownloadManager.DownloadState.Error -> {
                    ToastUtils.showLong(FAIL_TO_DOWNLOAD)
                    // The failed download is deleted before the button is turned into a retry, so
                    // the next attempt starts fresh.
                    model.deleteDownload()
                    hideLoadingDialog()
                    binding.progressText.text = FAIL_TO_RE_DOWNLOAD
                    binding.progressText.setOnClickListener {
                        checkWps { model.startDownload() }
                    }
                }
                // `Idle` and `Progress` change nothing; the loading dialog shown on `Start` stays
                // up until `Success` or `Error`.
                DownloadManager.DownloadState.Idle -> {
                }
                is DownloadManager.DownloadState.Start -> {
                    showLoadingDialog()
                }
                is DownloadManager.DownloadState.Progress -> {
                }
                is DownloadManager.DownloadState.Success -> {
                    ToastUtils.showLong(SUCCESS_TO_DOWNLOAD)
                    hideLoadingDialog()
                    // Writing `Exist` back into `downloadData` moves the state along, so the
                    // `Exist` branch turns the button into an opener for the downloaded path.
                    model.downloadData.value = DownloadManager.DownloadState.Exist(it.downloadPath)
                }
                is DownloadManager.DownloadState.Exist -> {
                    binding.progressText.text = OPEN_DOCUMENT
                    binding.progressText.setOnClickListener {
                        // Opening the document waits for the permission use case's callback.
                        AllowPermissionUseCase.invoke(this@TemplateInfoActivity) {
                            model.startDocument()
                        }
                    }
                }
            }
        }

    companion object {
        private const val TEMPLATE_MODEL = "TEMPLATE_MODEL"
        private const val STATISTICS_DOWNLOAD = "click_download"
        private const val FAIL_TO_DOWNLOAD = "下载失败,请重新下载"
        private const val FAIL_TO_RE_DOWNLOAD = "重新下载"
        private const val SUCCESS_TO_DOWNLOAD = "下载成功"
        private const val OPEN_DOCUMENT = "打开文档"

        @JvmStatic
        fun start(context: Context, file: Files) {
            // The file goes in as a Serializable extra, which matches the `getSerializableExtra`
            // read in the `file` property.
            val intent = Intent(context, TemplateInfoActivity::class.java)
                .putExtra(TEMPLATE_MODEL, file)
            context.startActivity(intent)
        }
    }


}
