/*
 * Principle page whose tip icon opens a PrincipleDialog; it loads no data, and its view model adds
 * nothing.
 */
package com.obtevik.module_clean_phone.ui.fragment

import android.view.View

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.obtevik.module_clean_phone.databinding.ModuleCleanPhoneFragmentPrincipleBinding
import com.obtevik.module_clean_phone.dialog.PrincipleDialog

class PrincipleFragment : BaseViewModelFragment2<BaseViewModel2, ModuleCleanPhoneFragmentPrincipleBinding>()  {

    override fun createViewModel(): BaseViewModel2 {
        // A fresh BaseViewModel2 is made on each call, since no ViewModelProvider is used.
        return BaseViewModel2()
    }

    override fun createViewBinding(): ModuleCleanPhoneFragmentPrincipleBinding {
        return ModuleCleanPhoneFragmentPrincipleBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {

        binding.ivTip.setOnClickListener {
            // The dialog casts this context to FragmentActivity, so the fragment must be hosted by
            // one.
            PrincipleDialog(requireContext()).show()
        }

    }

    override fun initData() {
    }

}
