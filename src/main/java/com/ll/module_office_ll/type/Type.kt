package com.ll.module_office_ll.type

/**
 * The document kinds the office screens create and filter by.
 */
enum class Type {
    Word, Excel, PPT, Pdf
}
