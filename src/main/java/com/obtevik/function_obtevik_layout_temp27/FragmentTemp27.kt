/*
 * Wires five icons and a three-image banner on this tab to screens in other modules, passing the
 * hosting activity to each. The tab index is read from arguments and forwarded only to the two
 * UncompressActivity starts. Banner taps are routed by the position of the tapped image.
 */
package com.obtevik.function_obtevik_layout_temp27

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ll.module_baishanyun_ll.ui.BSMainActivity
import com.ll.module_wps_template_ll.ui.templates.TemplateFragment
import com.obtevik.function_obtevik_layout_temp27.databinding.FunctionObtevikLayoutTemp27FragmentLayoutTempBinding
import com.obtevik.module_record_media.RecordMediaUtil
import com.obtevik.module_uncompress_pqh.activity.UncompressActivity
import com.zaltabex.module_host.FragmentHostActivity
import com.zaltabex.module_host.showTabImages
import com.zenvalix.module_picture_manage.utils.PasswordUtils

/** Tab 3: compress, extract, record a video, take a photo, record audio; the banner opens upload, templates and the PIN. */
class FragmentTemp27() : Fragment() {

    /**
     * Stores the tab index in arguments rather than a field, because the framework recreates
     * fragments through the no-argument constructor and restores only the arguments bundle.
     */
    constructor(page: Int) : this() {
        arguments = bundleOf("page" to page)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FunctionObtevikLayoutTemp27FragmentLayoutTempBinding.inflate(inflater, container, false)
        // Falls back to 3 only when there is no arguments bundle at all; a bundle without the key
        // yields getInt's 0 instead.
        val page = arguments?.getInt("page") ?: 3
        val activity = requireActivity()
        binding.iv1.setOnClickListener { UncompressActivity.start(activity, 1, page) }
        binding.iv2.setOnClickListener { UncompressActivity.start(activity, 2, page) }
        binding.iv3.setOnClickListener { RecordMediaUtil.recordVideo(activity) }
        binding.iv4.setOnClickListener { RecordMediaUtil.takePicture(activity) }
        binding.iv5.setOnClickListener { RecordMediaUtil.recordAudio(activity) }
        // Positions 0 and 1 have their own targets, and every other index calls updatePassword, so
        // a fourth image would also land there.
        binding.banner.showTabImages(viewLifecycleOwner, listOf(R.mipmap.temp_27_banner_01, R.mipmap.temp_27_banner_02, R.mipmap.temp_27_banner_03)) {
            when (it) {
                0 -> BSMainActivity.start(activity)
                1 -> FragmentHostActivity.start(activity, TemplateFragment::class.java)
                else -> PasswordUtils.updatePassword(activity)
            }
        }
        return binding.root
    }
}
