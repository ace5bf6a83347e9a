package com.zaltabex.module_user

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils

/**
 * Stand-in for the sign-in service (an outside service this app cannot reach): "sign in" makes a local user
 * with a name, an id and a token, so the code behind the login gate runs. It grants no VIP.
 */
@Route(path = "/usermodule/route/USER_LOGIN")
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = "登录（本机账号）" })
            addView(Button(context).apply {
                text = "登录"
                setOnClickListener {
                    UserInfoUtils.getInstance().userInfoEntity = UserInfoEntity().apply {
                        token = "local-" + System.currentTimeMillis()
                        userInfo.user_id = 1
                        userInfo.nick_name = "本机用户"
                    }
                    BaseApplication.getApplication().onRegister()
                    finish()
                }
            })
        })
    }
}
