/*
 * Shows the user's files by hosting a DocumentFragment in fm_myfile. Callers use start() with a
 * page number, and the activity stores that number in the shared PageUtil.page before the fragment
 * is attached. The status bar is made transparent.
 */
package com.zenvalix.module_office_xk.activity

import android.content.Context
import android.content.Intent

import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zenvalix.module_office_xk.R
import com.zenvalix.module_office_xk.databinding.ActivityMyFileBinding
import com.zenvalix.module_office_xk.file.DocumentFragment
import com.zenvalix.module_office_xk.utils.PageUtil

class MyFileActivity : BaseViewModelActivity2<BaseViewModel2, ActivityMyFileBinding>() {
    override fun createViewModel() = BaseViewModel2()

    override fun createViewBinding()= ActivityMyFileBinding.inflate(layoutInflater)

    override fun initView() {
        // Missing extras default to 1. PageUtil.page is shared, so this overwrites whatever value
        // another screen last stored there.
        PageUtil.page = intent.getIntExtra("page",1)
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        // Using replace() leaves at most one fragment in the fm_myfile container.
        supportFragmentManager.beginTransaction().replace(R.id.fm_myfile, DocumentFragment()).commit()
    }

    companion object{
        @JvmStatic
        fun start(context: Context, page:Int){
            val intent = Intent(context,MyFileActivity::class.java)
            // Uses the same "page" key that initView reads back.
            intent.putExtra("page",page)
            context.startActivity(intent)
        }
    }
}
