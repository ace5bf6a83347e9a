/*
 * Full-screen dialog for the principle page that shows its layout and, when created, fills
 * adFrameLayout with an information ad from AdUtil.
 */
package com.obtevik.module_clean_phone.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.zaltabex.libbasecoreui.utils.AdUtil
import com.obtevik.module_clean_phone.R
import com.obtevik.module_clean_phone.databinding.ModuleCleanPhoneDialogPrincipleBinding

class PrincipleDialog(private val context: Context) : Dialog(context, R.style.StyleBaseDialog) {

    /**
     * Inflated lazily on its first use in onCreate, when layoutInflater is ready.
     */
    private val binding by lazy {
        ModuleCleanPhoneDialogPrincipleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // The context must be a FragmentActivity, or this cast throws.
        AdUtil.showInformationAd(context as FragmentActivity, binding.adFrameLayout, "PrincipleDialog")
    }

}
