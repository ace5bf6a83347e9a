/*
 * Shows the private space screen, which lists folders in two tabs: pictures and videos. onCreate
 * builds the view model and asks it to load both folder lists. It then feeds the list for the
 * checked tab into a DirsAdapter in a vertical RecyclerView. Tab switches, the live data observers
 * and the add-folder dialog all update the adapter through setValue or addValue, with type 0 for
 * pictures and 1 for videos. Other screens open it through start, which launches the activity from
 * a callback given to AllowPermissionUseCase.useStorageManager.
 */
package com.zenvalix.module_picture_manage.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.permission.AllowPermissionUseCase
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.adapter.DirsAdapter
import com.zenvalix.module_picture_manage.databinding.ActivityPriviteSpaceBinding
import com.zenvalix.module_picture_manage.dialog.TipTextComfirmDialog
import com.zenvalix.module_picture_manage.model.PrivateSpaceViewModel
import com.zenvalix.module_picture_manage.utils.CommonUtil
import java.io.File

/**
 * 私密空间
 */
class PrivateSpaceActivity : AppCompatActivity() {

    /**
     * Built with a plain constructor in onCreate. Its picDirs and videoDirs hold the mutable
     * folder lists that the adapter and the dialog both change.
     */
    private lateinit var privateSpaceViewModel: PrivateSpaceViewModel
    private lateinit var dirsAdapter: DirsAdapter
    private lateinit var binding: ActivityPriviteSpaceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        privateSpaceViewModel = PrivateSpaceViewModel()
        // Loading starts before the layout exists. Results reach the adapter only through the
        // observer registered below, which gets the latest value once it is attached.
        privateSpaceViewModel.loadPicDir(this)
        privateSpaceViewModel.loadVideoDir(this)
        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        binding = ActivityPriviteSpaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTitle.text = getString(R.string.private_space)

        binding.rclPrivateSpace.layoutManager = LinearLayoutManager(this)
        dirsAdapter = DirsAdapter(this)
        binding.rclPrivateSpace.adapter = dirsAdapter
        privateSpaceViewModel.picDirs.observe(this) {
            if (it.isNotEmpty() && binding.btnPic.isChecked) {
                // The second argument is the list type, 0 for pictures and 1 for videos. An empty
                // result, or one while the video tab is shown, is not pushed, so the adapter keeps
                // what it showed before.
                dirsAdapter.setValue(it, 0)
            }
        }
        binding.btnPic.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                // The picture list must already hold a value when the tab is checked, since the
                // non-null assertion here does not allow for null.
                dirsAdapter.setValue(privateSpaceViewModel.picDirs.value!!, 0)
            }
        }
        binding.btnVideo.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                dirsAdapter.setValue(privateSpaceViewModel.videoDirs.value!!, 1)
            }
        }
        binding.fbAdd.setOnClickListener {
            addDir()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Both lists are reloaded so folders changed while the activity was stopped appear. Each
        // observer pushes its list only while its own tab is checked.
        privateSpaceViewModel.loadPicDir(this)
        privateSpaceViewModel.loadVideoDir(this)
        if (binding.btnPic.isChecked) {
            privateSpaceViewModel.picDirs.observe(this) {
                if (it.isNotEmpty() && binding.btnPic.isChecked) {
                    dirsAdapter.setValue(it, 0)
                }
            }
        } else {
            privateSpaceViewModel.videoDirs.observe(this) {
                if (it.isNotEmpty() && binding.btnVideo.isChecked) {
                    dirsAdapter.setValue(it, 1)
                }
            }
        }
    }

    /**
     * Asks for a folder name and creates it under the checked tab's subfolder. For example,
     * entering "trip" on the picture tab gives the relative path "private_space/PICTURE/trip",
     * which is passed to CommonUtil.getDir.
     */
    private fun addDir() {
        val tipTextComfirmDialog = TipTextComfirmDialog.newInstance(
            getString(R.string.input_dir_name),
            null, null, 1
        )
        tipTextComfirmDialog.show(supportFragmentManager, "tip_dialog")
        tipTextComfirmDialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
            override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {
                // An empty name is ignored and no folder is made.
                if (!TextUtils.isEmpty(input)) {
                    val dir = File(
                        CommonUtil.getDir(
                            this@PrivateSpaceActivity,
                            "private_space/${if (binding.btnPic.isChecked) "PICTURE" else "VIDEO"}/${input}"
                        )
                    )
                    // The result of mkdirs is not checked, because it is also false when the
                    // folder already exists. The isDirectory test below is what decides whether to
                    // go on.
                    dir.mkdirs()
                    // A folder that is missing or already listed is not added again.
                    if (!dir.isDirectory || dirsAdapter.value.contains(dir)) return
                    // The folder is added to the view model's own list, so switching tabs later
                    // shows it without a reload. If that list is still null, the safe call skips
                    // this step.
                    if (binding.btnPic.isChecked) {
                        privateSpaceViewModel.picDirs.value?.add(dir)
                    } else {
                        privateSpaceViewModel.videoDirs.value?.add(dir)
                    }
                    // Appends to the list the adapter currently shows, which is the checked tab's
                    // list.
                    dirsAdapter.addValue(dir)
                }
            }

            override fun onCancel(deleteDialog: TipTextComfirmDialog) {

            }

        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The cast requires a FragmentActivity and smart-casts context for the permission
            // call. Any other context type throws here.
            context as FragmentActivity
            AllowPermissionUseCase.useStorageManager(context) {
                val intent = Intent(context, PrivateSpaceActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
