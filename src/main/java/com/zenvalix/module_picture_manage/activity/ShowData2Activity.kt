/*
 * Lists the entries of a directory named in the launching intent in a recycler list and adds a
 * selection mode driven from the toolbar. loadData runs first in onCreate, filling the shared
 * files list and setting type before the views read it. A long press, or onClick with a positive
 * count, shows the select-all toggle, the delete button and, for type 0, the restore button.
 * Either the toolbar arrow or the system back key leaves that mode before it closes the screen. A
 * file picked from the chooser is copied into the directory on an IO coroutine and appended to the
 * list.
 */
package com.zenvalix.module_picture_manage.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.adapter.DocumentBackup2Adapter
import com.zenvalix.module_picture_manage.databinding.ActivityAddDataBinding
import com.zenvalix.module_picture_manage.media.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShowData2Activity : BaseActivity() {

    /**
     * With 0 the title is phone_backup and the restore button can appear; any other KEY_FILE_TYPE
     * value gives video_backup and keeps restore hidden.
     */
    private var type=0

    /**
     * The value passed to selectEvent on the next toolbar tap; each tap flips it, so the first tap
     * passes true and the next passes false.
     */
    private var isSelectAll=true

    /**
     * Directory read from key_file, used as the destination folder for copied picks.
     */
    private lateinit var parent: File

    /**
     * The adapter holds this same list, so every add here needs a matching notify call.
     */
    private val files = ArrayList<File>()

    private lateinit var documentAdapter: DocumentBackup2Adapter

    private lateinit var binding: ActivityAddDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the title line, because it sets type.
        parent = loadData()
        MyStatusBarUtils.setStatusBar(this,"#00FFFFFF")
        binding = ActivityAddDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = if (type == 0) getString(R.string.phone_backup) else getString(R.string.video_backup)
        binding.toolbarBack.setOnClickListener {
            // The visibility of toolbarSubmit doubles as the selection-mode flag; while it is
            // visible, back only hides the controls.
            if (binding.toolbarSubmit.visibility == View.VISIBLE) {
                binding.toolbarSubmit.visibility = View.INVISIBLE
                isSelectAll = true
                binding.fbDelete.visibility = View.GONE
                if(type==0){
                    binding.fbRestore.visibility = View.GONE
                }
            } else {
                this@ShowData2Activity.finish()
            }
        }
        binding.rclPrivateSpace.layoutManager = LinearLayoutManager(this)
        documentAdapter = DocumentBackup2Adapter(this, files)
        binding.rclPrivateSpace.adapter = documentAdapter
        binding.toolbarSubmit.setOnClickListener {
            documentAdapter.selectEvent(isSelectAll)
            if (isSelectAll) {
                binding.toolbarSubmit.text = getString(R.string.no_select_all)
                isSelectAll = false
            } else {
                binding.toolbarSubmit.text = getString(R.string.select_all)
                isSelectAll = true
            }
        }

        binding.fbDelete.setOnClickListener {
            documentAdapter.delete()
        }

        binding.fbRestore.setOnClickListener {
            if(type==0){
                documentAdapter.restore()
            }
        }

        binding.fbAdd.visibility=View.INVISIBLE
        if(type==0){
            binding.fbRestore.visibility=View.GONE
        }

        binding.fbAdd.setOnClickListener {

            val chooserIntent =
                Intent.createChooser(if(type==0) MediaUtils.newGetPicIntent() else MediaUtils.newGetVideoIntent(),
                    if(type==0) "图片选择" else "视频选择")

            // Request code 100 is the one onActivityResult checks for.
            startActivityForResult(chooserIntent, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, and a null intent or uri adds
        // nothing.
        if (requestCode == 100&& resultCode== RESULT_OK) {
            data?.data?.let { uri ->
                val file = MediaUtils.getFileFromUri(uri,this)
                // The copy runs off the main thread, and the list entry below is added without
                // waiting for it to finish.
                GlobalScope.launch(Dispatchers.IO){
                    MediaUtils.copyFileToNewPath(file.absolutePath,parent.absolutePath+"/"+file.name)
                }
                files.add(file)
                // After the add, the new item sits at index size - 1; for example, 3 entries
                // become 4 and index 3 is inserted.
                documentAdapter.notifyItemInserted(files.size - 1)
            }
        }
    }


    override fun onLongClick() {
        // Returning early keeps repeated long presses from resetting the label and the flag.
        if(binding.toolbarSubmit.visibility==View.VISIBLE){
            return
        }
        binding.toolbarSubmit.visibility=View.VISIBLE

        binding.toolbarSubmit.text=getString(R.string.select_all)

        isSelectAll=true

        binding.fbDelete.visibility = View.VISIBLE

        if(type==0){
            binding.fbRestore.visibility = View.VISIBLE
        }
    }

    override fun onClick(num: Int) {
        // A positive num enters selection mode; zero or less hides the controls and leaves
        // isSelectAll false.
        if (num > 0) {
            binding.toolbarSubmit.visibility = View.VISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = true
            binding.fbDelete.visibility = View.VISIBLE
            if (type == 0) {
                binding.fbRestore.visibility = View.VISIBLE
            }
        } else {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = false
            binding.fbDelete.visibility = View.GONE
            if (type == 0) {
                binding.fbRestore.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            isSelectAll = true
            binding.fbDelete.visibility = View.GONE
            if(type==0){
                binding.fbRestore.visibility = View.GONE
            }
        } else {
            finish()
        }
    }

    private fun loadData() :File{
        // The !! throws if key_file is missing, so callers must supply it.
        val stringExtra = intent.getStringExtra("key_file")!!
        type = intent.getIntExtra("KEY_FILE_TYPE", 0)
        val data = File(stringExtra)
        val listFiles = data.listFiles()
        // listFiles gives null for a path that is not a readable directory; then the list stays
        // empty.
        if (listFiles != null && listFiles.isNotEmpty()) {
            files.addAll(listFiles)
        }

        return data
    }

}
