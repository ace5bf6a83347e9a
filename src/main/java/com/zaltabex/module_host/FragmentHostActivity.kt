/*
 * Hosts one fragment whose class name comes from an intent extra. start writes that extra, and
 * onCreate builds the fragment from it and puts it in the content area.
 */
package com.zaltabex.module_host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** The plain host that shows one fragment, named by class, for the screens that are fragments only. */
class FragmentHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // Throws when the extra is absent. The fragment factory needs the class to have a
            // public no-argument constructor.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val FRAGMENT = "fragment"

        fun start(context: Context, fragment: Class<out Fragment>) {
            // Passes the class by name, since an intent carries a string.
            context.startActivity(Intent(context, FragmentHostActivity::class.java).putExtra(FRAGMENT, fragment.name))
        }
    }
}
