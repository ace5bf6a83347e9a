package com.zenvalix.module_address_book.addressbook

import android.graphics.Bitmap

/**
 * One contact as the screens show it. rawContactIds are the raw contacts behind it, which a merge
 * keeps together.
 */
class HpContactEntity(
    val contactId: Long,
    val rawContactIds: ArrayList<Long> = ArrayList(),
    var name: String? = null,
    val phone: ArrayList<String> = ArrayList(),
    var note: String? = null,
    var photo: Bitmap? = null
)

/**
 * The raw contact ids of every contact in a group of duplicates, for ContactUtils.joinContacts.
 */
fun ArrayList<HpContactEntity>.rawContactIds(): LongArray =
    flatMap { it.rawContactIds }.distinct().toLongArray()
