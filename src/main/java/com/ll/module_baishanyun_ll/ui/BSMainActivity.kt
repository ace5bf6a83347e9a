/*
 * Shows BSFileShow inside a MaterialTheme as the whole screen of an activity, which callers open
 * through the static start helper.
 */
package com.ll.module_baishanyun_ll.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme

class BSMainActivity : ComponentActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BSMainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Compose tree set here becomes the activity's only content, so BSFileShow fills the
        // window.
        setContent {
            MaterialTheme {
                BSFileShow()
            }
        }
    }
}
