/*
 * Builds a two-page document screen: a ViewPager2 holding a local page at position 0 and a remote
 * page at position 1, switched only through the header radio group. Each header change moves the
 * pager and restyles both radio buttons through checkedRadio. The header's info icon shows a tips
 * dialog, and its import icon starts the import screen.
 */
package com.zenvalix.module_office_xk.file

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.ll.module_wps_ll.ui.document.local.DocumentLocalFragment
import com.ll.module_wps_ll.ui.document.remote.DocumentRemoteFragment
import com.ll.module_wps_ll.ui.importfile.ImportFileActivity
import com.zenvalix.module_office_xk.R
import com.zenvalix.module_office_xk.databinding.FragmentDocumentBinding
import com.zenvalix.module_office_xk.dialog.DocumentTipsDialog

class DocumentFragment :Fragment(R.layout.fragment_document){

    /**
     * Only valid from onViewCreated on, where it is bound to each new view.
     */
    private lateinit var binding: FragmentDocumentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDocumentBinding.bind(view)

        // One dialog is created per view and shown again on every info-icon click.
        val dialog = DocumentTipsDialog(requireContext())

        // 顶部留出状态栏高度
        binding.rgHeader.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The status bar height is added to the margin already set in the layout rather than
            // replacing it.
            topMargin += BarUtils.getStatusBarHeight()
        }

        // The order matters because the header listener maps the remote button to index 1 and
        // everything else to index 0.
        val fragments = listOf(DocumentLocalFragment.newInstance(),
            DocumentRemoteFragment.newInstance())

        binding.apply {
            vpDocument.adapter=object :FragmentStateAdapter(this@DocumentFragment){
                override fun getItemCount(): Int {
                    return  fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments.get(position)
                }
            }
           // 禁止ViewPager2滑动切换
            vpDocument.isUserInputEnabled = false
            rgHeader.setOnCheckedChangeListener { _, checkedId ->
                if(checkedId==R.id.rb_remote){
                    vpDocument.setCurrentItem(1)
                    rbRemote.checkedRadio(true)
                    rbLocal.checkedRadio(false)
                }else{
                    vpDocument.setCurrentItem(0)
                    rbRemote.checkedRadio(false)
                    rbLocal.checkedRadio(true)
                }
            }

            //文档说明
            ivInfo.setOnClickListener {
                dialog.show()
            }

            //导入文档
            ivImport.setOnClickListener {
                ImportFileActivity.start(requireContext())
            }
        }
    }

    /**
     * Selected buttons get 18sp bold dark text, unselected ones 16sp normal grey text, since the
     * float textSize setter is in sp.
     */
    private fun RadioButton.checkedRadio(checked:Boolean){
        textSize=if(checked)18f else 16f

        setTextColor(Color.parseColor(if(checked)"#333333" else "#A0A3AA"))

        setTypeface(null, if(checked)Typeface.BOLD else Typeface.NORMAL)
    }
}
