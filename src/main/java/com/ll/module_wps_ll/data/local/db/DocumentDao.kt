/*
 * Room DAO for the t_document table. It offers two Flow queries that re-emit when the table
 * changes, blocking list lookups by path or name, inserts that replace clashing rows, an update,
 * and deletes by entity, path or name.
 */
package com.ll.module_wps_ll.data.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ll.module_wps_ll.data.local.db.entity.DocumentData
import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentDao {
    @Query("select * from  t_document")
    fun queryAll(): Flow<List<DocumentData>>

    /**
     * The path argument is wrapped in wildcards on both sides, so a row matches when its path
     * contains it anywhere.
     */
    @Query("select * from  t_document where path like '%' || :path || '%'")
    fun queryAllByPath(path: String): List<DocumentData>

    /**
     * Returns only rows flagged as directories (isDir = 1), despite the name.
     */
    @Query("select * from  t_document where isDir=1")
    fun queryAllLike(): Flow<List<DocumentData>>

    /**
     * There is a wildcard only before the argument, so this matches names ending with it; for
     * example ".docx" matches "a.docx" but not "a.docx.bak".
     */
    @Query("select * from  t_document where name like '%' || :name")
    fun queryAllByName(name: String): List<DocumentData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocument(vararg data: DocumentData)

    @Delete
    fun deleteDocument(data: DocumentData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDocument(data: DocumentData)

    @Query("delete from  t_document where path=:path")
    fun deleteDocumentByPath(path: String)

    @Query("delete from  t_document where name=:name")
    fun deleteDocumentByName(name: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocumentInJava(vararg data: DocumentData)

    @Query("delete from  t_document where path=:path")
    fun deleteDocumentByPathInJava(path: String)
}
