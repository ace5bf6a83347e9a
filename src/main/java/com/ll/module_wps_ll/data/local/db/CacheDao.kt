/*
 * Room data access for the t_cache list of cloud documents. The Flow from queryAll emits the whole
 * table again whenever the table changes.
 */
package com.ll.module_wps_ll.data.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ll.module_wps_ll.data.local.db.entity.CacheData
import kotlinx.coroutines.flow.Flow

@Dao
interface CacheDao {
    @Query("select * from t_cache")
    fun queryAll(): Flow<List<CacheData>>

    /**
     * A row whose id already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCache(data: CacheData)

    @Update
    fun updateCache(data: CacheData)

    @Delete
    fun deleteCache(data: CacheData)

    @Query("delete from t_cache where id=:id")
    fun deleteCacheById(id: Int)
}
