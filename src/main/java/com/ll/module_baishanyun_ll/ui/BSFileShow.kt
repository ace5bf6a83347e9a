/*
 * A Compose screen that uploads one picked file. The picker copies the chosen document into the
 * app cache, the upload button collects BSUpload's state flow into state, and the when block draws
 * that state. Three remembered values persist across recompositions: file, state and job. The
 * buttons' enabled flags are derived from them. Delete takes the object key from the success URL
 * and calls BSUpload on the IO dispatcher.
 */
package com.ll.module_baishanyun_ll.ui

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ll.module_baishanyun_ll.model.BSUploadState
import com.ll.module_baishanyun_ll.upload.BSUpload
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pick a file, upload it with BSUpload and follow it: progress 0..1, then the address or the
 * failure. Cancel stops following an upload; delete removes an uploaded object again.
 */
@Composable
fun BSFileShow() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var file by remember { mutableStateOf<File?>(null) }
    var state by remember { mutableStateOf<BSUploadState?>(null) }
    // Set while a collection runs and cleared when it finishes or is cancelled. Both button flags
    // depend on it, so only one upload is followed at a time.
    var job by remember { mutableStateOf<Job?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            file = copyToCache(context, uri)
            // Drops the previous file's result so that it is not shown next to the new name.
            state = null
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("上传文件到云存储", style = MaterialTheme.typography.titleLarge)
        Button(onClick = { picker.launch("*/*") }) { Text("选择文件") }
        file?.let { Text("已选择：${it.name}（${it.length()} 字节）") }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(enabled = file != null && job == null, onClick = {
                val upload = file ?: return@Button
                job = scope.launch {
                    // The upload flow ends by itself after its final state.
                    BSUpload.upload(upload).collect { state = it }
                    // Reached only when the flow completes normally. After a cancel, collect
                    // throws and this line is skipped, which is why the cancel button clears job
                    // itself.
                    job = null
                }
            }) { Text("上传") }
            OutlinedButton(enabled = job != null, onClick = {
                job?.cancel()
                job = null
                state = null
            }) { Text("取消") }
        }
        when (val s = state) {
            is BSUploadState.Progress -> {
                LinearProgressIndicator(progress = s.progress, modifier = Modifier.fillMaxWidth())
                // Progress is a fraction, so 0.375 shows as 37% because toInt truncates 37.5.
                Text("上传中 ${(s.progress * 100).toInt()}%")
            }
            is BSUploadState.Success -> {
                Text("上传成功")
                Text(s.url)
                OutlinedButton(onClick = {
                    scope.launch {
                        // The object key is the URL path without its leading slash, so a path of
                        // /docs/a.pdf gives docs/a.pdf. runCatching swallows any failure,
                        // including a null path, and state is cleared either way.
                        withContext(Dispatchers.IO) { runCatching { BSUpload.delete(Uri.parse(s.url).path!!.removePrefix("/")) } }
                        state = null
                    }
                }) { Text("删除") }
            }
            is BSUploadState.Fail -> Text("上传失败：${s.ex.message}", color = MaterialTheme.colorScheme.error)
            null -> {}
        }
    }
}

/** Copies a picked document into the cache, keeping its name (and so its extension). */
private fun copyToCache(context: Context, uri: Uri): File {
    // The name comes from the provider's display name, then from the URI's last segment after any
    // '/', and finally the fixed name upload.
    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }
        ?: uri.lastPathSegment?.substringAfterLast('/')
        ?: "upload"
    // Cache files are keyed only by name, so a second document with the same name overwrites the
    // earlier copy.
    val file = File(context.cacheDir, name)
    // The copy runs inside the picker callback, and a null stream from the resolver throws here.
    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}
