/*
 * Shows a list of local documents with tab and filter controls, and passes the user's choices to
 * DocumentLocalViewModel. onViewCreated sets up the views first, then starts collecting
 * model.models, which fills the adapter and switches the empty-state view. Filter clicks from
 * the expandable header are merged into one stream of FilterState values, and each value goes to
 * model.process. Tab changes send a WatchState to the same process method. Row callbacks from the
 * adapter send like, delete, share and rename actions to the model, in part through MoreDialog.
 */
package com.ll.module_wps_ll.ui.document.local

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import com.ll.module_office_ll.type.Type
import com.ll.module_wps_ll.R
import com.ll.module_wps_ll.clicks
import com.ll.module_wps_ll.databinding.LlDocumentLocalFragmentBinding
import com.ll.module_wps_ll.dialog.MoreDialog
import com.ll.module_wps_ll.dialog.WpsDialog
import com.ll.module_wps_ll.state.DocumentState
import com.ll.module_wps_ll.state.FilterState
import com.skydoves.expandablelayout.ExpandableLayout
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DocumentLocalFragment : Fragment(R.layout.ll_document_local_fragment) {
    /**
     * Bound to each new view in onViewCreated, so it is read only once the view exists.
     */
    private lateinit var binding: LlDocumentLocalFragmentBinding
    internal val model: DocumentLocalViewModel by viewModels()

    internal val adapter: LocalFileAdapter by lazy { LocalFileAdapter(requireContext()) }
    internal val header: ExpandableLayout get() = binding.expandedLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LlDocumentLocalFragmentBinding.bind(view)
        initView()
        initData()
    }

    private fun initView() {
        // The TabLayout sits inside the header's parentLayout, so it is looked up there rather
        // than on the fragment binding.
        val tab = header.parentLayout.findViewById<TabLayout>(R.id.tab)
        tab.apply {
            newTab().apply {
                text = "最近查看"
                tab.addTab(this)
            }
            newTab().apply {
                text = "星标"
                tab.addTab(this)
            }
        }
        header.parentLayout.findViewById<TextView>(R.id.tv_filter).setOnClickListener {
            header.toggleLayout()
        }
        // 文档、PPT、表格、PDF、封面
        merge(
            header.secondLayout.findViewById<View>(R.id.filter_word).clicks().map { FilterState.Filter(Type.Word) },
            header.secondLayout.findViewById<View>(R.id.filter_ppt).clicks().map { FilterState.Filter(Type.PPT) },
            header.secondLayout.findViewById<View>(R.id.filter_excel).clicks().map { FilterState.Filter(Type.Excel) },
            header.secondLayout.findViewById<View>(R.id.filter_pdf).clicks().map { FilterState.Filter(Type.Pdf) },
            header.parentLayout.findViewById<View>(R.id.iv_cover).clicks().map { FilterState.Idle }
        )
            .onEach {
                // The header is toggled after every pick. A pick from secondLayout therefore
                // closes the open panel, but a cover click while the header is collapsed opens it.
                model.process(it)
                header.toggleLayout()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.rvData.adapter = adapter
        adapter.likeListener = {
            model.update(it)
        }
        adapter.moreListener = {
            // Passes it.type == 2 as the dialog's boolean flag; the three lambdas route delete,
            // share and rename back to the model for this item.
            MoreDialog(
                requireContext(),
                it.name,
                it.fileSize,
                it.modifyTime,
                it.type == 2,
                { model.delete(it) },
                { model.share(requireContext(), it) },
                { WpsDialog(requireContext(), "重命名", {}, {}) { name -> model.rename(name, it) }.show() },
                cover = it.cover
            ).show()
        }

        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 1 is the second tab added and maps to FAVORITE; any other position maps
                // to RECENTLY. Reselecting a tab sends nothing.
                flowOf(if (tab.position == 1) WatchState.FAVORITE else WatchState.RECENTLY)
                    .onEach { model.process(it) }
                    .launchIn(lifecycleScope)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // the current list is submitted again; it ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.models.collect { state ->
                    val list = (state as? DocumentState.Success)?.data.orEmpty()
                    adapter.setList(list)
                    // An empty list hides the RecyclerView and shows the state view instead.
                    showStateView(list.isEmpty())
                }
            }
        }
    }

    companion object {
        fun newInstance() = DocumentLocalFragment()
    }

    internal fun showStateView(isShow: Boolean) {
        binding.rvData.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.stateView.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Sets the state message; with a null block, taps on the state view do nothing.
     */
    private fun loadStateView(state: String, block: (() -> Unit)? = null) {
        binding.stateView.apply {
            tvStateMsg.text = state
            allView.setOnClickListener {
                block?.invoke()
            }
        }
    }
}
