/*
 * Maps six icons on this tab one-to-one onto OfficeUtil actions, each given the current activity
 * and the tab index from arguments. requireActivity is called at click time, so it throws only if
 * the fragment is detached when tapped.
 */
package com.obtevik.function_obtevik_layout_temp33

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obtevik.function_obtevik_layout_temp33.databinding.FunctionObtevikLayoutTemp33FragmentLayoutTempBinding
import com.zenvalix.module_office_xk.utils.OfficeUtil

/** Tab 2: create Word, Excel and PPT, import, my files and the office home, each with this tab's page. */
class FragmentTemp33() : Fragment() {

    /**
     * Keeps the tab index in arguments, so it survives the framework recreating the fragment
     * through the empty constructor.
     */
    constructor(page: Int) : this() {
        arguments = bundleOf("page" to page)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FunctionObtevikLayoutTemp33FragmentLayoutTempBinding.inflate(inflater, container, false)
        // The default 2 is used only when there is no bundle; a bundle without the key yields 0.
        val page = arguments?.getInt("page") ?: 2
        binding.iv1.setOnClickListener { OfficeUtil.createWord(requireActivity(), page) }
        binding.iv2.setOnClickListener { OfficeUtil.createExcel(requireActivity(), page) }
        binding.iv3.setOnClickListener { OfficeUtil.createPpt(requireActivity(), page) }
        binding.iv4.setOnClickListener { OfficeUtil.importFile(requireActivity(), page) }
        binding.iv5.setOnClickListener { OfficeUtil.openMyFile(requireActivity(), page) }
        binding.iv6.setOnClickListener { OfficeUtil.openHotModule(requireActivity(), page) }
        return binding.root
    }
}
