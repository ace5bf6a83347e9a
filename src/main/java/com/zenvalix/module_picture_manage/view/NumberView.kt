/*
 * Draws a six-digit PIN entry: a row of six dots above a three-column keypad, both built in code
 * as RecyclerViews inside this FrameLayout. The keypad's click handlers push digits onto mDigits
 * or pop them off, and each change refreshes the dot adapter so that the first mDigits.size dots
 * show as selected. When the sixth digit lands, the registered OnNumSelectListener receives the
 * list, and reset() clears it for another attempt. The adapters read color and selector when they
 * bind, so a change only shows on cells bound after it.
 */
package com.zenvalix.module_picture_manage.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvalix.module_picture_manage.R

class NumberView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(
        context!!, attrs, defStyleAttr
    ) {
    /**
     * Digits entered so far, in tap order; the keypad click handler caps the list at six.
     */
    private val mDigits: MutableList<Int> = ArrayList()
    // Keypad cells in grid order: -1 is an empty cell, -2 is the delete key
    private val num = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0, -2)
    private var mDotAdapter: DotAdapter? = null
    private var mSelectListener: OnNumSelectListener? = null
    private var mKeyboardAdapter: KeyboardAdapter? = null
    /**
     * Tint for the keypad digits and the delete icon, applied when KeyboardAdapter binds.
     */
    var color = Color.WHITE
    /**
     * Background drawable for each dot; the dot's selected state marks an entered digit.
     */
    var selector = R.drawable.dot_blue_selector

    /**
     * Called once from init. It adds the dot row first, then the keypad, whose 70dp top margin
     * places it below the dots in the FrameLayout.
     */
    private fun initView() {
        val rv = RecyclerView(context!!)
        rv.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER_HORIZONTAL
        lp.leftMargin = dp2px(11f)
        rv.layoutParams = lp
        mDotAdapter = DotAdapter()
        rv.adapter = mDotAdapter
        this.addView(rv)
        val keyboard = RecyclerView(context!!)
        keyboard.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        keyboard.layoutManager = GridLayoutManager(context, 3)
        val lps = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        lps.topMargin = dp2px(70f)
        keyboard.layoutParams = lps
        mKeyboardAdapter = KeyboardAdapter()
        keyboard.adapter = mKeyboardAdapter
        this.addView(keyboard)
    }

    /**
     * Converts dp to pixels for the current display density and truncates the result; for example,
     * 12dp at density 2.0 gives 24px.
     */
    private fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics).toInt()
    }

    inner class KeyboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class NumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var num: TextView = view.findViewById(R.id.num)
        }

        inner class DeleteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var ivDelete: ImageView = view.findViewById(R.id.iv_delete)
        }

        inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var viewHolder: RecyclerView.ViewHolder
            /**
             * viewType comes from getItemViewType; any value other than NUM or DELETE, which here
             * means EMPTY, gets a cell with no click handler.
             */
            if (viewType == NUM) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_number_screen_num, parent, false)
                viewHolder = NumViewHolder(view)
            } else if (viewType == DELETE) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_number_screen_delete, parent, false)
                viewHolder = DeleteViewHolder(view)
            } else {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_number_screen_empty, parent, false)
                viewHolder = EmptyViewHolder(view)
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is NumViewHolder) {
                holder.num.setTextColor(color)
                // The position indexes num directly, so position 10 shows 0.
                holder.num.text = num[position].toString()
                holder.itemView.setOnClickListener {
                    // Reads the position at tap time instead of the value captured at bind time.
                    val index = holder.adapterPosition
                    // Taps after the sixth digit are ignored.
                    if (mDigits.size < 6) {
                        mDigits.add(num[index])
                        mDotAdapter!!.notifyDataSetChanged()
                        // Only the sixth digit triggers this. The listener gets mDigits itself,
                        // so a later delete or reset changes the list it holds.
                        if (mDigits.size == 6 && mSelectListener != null) {
                            mSelectListener!!.onNumSelect(mDigits)
                        }
                    }
                }
            } else if (holder is DeleteViewHolder) {
                holder.ivDelete.setColorFilter(color)
                holder.itemView.setOnClickListener {
                    // Delete on an empty list does nothing.
                    if (mDigits.size > 0) {
                        mDigits.removeAt(mDigits.size - 1)
                        mDotAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Position 9 holds -1 and becomes EMPTY, and position 11 holds -2 and becomes DELETE;
            // the other ten positions are digit keys.
            return if (num[position] == -1) {
                EMPTY
            } else if (num[position] == -2) {
                DELETE
            } else {
                NUM
            }
        }

        override fun getItemCount(): Int {
            return num.size
        }
    }

    inner class DotAdapter : RecyclerView.Adapter<DotAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val imageView = ImageView(context)
            /**
             * Each dot is 12dp square with a 22dp gap after it.
             */
            val lp = RecyclerView.LayoutParams(dp2px(12f), dp2px(12f))
            lp.rightMargin = dp2px(22f)
            imageView.layoutParams = lp
            return ViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.setBackgroundResource(selector)
            // A dot is selected when its index is below the digit count; with 3 digits, dots 0 to
            // 2 are selected and dots 3 to 5 are not.
            holder.itemView.isSelected = position < mDigits.size
        }

        override fun getItemCount(): Int {
            // Fixed at six, matching the six-digit cap in the keypad handler.
            return 6
        }
    }

    /**
     * Clears the entered digits without calling the listener. The listener's list is this same
     * object, so it is emptied too.
     */
    fun reset() {
        mDigits.clear()
        mDotAdapter!!.notifyDataSetChanged()
    }

    /**
     * Passing null removes the listener, and the sixth-digit check then skips the call.
     */
    fun setNumSelectListener(selectListener: OnNumSelectListener?) {
        mSelectListener = selectListener
    }

    interface OnNumSelectListener {
        fun onNumSelect(integers: List<Int>)
    }

    // Keypad view types
    val NUM = 157
    val EMPTY = 128
    val DELETE = 101

    /**
     * Runs after every property initializer above it, because Kotlin initializes in declaration
     * order; initView only creates the adapters, which read num and the view types later, when
     * they are laid out.
     */
    init {
        initView()
    }
}
