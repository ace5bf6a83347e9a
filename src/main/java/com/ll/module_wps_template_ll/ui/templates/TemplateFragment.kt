/*
 * Shows a list of templates under a search bar and a row of type tabs, with the list drawn from a
 * TemplateViewModel. Choosing a tab maps its text to a TypeState and passes it to model.process,
 * except the 简历 tab, which hides the refreshable list and shows a separate frame. The model's data
 * flow drives updateLoad, which switches between list and retry states, while its refresh flow
 * stops the pull-to-refresh spinner. onViewCreated sets the binding first, then wires the
 * controls, then starts collecting.
 */
package com.ll.module_wps_template_ll.ui.templates

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.google.android.material.tabs.TabLayout
import com.ll.module_wps_template_ll.R
import com.ll.module_wps_template_ll.adapter.TemplateInfoAdapter
import com.ll.module_wps_template_ll.databinding.LlFragmentTemplateBinding
import com.ll.module_wps_template_ll.state.DataState
import com.ll.module_wps_template_ll.ui.search.TemplateSearchActivity
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TemplateFragment : Fragment(R.layout.ll_fragment_template) {

    /**
     * Bound to each new view in onViewCreated, so it must not be touched before then.
     */
    private lateinit var binding: LlFragmentTemplateBinding

    /**
     * Scoped to the fragment rather than its view, so the model and its flows outlive a recreated
     * view.
     */
    private val model by viewModels<TemplateViewModel>()

    /**
     * Created on first use with requireContext, which throws if the fragment is not attached; the
     * first use is in initView, after the view exists.
     */
    private val adapter: TemplateInfoAdapter by lazy { TemplateInfoAdapter(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LlFragmentTemplateBinding.bind(view)
        initView()
        initData()
    }

    private fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Collection pauses while the view is below STARTED, resumes when it starts again
                // and ends with the view.
                model.data.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect(::updateLoad)
            }
            launch {
                model.refresh.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                    // Only false is applied, so this collector can stop the spinner but never
                    // start it; the swipe gesture starts it.
                    if (!it) {
                        binding.srFlush.isRefreshing = it
                    }
                }
            }
        }

    }

    private fun initView() {
        val marginLayoutParams = binding.searchBar.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the search bar below the status bar; the params come from the newly inflated
        // view, so the height is added once per view.
        marginLayoutParams.topMargin += BarUtils.getStatusBarHeight()
        binding.searchBar.layoutParams = marginLayoutParams
        val tabLayout = binding.tbLayout
        val recommendTab = tabLayout.newTab()
        recommendTab.text = "推荐"
        tabLayout.addTab(recommendTab)
        val wordTab = tabLayout.newTab()
        wordTab.text = "WORD"
        tabLayout.addTab(wordTab)
        // The PPT tab is only shown when the "ppt" switch is enabled
        if (SwitchKeyUtils.getCustomList().filter {
                it.title == "ppt"
            }.any { it.content == "1" }) {
            tabLayout.newTab().also {
                it.text = "PPT"
                tabLayout.addTab(it)
            }
        }
        val excelTab = tabLayout.newTab()
        excelTab.text = "EXCEL"
        tabLayout.addTab(excelTab)
        val resumeTab = tabLayout.newTab()
        resumeTab.text = "简历"
        tabLayout.addTab(resumeTab)
        // Tabs are matched by their text, so changing a tab's label also changes which TypeState
        // it sends.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, choosing EXCEL emits TypeState.EXCEL, shows srFlush, hides frame
                // and calls model.process(TypeState.EXCEL); 简历 falls to RECOMMEND in the when but
                // is skipped by the check below.
                flowOf(
                    when (tab.text) {
                        "WORD" -> TypeState.WORD
                        "PPT" -> TypeState.PPT
                        "EXCEL" -> TypeState.EXCEL
                        else -> TypeState.RECOMMEND
                    }
                ).onEach { state ->
                    if (tab.text != "简历") {
                        binding.srFlush.isVisible = true
                        binding.frame.isVisible = false
                        model.process(state)
                    }
                }.launchIn(lifecycleScope)
                // The 简历 tab never calls model.process, so the hidden list keeps whatever the last
                // tab loaded.
                if (tab.text!! == "简历") {
                    binding.srFlush.isVisible = false
                    binding.frame.isVisible = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        binding.apply {
            rclMuban.adapter = adapter
            retry.tvRetry.setOnClickListener {
                // Retry and pull-to-refresh both reload through updateProcess rather than process,
                // leaving the choice of type to the model.
                model.updateProcess()
            }
            srFlush.setColorSchemeColors(Color.parseColor("#0A84FF"))
            srFlush.setOnRefreshListener {
                model.updateProcess()
            }
            searchBar.setOnClickListener {
                TemplateSearchActivity.start(requireContext())
            }
        }

    }

    /**
     * Each handled state sets both the retry view and the adapter list, so a Success after a Fail
     * hides the retry view again; any other DataState leaves the screen as it was.
     */
    private fun updateLoad(dataState: DataState) {
        binding.apply {
            when (dataState) {
                DataState.Empty -> {
                    retry.root.hide()
                    adapter.setList(emptyList())
                }
                DataState.Fail -> {
                    retry.root.show()
                    adapter.setList(emptyList())
                }
                is DataState.Success -> {
                    retry.root.hide()
                    adapter.setList(dataState.data.list)
                }
                else -> {}
            }
        }
    }

    companion object {

        /**
         * Takes no arguments, so the fragment carries no state in its arguments bundle.
         */
        @JvmStatic
        fun newInstance() =
            TemplateFragment()
    }
}
