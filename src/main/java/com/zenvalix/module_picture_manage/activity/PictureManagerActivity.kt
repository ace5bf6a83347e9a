/*
 * Shows a four-column grid of pictures loaded 50 at a time by a view model, with pull-to-refresh
 * and a selection mode for bulk deletion. Edit mode has no flag of its own: it is on whenever the
 * select-all toolbar button is visible. Entering it shows the delete button and disables refresh,
 * and leaving it reverses both. The view model's photoInfos stream feeds the adapter and stops the
 * refresh spinner, while loads start in onCreate, on pull-to-refresh, in onRestart and in
 * loadMore.
 */
package com.zenvalix.module_picture_manage.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.permission.AllowPermissionUseCase
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.adapter.PictureManagerAdapter
import com.zenvalix.module_picture_manage.databinding.ActivityPictureManagerBinding
import com.zenvalix.module_picture_manage.model.PictureManagerViewModel

class PictureManagerActivity : AppCompatActivity()  {
    private lateinit var binding: ActivityPictureManagerBinding
    private lateinit var pictureManagerViewModel: PictureManagerViewModel  // ViewModel对象
    /**
     * True means the next tap on toolbarSubmit selects every item; false means it clears the
     * selection. Both ways into edit mode reset it to true.
     */
    private var isSelectAll: Boolean = true  // 默认全选按钮是全选
    lateinit var pictureManagerAdapter:PictureManagerAdapter

    companion object {
        // 需要权限适配进入此页面
        @JvmStatic
        fun start(context: Context) {
            // The cast makes callers pass a FragmentActivity; any other Context throws
            // ClassCastException before the permission step runs.
            AllowPermissionUseCase.useStorageManager(context as FragmentActivity) {
                context.startActivity(Intent(context, PictureManagerActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 加载图片数据
        MyStatusBarUtils.setStatusBar(this,"#3B58FD")

        pictureManagerViewModel = PictureManagerViewModel()
        // Loading starts before the observer below is registered; observeForever still hands over
        // a value that was already posted.
        pictureManagerViewModel.loadPicByNum(this, 50)
        // xml页面视图操作
        binding = ActivityPictureManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The spinner stays on until the first photoInfos emission reaches the observer.
        binding.swiperefresh.isRefreshing=true//一进入页面就显示刷新贴图
        pictureManagerAdapter = PictureManagerAdapter(this)
        binding.rclPicture.adapter = pictureManagerAdapter

        binding.toolbarBack.setOnClickListener {
            // The visibility of toolbarSubmit is the edit-mode flag, so back means leave selection
            // first and close second.
            if (binding.toolbarSubmit.isVisible) {
                // 编辑状态
                binding.swiperefresh.isEnabled = true //刷新使能
                // INVISIBLE keeps the button's space in the toolbar; GONE below removes the delete
                // button from layout.
                binding.toolbarSubmit.visibility = View.INVISIBLE  //全选按钮隐藏
                isSelectAll = true  //全选按钮恢复全选
                binding.fbDelete.visibility = View.GONE // 删除按钮隐藏
            } else {
                // 非编辑状态直接退出
                finish()
            }
        }
        // toolbar模块
        binding.toolbarTitle.text = getString(R.string.pic_manager)
        binding.swiperefresh.setOnRefreshListener {
            pictureManagerViewModel.loadPicByNum(this, 50)
        }
        // 网格布局,决定每一行显示多少个
        binding.rclPicture.layoutManager = GridLayoutManager(this, 4)
        // 图片数据加载完成后刷新列表
        pictureManagerViewModel.photoInfos.observeForever {
            // The spinner stops on every emission, but a null or empty list skips setValue, so the
            // adapter keeps showing what it had.
            binding.swiperefresh.isRefreshing=false//停止贴图转动
            if (it != null && it.isNotEmpty())
                pictureManagerAdapter.setValue(it)
        }
        binding.toolbarSubmit.setOnClickListener {
            // The adapter gets the value from before the flip. The first tap passes true and
            // relabels the button no_select_all; the second tap passes false and restores
            // select_all.
            pictureManagerAdapter!!.selectEvent(isSelectAll)
            if (isSelectAll) {
                binding.toolbarSubmit.text = getString(R.string.no_select_all)
                isSelectAll = false
            } else {
                binding.toolbarSubmit.text = getString(R.string.select_all)
                isSelectAll = true
            }
        }
        binding.fbDelete.setOnClickListener {
            pictureManagerAdapter!!.delete()
        }

    }
    // 刷新页面
    override fun onRestart() {
        super.onRestart()
        // Reloads when the user returns from another screen, so the grid matches current storage.
        pictureManagerViewModel.loadPicByNum(this, 50)
    }

    fun onLongClick() {
        // Without this guard, a long press during selection would reset the label and isSelectAll
        // mid-selection.
        if (binding.toolbarSubmit.isVisible) return
        binding.toolbarSubmit.visibility = View.VISIBLE //全选按钮显示
        binding.toolbarSubmit.text = getString(R.string.select_all)
        isSelectAll = true  //全选按钮是全选
        binding.fbDelete.visibility = View.VISIBLE //删除按钮显示
        binding.swiperefresh.isEnabled = false //刷新禁用
    }

    fun onClick(num: Int) {
        // A positive num runs the same steps as onLongClick but without its guard, so each call
        // resets the label; zero or less leaves edit mode.
        if (num>0){
            binding.toolbarSubmit.visibility = View.VISIBLE //全选按钮显示
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = true  //全选按钮是全选
            binding.fbDelete.visibility = View.VISIBLE //删除按钮显示
            binding.swiperefresh.isEnabled = false //刷新禁用
        }else{
            //取消编辑
            binding.toolbarSubmit.visibility = View.INVISIBLE  //全选按钮隐藏
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = false
            binding.fbDelete.visibility = View.GONE
            binding.swiperefresh.isEnabled = true//刷新可用
        }

    }
    // 点击返回按钮
    override fun onBackPressed() {
        // super.onBackPressed is not called, so outside edit mode the activity closes only through
        // finish().
        if (binding.toolbarSubmit.isVisible) {
            // 编辑状态
            binding.toolbarSubmit.visibility = View.INVISIBLE  //全选按钮隐藏
            binding.swiperefresh.isEnabled = true //刷新使能
            isSelectAll = true  //全选按钮恢复全选
            binding.fbDelete.visibility = View.GONE // 删除按钮隐藏
        } else {
            // 非编辑状态直接退出
            finish()
        }
    }

    /**
     * Requests another batch through the same 50-item loadPicByNum call that refresh uses.
     */
    fun loadMore() {
        binding.swiperefresh.isRefreshing = true
        pictureManagerViewModel.loadPicByNum(this, 50)
        binding.swiperefresh.isRefreshing = false
    }


}
