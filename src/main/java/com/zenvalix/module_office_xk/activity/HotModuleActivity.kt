/*
 * Opens the office screen as a full activity whose only content is an OfficeFragment. start() is
 * the entry point: it puts the requested page number into the launch Intent. initView then copies
 * that number into the shared PageUtil.page, sets a transparent status bar and attaches the
 * fragment. The page value is written before the fragment is added.
 */
package com.zenvalix.module_office_xk.activity

import android.content.Context
import android.content.Intent

import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zenvalix.module_office_xk.R
import com.zenvalix.module_office_xk.databinding.ActivityHotmoduleBinding
import com.zenvalix.module_office_xk.fragment.OfficeFragment
import com.zenvalix.module_office_xk.utils.PageUtil

class HotModuleActivity : BaseViewModelActivity2<BaseViewModel2, ActivityHotmoduleBinding>() {

    override fun createViewModel() = BaseViewModel2()

    override fun createViewBinding()= ActivityHotmoduleBinding.inflate(layoutInflater)

    override fun initView() {
        // Falls back to page 1 when the activity was started without a "page" extra, for example
        // by an Intent that did not come from start().
        PageUtil.page = intent.getIntExtra("page",1)
        // The leading 00 in this ARGB string is a zero alpha, so the status bar is fully
        // transparent.
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        // replace() removes any fragment already in fm_hotmodule, so calling this again swaps the
        // fragment rather than stacking a second one.
        supportFragmentManager.beginTransaction().replace(R.id.fm_hotmodule, OfficeFragment()).commit()
    }

    companion object{

        @JvmStatic
        fun start(context: Context, page:Int){
            val intent = Intent(context,HotModuleActivity::class.java)
            intent.putExtra("page",page)
            context.startActivity(intent)
        }


    }

}
