/*
 * Shows the files of one folder as a four-column grid, lets the user select them for deletion and,
 * for videos, restore them. The folder path and media type come from the launching intent.
 * loadData runs first in onCreate and fills the shared files list and type before the title,
 * adapter and listeners read them. A visible toolbarSubmit marks selection mode: onLongClick and
 * onClick open it, and both back paths close it before they finish the activity. Media picked from
 * the chooser is added to the list and copied into the folder on an IO coroutine.
 */
package com.zenvalix.module_picture_manage.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.adapter.PrivatePicAdapter
import com.zenvalix.module_picture_manage.databinding.ActivityAddDataBinding
import com.zenvalix.module_picture_manage.media.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 显示图片、视频数据
 */
class ShowDataActivity : BaseActivity() {

    private lateinit var binding: ActivityAddDataBinding
    /**
     * Folder named by the "key_file" extra; picked media is copied into it.
     */
    lateinit var parent: File

    /**
     * Set from "KEY_FILE_TYPE" in loadData before any view reads it; only 1 shows the restore
     * button and allows restore.
     */
    private var type = 0 // 0默认表示照片，1为视频
    private lateinit var privatePicAdapter: PrivatePicAdapter

    /**
     * Decides what the next toolbarSubmit tap does: true selects all, false clears the selection.
     */
    private var isSelectAll = true
    /**
     * Backs the adapter; filled by loadData before the adapter is built, and appended to in
     * onActivityResult.
     */
    private val files = ArrayList<File>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the title, adapter and listeners below, since it sets type and fills
        // files.
        parent = loadData()

        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        binding = ActivityAddDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarTitle.text =
            if (type == 0) getString(R.string.phone_backup) else getString(R.string.video_backup)

        binding.toolbarBack.setOnClickListener {
            // A visible submit button means selection mode is open, so back closes that mode
            // instead of the screen.
            if (binding.toolbarSubmit.visibility == View.VISIBLE) {
                binding.toolbarSubmit.visibility = View.INVISIBLE
                isSelectAll = true
                binding.fbDelete.visibility = View.GONE
                if (type == 1) {
                    binding.fbRestore.visibility = View.GONE
                }
            } else {
                finish()
            }
        }

        binding.rclPrivateSpace.layoutManager = GridLayoutManager(this, 4)
        privatePicAdapter = PrivatePicAdapter(this, files)
        binding.rclPrivateSpace.adapter = privatePicAdapter

        binding.toolbarSubmit.setOnClickListener {
            // The flag is passed before it flips, so the first tap passes true and the label
            // becomes no_select_all.
            privatePicAdapter.selectEvent(isSelectAll)
            if (isSelectAll) {
                binding.toolbarSubmit.text = getString(R.string.no_select_all)
                isSelectAll = false
            } else {
                binding.toolbarSubmit.text = getString(R.string.select_all)
                isSelectAll = true
            }
        }

        binding.fbDelete.setOnClickListener {
            privatePicAdapter.delete()
        }

        binding.fbRestore.setOnClickListener {
            if (type == 1) {
                privatePicAdapter.restore()
            }
        }

        binding.fbAdd.visibility = View.INVISIBLE
        if (type == 1) {
            binding.fbRestore.visibility = View.GONE
        }

        binding.fbAdd.setOnClickListener {
            val intent = if (type == 0) {
                Intent.createChooser(
                    MediaUtils.newGetPicIntent(), "图片选择"
                )
            } else {
                Intent.createChooser(
                    MediaUtils.newGetVideoIntent(), "视频选择"
                )
            }
            // Request code 100 is the one onActivityResult checks.
            startActivityForResult(intent, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            val uri = data.data
            if (uri != null) {
                val file: File = MediaUtils.getFileFromUri(uri, this)
                // The copy runs in the background while the list shows the source file at once, so
                // the grid entry points at the original, not the copy.
                GlobalScope.launch(Dispatchers.IO) {
                    MediaUtils.copyFileToNewPath(file.absolutePath, parent.absolutePath + "/" + file.name)
                }
                files.add(file)
                // Only the appended last position is redrawn.
                privatePicAdapter.notifyItemInserted(files.size - 1)
            }
        }
    }

    private fun loadData(): File {
        val path = intent.getStringExtra("key_file")
        type = intent.getIntExtra("KEY_FILE_TYPE", 0)
        // A missing extra makes path!! throw; listFiles gives null for a non-directory, leaving
        // files empty.
        val file = File(path!!)
        val listFiles = file.listFiles()
        if (listFiles != null && listFiles.isNotEmpty()) {
            files.addAll(listFiles)
        }
        return file
    }

    override fun onLongClick() {
        // Already in selection mode, so the current label and flag are kept.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            return
        }
        binding.toolbarSubmit.visibility = View.VISIBLE
        binding.toolbarSubmit.text = getString(R.string.select_all)
        isSelectAll = true
        binding.fbDelete.visibility = View.VISIBLE
        if (type == 1) {
            binding.fbRestore.visibility = View.VISIBLE
        }
    }

    override fun onClick(num: Int) {
        // For example, num 3 opens selection mode with the delete button shown, while 0 hides the
        // controls and sets isSelectAll to false.
        if (num > 0) {
            binding.toolbarSubmit.visibility = View.VISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = true
            binding.fbDelete.visibility = View.VISIBLE
            if (type == 1) {
                binding.fbRestore.visibility = View.VISIBLE
            }
        } else {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = false
            binding.fbDelete.visibility = View.GONE
            if (type == 1) {
                binding.fbRestore.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        // Same handling as the toolbar back button.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            isSelectAll = true
            binding.fbDelete.visibility = View.GONE
            if (type == 1) {
                binding.fbRestore.visibility = View.GONE
            }
        } else {
            finish()
        }
    }
}
