/*
 * Gates entry to a private space behind a numeric PIN kept in shared preferences. start first runs
 * the storage-manager permission use case, then opens this screen or goes straight to
 * PrivateSpaceActivity depending on the "KEY_PASSWORD_NEED" flag. onCreate loads any saved
 * password once, and its emptiness decides whether each digit sequence from NumberView goes to
 * createPassWord or to confirmPassword. Creating a password takes two matching entries, tracked in
 * inputNum and firstEntry, before it is saved. A toolbar button shows the saved hint or asks for
 * one.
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
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.permission.AllowPermissionUseCase
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.databinding.ActivityPasswordBinding
import com.zenvalix.module_picture_manage.dialog.TipTextComfirmDialog
import com.zenvalix.module_picture_manage.utils.SharedPreferencesUtil
import com.zenvalix.module_picture_manage.utils.ToastUtil
import com.zenvalix.module_picture_manage.view.NumberView

class PasswrodActivity : AppCompatActivity() {
    private lateinit var passwordBinding: ActivityPasswordBinding

    private var type = 0
    /**
     * Saved password read in onCreate; an empty string means none exists yet and puts the screen
     * in create mode.
     */
    private var passWord = ""
    /**
     * First of the two create-mode entries; cleared when the second entry does not match.
     */
    private var firstEntry = ""

    /**
     * Create-mode entry count: 0 while waiting for the first entry and 1 while waiting for the
     * confirmation; reset to 0 on a mismatch.
     */
    private var inputNum = 0

    companion object{
        @JvmStatic
        fun start(context: Context){
            // The context is cast to FragmentActivity, so callers must pass one; the routing below
            // sits inside the callback given to the permission use case.
            AllowPermissionUseCase.useStorageManager(context as FragmentActivity) {
                // A value of 0 means the password screen must be shown first
                if ( SharedPreferencesUtil.getInstance(context).getInt("KEY_PASSWORD_NEED", 0) == 0) {
                    val intent = Intent(context, PasswrodActivity::class.java)
                    context.startActivity(intent)
                } else {
                    // Any nonzero flag skips the PIN screen entirely.
                    PrivateSpaceActivity.start(context)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the layout is set up because the title, the hint button and the digit
        // handling all depend on whether it is empty.
        passWord = SharedPreferencesUtil.getInstance(applicationContext).getString("key_password","")
        passwordBinding=ActivityPasswordBinding.inflate(layoutInflater)
        setContentView(passwordBinding.root)

        MyStatusBarUtils.setStatusBar(this,"#3B58FD")
        passwordBinding.toolbarBack.setOnClickListener {
            finish()
        }

        // With no password saved there is nothing to hint at, so the hint button is hidden.
        if(TextUtils.isEmpty(passWord)){
            passwordBinding.toolbarSubmit.visibility= View.GONE
            passwordBinding.tvTitle.text=getString(R.string.create_password)
            passwordBinding.tvTitleEn.text=getString(R.string.create_password_en)
        }else{
            passwordBinding.toolbarSubmit.text=getString(R.string.password_tip2)
            passwordBinding.toolbarSubmit.setTextColor(Color.WHITE)
            passwordBinding.toolbarSubmit.visibility= View.VISIBLE
            passwordBinding.tvTitle.text=getString(R.string.enter_password)
            passwordBinding.tvTitleEn.text=getString(R.string.enter_password_en)
        }

        passwordBinding.toolbarSubmit.setOnClickListener {
            val tip=SharedPreferencesUtil.getInstance(applicationContext).getString("key_password_tip","")
            // No hint is stored yet, so the dialog's onRight receives the typed text and saves it
            // only when non-empty.
            if(TextUtils.isEmpty(tip)){
                var fragment= TipTextComfirmDialog.newInstance(
                    getString(R.string.input_password_tip),
                    getString(R.string.exit),
                    null,
                    1
                )
                fragment.show(supportFragmentManager,"tip_dialog")
                fragment.setOnButtonClickListener(object:TipTextComfirmDialog.OnButtonClickListener{
                    override fun onCancel(deleteDialog: TipTextComfirmDialog) {
                        // Exit closes the whole password screen, not just the dialog.
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {
                        if(!TextUtils.isEmpty(input)){
                            SharedPreferencesUtil.getInstance(applicationContext).putData("key_password_tip",input)
                        }
                    }
                })
            }else{

                // A hint exists, so it is formatted into the password_tip message and shown;
                // onRight does nothing here.
                var fragment= TipTextComfirmDialog.newInstance(
                    getString(R.string.password_tip,tip),
                    getString(R.string.exit),
                    null,
                    0
                )
                fragment.show(supportFragmentManager,"tip_dialog")
                fragment.setOnButtonClickListener(object:TipTextComfirmDialog.OnButtonClickListener{
                    override fun onCancel(deleteDialog: TipTextComfirmDialog) {
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {
                    }
                })
            }
        }

        passwordBinding.numberView.setNumSelectListener(object:NumberView.OnNumSelectListener{
            // Digits are joined in order with no separator; for example [1, 2, 3, 4] becomes
            // "1234".
            override fun onNumSelect(integers: List<Int>) {
                val stringBuilder=StringBuilder()
                for(num in integers){
                    stringBuilder.append(num)
                }
                // Uses the value loaded in onCreate, so a password saved by createPassWord does
                // not switch modes; that path finishes the activity anyway.
                if(!TextUtils.isEmpty(passWord)){
                    confirmPassword(stringBuilder)
                }else{
                    createPassWord(stringBuilder)
                }

            }

        })
    }

    private fun createPassWord(
        stringBuilder: StringBuilder
    ) {
        // The first entry is only remembered, and the keypad is cleared so the same PIN can be
        // typed again.
        if(inputNum<1){//未输入2次
            firstEntry=stringBuilder.toString()
            ToastUtil.showToastShort(this,getString(R.string.input_again))
            inputNum++
            passwordBinding.numberView.reset()
        }else{
            val passWord=stringBuilder.toString()
            // For example, entering "1234" and then "1234" saves "1234" and opens the private
            // space, while "1234" followed by "4321" goes to the error branch.
            if(TextUtils.equals(passWord.trim(),firstEntry)){
                SharedPreferencesUtil.getInstance(applicationContext).putData("key_password",firstEntry)
                val intent=Intent(this,PrivateSpaceActivity::class.java)
                startActivity(intent)
                finish()
            }else{
                // A mismatch discards both entries, so the next sequence counts as a new first
                // entry rather than a second try at confirming.
                inputNum=0
                firstEntry=""
                val fragment=
                    TipTextComfirmDialog.newInstance(
                        getString(R.string.pass_err),
                        getString(R.string.exit),
                        getString(R.string.known),
                        0
                    )
                fragment.show(supportFragmentManager,"tip_dialog")
                fragment.setOnButtonClickListener(object:TipTextComfirmDialog.OnButtonClickListener{
                    override fun onCancel(deleteDialog: TipTextComfirmDialog) {
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {
                    }
                })
                // Clearing the keypad lets the user start over once the dialog is dismissed with
                // the known button.
                passwordBinding.numberView.reset()
            }
        }
    }

    private fun confirmPassword(stringBuilder: StringBuilder) {
        val input=stringBuilder.toString()
        // The input is compared as plain text with the stored value; on success the private space
        // opens and this screen finishes so Back does not return to it.
        if(TextUtils.equals(input.trim(),passWord)){
            val intent=Intent(this,PrivateSpaceActivity::class.java)
            startActivity(intent)
            finish()
        }else{
            val fragment=
                TipTextComfirmDialog.newInstance(
                    getString(R.string.pass_error),
                    getString(R.string.exit),
                    getString(R.string.known),
                    0
                )
            fragment.show(supportFragmentManager,"tip_dialog")
            fragment.setOnButtonClickListener(object:TipTextComfirmDialog.OnButtonClickListener{
                override fun onCancel(deleteDialog: TipTextComfirmDialog) {
                    finish()
                }

                override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {
                }
            })
            // After a wrong entry the keypad is cleared, so the user can try again as often as
            // they like until they choose Exit.
            passwordBinding.numberView.reset()
        }
    }

}
