/*
 * Shows a four-column grid of videos loaded through VideoBackupViewModel and copies the ones the
 * adapter holds as selected into a videobackup folder on a background coroutine. Videos load on
 * create, on restart and on pull-to-refresh, and each observed list fills the adapter and stops
 * the refresh spinner. A long press, or an adapter click report with a positive count, turns on
 * selection mode: the submit button shows and toggles select-all, and pull-to-refresh is disabled.
 * Back, from the toolbar or the system, first leaves selection mode, and only when not selecting
 * cancels any running copy and closes the screen.
 */
package com.zenvalix.module_picture_manage.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.permission.AllowPermissionUseCase
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.adapter.VideoBackupAdapter
import com.zenvalix.module_picture_manage.databinding.ActivityVideoBackupBinding
import com.zenvalix.module_picture_manage.media.MediaUtils
import com.zenvalix.module_picture_manage.model.VideoBackupViewModel
import com.zenvalix.module_picture_manage.utils.CommonUtil
import com.zenvalix.module_picture_manage.utils.ToastUtil
import com.zenvalix.module_picture_manage.utils.VideoUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VideoBackupActivity : BaseActivity() {
    lateinit var binding: ActivityVideoBackupBinding
    private var launch: Job? = null
    lateinit var videoBackupAdapter: VideoBackupAdapter
    /**
     * The action the submit button performs on its next tap: true selects every item, false clears
     * them.
     */
    private var isSelectAll = true
    private lateinit var videoBackupViewModel :VideoBackupViewModel
    companion object {
        /**
         * 获取存储权限后启动
         * @param context context
         */
        @JvmStatic
        fun start(context: Context) {
            // The screen opens only from inside the useStorageManager callback, and the cast
            // throws ClassCastException unless context is a FragmentActivity.
            AllowPermissionUseCase.useStorageManager(context as FragmentActivity) {
                val intent = Intent(context, VideoBackupActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        videoBackupViewModel = VideoBackupViewModel()
        videoBackupViewModel.loadVideoByNum(this, 50)
        binding = ActivityVideoBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The spinner shows before the first result arrives; the videoInfos observer turns it off.
        binding.swiperefresh.isRefreshing = true
        videoBackupAdapter = VideoBackupAdapter(this)
        binding.rclPicture.adapter = videoBackupAdapter
        binding.toolbarBack.setOnClickListener {
            if (binding.toolbarSubmit.visibility == View.VISIBLE) {
                binding.swiperefresh.isEnabled = true
                binding.toolbarSubmit.visibility = View.INVISIBLE
                isSelectAll = true
            } else {
                launch?.cancel()
                finish()
            }
        }
        binding.toolbarTitle.text = getString(R.string.video_backup2)
        binding.swiperefresh.setOnRefreshListener {
            videoBackupViewModel.loadVideoByNum(this, 50)
        }
        binding.rclPicture.layoutManager = GridLayoutManager(this, 4)
        // Every emission stops the spinner, but an empty list leaves the adapter's current items
        // in place, and a null value throws at the !! check.
        videoBackupViewModel.videoInfos.observeForever() {
            binding.swiperefresh.isRefreshing = false
            if (it!!.isNotEmpty()) {
                videoBackupAdapter.setValue(it)
            }
        }
        binding.toolbarSubmit.setOnClickListener {
            // The adapter gets the current flag before it flips, so the label afterwards names the
            // opposite action.
            videoBackupAdapter.selectEvent(isSelectAll)
            if (isSelectAll) {
                binding.toolbarSubmit.text = getString(R.string.no_select_all)
                isSelectAll = false
            } else {
                binding.toolbarSubmit.text = getString(R.string.select_all)
                isSelectAll = true
            }
        }
        binding.btnMyBackup.setOnClickListener {
            // The folder comes from CommonUtil.getDir, falling back to VideoUtil's cache directory
            // when that is empty; backup resolves it the same way, so the viewer opens the folder
            // the copies went into.
            var path = CommonUtil.getDir(this, "com.gs.handphonecleaner")!!
            if (path.isEmpty()) {
                path = VideoUtil.getCacheDir(this)
            }
            val intent=Intent(this,ShowDataActivity::class.java).apply {
                putExtra("key_file","$path/videobackup")
                putExtra("KEY_FILE_TYPE",1)
            }
            startActivity(intent)
        }
        binding.btnBackup.setOnClickListener {
            backup()
        }
    }

    /**
     * 备份选中的视频到备份目录
     */
    private fun backup() {
        // An empty selection only shows a hint, leaving the button enabled and its label
        // unchanged.
        if (videoBackupAdapter.selects.size < 1) {
            ToastUtil.showToastLong(this, getString(R.string.video_backup_tip))
            return
        }
        // The button stays unclickable and relabelled until the coroutine's main-thread block
        // restores it after the last copy.
        binding.btnBackup.isClickable = false
        binding.btnBackup.text = getString(R.string.backuping)
        // Runs the copy of the selection, taken here on the main thread, on the IO dispatcher and
        // keeps the Job so that back or finish can cancel it through launch.
        val selected = videoBackupAdapter.selects.values.toList()
        launch = GlobalScope.launch(Dispatchers.IO) {
            val names = HashSet<String>()
            for (item in selected) {
                val file = File(item.path)
                var path = CommonUtil.getDir(this@VideoBackupActivity, "com.gs.handphonecleaner")!!
                if (path.isEmpty()) {
                    path = VideoUtil.getCacheDir(this@VideoBackupActivity)
                }
                // Each file keeps its own name; one that shares a name with a file already copied
                // in this backup gets a number appended, so none overwrites another.
                val des = File("$path/videobackup")
                if (!des.exists()) {
                    des.mkdirs()
                }
                var name = file.name
                // Example: two selected files both named clip.mp4; the first adds "clip.mp4" to
                // names, the second fails to add, becomes "clip_1.mp4" (names holds one entry) and
                // is added; a third would become "clip_2.mp4".
                while (!names.add(name)) name = "${file.nameWithoutExtension}_${names.size}.${file.extension}"
                MediaUtils.copyFileToNewPath(file.absolutePath, "${des.absolutePath}/$name")
            }
            // A child of the IO coroutine, so it runs only after the loop finishes and is
            // cancelled along with it.
            launch(Dispatchers.Main) {
                binding.btnBackup.text = getString(R.string.one_key_backup)
                ToastUtil.showToastShort(this@VideoBackupActivity, getString(R.string.backup_finish))
                binding.btnBackup.isClickable = true
            }
        }
    }

    /**
     * 界面重新显示的时候
     */
    override fun onRestart() {
        super.onRestart()
        // Reloads with the same argument as onCreate, so the grid reflects changes made while
        // another screen was in front.
        videoBackupViewModel.loadVideoByNum(this,50)
    }
    /**
     * 长按事件被触发的时候
     */
    override fun onLongClick() {
        // A long press enters selection mode only once; further presses while the submit button
        // shows change nothing.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            return
        }
        binding.toolbarSubmit.visibility = View.VISIBLE
        binding.toolbarSubmit.text = getString(R.string.select_all)
        isSelectAll = true
        binding.swiperefresh.isEnabled = false
    }

    /**
     * 被点击的时候
     * @param num Int
     */
    override fun onClick(num: Int) {
        // A positive count keeps selection mode on with the select-all label; zero or less hides
        // the button and turns pull-to-refresh back on.
        if (num > 0) {
            binding.toolbarSubmit.visibility = View.VISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = true
            binding.swiperefresh.isEnabled = false
        } else {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = false
            binding.swiperefresh.isEnabled = true
        }
    }

    /**
     * 返回键被按下的时候
     */
    override fun onBackPressed() {
        // The same two-step exit as the toolbar back button, so a running backup is cancelled only
        // when leaving the screen.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.swiperefresh.isEnabled = true
            isSelectAll = true
        } else {
            launch?.cancel()
            finish()
        }
    }
}
