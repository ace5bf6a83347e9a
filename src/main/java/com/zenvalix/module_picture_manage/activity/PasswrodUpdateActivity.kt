/*
 * Runs a keypad flow that checks an existing numeric password and then stores a new one, entered
 * twice, in SharedPreferences. The NumberView listener joins each completed entry into a string
 * and routes it by two counters. While no old password has been matched and one is stored, entries
 * go to confirmPassword; otherwise they go to createPassWord. The passWord field is shared by both
 * paths: it first holds the stored password, then the candidate new one. A saved change also
 * writes 0 under KEY_PASSWORD_NEED and closes the screen, and each dialog's cancel button closes
 * it as well.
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
import com.zenvalix.module_picture_manage.databinding.ActivityPasswordUpdateBinding
import com.zenvalix.module_picture_manage.dialog.TipTextComfirmDialog
import com.zenvalix.module_picture_manage.utils.SharedPreferencesUtil
import com.zenvalix.module_picture_manage.utils.ToastUtil
import com.zenvalix.module_picture_manage.view.NumberView

class PasswrodUpdateActivity : AppCompatActivity() {

    /**
     * Tracks the new-password step: 0 means the next entry is taken as the candidate, and 1 means
     * it must repeat that candidate. A mismatch sets it back to 0.
     */
    private var inputNum = 0

    /**
     * Becomes 1 once the stored password has been matched, which keeps later entries out of
     * confirmPassword.
     */
    private var times = 0
    /**
     * Holds the stored password at first, is cleared after that password is matched, and then
     * holds the candidate new password. While it is empty, the listener sends every entry to
     * createPassWord.
     */
    private var passWord: String = ""
    private var firstEntry: String = ""
    private var type = 0
    /**
     * Assigned only at the end of onCreate; the keypad callbacks that read it run after user
     * input, so it is set by then.
     */
    private lateinit var passwordBinding: ActivityPasswordUpdateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty default means no password is stored, which selects the create-only layout
        // below and skips the old-password check.
        passWord =
            SharedPreferencesUtil.getInstance(applicationContext).getString("key_password", "");
        val passwordBinding = ActivityPasswordUpdateBinding.inflate(
            layoutInflater
        )
        setContentView(passwordBinding.root)
        MyStatusBarUtils.setStatusBar(this, "#3B58FD");
        passwordBinding.toolbarBack.setOnClickListener {
            this.finish()
        }
        // With no stored password the hint button is hidden and its listener cannot be reached.
        if (TextUtils.isEmpty(passWord)) {
            passwordBinding.toolbarSubmit.visibility = View.GONE
            passwordBinding.tvTitle.setText("修改密码")
            passwordBinding.tvTitleEn.setText(getString(R.string.create_password_en))
        } else {
            passwordBinding.toolbarSubmit.text = getString(R.string.password_tip2)
            passwordBinding.toolbarSubmit.setTextColor(Color.WHITE)
            passwordBinding.toolbarSubmit.visibility = View.VISIBLE
            passwordBinding.tvTitle.text = getString(R.string.enter_password)
            passwordBinding.tvTitleEn.text = getString(R.string.enter_password_en)
        }

        passwordBinding.toolbarSubmit.setOnClickListener {
            val passWordTip = SharedPreferencesUtil.getInstance(applicationContext)
                .getString("key_password_tip", "")
            // With no saved hint, the dialog is built with last argument 1, and its right button
            // stores any non-empty input as the hint; an empty input saves nothing.
            if (TextUtils.isEmpty(passWordTip)) {
                val tipDialog: TipTextComfirmDialog = TipTextComfirmDialog.newInstance(
                    getString(R.string.input_password_tip),
                    getString(R.string.exit),
                    null,
                    1
                )
                tipDialog.show(supportFragmentManager, "tip_dialog")
                tipDialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                    override fun onCancel(deleteDialog: TipTextComfirmDialog?) {
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog?, input: String?) {
                        if (!TextUtils.isEmpty(input)) {
                            SharedPreferencesUtil.getInstance(applicationContext)
                                .putData("key_password_tip", input)
                        }
                    }
                })
            } else {
                // A saved hint is formatted into the password_tip string and shown; here the right
                // button does nothing.
                val tipDialog: TipTextComfirmDialog = TipTextComfirmDialog.newInstance(
                    getString(
                        R.string.password_tip, passWordTip
                    ),
                    getString(R.string.exit),
                    null,
                    0
                )
                tipDialog.show(supportFragmentManager, "tip_dialog")
                tipDialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                    override fun onCancel(deleteDialog: TipTextComfirmDialog?) {
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog?, input: String?) {
                    }
                })

            }
        }
        passwordBinding.numberView.setNumSelectListener(object : NumberView.OnNumSelectListener {

            // Example: a keypad entry of 1, 2, 3, 4 becomes "1234". With "1234" stored, that entry
            // goes to confirmPassword, which clears passWord and sets times to 1, so later entries
            // go to createPassWord.
            override fun onNumSelect(integers: List<Int>) {
                val stringBuilder: StringBuilder = StringBuilder()
                for (inp in integers) {
                    stringBuilder.append(inp)
                }
                // Only the first step checks the old password; once it matches (times 1) or a new
                // entry is under way (inputNum 1), entries go to createPassWord.
                if (times == 0 && inputNum == 0 && !TextUtils.isEmpty(passWord)) {
//                    输入
                    confirmPassword(stringBuilder)
                } else {
//                    创建密码
                    createPassWord(stringBuilder)
                }

            }
        })
        // Copies the local binding into the field that createPassWord and confirmPassword use.
        this.passwordBinding = passwordBinding
    }


    /**
     * 创建密码
     * 先设置密码，再确认密码
     */
    private fun createPassWord(stringBuilder: StringBuilder) {
        // Example: after the old password matched, entering "5678" stores it as the candidate and
        // sets inputNum to 1. Entering "5678" again saves it, while "5679" clears both the
        // candidate and inputNum so the next entry starts a new candidate.
        if (inputNum < 1) {
            passWord = stringBuilder.toString()
            ToastUtil.showToastShort(this, getString(R.string.input_again))
            inputNum++
            passwordBinding.numberView.reset()
        } else {
            val input = stringBuilder.toString()

            // Only the repeated entry is trimmed before the comparison; the candidate is compared
            // as stored.
            if (TextUtils.equals(input.trim(), passWord)) {
                SharedPreferencesUtil.getInstance(applicationContext).putData("key_password", passWord);
                SharedPreferencesUtil.getInstance(applicationContext)
                    .putData("KEY_PASSWORD_NEED", 0);
                ToastUtils.showShort("密码修改成功！")
                finish();
            } else {
                // Resetting both sends the next entry to createPassWord as a fresh candidate
                // rather than back to the old-password check, because passWord is now empty.
                inputNum = 0;
                passWord = "";
                val tipDialog: TipTextComfirmDialog = TipTextComfirmDialog.newInstance(
                    getString(R.string.pass_err),
                    getString(R.string.exit),
                    getString(R.string.known),
                    0
                )
                tipDialog.show(supportFragmentManager, "tip_dialog")
                tipDialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                    override fun onCancel(deleteDialog: TipTextComfirmDialog?) {
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog?, input: String?) {

                    }
                })
                passwordBinding.numberView.reset();

            }
        }
    }

    /**
     * The listener calls this only while times and inputNum are both 0 and passWord is non-empty.
     */
    private fun confirmPassword(stringBuilder: StringBuilder) {
        val input = stringBuilder.toString()
        // On a match the labels switch to the new-password prompt and the keypad is cleared for
        // the first new entry.
        if (TextUtils.equals(input.trim(), passWord)) {
            passwordBinding.numberView.reset()
            passwordBinding.toolbarSubmit.text = getString(R.string.password_tip2)
            passwordBinding.toolbarSubmit.setTextColor(Color.WHITE)
            passwordBinding.toolbarSubmit.visibility = View.VISIBLE
            passwordBinding.tvTitle.setText("新密码")
            passwordBinding.tvTitleEn.text = getString(R.string.enter_password_en)
            if (times == 0) {
                // Clearing the value here routes later entries to createPassWord and lets the
                // first of them become the candidate.
                passWord = "";

                times++
            } else {
                SharedPreferencesUtil.getInstance(this).putData("key_password", passWord);
                SharedPreferencesUtil.getInstance(this)
                    .putData("KEY_PASSWORD_NEED", 0);
                ToastUtils.showShort("密码修改成功！")
                finish();
            }
        } else {
            // A wrong old password leaves times, inputNum and passWord unchanged, so the next
            // entry is checked against the stored password again.
            val tipDialog: TipTextComfirmDialog = TipTextComfirmDialog.newInstance(
                getString(R.string.pass_error),
                getString(R.string.exit),
                getString(R.string.known),
                0
            )
            tipDialog.show(supportFragmentManager, "tip_dialog")
            tipDialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                override fun onCancel(deleteDialog: TipTextComfirmDialog?) {
                    finish()
                }

                override fun onRight(deleteDialog: TipTextComfirmDialog?, input: String?) {

                }
            })
            // Clears the keypad so the next attempt starts empty.
            passwordBinding.numberView.reset();
        }
    }


    companion object {

        @JvmStatic
        fun start(context: Context) {
            // The context must be a FragmentActivity, or the cast throws ClassCastException. The
            // activity starts only from inside the callback given to useStorageManager.
            AllowPermissionUseCase.useStorageManager(context as FragmentActivity) {
                context.startActivity(Intent(context, PasswrodUpdateActivity::class.java))
            }
        }

    }

}
