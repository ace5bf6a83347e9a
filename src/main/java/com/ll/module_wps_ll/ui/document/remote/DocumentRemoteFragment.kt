/*
 * Shows the signed-in user's remote documents in a list, with a collapsible filter header,
 * pull-to-refresh and a state panel that stands in for the list. Clicks in the header become
 * FilterState values, which are merged into one flow and passed to the view model's process. The
 * refresh gesture and onResume both call refreshData. initData collects the model's data flow and,
 * for each DataState, shows either the list or the state panel. onResume sets the storage Config
 * before refreshing, but only for a logged-in user; otherwise it writes NeedLogin into the model
 * itself.
 */
package com.ll.module_wps_ll.ui.document.remote

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.ll.module_office_ll.type.Type
import com.ll.module_ossutil.config.Config
import com.ll.module_wps_ll.R
import com.ll.module_wps_ll.clicks
import com.ll.module_wps_ll.databinding.LlDocumentRemoteFragmentBinding
import com.ll.module_wps_ll.databinding.LlItemRemoteBinding
import com.ll.module_wps_ll.dialog.MoreDialog
import com.ll.module_wps_ll.dialog.SelectDialog
import com.ll.module_wps_ll.entity.RemoteFile
import com.ll.module_wps_ll.state.DataState
import com.ll.module_wps_ll.state.FilterState
import com.ll.permission.AllowPermissionUseCase
import com.skydoves.expandablelayout.ExpandableLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DocumentRemoteFragment : Fragment(R.layout.ll_document_remote_fragment) {

    internal lateinit var dialog: MoreDialog

    internal val model: DocumentRemoteViewModel by viewModels()

    /**
     * requireView throws until a view exists, so the first access must come no earlier than
     * onViewCreated, which is where initView first touches it.
     */
    private val binding by lazy { LlDocumentRemoteFragmentBinding.bind(requireView()) }

    private val header: ExpandableLayout by lazy { binding.expandedLayout }

    /**
     * Created on first use, which is the first Success emission; that call attaches the adapter
     * and a vertical layout manager to rvData.
     */
    private val adapter: ViewBindAdapter<RemoteFile.Data, LlItemRemoteBinding> by lazy {
        binding.rvData.bindAdapter<RemoteFile.Data, LlItemRemoteBinding>(mutableListOf(), RemoteFile.Data.diffCallback) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            onBindView(RemoteItemBinder(this@DocumentRemoteFragment))
            // Tapping an item asks for confirmation, then runs the permission use case, and only
            // then exports the file by its id as a string.
            onItemClick { _, itemData, _ ->
                SelectDialog(requireContext(), "输出文件到本地吗？", null) {
                    AllowPermissionUseCase(requireActivity()) {
                        model.outputFile(requireContext(), itemData.id.toString())
                    }
                }.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // The filter label expands or collapses the second layout.
        header.parentLayout.findViewById<TextView>(R.id.tv_filter).setOnClickListener {
            header.toggleLayout()
        }
        // Five click sources feed one handler: four pick a document Type and the cover view sends
        // Idle.
        merge<FilterState>(
            header.secondLayout.findViewById<View>(R.id.filter_word).clicks().map {
                FilterState.Filter(Type.Word)
            },
            header.secondLayout.findViewById<View>(R.id.filter_ppt).clicks().map {
                FilterState.Filter(Type.PPT)
            },
            header.secondLayout.findViewById<View>(R.id.filter_excel).clicks().map {
                FilterState.Filter(Type.Excel)
            },
            header.secondLayout.findViewById<View>(R.id.filter_pdf).clicks().map {
                FilterState.Filter(Type.Pdf)
            },
            header.parentLayout.findViewById<View>(R.id.iv_cover).clicks().map {
                FilterState.Idle
            },
        ).onEach {
            model.process(it)
            // Because the header is toggled after every emission, picking a filter also collapses
            // the open panel.
            header.toggleLayout()
        }.launchIn(lifecycleScope)
        binding.spFresh.setColorSchemeColors(Color.parseColor("#0A84FF"))
        // The spinner is not stopped here; the next emission from the data flow clears it in
        // initData.
        binding.spFresh.setOnRefreshListener {
            model.refreshData()
        }
    }

    private fun initData() {
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // drops below, so returning to the screen resubscribes.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.data.onEach {
                    // The size and account lines are refreshed on every emission, whatever the
                    // state.
                    binding.sizeText.text = model.size.value
                    binding.accountText.text =
                        "${UserInfoUtils.getInstance().userInfoEntity.userInfo.nick_name}正在使用即流-官方远程"
                    // Any new state, including an error, ends the pull-to-refresh animation.
                    binding.spFresh.isRefreshing = false
                    when (it) {
                        is DataState.Error -> {
                            showStateView(true)
                            // In the error state, tapping the panel retries through the same
                            // refresh path.
                            loadStateView("点击重新加载", model::refreshData)
                        }
                        is DataState.Loading -> {
                            showStateView(true)
                            loadStateView("加载中...")
                        }
                        DataState.Empty -> {
                            showStateView(true)
                            loadStateView("暂无文档")
                        }
                        DataState.NeedLogin -> {
                            showStateView(true)
                            loadStateView("点击登录") {
                                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
                            }
                        }
                        is DataState.Success -> {
                            showStateView(false)
                            // The list is shown only on Success; the diff callback limits updates
                            // to the items that changed.
                            adapter.submitList(it.list)
                        }
                    }
                }.launchIn(this)
            }
        }
    }

    private fun showStateView(show: Boolean) {
        binding.rvData.isVisible = !show
        binding.stateView.root.isVisible = show
    }

    private fun loadStateView(state: String, block: (() -> Unit)? = null) {
        binding.stateView.tvStateMsg.text = state
        // Each call replaces the previous listener, so with no block a tap does nothing.
        binding.stateView.allView.setOnClickListener { block?.invoke() }
    }

    internal fun deleteFile(data: RemoteFile.Data) {
        // The model deletes the document only after the user confirms.
        SelectDialog(requireContext(), "确认删除该文档吗？", null) { model.deleteFile(data) }.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the login screen triggers a load. The token is
        // force-unwrapped and throws if it is null.
        if (UserInfoUtils.getInstance().isLogin()) {
            val userInfoEntity = UserInfoUtils.getInstance().userInfoEntity
            Config.setConfig(
                Config(
                    userInfoEntity.token!!,
                    "ANDROID_${AppConfigInfo.APPLICATION_ID}",
                    userId = userInfoEntity.userInfo.user_id.toString()
                )
            )
            model.refreshData()
        } else {
            // With no login, the model's flows are set directly: this shows the login prompt and
            // clears the size text.
            model.data.value = DataState.NeedLogin
            model.size.value = ""
        }
    }

    companion object {
        fun newInstance() = DocumentRemoteFragment()
    }
}
