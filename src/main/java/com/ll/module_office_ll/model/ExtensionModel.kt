/*
 * Maps office document kinds between file extensions, the one-letter codes w, s, p and f, the Type
 * enum, numeric ids and icon resources. getTypeByExtension turns a path into a code. The other
 * lookups turn a code or a Type into an extension for new files, a number or an icon, each falling
 * back to the Word value when the key is unknown.
 */
package com.ll.module_office_ll.model

import com.ll.module_office_ll.R
import com.ll.module_office_ll.type.Type

object ExtensionModel {


    //根据文件后缀名创建对应类型
    val extensionMap = mapOf(
        "doc" to "w",
        "dot" to "w",
        "wps" to "w",
        "wpt" to "w",
        "docx" to "w",
        "dotx" to "w",
        "docm" to "w",
        "dotm" to "w",
        "xls" to "s",
        "xlt" to "s",
        "et" to "s",
        "xlsx" to "s",
        "xltx" to "s",
        "xlsm" to "s",
        "xltm" to "s",
        "ppt" to "p",
        "pptx" to "p",
        "pptm" to "p",
        "ppsx" to "p",
        "ppsm" to "p",
        "pps" to "p",
        "potx" to "p",
        "potm" to "p",
        "dpt" to "p",
        "dps" to "p",
        "pdf" to "f"
    )

    fun getTypeByExtension(path: String): String {
        // The lookup is case-sensitive on the text after the last dot, and a path without a dot
        // uses the whole path as its key; for example, "a.PDF" and "readme" both give an empty
        // string.
        return extensionMap[path.substringAfterLast(".")] ?: ""
    }

    private val typeMap = mapOf(
        Type.Word to "w",
        Type.Excel to "s",
        Type.PPT to "p",
        Type.Pdf to "f"
    )

    //根据标识获取要创建的文件后缀名
    private val extensionNameMap = mapOf(
        "w" to ".docx",
        "s" to ".xlsx",
        "p" to ".pptx",
        "f" to ".pdf"
    )

    private val coverMap = mapOf(
        "w" to R.mipmap.icon_word,
        "s" to R.mipmap.icon_excel,
        "p" to R.mipmap.icon_ppt,
        "f" to R.mipmap.icon_pdf
    )

    private val coverRoundMap = mapOf(
        Type.Word to R.mipmap.icon_word_round,
        Type.Excel to R.mipmap.icon_excel_round,
        Type.PPT to R.mipmap.icon_ppt_round,
        Type.Pdf to R.mipmap.icon_pdf_round
    )

    private val coverRectangleMap = mapOf(
        Type.Word to R.mipmap.icon_word,
        Type.Excel to R.mipmap.icon_excel,
        Type.PPT to R.mipmap.icon_ppt,
        Type.Pdf to R.mipmap.icon_pdf
    )



    /**
     * A null argument misses typeMap and falls back to "w", the same result as the default.
     */
    fun getTypeByEnum(type: Type? = Type.Word): String {
        return typeMap[type] ?: "w"
    }

    /**
     * Numbers follow the map letters: w=1, s=2, p=3, f=4, and any other code counts as 1.
     */
    fun getTypeNumByType(type: String): Int {
        return when (type) {
            "w" -> 1
            "s" -> 2
            "p" -> 3
            "f" -> 4
            else -> 1
        }
    }

    //根据标识获取要创建的文件后缀名
    fun getExtensionByType(type: String): String {
        return extensionNameMap[type] ?: ".docx"
    }

    fun getCover(type: String): Int {
        return coverMap[type] ?: R.mipmap.icon_word
    }

    /**
     * This Type overload returns the round icons, while the String overload returns the plain
     * ones.
     */
    fun getCover(type: Type): Int {
        return coverRoundMap[type] ?: R.mipmap.icon_word_round
    }

    fun getCoverRectangle(type: Type): Int {
        return coverRectangleMap[type] ?: R.mipmap.icon_word
    }


}
