/*
 * Shows the office home screen, which has a header with create-document shortcuts and a banner, a
 * collapsing app bar, a tab bar of template categories and a staggered template list.
 * onViewCreated first binds the view, then wires the listeners, then collects the view model's
 * refresh, templates and titles flows against the view lifecycle. Selecting a tab passes its
 * position to the view model's process, and updateLoad renders each template state into the list
 * adapter. Every step reads the shared binding field, so that field must be set first.
 */
package com.zenvalix.module_office_xk.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.zaltabex.lib_statistics.UmEventUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.google.android.material.tabs.TabLayout
import com.ll.module_office_ll.type.Type
import com.ll.module_wps_ll.createFile
import com.ll.module_wps_ll.ui.importfile.ImportFileActivity
import com.ll.module_wps_template_ll.adapter.bindStaggered
import com.ll.module_wps_template_ll.state.TemplateState
import com.ll.module_wps_template_ll.ui.search.TemplateSearchActivity
import com.zenvalix.module_office_xk.R
import com.zenvalix.module_office_xk.adapter.bindBanner
import com.zenvalix.module_office_xk.adapter.shareBannerAdapter
import com.zenvalix.module_office_xk.databinding.HomeHeadLayoutBinding
import com.zenvalix.module_office_xk.databinding.OfficeFragmentBinding
import com.zenvalix.module_office_xk.model.OfficeViewModel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.abs

class OfficeFragment : Fragment(R.layout.office_fragment) {

    /**
     * Bound to each new view in onViewCreated, so the first access must come from there on.
     */
    internal lateinit var binding: OfficeFragmentBinding
    /**
     * The getter reads binding on every access, so it always follows the current view's binding
     * and never holds on to a destroyed one.
     */
    private val headBinding: HomeHeadLayoutBinding get() = binding.headLayout
    /**
     * The view model is scoped to the fragment, not its view, so it and its flows outlive view
     * recreation. A new view then receives the latest state again.
     */
    internal val model by viewModels<OfficeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before initView and initData because both dereference binding at once.
        binding = OfficeFragmentBinding.bind(view)
        initView()
        initData()
    }

    private fun initData() {
        // Each flow gets its own child coroutine because collect suspends until the view ends.
        // Running them one after another would leave the later flows uncollected.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Each flow is collected only while the view is at least STARTED, collection
                // restarts when it returns to STARTED and ends with the view.
                model.refresh.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                    binding.srFlush.isRefreshing = it
                }
            }
            launch {
                model.templates.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect(::updateLoad)
            }
            launch {
                model.titles.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                    // The latest titles fill an empty tab bar, one tab each; a bar already filled
                    // keeps its tabs.
                    if (binding.tbLayout.tabCount == 0) it.forEach { title -> binding.tbLayout.addTab(binding.tbLayout.newTab().apply { text = title }) }
                }
            }
        }
    }

    private fun initView() {
        // Push the header title below the status bar
        headBinding.textView.layoutParams = (headBinding.textView.layoutParams as ViewGroup.MarginLayoutParams)
            .apply { topMargin += BarUtils.getStatusBarHeight() }
        // Show the search button only when the app bar is fully collapsed
        binding.appbarlayout.addOnOffsetChangedListener { layout, verticalOffset ->
            when (abs(verticalOffset)) {
                // verticalOffset is zero when the bar is expanded and grows negative as it
                // collapses. For example, with a range of 600, an offset of -600 shows the button
                // and -599 hides it.
                layout.totalScrollRange -> binding.ivSearch.show()
                else -> binding.ivSearch.hide()
            }
        }
        headBinding.createWord.setOnClickListener {
            UmEventUtils.onEvent("fp_newword")
            requireActivity().createFile(Type.Word)
        }
        headBinding.createExcel.setOnClickListener {
            UmEventUtils.onEvent("fp_newexcel")
            requireActivity().createFile(Type.Excel)
        }
        headBinding.createPpt.setOnClickListener {
            UmEventUtils.onEvent("fp_newppt")
            requireActivity().createFile(Type.PPT)
        }
        headBinding.createImport.setOnClickListener {
            UmEventUtils.onEvent("fp_input")
            ImportFileActivity.start(requireContext())
        }
        binding.tbLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Adding the first tab to an empty TabLayout selects it, so this also runs for
                // position 0 when the titles first arrive. The one-value flow runs process once
                // per selection in the fragment's scope, not the view's.
                flowOf(tab.position).onEach { model.process(it) }.launchIn(lifecycleScope)
            }

            // Reselecting the current tab does nothing, so process is not called again for the
            // same position.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
        binding.apply {
            srFlush.setColorSchemeColors(Color.parseColor("#0A84FF"))
            // Disabling only blocks the pull gesture. The spinner is still driven by the refresh
            // flow through isRefreshing.
            srFlush.isEnabled = false
            ivSearch.setOnClickListener {
                TemplateSearchActivity.start(requireContext())
            }
        }
        // Exactly one of the two banner views is visible. INVISIBLE keeps the hidden view's space,
        // so the header height is the same in both cases.
        if (SwitchKeyUtils.getShowFunctionStatus()) {
            headBinding.Banner.visibility = View.VISIBLE
            headBinding.ivBanner.visibility = View.INVISIBLE
        } else {
            headBinding.Banner.visibility = View.INVISIBLE
            headBinding.ivBanner.visibility = View.VISIBLE
        }
        // The adapter is attached before bindBanner is given the banner view.
        headBinding.Banner.setAdapter(shareBannerAdapter)
        bindBanner(headBinding.Banner)
    }

    internal fun updateLoad(state: TemplateState){
        // The list's adapter is obtained from bindStaggered again for every state that arrives.
        val adapter = binding.rclMuban.bindStaggered()
        binding.apply {
            when(state){
                TemplateState.Empty -> {
                    adapter.submitList(listOf())
                }
                // A failure clears the list the same way Empty does, so no stale templates stay on
                // screen.
                TemplateState.Fail -> {
                    adapter.submitList(listOf())
                }
                // Idle leaves whatever list is currently shown untouched.
                TemplateState.Idle -> {

                }
                is TemplateState.Success -> {
                    // toMutableList passes the adapter a new list instance rather than the state's
                    // own list.
                    adapter.submitList(state.data.toMutableList())
                }
            }
        }
    }
}
