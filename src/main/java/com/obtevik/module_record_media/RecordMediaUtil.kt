/*
 * Launches the system camera, video and sound-recorder apps, putting camera use behind an
 * explanation dialog and permission flow, and copies finished captures from app-specific storage
 * into the shared gallery; it also records microphone audio with MediaRecorder. Each capture
 * writes into a temp file whose path sits in a companion slot, and one main-looper Runnable polls
 * that file's size and saves it once the size settles. The host's onActivityResult must forward to
 * the two handle…Result methods, which save the photo or restart the video poll, using the cleared
 * photo slot and savedVideoStamp to skip repeat saves. All state is process-wide companion state.
 */
package com.obtevik.module_record_media

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.ll.permission.AllowPermissionUseCase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

class RecordMediaUtil {

    companion object {

        /**
         * Request codes passed to startActivityForResult. handleVideoCaptureResult acts only when
         * the forwarded requestCode is 1, and handleImageCaptureResult only when it is 2, so the
         * host has to pass onActivityResult's arguments through unchanged.
         */
        private val REQUEST_VIDEO_CAPTURE = 1
        private val REQUEST_IMAGE_CAPTURE = 2
        private val REQUEST_SYSTEM_AUDIO_RECORD = 100

        /**
         * There is one slot per media type. Each capture overwrites it, so the result handlers
         * always see the most recent file. The photo slot is cleared once the file checker has
         * saved the photo, so a result arriving later does not save it again.
         */
        private var currentPhotoPath: String? = null
        /**
         * Set in dispatchTakeVideoIntent just before the camera starts, and only when a
         * FileProvider URI was made for the file. It is not cleared after a save; savedVideoStamp
         * is what keeps handleVideoCaptureResult from polling an unchanged file again.
         */
        private var currentVideoPath: String? = null

        // Length and time of the video file as the file checker last saved it, so a capture
        // result for the same unchanged file does not save it again.
        private var savedVideoStamp: Pair<Long, Long>? = null

        // 用于检查文件是否存在的Handler
        private val handler = Handler(Looper.getMainLooper())
        /**
         * The queued poll, if any. Each startFileChecking replaces it after stopFileChecking has
         * removed the old one from the handler, so at most one photo or video check is queued at a
         * time; a photo capture started while a video is still being polled ends that video's
         * check.
         */
        private var fileCheckerRunnable: Runnable? = null


        /**
         * 显示权限引导弹框（可选“不再提示”）
         * prefKey: SharedPreferences key，若已勾选不再提示并且 onlyShowOnce 为 true，则直接回调 onProceed
         */
        private fun showPermissionGuideDialog(
            activity: FragmentActivity,
            prefKey: String,
            title: String,
            message: String,
            onlyShowOnce: Boolean = true,
            onProceed: () -> Unit
        ) {
            // One boolean per prefKey is stored in the private "permission_guide" preferences
            // file; it becomes true only when the user ticks the checkbox and confirms.
            val sp = activity.getSharedPreferences("permission_guide", Context.MODE_PRIVATE)
            // Once the user has opted out, onProceed runs at once with no dialog; with
            // onlyShowOnce false the stored flag is ignored and the dialog shows every time.
            if (onlyShowOnce && sp.getBoolean(prefKey, false)) {
                onProceed()
                return
            }
            // Inflated with no parent, so the root's layout_* attributes are ignored and the width
            // is set on the window below instead; the five ids looked up next must exist in this
            // layout, or using the null views throws.
            val view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_permission_guide, null, false
            )
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
            val cbNoMore = view.findViewById<CheckBox>(R.id.cbNoMore)
            val btnCancel = view.findViewById<Button>(R.id.btnCancel)
            val btnOk = view.findViewById<Button>(R.id.btnOk)

            tvTitle.text = title
            tvMessage.text = message

            // Not cancelable, so back presses and outside taps do nothing; the dialog closes only
            // through its two buttons.
            val dialog = AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(false)
                .create()
            // Shown before the window is adjusted, so the background and size below are applied to
            // the window after the dialog's own setup.
            dialog.show()

            // A transparent window background leaves only the inflated layout's own background
            // visible around the content.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置弹框宽度为屏幕 90%
            dialog.window?.setLayout(
                (activity.resources.displayMetrics.widthPixels * 0.90).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // Cancel ends the flow: onProceed is not called and the checkbox is not stored, so the
            // guide appears again on the next call.
            btnCancel.setOnClickListener { dialog.dismiss() }
            btnOk.setOnClickListener {
                // The opt-out is saved before onProceed runs, and only when onlyShowOnce is set,
                // matching the check at the top.
                if (onlyShowOnce && cbNoMore.isChecked) {
                    sp.edit().putBoolean(prefKey, true).apply()
                }
                dialog.dismiss()
                onProceed()
            }
        }

        // 检查权限是否已授予
        private fun isPermissionGranted(context: Context, permission: String): Boolean {
            // Reads the current grant state without requesting anything, so a denied permission
            // and one never asked for both give false.
            return ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED
        }

        /**
         * 录制视频
         */
        @JvmStatic
        fun recordVideo(activity: FragmentActivity) {
            // With CAMERA already granted, the guide dialog and the permission request are
            // skipped; both branches end by launching the capture through
            // AllowPermissionUseCase.useStorageManager.
            val hasCamera = isPermissionGranted(activity, Manifest.permission.CAMERA)
            if (hasCamera) {
                AllowPermissionUseCase.useStorageManager(activity) {
                    dispatchTakeVideoIntent(activity)
                }
            } else {
                // The guide comes first, then the permission request with its own preview text;
                // ticking the checkbox on the guide under key guide_camera_video skips only this
                // first step on later calls.
                showPermissionGuideDialog(
                    activity = activity,
                    prefKey = "guide_camera_video",
                    title = "为什么需要摄像头权限",
                    message = "用于录制视频：我们将使用摄像头拍摄视频文件。拒绝后将无法进行视频录制。",
                    onlyShowOnce = true
                ) {
                    AllowPermissionUseCase.requestWithPreviewDialog(
                        activity = activity,
                        permission = Manifest.permission.CAMERA,
                        title = "摄像头权限",
                        message = "用于录制视频，需要访问您的摄像头权限，如若拒绝，将无法使用视频录制功能。"
                    ) {
                        AllowPermissionUseCase.useStorageManager(activity) {
                            dispatchTakeVideoIntent(activity)
                        }
                    }
                }
            }
        }

        /**
         * 拍照
         */
        @JvmStatic
        fun takePicture(activity: FragmentActivity) {
            // Same flow as recordVideo under its own preference key, so opting out of the video
            // guide leaves the photo guide in place.
            val hasCamera = isPermissionGranted(activity, Manifest.permission.CAMERA)
            if (hasCamera) {
                AllowPermissionUseCase.useStorageManager(activity) {
                    dispatchTakePictureIntent(activity)
                }
            } else {
                showPermissionGuideDialog(
                    activity = activity,
                    prefKey = "guide_camera_photo",
                    title = "为什么需要摄像头权限",
                    message = "用于拍摄照片：我们将使用摄像头拍摄照片文件。拒绝后将无法进行拍照。",
                    onlyShowOnce = true
                ) {
                    AllowPermissionUseCase.requestWithPreviewDialog(
                        activity = activity,
                        permission = Manifest.permission.CAMERA,
                        title = "摄像头权限",
                        message = "用于拍摄照片，需要访问您的摄像头权限，如若拒绝，将无法使用拍照功能。"
                    ) {
                        AllowPermissionUseCase.useStorageManager(activity) {
                            dispatchTakePictureIntent(activity)
                        }
                    }
                }
            }
        }

        /**
         * 录音
         */
        @JvmStatic
        fun recordAudio(activity: FragmentActivity) {
            // Unlike the camera paths there is no grant check or guide dialog here, and the
            // follow-up opens the system recorder app rather than the in-process MediaRecorder
            // used by startRecording.
            AllowPermissionUseCase.requestWithPreviewDialog(
                activity = activity,
                permission = Manifest.permission.RECORD_AUDIO,
                title = "录音权限",
                message = "用于录制音频，需要访问您的麦克风权限，如若拒绝，将无法使用录音功能。"
            ) {
                startSystemAudioRecorder(activity)
            }
        }

        /**
         * 派发视频录制Intent
         */
        @JvmStatic
        fun dispatchTakeVideoIntent(activity: FragmentActivity) {
            // Launches the camera in video mode. When a file and URI can be prepared, the camera
            // writes into the app's own Movies directory and a poll is started to copy the result
            // into the gallery.
            val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

            // With no app able to handle the intent, resolveActivity gives null and the whole
            // block is skipped, so nothing is launched and no message is shown.
            takeVideoIntent.resolveActivity(activity.packageManager)?.also {
                // 录制视频时的额外设置
                takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30)
                takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)

                // 创建视频文件
                val videoFile: File? = createVideoFile(activity)

                videoFile?.also {
                    try {
                        // FileProvider.getUriForFile throws when no provider has this authority or
                        // the file lies outside its configured paths; the catch then launches the
                        // camera without EXTRA_OUTPUT, with no new path recorded and no poll
                        // started.
                        val authority = "${activity.packageName}.provider"
                        try {
                            val videoUri: Uri = FileProvider.getUriForFile(activity, authority, it)
                            // The path is stored before launch so handleVideoCaptureResult can
                            // find it when the result comes back.
                            currentVideoPath = it.absolutePath
                            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
                            // The poll is started right after launch and first runs two seconds
                            // later, so it is already watching the file while the camera app is in
                            // front.
                            activity.startActivityForResult(
                                takeVideoIntent, REQUEST_VIDEO_CAPTURE
                            )
                            // 启动文件检查，确保视频保存到相册
                            startFileChecking(it, activity, true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            activity.startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        Toast.makeText(
                            activity, "创建视频文件失败: ${ex.message}", Toast.LENGTH_SHORT
                        ).show()
                        activity.startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE)
                    }
                } ?: run {
                    activity.startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE)
                }
            }
        }

        /**
         * 启动文件检查，确保媒体文件保存到相册
         */
        private fun startFileChecking(file: File, context: Context, isVideo: Boolean) {
            // 取消之前的检查
            stopFileChecking()

            // There is one checker slot for photos and videos alike. The counters are fields of
            // this object, so every start begins from zero. The handler uses the main looper, so
            // each poll runs on the main thread; a video's gallery copy runs on its own thread.
            fileCheckerRunnable = object : Runnable {
                // Counts reschedules across both branches: a file missing for 10 polls that then
                // appears has 50 polls left before the 60-poll limit.
                private var checkCount = 0
                // Starts at 0, so the first nonzero size never matches; that first reading only
                // records the size.
                private var lastFileSize = 0L
                // Consecutive equal size readings for a video, reset to zero by any change.
                private var stableCount = 0

                override fun run() {
                    // createVideoFile and createImageFile both create the file empty before
                    // launch, so for those files this test passes from the first poll and the size
                    // checks decide; the waiting branch is reached only if the file is missing.
                    if (file.exists()) {
                        val currentSize = file.length()

                        // 文件已有内容
                        if (currentSize > 0) {
                            if (isVideo) {
                                // Trace with polls a second apart and sizes 5, 5, 5, 5 (in MB):
                                // the first reading sets lastFileSize, the next three raise
                                // stableCount to 1, 2 and 3, so the save happens on the fourth
                                // nonzero reading, three seconds after the size last changed.
                                if (currentSize == lastFileSize) {
                                    stableCount++

                                    // 文件大小稳定3次（3秒），认为视频录制完成
                                    if (stableCount >= 3) {
                                        // saveVideoToGallery applies its own 1024-byte minimum
                                        // with its own message, and copies on a worker thread, so
                                        // this call returns before the gallery copy is done.
                                        if (file.exists() && file.length() > 100) {
                                            saveVideoToGallery(context, file.absolutePath)
                                            // Stamp taken right after the call returns;
                                            // handleVideoCaptureResult compares it with the file's
                                            // length and modification time and skips another poll
                                            // when both match.
                                            savedVideoStamp = file.length() to file.lastModified()
                                            Toast.makeText(
                                                context,
                                                "视频正在保存到相册...",
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        } else {
                                            Toast.makeText(
                                                context,
                                                "视频文件异常，无法保存",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        // Stopping clears the field, and the return skips the
                                        // reschedule below, so this poll does not post itself
                                        // again.
                                        stopFileChecking()
                                        return
                                    }
                                } else {
                                    // Any change restarts the count: sizes 4, 5, 5, 6, 6, 6, 6 (in
                                    // MB) save on the last reading, because the change to 6 reset
                                    // stableCount.
                                    stableCount = 0
                                    lastFileSize = currentSize
                                }
                            } else if (currentSize == lastFileSize) {
                                // A photo counts as written once two polls in a row read the same
                                // nonzero size; the first reading only records lastFileSize.
                                saveImageToGallery(context, file.absolutePath)
                                Toast.makeText(context, "照片已保存到相册", Toast.LENGTH_SHORT).show()
                                // With the slot cleared, handleImageCaptureResult finds null and
                                // does not save this photo a second time.
                                currentPhotoPath = null
                                stopFileChecking()
                                return
                            } else {
                                // Records the size so the next poll can compare; a photo is saved
                                // on the first repeat of a nonzero size.
                                lastFileSize = currentSize
                            }
                        }

                        // 继续检查
                        if (checkCount < 60) {
                            checkCount++
                            handler.postDelayed(this, 1000) // 每秒检查一次
                        } else {
                            // 超时，如果文件存在就保存
                            if (isVideo && file.length() > 0) {
                                saveVideoToGallery(context, file.absolutePath)
                                // Stamped like the normal save, so a later result for the
                                // unchanged file does not restart the poll.
                                savedVideoStamp = file.length() to file.lastModified()
                                Toast.makeText(
                                    context,
                                    "视频已保存到相册（可能不完整）",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            stopFileChecking()
                        }
                    } else {
                        // 文件还不存在，继续等待
                        if (checkCount < 30) {
                            checkCount++
                            handler.postDelayed(this, 1000)
                        } else {
                            stopFileChecking()
                        }
                    }
                }
            }

            // 延迟2秒后开始检查，给录制完成一些时间
            handler.postDelayed(fileCheckerRunnable!!, 2000)
        }

        /**
         * Removes the queued poll and clears the slot; with nothing queued it does nothing. The
         * Runnable calls it from inside its own run to end the cycle.
         */
        private fun stopFileChecking() {
            fileCheckerRunnable?.let {
                handler.removeCallbacks(it)
                fileCheckerRunnable = null
            }
        }

        /**
         * 创建视频文件
         */
        private fun createVideoFile(activity: FragmentActivity): File {
            // Seconds-resolution timestamp; createTempFile adds its own random digits after the
            // prefix, so two files made in the same second still get different names.
            val timeStamp: String = SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.getDefault()
            ).format(Date())
            // The app's own Movies directory on external storage; when it is unavailable this is
            // null, and createTempFile then falls back to the default temporary-file directory.
            val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            // createTempFile creates the file empty on disk, which is what the poll sees before
            // the camera writes to it; it throws IOException if the file cannot be made.
            val videoFile = File.createTempFile(
                "VID_${timeStamp}_", ".mp4", storageDir
            )

            LogUtils.d("video===========${videoFile.absolutePath}")
            return videoFile
        }

        /**
         * Non-null only between a successful start in startRecording and the next stopRecording,
         * because the field is assigned only after prepare() and start() return.
         */
        private var mediaRecorder: MediaRecorder? = null
        private var isRecord = false
        /**
         * Path of the latest recording, kept after stop so the saved-message can name it.
         */
        private var outputFile: String? = null // 录音文件路径

        /**
         * Records into the app's Music directory. RECORD_AUDIO is not checked here, so the caller
         * has to hold it before calling.
         */
        @Throws(IOException::class)
        fun startRecording(activity: Activity) {
            // A recording still running is stopped and saved before the new one starts.
            if (mediaRecorder != null) stopRecording(activity)

            // 生成录音文件路径
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val dir = activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
            // The name is AUDIO_ plus a seconds-resolution timestamp with the .3gp extension,
            // matching the THREE_GPP container set below.
            outputFile = File(dir, "AUDIO_$timeStamp.3gp").absolutePath

            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start. If prepare or start throws, the new recorder is released, the exception is
            // thrown on and mediaRecorder stays null.
            mediaRecorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                //设置音频输出格式
                setOutputFormat(
                    MediaRecorder.OutputFormat.THREE_GPP
                )
                // AMR_NB is a narrowband speech codec that the 3GP container carries.
                setAudioEncoder(
                    MediaRecorder.AudioEncoder.AMR_NB
                )
                setOutputFile(outputFile)
                try {
                    prepare()
                    start()
                } catch (e: Exception) {
                    release()
                    throw e
                }
            }

            // Reached only when prepare and start succeeded, since a throw from either leaves the
            // method first.
            Toast.makeText(activity, "录音开始", Toast.LENGTH_SHORT).show()

        }


        @JvmStatic
        fun stopRecording(activity: Activity) {

            // When no recorder is active, only the toast is shown. stop() throws when no audio was
            // recorded yet; the recorder is still released and the toast tells of the failure.
            var saved = true
            // stop() finishes and writes the file; release() frees the recorder whether or not
            // stop succeeded, so the object is not reused after either outcome.
            mediaRecorder?.apply {
                try {
                    stop()
                } catch (e: RuntimeException) {
                    saved = false
                }
                release()
            }
            // Cleared so a following startRecording does not try to stop it again.
            mediaRecorder = null
            Toast.makeText(activity, if (saved) "录音已保存: $outputFile" else "录音失败，未录到声音", Toast.LENGTH_SHORT).show()
        }

        /**
         * Opens the system sound recorder; the recording is made and stored by that app, not by
         * this class.
         */
        fun startSystemAudioRecorder(activity: Activity) {
            val intent =
                Intent(
                    MediaStore.Audio.Media.RECORD_SOUND_ACTION
                )
            // Without this check startActivityForResult would throw ActivityNotFoundException when
            // no app handles RECORD_SOUND_ACTION; a toast is shown instead.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(
                    intent, REQUEST_SYSTEM_AUDIO_RECORD
                )
            } else {
                Toast.makeText(activity, "未找到系统录音应用", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * 派发拍照Intent
         */
        fun dispatchTakePictureIntent(activity: Activity) {
            // Launches the camera for a full-size photo written into the app's Pictures directory,
            // then polls that file to copy it to the gallery.
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.resolveActivity(activity.packageManager)?.also {
                // 处理文件
                try {
                    // createImageFile shows its own message and returns null on failure, in which
                    // case the block below is skipped and the camera is not launched.
                    val photoFile: File? = createImageFile(activity)
                    photoFile?.also {
                        // 获取FileProvider的URI
                        try {
                            // 根据你的AndroidManifest.xml配置选择正确的authority
                            val authority = "${activity.packageName}.provider"
                            val photoURI: Uri = FileProvider.getUriForFile(
                                activity, authority, it
                            )

                            // With EXTRA_OUTPUT the camera writes the full image into the given
                            // URI instead of returning only a small bitmap in the result.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            activity.startActivityForResult(
                                takePictureIntent, REQUEST_IMAGE_CAPTURE
                            )

                            // 立即开始检查照片
                            startFileChecking(it, activity, false)
                        } catch (e: Exception) {
                            e.printStackTrace()

                            // 尝试使用另一个authority
                            try {
                                // A fixed second authority, tried when the package-based one
                                // throws; the same poll is started if it works.
                                val altAuthority = "com.sha.test.fileprovider"
                                val photoURI: Uri = FileProvider.getUriForFile(
                                    activity, altAuthority, it
                                )
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                activity.startActivityForResult(
                                    takePictureIntent, REQUEST_IMAGE_CAPTURE
                                )

                                // 立即开始检查照片
                                startFileChecking(it, activity, false)
                            } catch (altError: Exception) {
                                // When both authorities fail, the camera is launched without
                                // EXTRA_OUTPUT and no poll runs; currentPhotoPath still names the
                                // empty temp file, which handleImageCaptureResult skips because
                                // its length is 0.
                                altError.printStackTrace()
                                // 如果都失败，不使用FileProvider
                                activity.startActivityForResult(
                                    takePictureIntent, REQUEST_IMAGE_CAPTURE
                                )
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Toast.makeText(
                        activity, "创建图片文件失败: ${ex.message}", Toast.LENGTH_SHORT
                    ).show()
                    activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }

        /**
         * 创建图片文件
         */
        fun createImageFile(activity: Activity): File? {
            // Makes an empty JPEG file in the app's Pictures directory and records it as the
            // current photo; each failure ends in a toast and null.
            try {
                // 创建唯一的文件名
                val timeStamp: String = SimpleDateFormat(
                    "yyyyMMdd_HHmmss", Locale.getDefault()
                ).format(Date())
                val storageDir: File? =
                    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

                // getExternalFilesDir returns null when external storage is unavailable.
                if (storageDir == null) {
                    Toast.makeText(activity, "无法访问存储目录", Toast.LENGTH_SHORT).show()
                    return null
                }

                // The mkdirs result is not checked; a directory that still does not exist makes
                // createTempFile throw, which the catch turns into null.
                if (!storageDir.exists()) {
                    storageDir.mkdirs()
                }

                val imageFile = File.createTempFile(
                    "JPEG_${timeStamp}_", ".jpg", storageDir
                )
                // Set before the camera is launched, replacing any earlier photo path; a capture
                // that never returns leaves it pointing at the empty file.
                currentPhotoPath = imageFile.absolutePath
                return imageFile
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    activity, "创建文件失败: ${e.message}", Toast.LENGTH_SHORT
                ).show()
                return null
            }
        }

        /**
         * 在onActivityResult中调用 - 处理拍照结果
         */
        @JvmStatic
        fun handleImageCaptureResult(activity: Activity, requestCode: Int, resultCode: Int) {
            // Only a RESULT_OK photo result is handled; on cancel the poll keeps running against
            // the empty file and stops at its limit without saving.
            if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
                // Null when the poll has already saved the photo and cleared the slot, or when no
                // capture was prepared.
                currentPhotoPath?.let { path ->
                    // 验证文件是否存在
                    val photoFile = File(path)
                    // A zero length means the camera did not write here, for example when it was
                    // launched without EXTRA_OUTPUT.
                    if (photoFile.exists() && photoFile.length() > 0) {
                        // The checker started at launch is stopped so it does not save it again.
                        stopFileChecking()
                        saveImageToGallery(activity, path)
                        Toast.makeText(activity, "照片已保存到相册", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * 在onActivityResult中调用 - 处理录视频结果
         */
        @JvmStatic
        fun handleVideoCaptureResult(activity: Activity, requestCode: Int, resultCode: Int) {
            // Only RESULT_OK with the video request code is handled; on cancel the poll from
            // launch keeps running, and with an empty file it stops at its limit.
            if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == Activity.RESULT_OK) {
                currentVideoPath?.let { path ->
                    val videoFile = File(path)
                    // Calling this restarts the checker with fresh counters and cancels the one
                    // started at launch, unless that one already saved this file as it is now.
                    if (videoFile.exists()) {
                        // 开始文件检查，确保视频保存到相册
                        if (savedVideoStamp != videoFile.length() to videoFile.lastModified()) {
                            startFileChecking(videoFile, activity, true)
                        }
                    } else {
                        // A missing file at the stored path is reported and nothing is saved.
                        Toast.makeText(activity, "视频文件不存在", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * 将拍摄的照片保存到相册
         */
        @JvmStatic
        fun saveImageToGallery(context: Context, imagePath: String) {
            // Copies a photo file into the shared gallery; the source file in app storage stays
            // where it is.
            val imageFile = File(imagePath)
            if (!imageFile.exists()) {
                Toast.makeText(context, "图片文件不存在", Toast.LENGTH_SHORT).show()
                return
            }

            try {
                // API 29 and later use MediaStore with a relative path; older versions copy into a
                // public DCIM folder and ask the media scanner to index it. Exceptions from either
                // path end in the failure toast below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveImageWithMediaStore(context, imageFile)
                } else {
                    saveImageWithMediaScanner(context, imageFile)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "保存到相册失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * 保存视频到相册
         */
        @JvmStatic
        fun saveVideoToGallery(context: Context, videoPath: String) {
            // Checks the source on the calling thread, then does the gallery copy on a new worker
            // thread, so it returns before the copy finishes; results arrive as toasts.
            val videoFile = File(videoPath)

            // println writes to standard output, which Android sends to logcat; these lines only
            // trace the save.
            println("--------- 保存视频到相册 ---------")
            println("源文件路径: $videoPath")
            println("文件是否存在: ${videoFile.exists()}")
            println("文件大小: ${videoFile.length()} 字节")
            println("Android版本: ${Build.VERSION.SDK_INT}")

            if (!videoFile.exists()) {
                Toast.makeText(context, "视频文件不存在: $videoPath", Toast.LENGTH_LONG).show()
                return
            }

            // 检查文件大小
            val fileSize = videoFile.length()
            // Files under 1024 bytes are refused with a message and not copied.
            if (fileSize < 1024) { // 小于1KB可能有问题
                Toast.makeText(context, "视频文件太小(${fileSize}字节)，可能损坏", Toast.LENGTH_LONG)
                    .show()
                return
            }

            // The copy runs on a worker thread, so a large video does not hold up the main thread;
            // its messages are posted back to the main thread.
            thread {
                try {
                    var uri: Uri? = null
                    // On API 29 and later the copy goes through MediaStore, where
                    // insertVideoToMediaStore tries several folders in turn and returns the first
                    // URI that worked.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        println("使用 MediaStore API (Android 10+)")
                        uri = insertVideoToMediaStore(context, videoFile)
                        println("保存结果URI: $uri")
                    } else {
                        println("使用直接文件复制 (Android 9-)")
                        // Below API 29 the file is copied into DCIM/Camera directly; the returned
                        // File, or null on failure, decides the message.
                        val result = saveVideoWithMediaScanner(context, videoFile)
                        println("保存到文件: ${result?.absolutePath}, 存在: ${result?.exists()}, 大小: ${result?.length()}")
                        if (result != null && result.exists()) {
                            uri = Uri.fromFile(result)
                        }
                    }

                    // 显示保存结果：没有位置保存成功时提示失败
                    Handler(Looper.getMainLooper()).postDelayed({
                        Toast.makeText(context, if (uri != null) "视频已保存到相册" else "保存到相册失败", Toast.LENGTH_SHORT).show()
                    }, 1000)

                } catch (e: Exception) {
                    e.printStackTrace()
                    println("保存视频失败: ${e.message}")
                    e.stackTrace.forEach { println(it.toString()) }
                    // Posted to the main thread for the same reason as the result message.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, "保存到相册失败: ${e.message}", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        /**
         * 通知系统扫描文件
         */
        private fun notifySystemToScanFile(context: Context, file: File) {
            // Asks for a media scan of one file in two ways, by broadcast and through
            // MediaScannerConnection, with the MIME type fixed to video/mp4; any exception is
            // printed and dropped.
            try {
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = Uri.fromFile(file)
                context.sendBroadcast(mediaScanIntent)

                MediaScannerConnection.scanFile(
                    context, arrayOf(file.absolutePath), arrayOf("video/mp4"), null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 尝试保存视频到指定位置
         */
        private fun trySaveVideoAtLocation(
            context: Context, videoFile: File, displayName: String, location: String
        ): Uri? {
            // Makes one MediaStore video row under the given relative folder, copies the file's
            // bytes into it and publishes it. Returns the new URI, or null after deleting any row
            // it created, so insertVideoToMediaStore can try the next folder.
            val resolver = context.contentResolver
            // DATE_ADDED and DATE_MODIFIED are in seconds while DATE_TAKEN is in milliseconds: a
            // clock reading of 12 345 678 ms stores 12 345 for the first two and 12 345 678 for
            // the last.
            val contentValues = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, displayName)
                put(
                    MediaStore.Video.Media.MIME_TYPE,
                    "video/mp4"
                )
                put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                // TITLE drops the extension: VID_x.mp4 gives VID_x.
                put(MediaStore.Video.Media.TITLE, displayName.substringBeforeLast("."))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                        MediaStore.Video.Media.RELATIVE_PATH, location
                    )
                    // IS_PENDING 1 keeps the row hidden from other apps while the bytes are being
                    // written; it is set back to 0 after the copy.
                    put(MediaStore.Video.Media.IS_PENDING, 1)
                    put(MediaStore.Video.Media.IS_TRASHED, 0)
                    put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
                }
            }

            // Declared outside the try so the catch can delete a row that was inserted before a
            // failure.
            var uri: Uri? = null
            try {
                uri = resolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues
                )

                println("创建媒体URI(${location}): $uri")

                // A null insert means no row was made, so there is nothing to clean up.
                if (uri == null) {
                    println("在 $location 创建媒体URI失败")
                    return null
                }

                // use closes the output stream even when a read or write throws, and the inner use
                // does the same for the input.
                resolver.openOutputStream(uri)?.use { outputStream ->
                    FileInputStream(videoFile).use { inputStream ->
                        val buffer = ByteArray(32 * 1024) // 32KB 缓冲区
                        var bytesRead: Int
                        var totalBytes = 0L

                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                            totalBytes += bytesRead
                        }

                        println("成功复制视频文件到 $location: $totalBytes 字节")
                        outputStream.flush()
                    }

                    // Setting IS_PENDING back to 0 makes the finished video visible in the
                    // gallery; the returned row count is only logged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.clear()
                        contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)

                        val updateCount = resolver.update(uri, contentValues, null, null)
                        println("更新IS_PENDING=0结果: 更新了 $updateCount 行")
                    }

                    println("视频已保存: $uri")

                    // Posted to the main thread because this runs on saveVideoToGallery's worker
                    // thread.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, "视频已保存到: $location", Toast.LENGTH_SHORT).show()
                    }

                    // 验证保存
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Only logs what the provider recorded for the new row; it does not affect
                        // the result.
                        queryVideoDetails(context, uri)
                    }

                    // Returning from inside the inline use block still closes the output stream
                    // before the method returns.
                    return uri
                }

                // Reached when openOutputStream returned null; the empty pending row is deleted,
                // and a failure to delete is ignored.
                println("无法打开输出流")
                try {
                    resolver.delete(uri, null, null)
                } catch (deleteException: Exception) {
                }
                return null
            } catch (e: Exception) {
                e.printStackTrace()
                println("保存视频到 $location 失败: ${e.message}")

                // Removes a half-written row so a failed attempt leaves no row behind before the
                // next folder is tried.
                if (uri != null) {
                    try {
                        resolver.delete(uri, null, null)
                    } catch (deleteException: Exception) {
                    }
                }

                return null
            }
        }

        /**
         * 查询视频详细信息
         */
        private fun queryVideoDetails(context: Context, uri: Uri) {
            // Reads back the new row twice, first its MediaStore columns and then its DATA file
            // path, only to print them. DATE_ADDED is in seconds, so it is multiplied by 1000 for
            // Date; any failure, including a null path from the DATA column, ends in the catch and
            // is only printed.
            try {
                val resolver = context.contentResolver
                val cursor = resolver.query(
                    uri, arrayOf(
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DISPLAY_NAME,
                        MediaStore.Video.Media.RELATIVE_PATH,
                        MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.DATE_ADDED
                    ), null, null, null
                )

                cursor?.use {
                    if (it.moveToFirst()) {
                        val idCol = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                        val nameCol =
                            it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                        val pathCol =
                            it.getColumnIndexOrThrow(MediaStore.Video.Media.RELATIVE_PATH)
                        val sizeCol = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                        val dateCol = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)

                        val id = it.getLong(idCol)
                        val name = it.getString(nameCol)
                        val path = it.getString(pathCol)
                        val size = it.getLong(sizeCol)
                        val date = it.getLong(dateCol)

                        println("视频详细信息 - ID: $id, 名称: $name, 路径: $path, 大小: $size, 日期: ${Date(date * 1000)}")
                    }
                }

                // 查询文件真实路径
                val pathCursor = resolver.query(
                    uri, arrayOf(MediaStore.Video.Media.DATA), null, null, null
                )

                pathCursor?.use {
                    if (it.moveToFirst()) {
                        val dataCol = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                        val filePath = it.getString(dataCol)
                        println("视频真实文件路径: $filePath")

                        // 检查文件是否存在
                        val file = File(filePath)
                        println("文件真实存在: ${file.exists()}, 大小: ${file.length()}")
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 插入视频到MediaStore
         */
        private fun insertVideoToMediaStore(context: Context, videoFile: File): Uri? {
            // Tries each folder with the same display name and stops at the first that works,
            // returning its URI; null means all three attempts failed.
            val resolver = context.contentResolver

            // 生成唯一的文件名
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            )
            // Seconds-resolution name without the random digits of the source file's name.
            val displayName = "VID_${timeStamp}.mp4"

            println("准备通过MediaStore保存视频，新文件名: $displayName")
            println("原始视频文件: ${videoFile.absolutePath}, 大小: ${videoFile.length()}")

            // 尝试不同的保存位置
            val savePaths = listOf(
                Environment.DIRECTORY_DCIM, "DCIM/Camera", "Movies"
            )

            for (path in savePaths) {
                val uri = trySaveVideoAtLocation(context, videoFile, displayName, path)
                if (uri != null) {
                    println("成功在 $path 保存视频")
                    return uri
                }
            }

            println("所有位置保存视频均失败")
            return null
        }

        /**
         * 将照片保存到MediaStore - Android 10+ 推荐方式
         */
        private fun saveImageWithMediaStore(context: Context, imageFile: File) {
            // Inserts a pending image row in DCIM named after the source file, copies the bytes
            // into it, then clears IS_PENDING so it shows in the gallery. A null insert or a copy
            // exception ends in a toast.
            val contentResolver = context.contentResolver

            val contentValues = ContentValues().apply {
                // The display name keeps the temp file's name, random digits included.
                put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.name)
                put(
                    MediaStore.Images.Media.MIME_TYPE,
                    "image/jpeg"
                )
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM
                    )
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            }

            // insert returns null when the provider cannot create the row; the run block below
            // reports that.
            val uri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            )

            uri?.let {
                try {
                    contentResolver.openOutputStream(it)?.use { outputStream ->
                        imageFile.inputStream().use { inputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }

                    // The update turns the row from pending to visible.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.clear()
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                        contentResolver.update(uri, contentValues, null, null)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Toast.makeText(
                            context, "照片已保存到相册", Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            context, "照片已保存到相册", Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "保存照片失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            } ?: run {
                Toast.makeText(context, "创建照片URI失败", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * 使用MediaScanner保存照片 - Android 9及以下版本
         */
        private fun saveImageWithMediaScanner(context: Context, imageFile: File) {
            // Copies the photo into DCIM/AppPhotos under the same name, then has the media scanner
            // index it. copyFile throws IOException on failure, which saveImageToGallery catches
            // and reports.
            val publicFile = createPublicImageFile(context, imageFile.name)

            copyFile(imageFile, publicFile)

            // scanFile is asynchronous and has no callback here, so the toast can appear before
            // the photo is indexed.
            MediaScannerConnection.scanFile(
                context, arrayOf(publicFile.absolutePath), arrayOf("image/jpeg"), null
            )

            Toast.makeText(
                context, "照片已保存到: ${publicFile.absolutePath}", Toast.LENGTH_LONG
            ).show()
        }

        /**
         * 使用直接文件复制+MediaScanner保存视频 - Android 9及以下版本
         */
        private fun saveVideoWithMediaScanner(context: Context, videoFile: File): File? {
            // Runs on saveVideoToGallery's worker thread. Copies the video into DCIM/Camera at the
            // root of external storage, asks for indexing in three ways (MediaScannerConnection,
            // the scan broadcast and a direct MediaStore insert) and returns the copy, or null
            // when the copy step fails.
            try {
                // 尝试创建公共目录
                val dcimDir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
                // The mkdirs result is not checked; if the folder still does not exist, the copy
                // below throws and null is returned.
                if (!dcimDir.exists()) {
                    dcimDir.mkdirs()
                }


                println("DCIM目录是否存在: ${dcimDir.exists()}, 路径: ${dcimDir.absolutePath}")

                // 创建唯一文件名
                val timeStamp =
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val destFile = File(dcimDir, "VID_${timeStamp}.mp4")

                println("准备保存视频到: ${destFile.absolutePath}")

                // 复制文件
                val copiedBytes = copyFile(videoFile, destFile)
                println("复制了 $copiedBytes 字节")

                // A failed copy throws and is caught below. The destination's existence and size
                // are checked as well.
                if (!destFile.exists() || destFile.length() == 0L) {
                    println("文件复制失败，目标文件不存在或大小为0")
                    return null
                }

                println("文件已复制: ${destFile.absolutePath}, 大小: ${destFile.length()}")

                // 使用 MediaScannerConnection 扫描文件
                var scanComplete = false
                // The scan is asynchronous; its callback only logs, and the method does not wait
                // for it.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(destFile.absolutePath),
                    arrayOf("video/mp4"),
                    MediaScannerConnection.OnScanCompletedListener { path, uri ->
                        println("媒体扫描完成 - 路径: $path, URI: $uri")
                        scanComplete = true
                    })

                // 通知系统媒体库添加文件
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val contentUri = Uri.fromFile(destFile)
                mediaScanIntent.data = contentUri
                context.sendBroadcast(mediaScanIntent)
                println("已发送媒体扫描广播: $contentUri")

                // 同时直接插入媒体库（双保险）
                try {
                    // DATA gives the absolute path of the copy; a failed insert is only printed
                    // and does not change the result.
                    val values = ContentValues().apply {
                        put(MediaStore.Video.Media.DISPLAY_NAME, destFile.name)
                        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                        put(MediaStore.Video.Media.DATA, destFile.absolutePath)
                        put(MediaStore.Video.Media.TITLE, destFile.nameWithoutExtension)
                        put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                    }

                    val resolver = context.contentResolver
                    val insertedUri =
                        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                    println("直接插入媒体库结果: $insertedUri")
                } catch (e: Exception) {
                    println("直接插入媒体库失败: ${e.message}")
                }

                // The copy is returned as soon as it exists, whether or not the scans or the
                // insert have finished.
                return destFile
            } catch (e: Exception) {
                e.printStackTrace()
                println("保存视频失败: ${e.message}")
                e.stackTrace.forEach { println(it.toString()) }
                return null
            }
        }

        /**
         * 创建公共图片文件
         */
        private fun createPublicImageFile(context: Context, fileName: String): File {
            // Files go in an AppPhotos folder inside public DCIM; the returned File is only a
            // path, created later by copyFile. mkdirs results are not checked, so a folder that
            // cannot be made shows up as an IOException from the copy.
            val publicDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            )

            if (!publicDir.exists()) {
                publicDir.mkdirs()
            }

            // 创建应用目录
            val appDir = File(publicDir, "AppPhotos")
            if (!appDir.exists()) {
                appDir.mkdirs()
            }

            return File(appDir, fileName)
        }

        /**
         * 创建公共视频文件
         */
        private fun createPublicVideoFile(context: Context, fileName: String): File {
            // Builds a path in public DCIM named VID_<timestamp>_ followed by the given name; the
            // folder is created but the file is not.
            val publicDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            )

            if (!publicDir.exists()) {
                publicDir.mkdirs()
            }

            val timeStamp =
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val timestampedName = "VID_${timeStamp}_${fileName}"

            return File(publicDir, timestampedName)
        }

        /**
         * 复制文件
         */
        private fun copyFile(sourceFile: File, destFile: File): Long {
            // This returns the number of bytes written. An IOException (a missing source included)
            // is logged and thrown on to the caller, and may leave a partial destination. Any
            // existing destination is truncated first.
            var totalBytes = 0L
            try {
                // use closes both streams even when a read or write throws, the output first.
                // Trace with a 20 000-byte file and the 8192-byte buffer: reads of 8192, 8192 and
                // 3616 bytes give a total of 20 000, then read returns -1 and the loop ends.
                FileInputStream(sourceFile).use { input ->
                    FileOutputStream(destFile).use { output ->
                        val buffer = ByteArray(8192)
                        var bytesRead: Int
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                            totalBytes += bytesRead
                        }
                    }
                }
                println("文件复制完成: $totalBytes 字节")
            } catch (e: IOException) {
                e.printStackTrace()
                println("文件复制错误: ${e.message}")
                throw e
            }
            return totalBytes
        }
    }
}
