/*
 * Extracts a zip archive into a directory and packs a list of files into a new zip, as File
 * extension functions. unzipFile walks the entries in order and hands each to unzipChildFile,
 * which creates the directory or file, copies the bytes and adds each written file to one shared
 * list. An empty list from unzipFile means failure, while zipFile returns null on failure.
 */
package com.ll.module_wps_ll.download

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

fun File.unzipFile(destDir: String): List<File> {
    val list = mutableListOf<File>()
    try {
        // Entry names are decoded as GBK, and use closes the archive even when a step throws.
        ZipFile(this, Charset.forName("GBK")).use { zip ->
            val entries: Enumeration<*> = zip.entries()
            while (entries.hasMoreElements()) {
                val zipEntry = entries.nextElement()
                if (zipEntry is ZipEntry) {
                    // Backslashes become slashes first, so the check below also catches names like
                    // a\..\b.
                    val name = zipEntry.name.replace("\\", "/")
                    // Skip entries that would escape the destination directory
                    if (name.contains("../")) {
                        continue
                    }
                    // The first entry that cannot be created stops extraction, and an empty list
                    // is returned, as it is after an exception, so the caller reports a failure.
                    if (!zip.unzipChildFile(File(destDir), list, zipEntry, name)) {
                        list.clear()
                        break
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        list.clear()
    }
    return list
}

private fun ZipFile.unzipChildFile(
    destDir: File, files: MutableList<File>, entry: ZipEntry, name: String
): Boolean {
    // The name may contain subfolders, e.g. docs/a.txt resolves to destDir/docs/a.txt.
    val destFile = File(destDir, name)
    if (entry.isDirectory) {
        return destFile.createOrExistsDir()
    } else {
        if (!destFile.createOrExistsFile()) {
            return false
        }
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var len: Int

        BufferedInputStream(getInputStream(entry)).use { inputStream ->
            BufferedOutputStream(FileOutputStream(destFile)).use { outputStream ->
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                }
            }
        }
        // Only regular files are added, because directory entries return earlier.
        files.add(destFile)
    }
    return true
}

fun List<File>.zipFile(fileName: String, destDir: String): File? {
    try {
        val zipFile = File(destDir, "$fileName.zip")
        zipFile.createOrExistsFile()
        ZipOutputStream(FileOutputStream(zipFile)).use { zipOut ->
            val list = this.distinctBy { it.absolutePath }
            list.forEach { file ->
                FileInputStream(file).use { inputStream ->
                    zipOut.putNextEntry(ZipEntry(file.name))
                    inputStream.copyTo(zipOut)
                }
            }
        }
        return zipFile
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
