/*
 * Lets a RecyclerView show a list with view-binding rows. bindAdapter finds the binding class's
 * static inflate method by reflection, wraps it in a ViewBindAdapter, runs the setup block,
 * installs the layout manager and adapter, then submits the list. Rows are diffed by the given
 * ItemCallback, filled by the onBindView block and clicked through the onItemClick block.
 */
package com.zaltabex.libbasecoreui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A ListAdapter whose rows are view bindings of type [VB], set up by [bindAdapter]. */
class ViewBindAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    diff: DiffUtil.ItemCallback<T>
) : ListAdapter<T, ViewBindAdapter.Holder<VB>>(diff) {

    /** Layout manager the RecyclerView gets (a vertical list if none is set). */
    var layoutManager: RecyclerView.LayoutManager? = null
    private var bindView: ((VB, T, Int) -> Unit)? = null
    private var itemClick: ((View, T, Int) -> Unit)? = null

    fun onBindView(block: (binding: VB, item: T, position: Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (view: View, item: T, position: Int) -> Unit) {
        itemClick = block
    }

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = getItem(position)
        bindView?.invoke(holder.binding, item, position)
        /**
         * The item is the one captured at bind time, but the position is read at click time, so it
         * follows moves made since then and is -1 (NO_POSITION) for a row being removed.
         */
        holder.itemView.setOnClickListener { itemClick?.invoke(it, item, holder.bindingAdapterPosition) }
    }
}

/** Sets a [ViewBindAdapter] showing [list] on this RecyclerView; [block] configures it. */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    list: MutableList<T>,
    diff: DiffUtil.ItemCallback<T>,
    block: ViewBindAdapter<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> {
    // Generated binding classes have a static inflate(LayoutInflater, ViewGroup, boolean);
    // getMethod throws NoSuchMethodException if VB lacks it.
    val inflateMethod = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val bindAdapter = ViewBindAdapter<T, VB>(
        { inflater, parent, attach -> inflateMethod.invoke(null, inflater, parent, attach) as VB }, diff
    )
    // The setup block runs before layoutManager is read, so a manager set inside it takes effect.
    bindAdapter.block()
    layoutManager = bindAdapter.layoutManager ?: LinearLayoutManager(context)
    adapter = bindAdapter
    // ListAdapter ignores a second submit of the same list object, so updates need a new list.
    bindAdapter.submitList(list)
    return bindAdapter
}
