/*
 * Shows the files of one directory, given by path in the intent, in a four-column grid, and adds a
 * picked image or video by copying it into that directory. loadData runs first in onCreate,
 * filling the shared files list and setting type before the adapter is built on that same list;
 * onActivityResult later appends to it and notifies the adapter. A visible submit button marks
 * selection mode: the two BaseActivity hooks enter or leave it, swapping the delete and add
 * buttons, while both back paths leave it before they finish the activity.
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

class AddDataActivity : BaseActivity() {
    private lateinit var privatePicAdapter: PrivatePicAdapter
    lateinit var parent: File
    private lateinit var binding: ActivityAddDataBinding
    private var type: Int = 0 //0：照片、1：视频

    /**
     * True means the next submit tap selects every item and flips the label to no_select_all;
     * false means it clears the selection.
     */
    private var isSelectAll = true

    /**
     * Backing list shared with PrivatePicAdapter, so changes here must be followed by a notify
     * call on that adapter.
     */
    private val files = ArrayList<File>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the title, adapter and result handling read parent; it also sets type.
        parent = loadData()

        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        binding = ActivityAddDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = parent.name
        binding.toolbarBack.setOnClickListener {
            // In selection mode, back only leaves the mode; otherwise it closes the activity.
            if (binding.toolbarSubmit.visibility == View.VISIBLE) {
                binding.toolbarSubmit.visibility = View.INVISIBLE
                isSelectAll = true
                binding.fbDelete.visibility = View.GONE
                binding.fbAdd.visibility = View.VISIBLE
            } else {
                finish()
            }

        }

        binding.rclPrivateSpace.layoutManager = GridLayoutManager(this, 4)
        privatePicAdapter = PrivatePicAdapter(this, files)
        binding.rclPrivateSpace.adapter = privatePicAdapter

        binding.toolbarSubmit.setOnClickListener {
            // The current flag is passed first and then flipped with the label, so taps alternate
            // between select all and clear all.
            privatePicAdapter.selectEvent(isSelectAll)
            if (isSelectAll) {
                binding.toolbarSubmit.text = this.getString(R.string.no_select_all)
                isSelectAll = false
            } else {
                binding.toolbarSubmit.text = this.getString(R.string.select_all)
                isSelectAll = true
            }
        }

        binding.fbDelete.setOnClickListener {
            privatePicAdapter.delete()
        }

        binding.fbAdd.setOnClickListener {
            // Request code 100 is the one onActivityResult checks for.
            startActivityForResult(
                Intent.createChooser(
                    if (type == 0) MediaUtils.newGetPicIntent() else MediaUtils.newGetVideoIntent(),
                    if (type == 0) "图片选择" else "视频选择"
                ), 100
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results or other request codes are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            data?.apply {
                data.data?.apply {
                    val fileFromUri = MediaUtils.getFileFromUri(this, this@AddDataActivity)
                    // The copy keeps the picked file's name, so picking /x/a.jpg into parent /p
                    // targets /p/a.jpg.
                    val copy = File("${parent.absolutePath}/${fileFromUri.name}")
                    // The copy runs on the IO dispatcher, off the main thread.
                    GlobalScope.launch(Dispatchers.IO) {
                        MediaUtils.copyFileToNewPath(
                            fileFromUri.absolutePath,
                            copy.absolutePath
                        )
                    }
                    // The list shows the copy in parent, so deleting it there leaves the picked
                    // original alone; it does not wait for the copy to finish.
                    files.add(copy)
                    // The copy was appended last, so its index is size - 1.
                    privatePicAdapter.notifyItemInserted(files.size - 1)
                }
            }
        }
    }

    private fun loadData(): File {
        // The !! throws if key_file is missing; KEY_FILE_TYPE defaults to 0, the photo case.
        val name = intent.getStringExtra("key_file")!!
        type = intent.getIntExtra("KEY_FILE_TYPE", 0)
        val file = File(name).apply {
            // listFiles returns null when the path is not a readable directory, and files then
            // stays empty.
            val listFiles = listFiles()
            if (listFiles?.isNotEmpty() == true) {
                files.addAll(listFiles)
            }
        }
        return file
    }

    override fun onLongClick() {
         // This is ignored while already in selection mode, so isSelectAll keeps its current
         // state.
         if(binding.toolbarSubmit.visibility == View.VISIBLE){
             return
         }
        // Entering selection mode: the submit label resets to select_all and add is hidden while
        // delete is shown.
        binding.toolbarSubmit.visibility = View.VISIBLE
        binding.toolbarSubmit.text = this.getString(R.string.select_all)
        isSelectAll = true
        binding.fbDelete.visibility = View.VISIBLE
        binding.fbAdd.visibility = View.INVISIBLE
    }

    override fun onClick(num: Int) {
        // A count above zero enters or stays in selection mode; zero or less leaves it, sets
        // isSelectAll to false and brings back the add button.
        if(num > 0){
            binding.toolbarSubmit.visibility = View.VISIBLE
            binding.toolbarSubmit.text = this.getString(R.string.select_all)
            isSelectAll = true
            binding.fbDelete.visibility = View.VISIBLE
            binding.fbAdd.visibility = View.INVISIBLE
        }else{
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.toolbarSubmit.text = this.getString(R.string.select_all)
            isSelectAll = false
            binding.fbDelete.visibility = View.GONE
            binding.fbAdd.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Mirrors the toolbar back button.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            isSelectAll = true
            binding.fbDelete.visibility = View.GONE
            binding.fbAdd.visibility = View.VISIBLE
        } else {
            finish()
        }
    }
}
