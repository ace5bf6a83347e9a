/*
 * Fragment showing only fragment_mine, passed through Fragment's layout constructor.
 */
package com.zaltabex.module_host.fragment

import androidx.fragment.app.Fragment
import com.zaltabex.module_host.R

class MineFragment : Fragment(R.layout.fragment_mine)
