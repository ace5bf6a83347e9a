/*
 * Lists groups of contacts, one row per group, and lets the user resolve each row. Inside a row, a
 * nested two-column grid (RclItemAdapter) shows the group's contacts. The "don't join" button only
 * drops the row from the list. The "join" button passes the group's raw contact ids to
 * ContactUtils.joinContacts; it removes the row only on success, and a toast reports either
 * outcome. setValue replaces all rows at once.
 */
package com.zenvalix.module_address_book.addressbook

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.zenvalix.module_address_book.R
import com.zenvalix.module_address_book.databinding.ItemRepeatContac2Binding
import com.zenvalix.module_address_book.databinding.ItemRepeatContactBinding
import java.lang.ref.WeakReference

class JionContactAdapter(activity: JionContactActivity):RecyclerView.Adapter<JionContactAdapter.ViewHolder>() {
    /**
     * The activity is held weakly so the adapter does not keep it alive; the `!!` uses assume the
     * activity still exists while views are being created or bound.
     */
    private val activityRef= WeakReference(activity)
    /**
     * Click handlers find a group by object identity, so each inner list must be the same instance
     * that was bound.
     */
    private val groups=ArrayList<ArrayList<HpContactEntity>>()

    class ViewHolder(val item:ItemRepeatContactBinding):RecyclerView.ViewHolder(item.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JionContactAdapter.ViewHolder {
        return ViewHolder(ItemRepeatContactBinding.inflate(activityRef.get()!!.layoutInflater,parent,false))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setValue(newGroups: ArrayList<ArrayList<HpContactEntity>>) {
        groups.clear()
        groups.addAll(newGroups)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = groups[position]
        // A fresh grid and inner adapter are set on every bind because a recycled holder may
        // previously have shown another group.
        holder.item.rclItem.layoutManager=
            GridLayoutManager(activityRef.get()!!, 2)
        holder.item.rclItem.adapter = RclItemAdapter(group)
        holder.item.btnDontJion.setOnClickListener {
            // runCatching swallows any exception thrown here, including a missing activity at
            // `!!`, so a failure leaves the list unchanged and shows no toast.
            kotlin.runCatching {
                // the bound position goes stale after earlier removals, so look the group up again
                val index = groups.indexOfFirst { it === group }
                if (index >= 0) {
                    groups.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        }
        holder.item.btnJion.setOnClickListener {
            kotlin.runCatching {

                // A failed join keeps the row in place, so the user can try again.
                if (ContactUtils.joinContacts(activityRef.get()!!, group.rawContactIds())) {
                    val index = groups.indexOfFirst { it === group }
                    if (index >= 0) {
                        groups.removeAt(index)
                        notifyItemRemoved(index)
                    }
                    activityRef.get()?.apply {
                        ToastUtils.showShort(getString(R.string.jion_success))
                    }
                } else {
                    activityRef.get()?.apply {
                        ToastUtils.showShort(getString(R.string.jion_failed))
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return groups.size
    }
    /**
     * Declared inner so it can reach the outer adapter's activityRef for inflation.
     */
    inner class RclItemAdapter(private val contacts: ArrayList<HpContactEntity>):RecyclerView.Adapter<RclItemAdapter.ViewHolder>(){
        inner class ViewHolder(val item:ItemRepeatContac2Binding) :RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RclItemAdapter.ViewHolder {
            return ViewHolder(ItemRepeatContac2Binding.inflate(activityRef.get()!!.layoutInflater,parent,false))
        }

        override fun onBindViewHolder(holder: RclItemAdapter.ViewHolder, position: Int) {
            val bean=contacts[position]
            holder.item.tvName.text=bean.name
            // Only the first number is shown; when the contact has no numbers, the text is left as
            // it was.
            if (bean.phone.size>0) {
                holder.item.tvPhone.text = bean.phone[0]
            }
            if (bean.photo!=null){
                holder.item.circleimageview.setImageBitmap(bean.photo)
            }
        }

        override fun getItemCount(): Int {
            return contacts.size
        }
    }
}
