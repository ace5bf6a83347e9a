/*
 * Every public entry point ends in requestWithPreviewDialogMulti, except the Android 11+ branch of
 * useStorageManager, which drives the all-files settings screen itself. The steps chain through
 * callbacks. The preview's confirm button launches a system request under a fresh result-registry
 * key, and the result either moves on to the next missing group or stores a refusal. Refusals are
 * booleans keyed by permission name in the SharedPreferences file spName, so a name refused under
 * one spName is still asked for under another.
 */
package com.ll.permission

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ll.permission.data.PermissionGroup

/**
 * Runs an action only when its permissions are granted. A missing permission is first explained
 * in a preview dialog; agreeing asks the system; a refusal shows the "after" dialog that leads to
 * the app's settings and is remembered in the preferences [spName], so later calls go to that
 * dialog instead of asking again. When everything is granted the action runs at once.
 */
object AllowPermissionUseCase {

    /**
     * Numbers the registry keys, e.g. com.ll.permission#0 then #1, so each request gets its own
     * key. The counter only grows.
     */
    private var requestCount = 0

    /** Storage access, then [success]. */
    @JvmStatic
    operator fun invoke(activity: FragmentActivity, success: () -> Unit) {
        useStorageManager(activity, success = success)
    }

    /**
     * All-files access on Android 11+ (MANAGE_EXTERNAL_STORAGE, granted on its settings screen),
     * the storage permissions below; then [success].
     */
    @JvmStatic
    fun useStorageManager(
        activity: FragmentActivity,
        title: String = "外部存储权限",
        desc: String = "用于实现文件管理（增、删、改、查），需要访问您的外部存储权限，如若拒绝，将无法使用上述功能。",
        tip: String = "外部存储权限：该功能需要外部存储权限才可以正常运行，用于手机文件管理。",
        spName: String = "000",
        settingTip: String = "请开启权限",
        success: () -> Unit
    ) {
        // Below Android 11, the read and write permissions go through the ordinary runtime flow.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val permissions = mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            requestWithPreviewDialogMulti(activity, listOf(PermissionGroup(title, desc, R.drawable.icon_store, permissions, tip)), spName, settingTip, success = success)
            return
        }
        // This is checked before the stored refusal, so access granted later in settings runs
        // success even while the refusal flag stays stored.
        if (Environment.isExternalStorageManager()) {
            success()
            return
        }
        val settings = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName))
        val manage = listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        if (isRefused(activity, spName, manage)) {
            showAfterDialog(activity, settingTip, tip, settings)
            return
        }
        showPreviewDialog(activity, R.drawable.icon_store, title, desc) {
            // The activity result itself is ignored; the grant is read again once the settings
            // screen returns.
            launch(activity, ActivityResultContracts.StartActivityForResult(), settings) {
                if (Environment.isExternalStorageManager()) {
                    success()
                } else {
                    rememberRefusal(activity, spName, manage)
                    showAfterDialog(activity, settingTip, tip, settings)
                }
            }
        }
    }

    /** One runtime [permission], explained by [title] and [message]; then [onGranted]. */
    @JvmStatic
    fun requestWithPreviewDialog(
        activity: FragmentActivity,
        permission: String,
        title: String,
        message: String,
        onGranted: () -> Unit
    ) {
        // Camera and microphone get their own icons; every other permission shows the storage
        // icon.
        val icon = when (permission) {
            Manifest.permission.CAMERA -> R.drawable.icon_camera
            Manifest.permission.RECORD_AUDIO -> R.drawable.icon_microphone
            else -> R.drawable.icon_store
        }
        // Uses the default spName, the same file useStorageManager defaults to, so a refusal
        // stored by either is seen by both.
        requestWithPreviewDialogMulti(activity, listOf(PermissionGroup(title, message, icon, mutableListOf(permission), message)), success = onGranted)
    }

    /**
     * Each group of [permissionGroups] still missing gets its preview and its system request in
     * turn; [success] runs when all are granted. [showRequestTip] keeps the group's explanation at
     * the top of the screen while the system asks. [settingTip] titles the after dialog.
     */
    @JvmStatic
    fun requestWithPreviewDialogMulti(
        activity: FragmentActivity,
        permissionGroups: List<PermissionGroup>,
        spName: String = "000",
        settingTip: String = "请开启权限",
        showRequestTip: Boolean = true,
        success: () -> Unit
    ) {
        // Picks the first group with any ungranted permission. Fully granted groups are skipped,
        // and an empty list runs success straight away.
        val missing = permissionGroups.firstOrNull { group -> group.permissions.any { !isGranted(activity, it) } }
        if (missing == null) {
            success()
            return
        }
        // One stored refusal in the group is enough. For a group of READ and WRITE where only
        // WRITE was refused before, the after dialog shows even if READ is granted.
        if (isRefused(activity, spName, missing.permissions)) {
            showAfterDialog(activity, settingTip, missing.settingTip, appSettings(activity))
            return
        }
        // Cancelling the preview ends the flow: success does not run and nothing is stored.
        showPreviewDialog(activity, missing.icon, missing.title, missing.desc) {
            // Shown before the system request starts, and dismissed as soon as its result arrives.
            val tipDialog = if (showRequestTip) showRequestTipDialog(activity, missing) else null
            launch(activity, ActivityResultContracts.RequestMultiplePermissions(), missing.permissions.toTypedArray()) { result ->
                tipDialog?.dismiss()
                // Also rechecks the live grant, which covers permissions absent from the result
                // map. For example, a result of READ true and WRITE false, with WRITE still
                // ungranted, gives [WRITE].
                val refused = missing.permissions.filter { result[it] != true && !isGranted(activity, it) }
                if (refused.isEmpty()) {
                    // Recursing restarts from the first group, so each remaining missing group
                    // gets its own preview and request until none is left.
                    requestWithPreviewDialogMulti(activity, permissionGroups, spName, settingTip, showRequestTip, success)
                } else {
                    // Only the refused permissions are stored, not the whole group.
                    rememberRefusal(activity, spName, refused)
                    showAfterDialog(activity, settingTip, missing.settingTip, appSettings(activity))
                }
            }
        }
    }

    /** Read access to the photos and videos (the media permissions on Android 13+); then [action]. */
    @JvmStatic
    fun useGallery(
        activity: FragmentActivity,
        title: String,
        desc: String,
        settingDesc: String,
        spName: String,
        dialogTitle: String,
        action: () -> Unit
    ) {
        // Android 13 replaces storage reading with the media permissions; earlier versions use
        // READ_EXTERNAL_STORAGE.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mutableListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // dialogTitle becomes the after dialog's title.
        requestWithPreviewDialogMulti(activity, listOf(PermissionGroup(title, desc, R.drawable.icon_photoalbum, permissions, settingDesc)), spName, dialogTitle, success = action)
    }

    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun isRefused(context: Context, spName: String, permissions: List<String>): Boolean {
        val sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        return permissions.any { sp.getBoolean(it, false) }
    }

    private fun rememberRefusal(context: Context, spName: String, permissions: List<String>) {
        val editor = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit()
        permissions.forEach { editor.putBoolean(it, true) }
        // apply writes in the background but updates the in-memory preferences at once, so the
        // next isRefused already sees the flag.
        editor.apply()
    }

    /**
     * Opens the app's own details page in system settings, where runtime permissions can be
     * switched on.
     */
    private fun appSettings(context: Context) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))

    /** Launches [input] through the activity's result registry (usable at any time) and unregisters after the result. */
    private fun <I, O> launch(activity: FragmentActivity, contract: ActivityResultContract<I, O>, input: I, callback: (O) -> Unit) {
        // Declared first so the callback can unregister its own launcher. The callback runs only
        // after register has returned, so launcher is set by then.
        var launcher: ActivityResultLauncher<I>? = null
        // Unlike registerForActivityResult, which must be called before the activity is started,
        // registering on the registry directly without a LifecycleOwner works at any point in its
        // life.
        launcher = activity.activityResultRegistry.register("com.ll.permission#" + requestCount++, contract) { result ->
            launcher?.unregister()
            callback(result)
        }
        launcher.launch(input)
    }

    private fun dialog(activity: FragmentActivity, layout: Int): Dialog =
        Dialog(activity, R.style.StyleBaseDialog).apply { setContentView(layout) }

    private fun showPreviewDialog(activity: FragmentActivity, icon: Int, title: String, desc: String, onAgree: () -> Unit) {
        val dialog = dialog(activity, R.layout.dialog_permission_preview)
        dialog.findViewById<ImageView>(R.id.ivIcon).setImageResource(icon)
        dialog.findViewById<TextView>(R.id.tvTitle).text = title
        dialog.findViewById<TextView>(R.id.tvContent).text = desc
        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Dismissed before onAgree, so it is gone before the next dialog or the system request
            // appears.
            dialog.dismiss()
            onAgree()
        }
        dialog.show()
    }

    private fun showRequestTipDialog(activity: FragmentActivity, group: PermissionGroup): Dialog {
        val dialog = dialog(activity, R.layout.dialog_permission_request_tip)
        dialog.findViewById<ImageView>(R.id.ivIcon).setImageResource(group.icon)
        dialog.findViewById<TextView>(R.id.tvTop).text = group.title
        dialog.findViewById<TextView>(R.id.tvContent).text = group.desc
        // The width spans the screen while the height wraps the content.
        dialog.window?.apply {
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
        return dialog
    }

    private fun showAfterDialog(activity: FragmentActivity, title: String, content: String, settings: Intent) {
        val dialog = dialog(activity, R.layout.dialog_permission_after)
        dialog.findViewById<TextView>(R.id.tvTitle).text = title
        dialog.findViewById<TextView>(R.id.tvContent).text = content
        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dialog.dismiss()
            // Nothing runs the original action on return. A later call succeeds once the
            // permission is granted there, since the grant is checked before any stored refusal.
            activity.startActivity(settings)
        }
        dialog.show()
    }
}
