/*
 * Wraps okdownload's listener in a callbackFlow, so each collection enqueues the task again and
 * pushes listener events into the flow with trySend. Only the start, percent progress and end
 * cause are forwarded; retry and connected events are ignored.
 */
package com.ll.module_office_ll.utils

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Downloads through okdownload and reports each step as a DownloadState; the flow ends with
 * Success or Error.
 */
object DownloadManager {

    sealed interface DownloadState {
        object Idle : DownloadState
        object Start : DownloadState
        data class Progress(val progress: Float) : DownloadState
        data class Success(val downloadPath: String) : DownloadState
        data class Exist(val path: String) : DownloadState
        object Error : DownloadState
    }

    fun downloadTemplate(url: String, path: String): Flow<DownloadState> =
        downloadFile(DownloadTask.Builder(url, File(path)).setConnectionCount(1).build(), path)

    fun downloadFile(task: DownloadTask, path: String): Flow<DownloadState> = callbackFlow {
        task.enqueue(object : DownloadListener1() {
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                trySend(DownloadState.Start)
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {}

            override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {}

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                // Progress is a percentage, not a fraction: 512 of 2048 bytes gives 25.0. When the
                // total is unknown (0 or less), nothing is sent.
                if (totalLength > 0) trySend(DownloadState.Progress(currentOffset * 100f / totalLength))
            }

            override fun taskEnd(
                task: DownloadTask, cause: EndCause, realCause: Exception?,
                model: Listener1Assist.Listener1Model
            ) {
                // Any end cause other than COMPLETED, including a cancel, becomes the bare Error
                // state.
                trySend(if (cause == EndCause.COMPLETED) DownloadState.Success(path) else DownloadState.Error)
                close()
            }
        })
        // Keeps the flow open until close() runs or the collector is cancelled, then cancels the
        // task, so abandoning collection stops the download.
        awaitClose { task.cancel() }
    }
}
