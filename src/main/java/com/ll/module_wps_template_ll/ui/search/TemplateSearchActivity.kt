/*
 * Search screen with two panes: searchInfo holds the history and hot-word rows, and searchContent
 * holds the results. A search starts from the keyboard's search key or from a tap on a history or
 * hot word. Each search adds the keyword to the DataStore history and starts its own request,
 * whose list replaces results and switches to the results pane. The type filters only re-filter
 * the last results locally and never fetch again.
 */
package com.ll.module_wps_template_ll.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.module_office_ll.type.Type
import com.ll.module_wps_template_ll.HomeTemplate
import com.ll.module_wps_template_ll.adapter.bindStaggered
import com.ll.module_wps_template_ll.data.remote.RemoteRepository
import com.ll.module_wps_template_ll.dataStore
import com.ll.module_wps_template_ll.databinding.LlActivityTemplateSearchBinding
import com.ll.module_wps_template_ll.databinding.LlItemTemplateTextBinding
import com.ll.module_wps_template_ll.searchHistory
import com.ll.module_wps_template_ll.model.Files
import com.ll.module_wps_template_ll.state.TemplateState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.edit

/**
 * Search templates by name. Each query is remembered in the DataStore history; the hot list shows
 * the home's most used templates. The type filters narrow the results.
 */
class TemplateSearchActivity : BaseActivity() {

    private val binding by lazy { LlActivityTemplateSearchBinding.inflate(layoutInflater) }

    /**
     * The last search's list before filtering; empty until a request returns.
     */
    private var results: List<Files> = emptyList()

    /**
     * Null shows every type.
     */
    private var filter: Type? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        binding.apply {
            // Returns true only for the search action, so other editor actions keep their default
            // handling.
            searchBar.setOnEditorActionListener { v, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(v.text.toString()) }
            }
            // Goes back to the history pane; results and filter are kept for the next switch.
            ivClear.setOnClickListener { searchBar.setText("") ; showInfo(true) }
            tvCancel.setOnClickListener { finish() }
            ivClearHistory.setOnClickListener {
                lifecycleScope.launch { dataStore.edit { it.remove(searchHistory) } }
            }
            mapOf(filterWord to Type.Word, filterExcel to Type.Excel, filterPpt to Type.PPT, filterPdf to Type.Pdf)
                .forEach { (view, type) ->
                    view.setOnClickListener {
                        // Tapping the active filter again clears it: Word then Word gives null,
                        // while Word then Excel gives Excel.
                        filter = if (filter == type) null else type
                        // At most one filter view is selected, and none once the filter is
                        // cleared.
                        listOf(filterWord, filterExcel, filterPpt, filterPdf).forEach { it.isSelected = it == view && filter != null }
                        showResults()
                    }
                }
            rvHistory.layoutManager = LinearLayoutManager(this@TemplateSearchActivity, RecyclerView.HORIZONTAL, false)
            rvHot.layoutManager = LinearLayoutManager(this@TemplateSearchActivity, RecyclerView.HORIZONTAL, false)
        }
        // Each change to the stored history rebuilds the adapter, so a new search or a clear shows
        // at once.
        dataStore.data.map { it[searchHistory].orEmpty().toList() }
            .onEach { binding.rvHistory.adapter = WordAdapter(it) }
            .launchIn(lifecycleScope)
        // Only Success fills the hot row, with each template's material_name. Empty or Fail leaves
        // the row as it was.
        RemoteRepository.getHotTemplates(HomeTemplate)
            .onEach { state ->
                if (state is TemplateState.Success) binding.rvHot.adapter = WordAdapter(state.data.map { it.material_name })
            }.launchIn(lifecycleScope)
        showInfo(true)
    }

    private fun showInfo(info: Boolean) {
        binding.searchInfo.isVisible = info
        binding.searchContent.isVisible = !info
    }

    fun search(keyword: String) {
        // Empty or whitespace-only text neither enters the history nor starts a request.
        if (keyword.isBlank()) return
        // Also puts a tapped word into the bar.
        binding.searchBar.setText(keyword)
        lifecycleScope.launch {
            dataStore.edit { it[searchHistory] = it[searchHistory].orEmpty() + keyword }
        }
        // A failed request yields an empty list, so the results pane opens with the empty view
        // instead of nothing changing.
        RemoteRepository.search(keyword)
            .catch { emit(emptyList()) }
            .onEach {
                results = it
                showInfo(false)
                showResults()
            }.launchIn(lifecycleScope)
    }

    private fun showResults() {
        // For example, with five results of which two are Word templates and the filter set to
        // Word, two are shown and the empty view is hidden.
        val shown = results.filter { filter == null || it.type == filter }
        binding.empty.isVisible = shown.isEmpty()
        binding.rvData.bindStaggered().submitList(shown)
    }

    /** History and hot words; a tap searches the word. */
    private inner class WordAdapter(val words: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = words.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LlItemTemplateTextBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        ) {}

        /**
         * The row view is the TextView root of LlItemTemplateTextBinding, which is what makes the
         * cast hold.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                text = words[position]
                setOnClickListener { search(words[position]) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TemplateSearchActivity::class.java))
        }
    }
}
