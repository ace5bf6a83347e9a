/*
 * Lets the user remove a saved numeric password kept in SharedPreferences under key_password.
 * onCreate loads the saved value into passWord and uses it to set the titles and decide whether
 * the hint button shows. Each finished keypad entry from NumberView is joined into a string and
 * routed by passWord: a non-empty value goes to confirmPassword, an empty one to createPassWord. A
 * matching entry clears key_password, writes KEY_PASSWORD_NEED and finishes. A mismatch shows an
 * error dialog whose cancel button closes the screen, and resets the keypad. passWord and inputNum
 * persist across entries, so one entry decides how the next is routed.
 */
package com.zenvalix.module_picture_manage.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.permission.AllowPermissionUseCase
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.databinding.ActivityPasswordCleanBinding
import com.zenvalix.module_picture_manage.dialog.TipTextComfirmDialog
import com.zenvalix.module_picture_manage.utils.SharedPreferencesUtil
import com.zenvalix.module_picture_manage.utils.ToastUtil
import com.zenvalix.module_picture_manage.view.NumberView

/**
 * Open it through start, so that launching happens inside the useStorageManager callback.
 */
class PasswrodCleanActivity: AppCompatActivity() {
    private lateinit var passwordBinding: ActivityPasswordCleanBinding
    /**
     * Starts as the saved password. createPassWord overwrites it with a first entry or empties it
     * on a mismatch, which changes how the keypad listener routes the next entry.
     */
    private var passWord:String = ""
    /**
     * Number of accepted first entries in createPassWord. With 0 the next call takes the
     * first-entry branch, with 1 or more the comparison branch. Every mismatch in createPassWord
     * sets it back to 0.
     */
    private var inputNum = 0
    private var type = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key returns the "" default, so an unset password takes the same branch below
        // as an empty one.
        passWord =  SharedPreferencesUtil.getInstance(applicationContext).getString("key_password","")

        passwordBinding = ActivityPasswordCleanBinding.inflate(layoutInflater)
        setContentView(passwordBinding.root)
        MyStatusBarUtils.setStatusBar(this,
            "#3B58FD")

        passwordBinding.toolbarBack.setOnClickListener {
            finish()
        }

        // With no saved password the hint button is hidden, so its click handler below can only
        // run while a password exists.
        if (TextUtils.isEmpty(passWord)){
            passwordBinding.toolbarSubmit.visibility = View.GONE//设置密码
            passwordBinding.tvTitle.text = "清除密码"
            passwordBinding.tvTitleEn.text = getString(R.string.create_password_en)
        }else{
            passwordBinding.toolbarSubmit.text = getString(R.string.password_tip2)//密码提示
            passwordBinding.toolbarSubmit.setTextColor(Color.WHITE)
            passwordBinding.toolbarSubmit.visibility = View.VISIBLE
            passwordBinding.tvTitle.text = getString(R.string.enter_password)
            passwordBinding.tvTitleEn.text = getString(R.string.enter_password_en)
        }


        passwordBinding.toolbarSubmit.setOnClickListener {
            // The tip is read on each click, so a tip saved through the entry dialog is shown on
            // the next click without reopening the screen.
            val tip = SharedPreferencesUtil.getInstance(applicationContext).getString("key_password_tip","")
            if (TextUtils.isEmpty(tip)){
                val dialog = TipTextComfirmDialog.newInstance(getString(R.string.input_password_tip),
                    getString(R.string.exit),null,1)
                dialog.show(this.supportFragmentManager,"tip_dialog")
                dialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                    override fun onCancel(deleteDialog: TipTextComfirmDialog){
                        finish()
                    }

                    // Only non-blank input is stored. Blank input leaves key_password_tip empty,
                    // so the next click opens this entry dialog again.
                    override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {
                        if(!TextUtils.isEmpty(input)){
                            SharedPreferencesUtil.getInstance(applicationContext).putData("key_password_tip",input)
                        }

                    }
                })
            }else {
                val dialog = TipTextComfirmDialog.newInstance(getString(R.string.password_tip,tip),
                    getString(R.string.exit),null,0)
                dialog.show(this.supportFragmentManager,"tip_dialog")
                dialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                    override fun onCancel(deleteDialog: TipTextComfirmDialog){
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {

                    }
                })
            }
        }

        passwordBinding.numberView.setNumSelectListener(object : NumberView.OnNumSelectListener {
            override fun onNumSelect(integers: List<Int>) {
                // Digits are joined with no separator, e.g. [1, 2, 3, 4] becomes "1234".
                val digits = StringBuilder()
                for (number in integers) {
                    digits.append(number)
                }
                // The route is checked again on every entry, so a passWord set inside
                // createPassWord sends the following entry to confirmPassword.
                if (!TextUtils.isEmpty(passWord)){//清除密码模块
                    confirmPassword(digits)
                    return
                }
                createPassWord(digits)
            }
        })

    }

    //创建密码
    private fun createPassWord(stringBuilder: StringBuilder) {
        // First entry: the digits become passWord and are compared with a fresh read of
        // key_password, not with the field.
        if (inputNum < 1) {//第一次输入密码
            passWord = stringBuilder.toString()
            val old = SharedPreferencesUtil.getInstance(applicationContext).getString("key_password","")
            // On a match inputNum becomes 1 and passWord keeps the digits, so the listener sends
            // the next entry to confirmPassword.
            if (passWord == old) {
                ToastUtil.showToastShort(this, getString(R.string.input_again))
                inputNum++
                passwordBinding.numberView.reset()
            } else {
                // Clearing both fields returns the flow to a fresh first entry, and the dialog's
                // cancel button closes the screen.
                inputNum = 0
                passWord = ""
                val dialog = TipTextComfirmDialog.newInstance(getString(R.string.pass_err),
                    getString(R.string.exit),getString(R.string.known),0)
                dialog.show(this.supportFragmentManager,"tip_dialog")
                dialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                    override fun onCancel(deleteDialog: TipTextComfirmDialog){
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {

                    }
                })

                passwordBinding.numberView.reset()
            }
        } else {//第二次输入密码
            // The entry is trimmed before the comparison, but passWord is used as stored.
            val pass = stringBuilder.toString().trim()

            if (pass == passWord) {//两次输入的密码一致时
                // A match empties the password and writes KEY_PASSWORD_NEED as 0, while
                // confirmPassword writes 1 for the same outcome.
                SharedPreferencesUtil.getInstance(applicationContext).putData("key_password","")
                SharedPreferencesUtil.getInstance(applicationContext).putData("KEY_PASSWORD_NEED", 0)
                ToastUtils.showShort("清除密码成功！")
                finish()

            } else {
                inputNum=0
                passWord = ""
                //不一致时清空数据，重新创建
                val dialog = TipTextComfirmDialog.newInstance(getString(R.string.pass_err),
                    getString(R.string.exit),getString(R.string.known),0)
                dialog.show(this.supportFragmentManager,"tip_dialog")
                dialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                    override fun onCancel(deleteDialog: TipTextComfirmDialog){
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {

                    }
                })

                passwordBinding.numberView.reset()
            }
        }
    }

    //确认密码
    private fun confirmPassword(stringBuilder: StringBuilder) {
        // Compared with the value read from "key_password" in onCreate.
        val pass = stringBuilder.toString().trim()
        // A match empties key_password and writes KEY_PASSWORD_NEED as 1 before closing the
        // screen.
        if (pass == passWord) {
            SharedPreferencesUtil.getInstance(this).putData("KEY_PASSWORD_NEED", 1)
            SharedPreferencesUtil.getInstance(this).putData("key_password","")
            ToastUtils.showShort("密码已经解除！")
            finish()
        } else {
            val dialog = TipTextComfirmDialog.newInstance(getString(R.string.pass_error),
                getString(R.string.exit),getString(R.string.known),0)
            dialog.show(this.supportFragmentManager,"tip_dialog")
            dialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                override fun onCancel(deleteDialog: TipTextComfirmDialog){
                    finish()
                }

                override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {

                }
            })

            // A mismatch leaves passWord unchanged, so the next attempt is checked against the
            // same value. Only the keypad is cleared.
            passwordBinding.numberView.reset()
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            // context must be a FragmentActivity, or the cast throws ClassCastException. The
            // intent is only built and started inside the callback passed to useStorageManager.
            AllowPermissionUseCase.useStorageManager(context as FragmentActivity) {
                val intent = Intent(context, PasswrodCleanActivity::class.java)
                context.startActivity(intent)
            }

        }

    }
}
