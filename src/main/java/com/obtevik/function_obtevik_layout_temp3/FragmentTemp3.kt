/*
 * Wires three icons and a three-image banner on this tab to other modules' screens, each started
 * with the hosting activity. The first icon opens ShouYeFragment inside FragmentHostActivity
 * instead of a dedicated activity. Banner taps are routed by position, and any index past 1 opens
 * the document backup screen.
 */
package com.obtevik.function_obtevik_layout_temp3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obtevik.function_obtevik_layout_temp3.databinding.FunctionObtevikLayoutTemp3FragmentLayoutTemp3Binding
import com.zaltabex.module_host.FragmentHostActivity
import com.zaltabex.module_host.showTabImages
import com.zenvalix.module_address_book.activity.AddressBookActivity
import com.zenvalix.module_picture_manage.activity.DocumentBackupActivity
import com.zenvalix.module_picture_manage.activity.PasswrodActivity
import com.zenvalix.module_picture_manage.activity.PictureManagerActivity
import com.zenvalix.module_picture_manage.activity.VideoBackupActivity
import wifip2p.ui.fragment.ShouYeFragment

/** Tab 1: phone-to-phone transfer, contacts and private space; the banner opens the picture and backup screens. */
class FragmentTemp3() : Fragment() {

    /**
     * Stores the tab index in arguments, where an instance the framework rebuilds through the
     * empty constructor still finds it.
     */
    constructor(page: Int) : this() {
        arguments = bundleOf("page" to page)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FunctionObtevikLayoutTemp3FragmentLayoutTemp3Binding.inflate(inflater, container, false)
        val activity = requireActivity()
        // The fragment is passed by class, and FragmentHostActivity creates the instance itself.
        binding.iv1.setOnClickListener { FragmentHostActivity.start(activity, ShouYeFragment::class.java) }
        binding.iv2.setOnClickListener { AddressBookActivity.start(activity) }
        binding.iv3.setOnClickListener { PasswrodActivity.start(activity) }
        // Position 0 opens pictures and 1 opens video backup; every other index, including any
        // fourth image, opens document backup.
        binding.banner.showTabImages(viewLifecycleOwner, listOf(R.mipmap.temp_3_banner_01, R.mipmap.temp_3_banner_02, R.mipmap.temp_3_banner_03)) {
            when (it) {
                0 -> PictureManagerActivity.start(activity)
                1 -> VideoBackupActivity.start(activity)
                else -> DocumentBackupActivity.start(activity)
            }
        }
        return binding.root
    }
}
