/*
 * Serves the rows of the third_manifest table as a Flow ordered by id, from one Room database
 * file, third_manifest.db, built lazily on the first getInstance call. Room runs the onCreate
 * callback only when that file is first created, and the callback seeds the table from a JSON
 * asset. Later opens of an existing file skip the seeding and read the stored rows.
 */
package com.sy.module_permission_center_hmy.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.sy.module_permission_center_hmy.data.entity.ThirdManifestData
import kotlinx.coroutines.flow.Flow

@Dao
interface ThirdManifestDao {
    @Query("SELECT * FROM third_manifest ORDER BY id")
    fun queryThirdManifest(): Flow<List<ThirdManifestData>>
}

/** The third-party SDK list, filled from assets/third_manifest.json when the database is created. */
@Database(entities = [ThirdManifestData::class], version = 1, exportSchema = false)
abstract class ThirdManifestDatabase : RoomDatabase() {
    abstract fun dao(): ThirdManifestDao

    companion object {
        /**
         * The by lazy delegate is synchronized by default, so concurrent first calls share one
         * build and one instance.
         */
        private val db by lazy {
            Room.databaseBuilder(Utils.getApp(), ThirdManifestDatabase::class.java, "third_manifest.db")
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // Parses the asset into a list and inserts each row with raw
                        // ContentValues. The id is left out, so SQLite numbers the rows in file
                        // order, which is the order the query's ORDER BY id returns.
                        val list: List<ThirdManifestData> = GsonUtils.fromJson(
                            ResourceUtils.readAssets2String("third_manifest.json"),
                            object : TypeToken<List<ThirdManifestData>>() {}.type
                        )
                        list.forEach {
                            db.insert("third_manifest", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                                put("subject", it.subject)
                                put("sdk", it.sdk)
                                put("objective", it.objective)
                                put("authority", it.authority)
                                put("information", it.information)
                                put("link", it.link)
                            })
                        }
                    }
                }).build()
        }

        fun getInstance(): ThirdManifestDatabase = db
    }
}
