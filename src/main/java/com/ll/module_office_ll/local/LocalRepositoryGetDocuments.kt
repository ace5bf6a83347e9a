package com.ll.module_office_ll.local

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.ll.module_office_ll.entity.Doc
import com.ll.module_office_ll.type.Type
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * Queries MediaStore's external files table, newest first by modification date. It keeps rows
 * whose path LocalRepository.getDocumentType recognises and whose file still exists, and emits
 * them once as a single list of Doc. Each row is read inside its own try, so a failing row is
 * dropped without stopping the scan. A null cursor still leads to emitting an empty list.
 */
suspend fun FlowCollector<ArrayList<Doc>>.emitDocuments(app: Context) {
    val list = ArrayList<Doc>()
    val columns = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_MODIFIED
    )
    val cursor = app.contentResolver.query(
        MediaStore.Files.getContentUri("external"), columns, null, null,
        MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
    )
    if (cursor != null) {
        // use closes the cursor even if the loop throws.
        cursor.use {
            while (cursor.moveToNext()) {
                try {
                    val idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                    if (idColumn == -1) {
                        continue
                    }
                    val id = cursor.getLong(idColumn)
                    // The content URI is built from the row id and is stored in Doc alongside the
                    // file path.
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"), id
                    )
                    val path: String
                    val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    // A missing DATA column gives an empty path, which must still pass
                    // getDocumentType and file.exists() for the row to be kept.
                    path = if (pathColumn == -1) {
                        ""
                    } else {
                        cursor.getString(pathColumn)
                    }
                    val file = File(path)
                    val type: Type? = LocalRepository.getDocumentType(file)
                    if (type != null) {
                        val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                        // A missing SIZE or DATE_MODIFIED column falls back to 0 rather than
                        // skipping the row.
                        val size: Long = if (sizeColumn == -1) {
                            0
                        } else {
                            cursor.getLong(sizeColumn)
                        }
                        val timeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                        val time: Long = if (timeColumn == -1) {
                            0
                        } else {
                            // The column holds seconds, so multiplying gives milliseconds; for
                            // example, 5 becomes 5000.
                            cursor.getLong(timeColumn) * 1000
                        }
                        // Rows whose file is gone from disk are dropped even though MediaStore
                        // still lists them.
                        if (file.exists()) {
                            list.add(Doc(file.name, type, path, uri, size, time))
                        }
                    }
                } catch (throwable: Throwable) {
                    // If an error occurs, the current data will be skipped
                }
            }
        }
    }
    emit(list)
}
