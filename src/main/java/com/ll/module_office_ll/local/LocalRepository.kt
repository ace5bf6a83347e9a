package com.ll.module_office_ll.local

import android.content.Context
import com.ll.module_office_ll.entity.Doc
import com.ll.module_office_ll.model.ExtensionModel
import com.ll.module_office_ll.type.Type
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object LocalRepository {

    /**
     * The device's documents, newest first (see emitDocuments), read off the main thread.
     */
    fun getDocuments(context: Context): Flow<ArrayList<Doc>> =
        flow { emitDocuments(context) }.flowOn(Dispatchers.IO)

    /**
     * The kind of a file by its extension, or null when it is no document the editor takes.
     */
    fun getDocumentType(file: File): Type? =
        when (ExtensionModel.getTypeByExtension(file.name)) {
            "w" -> Type.Word
            "s" -> Type.Excel
            "p" -> Type.PPT
            "f" -> Type.Pdf
            else -> null
        }
}
