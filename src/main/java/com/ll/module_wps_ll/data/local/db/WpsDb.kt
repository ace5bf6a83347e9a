/*
 * Room database holding five entity tables, built lazily once as "wpsll.db" from the application
 * context. When the database file is first created, a callback seeds it. Three bundled sample
 * files are read from assets and written into the directory given by getOriginalParentFile(). Each
 * one is then stored as a DocumentData row through documentDao(). Seeding runs in a new coroutine
 * on Dispatchers.Default, so onCreate returns before the rows exist.
 */
package com.ll.module_wps_ll.data.local.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.ll.module_wps_ll.data.local.db.entity.ApkUpdateData
import com.ll.module_wps_ll.data.local.db.entity.AuthoData
import com.ll.module_wps_ll.data.local.db.entity.CacheData
import com.ll.module_wps_ll.data.local.db.entity.CountTimesData
import com.ll.module_wps_ll.data.local.db.entity.DocumentData
import com.ll.module_wps_ll.getOriginalParentFile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@Database(
    entities = [ApkUpdateData::class, CountTimesData::class, AuthoData::class, DocumentData::class, CacheData::class],
    version = 1, exportSchema = false
)
abstract class WpsDb : RoomDatabase() {
    abstract fun documentDao(): DocumentDao

    abstract fun cacheDao(): CacheDao

    companion object {
        /**
         * The lazy delegate is synchronized by default, so concurrent first accesses still build a
         * single database.
         */
        val instance: WpsDb by lazy {
            val context = BaseApplication.getApplication()
            Room.databaseBuilder(context, WpsDb::class.java, "wpsll.db")
                .addCallback(object : Callback() {
                    // Room calls this only when the database file is first created, not on later
                    // opens, so the samples are seeded once per install or data wipe.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        initData()
                    }
                })
                .build()
        }


        fun initData() {
            flow {
                // The flow is sequential: each asset is read, written and inserted before the next
                // is emitted, in this order.
                emit(openLocalFile("欢迎使用.docx") to ".docx")
                emit(openLocalFile("欢迎使用.xlsx") to ".xlsx")
                emit(openLocalFile("欢迎使用.ppt") to ".ppt")
            }.map {
                // The file name is the asset's base name plus the app name plus the extension
                // carried in the pair. writeBytes replaces any existing file with that name.
                val file = File(getOriginalParentFile(), "欢迎使用${AppUtils.getAppName()}${it.second}")
                file.writeBytes(it.first)
                file
            }.onEach {
                // The row is built from the file just written, so date and size reflect the copy
                // on disk.
                instance.documentDao().insertDocument(
                    DocumentData(
                        isDir = if (it.isDirectory) 1 else 0,
                        date = it.lastModified(),
                        size = it.length(),
                        path = it.path,
                        name = it.name
                    )
                )
            }.onCompletion {
                LogUtils.d("初始化数据库成功")
            }.launchIn(CoroutineScope(Dispatchers.Default))
        }

        // Reads a bundled sample document from the app assets
        private suspend fun openLocalFile(fileName: String): ByteArray = withContext(Dispatchers.IO) {
            // use closes the asset stream even if reading fails.
            BaseApplication.getApplication().assets.open(fileName).use { it.readBytes() }
        }
    }


}
