/*
 * Shows a notice that VIP was not opened and a back button; it has no purchase step.
 */
package com.zaltabex.module_user

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Stand-in for the VIP purchase (billing is an outside service): it always answers unpaid and grants nothing.
 */
@Route(path = "/usermodule/route/USER_OPEN_VIP_ACTIVITY")
class VipActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is 48 raw pixels, not dp, so it looks smaller on dense screens.
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = "开通VIP：支付服务不可用，未开通" })
            addView(Button(context).apply {
                text = "返回"
                // Finishing just returns to the caller with no result set.
                setOnClickListener { finish() }
            })
        })
    }
}
