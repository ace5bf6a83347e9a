/*
 * Lists the documents on the device (after the storage permission); a tap imports one into the
 * app's documents folder and the local list through ImportFileVM.
 */
package com.ll.module_wps_ll.ui.importfile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_office_ll.entity.Doc
import com.ll.module_office_ll.model.ExtensionModel
import com.ll.module_wps_ll.databinding.LlActivityImportFileBinding
import com.ll.module_wps_ll.databinding.LlItemImportBinding
import com.ll.module_wps_ll.download.byteToFitMemorySize
import com.ll.permission.AllowPermissionUseCase
import kotlinx.coroutines.launch

class ImportFileActivity : AppCompatActivity() {

    /**
     * Lazy, so the layout is inflated on first use, which is setContentView in onCreate.
     */
    private val binding by lazy { LlActivityImportFileBinding.inflate(layoutInflater) }

    private val model: ImportFileVM by viewModels()

    /**
     * An inner class instance, so each row's tap reaches model and this activity.
     */
    private val adapter = DocAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        // The adapter is attached before the permission is asked, so the list shows no rows until
        // the first result arrives.
        binding.rvData.adapter = adapter
        // Collection starts only inside the permission block. repeatOnLifecycle cancels it when
        // the activity stops and calls readLocalFile again on every return to STARTED, so the list
        // is re-read each time.
        AllowPermissionUseCase(this) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    model.readLocalFile().collect { list ->
                        adapter.list = list
                        // An empty result shows tvEmpty; any later non-empty list hides it again.
                        binding.tvEmpty.isVisible = list.isEmpty()
                    }
                }
            }
        }
    }

    /**
     * Every list assignment redraws all rows, with no diffing.
     */
    private inner class DocAdapter : RecyclerView.Adapter<DocAdapter.Holder>() {
        var list: List<Doc> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class Holder(val binding: LlItemImportBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LlItemImportBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val doc = list[position]
            holder.binding.tvName.text = doc.name
            holder.binding.tvDesc.text = doc.size.byteToFitMemorySize()
            holder.binding.ivCover.setImageResource(ExtensionModel.getCover(doc.type))
            // Each tap calls insert again, so tapping one row twice passes the same doc to insert
            // twice.
            holder.itemView.setOnClickListener { model.insert(this@ImportFileActivity, doc) }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Takes no extras; the list comes from the device, not the caller.
            context.startActivity(Intent(context, ImportFileActivity::class.java))
        }
    }
}
