/*
 * Starts the speaker-cleaning screen from two icons and a three-image banner, each call passing a
 * start type, a style and the tab index from arguments. Both icons use the Home type and differ
 * only in style. Banner positions index into a list of three types, all started in Style1.
 */
package com.obtevik.function_obtevik_layout_temp28

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obtevik.function_obtevik_layout_temp28.databinding.FunctionObtevikLayoutTemp28FragmentLayoutTempBinding
import com.obtevik.module_clean_phone.CleanPhoneUtils
import com.obtevik.module_clean_phone.util.StartStyle
import com.obtevik.module_clean_phone.util.StartType
import com.zaltabex.module_host.showTabImages

/** Tab 4: speaker cleaning in style 1 and style 2; the banner opens dust clean, water drain and the principle. */
class FragmentTemp28() : Fragment() {

    /**
     * Keeps the tab index in arguments, so an instance the framework recreates through the empty
     * constructor still reads it.
     */
    constructor(page: Int) : this() {
        arguments = bundleOf("page" to page)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FunctionObtevikLayoutTemp28FragmentLayoutTempBinding.inflate(inflater, container, false)
        // The default 4 applies only when the bundle is absent; a bundle lacking the key gives 0.
        val page = arguments?.getInt("page") ?: 4
        binding.iv1.setOnClickListener { CleanPhoneUtils.start(requireActivity(), StartType.Home, StartStyle.Style1, page) }
        binding.ivJump.setOnClickListener { CleanPhoneUtils.start(requireActivity(), StartType.Home, StartStyle.Style2, page) }
        // The order matches the banner images: position 0 gives QingHui, 1 PaiShui and 2 YuanLi.
        // Both lists must keep the same length, since types[it] throws for an index past the end.
        val types = listOf(StartType.QingHui, StartType.PaiShui, StartType.YuanLi)
        binding.banner.showTabImages(viewLifecycleOwner, listOf(R.mipmap.temp_28_banner_01, R.mipmap.temp_28_banner_02, R.mipmap.temp_28_banner_03)) {
            CleanPhoneUtils.start(requireActivity(), types[it], StartStyle.Style1, page)
        }
        return binding.root
    }
}
