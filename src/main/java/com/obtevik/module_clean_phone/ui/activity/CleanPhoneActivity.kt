/*
 * Hosts the clean-phone pages: reads the "style" and "type" extras set by CleanPhoneUtils.start
 * and puts the matching fragment into R.id.main. Style1 and Style2 use separate fragment sets, and
 * an unknown style or type falls back to a HomeFragment. initView runs from BaseActivity.onCreate
 * after setContentView, so the container already exists.
 */
package com.obtevik.module_clean_phone.ui.activity

import androidx.fragment.app.Fragment

import com.obtevik.module_clean_phone.R
import com.obtevik.module_clean_phone.base.BaseActivity
import com.obtevik.module_clean_phone.databinding.ModuleCleanPhoneActivityCleanPhoneBinding
import com.obtevik.module_clean_phone.ui.fragment.HomeFragment
import com.obtevik.module_clean_phone.ui.fragment.PrincipleFragment
import com.obtevik.module_clean_phone.ui.fragment.QingHuiFragment
import com.obtevik.module_clean_phone.util.StartType

class CleanPhoneActivity : BaseActivity<ModuleCleanPhoneActivityCleanPhoneBinding>() {

    override fun initView() {
        val fragment: Fragment
        // The extra holds a StartStyle name, so these literals must match those names exactly; a
        // missing extra gives null and reaches the else branch.
        when(intent.getStringExtra("style")) {
            "Style1" -> {
                // A missing "type" extra reads as 0 and goes to whichever branch has type 0, or to
                // else.
                fragment = when(intent.getIntExtra("type",0)) {
                    StartType.Home.type -> {
                        HomeFragment()
                    }
                    StartType.QingHui.type -> {
                        // Cleaning and draining both reuse QingHuiFragment, told apart by the
                        // StartType passed in.
                        QingHuiFragment(StartType.QingHui)
                    }
                    StartType.PaiShui.type -> {
                        QingHuiFragment(StartType.PaiShui)
                    }
                    StartType.YuanLi.type -> {
                        PrincipleFragment()
                    }
                    else -> {
                        HomeFragment()
                    }
                }
                supportFragmentManager.beginTransaction().replace(R.id.main, fragment).commit()
            }
            "Style2" -> {
                fragment = when(intent.getIntExtra("type",0)) {
                    StartType.Home.type -> {
                        com.obtevik.module_clean_phone.ui.style2.HomeFragment()
                    }
                    StartType.QingHui.type -> {
                        com.obtevik.module_clean_phone.ui.style2.QingHuiFragment(StartType.QingHui)
                    }
                    StartType.PaiShui.type -> {
                        com.obtevik.module_clean_phone.ui.style2.QingHuiFragment(StartType.PaiShui)
                    }
                    else -> {
                        // Any other type, YuanLi included, lands here and shows the Style1
                        // HomeFragment imported at the top, not the style2 one.
                        HomeFragment()
                    }
                }
                supportFragmentManager.beginTransaction().replace(R.id.main, fragment).commit()
            }
            else -> {
                fragment = HomeFragment()
                supportFragmentManager.beginTransaction().replace(R.id.main, fragment).commit()
            }
        }
    }

    override fun initViewBinding(): ModuleCleanPhoneActivityCleanPhoneBinding {
        return ModuleCleanPhoneActivityCleanPhoneBinding.inflate(layoutInflater)
    }

}
