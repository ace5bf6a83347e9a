/*
 * Lists documents loaded by a view model and copies a user-chosen subset into a "documentbackup"
 * folder. Loading starts on create, on pull-to-refresh and on restart, and the view model's
 * documentInfo stream fills the adapter and stops the spinner. A long press, or a positive count
 * from onClick, switches the toolbar into selection mode: the select-all toggle is shown and
 * pull-to-refresh is disabled. Back first leaves that mode and only then finishes the screen. The
 * backup runs on a background coroutine held in launch, so leaving through back cancels it.
 */
package com.zenvalix.module_picture_manage.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.permission.AllowPermissionUseCase
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.adapter.DocumentBackupAdapter
import com.zenvalix.module_picture_manage.databinding.ActivityVideoBackupBinding
import com.zenvalix.module_picture_manage.media.MediaUtils
import com.zenvalix.module_picture_manage.model.DocumentBackupViewModel
import com.zenvalix.module_picture_manage.utils.CommonUtil
import com.zenvalix.module_picture_manage.utils.ToastUtil
import com.zenvalix.module_picture_manage.utils.VideoUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DocumentBackupActivity : BaseActivity() {
    /**
     * Job of the running backup; it is null until the first backup starts and is cancelled by both
     * back paths.
     */
    private var launch: Job? = null
    lateinit var binding: ActivityVideoBackupBinding
    lateinit var documentBackupAdapter: DocumentBackupAdapter
    private lateinit var documentBackupViewModel: DocumentBackupViewModel
    /**
     * True means the next toggle press selects everything; the flag and the toggle's label flip
     * together on each press.
     */
    private var isSelectAll = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        documentBackupViewModel = DocumentBackupViewModel()
        documentBackupViewModel.loadDocuments(this)
        binding = ActivityVideoBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The spinner stays on until the observer receives the first documentInfo value.
        binding.swiperefresh.isRefreshing = true
        documentBackupAdapter = DocumentBackupAdapter(this)
        binding.rclPicture.adapter = documentBackupAdapter
        binding.toolbarBack.setOnClickListener {
            // While selection mode is showing, back only leaves that mode; otherwise it cancels
            // any backup and finishes.
            if(binding.toolbarSubmit.visibility == View.VISIBLE){
                binding.swiperefresh.isEnabled = true

                binding.toolbarSubmit.visibility = View.INVISIBLE
                isSelectAll = true
            }else{
                launch?.cancel()
                finish()
            }

        }

        binding.toolbarTitle.text = getString(R.string.phone_backup2)
        binding.swiperefresh.setOnRefreshListener {
            documentBackupViewModel.loadDocuments(this@DocumentBackupActivity)
        }
        binding.rclPicture.layoutManager = LinearLayoutManager(this)
        // An empty list clears the spinner but leaves the adapter showing whatever it held before.
        documentBackupViewModel.documentInfo.observeForever {
            binding.swiperefresh.isRefreshing = false
            if (it!!.isNotEmpty()) {
                documentBackupAdapter.setValue(it)
            }
        }

        binding.toolbarSubmit.setOnClickListener {
             // The adapter gets the flag before it flips, so the first press passes true and the
             // label becomes no_select_all.
             documentBackupAdapter.selectEvent(isSelectAll)
            if (isSelectAll) {
                binding.toolbarSubmit.text = getString(R.string.no_select_all)
                isSelectAll = false
            } else {
                binding.toolbarSubmit.text = getString(R.string.select_all)
                isSelectAll = true
            }
        }
        binding.btnMyBackup.setOnClickListener {
            // An empty getDir result falls back to the cache dir; backup resolves the path the
            // same way, so this opens the folder the copies go to.
            var dir = CommonUtil.getDir(this,"com.gs.handphonecleaner")
            if (dir!!.isEmpty()) {
                dir = VideoUtil.getCacheDir(this)
            }
            val filePath = dir + "/documentbackup"
            val intent = Intent(this, ShowData2Activity::class.java)
            intent.putExtra("key_file", filePath)
            intent.putExtra("KEY_FILE_TYPE", 0)
            startActivity(intent)
        }
        binding.btnBackup.setOnClickListener {
            backup()
        }
    }

    // Copies the selected documents into the backup folder off the main thread
    private fun backup() {
        // With nothing selected there is only a toast, and the button stays usable.
        if (documentBackupAdapter.selects.size < 1) {
            ToastUtil.showToastLong(this, getString(R.string.video_backup_tip))
        } else {
            // The button stays disabled and relabeled until the block posted to Main at the end
            // restores it.
            binding.btnBackup.isClickable = false
            binding.btnBackup.text = getString(R.string.backuping)
            // The job is kept so that leaving through back cancels it; the copying itself runs on
            // the IO dispatcher, over a copy of the selection taken here on the main thread.
            val selected = documentBackupAdapter.selects.values.toList()
            launch=GlobalScope.launch(Dispatchers.IO) {
                // Names already used in this run, so that copies do not overwrite one another.
                val names = HashSet<String>()
                for (mLBean in selected) {
                    val file = File(mLBean.path)
                    // The target folder is resolved again for each file and created if it is
                    // missing.
                    var dir = CommonUtil.getDir(this@DocumentBackupActivity,"com.gs.handphonecleaner")
                    if (dir!!.isEmpty()) {
                        dir = VideoUtil.getCacheDir(this@DocumentBackupActivity)
                    }
                    val pathFile = File("$dir/documentbackup")
                    if (!pathFile.exists()) {
                        pathFile.mkdirs()
                    }
                    // A name already copied in this backup gets a number appended, so same-named
                    // files from different folders are all kept.
                    var name = file.name
                    // Example: the first a.pdf keeps its name; a second a.pdf fails the add while
                    // names holds one entry, so it becomes a_1.pdf. A file with no extension ends
                    // in a dot, as in readme_1.
                    while (!names.add(name)) name = "${file.nameWithoutExtension}_${names.size}.${file.extension}"
                    MediaUtils.copyFileToNewPath(
                        file.absolutePath,
                        pathFile.absolutePath + "/" + name
                    )
                }
                // This runs as a child of the backup job, so cancelling that job cancels this
                // reset too.
                launch(Dispatchers.Main) {
                    binding.btnBackup.text = getString(R.string.one_key_backup)
                    ToastUtil.showToastShort(this@DocumentBackupActivity, getString(R.string.backup_finish))
                    binding.btnBackup.isClickable = true
                }
            }

        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloading here brings in changes made while the screen was in the background.
        documentBackupViewModel.loadDocuments(this)
    }

    /**
     * A long press enters selection mode and does nothing if that mode is already showing.
     */
    override fun onLongClick() {
        if(binding.toolbarSubmit.visibility == View.VISIBLE){
            return
        }
        binding.toolbarSubmit.visibility=View.VISIBLE
        binding.toolbarSubmit.text = getString(R.string.select_all)
        isSelectAll = true
        binding.swiperefresh.isEnabled = false
    }

    /**
     * A positive num enters selection mode; zero or less hides the toggle, enables refresh and
     * sets isSelectAll to false.
     */
    override fun onClick(num: Int) {
        if (num>0){
            binding.toolbarSubmit.visibility=View.VISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = true
            binding.swiperefresh.isEnabled = false
        }else{
            binding.toolbarSubmit.visibility=View.INVISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = false
            binding.swiperefresh.isEnabled = true
        }

    }

    /**
     * Mirrors the toolbar back button: it leaves selection mode first, and otherwise cancels the
     * backup and finishes.
     */
    override fun onBackPressed() {
        if(binding.toolbarSubmit.visibility == View.VISIBLE){
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.swiperefresh.isEnabled = true
            isSelectAll = true
        }else{
            launch?.cancel()
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The cast throws unless context is a FragmentActivity; the activity is started from
            // the callback passed to useStorageManager.
            AllowPermissionUseCase
                .useStorageManager(context as FragmentActivity) {
                    val intent = Intent(context, DocumentBackupActivity::class.java)
                    context.startActivity(intent)
                }
        }

    }
}
