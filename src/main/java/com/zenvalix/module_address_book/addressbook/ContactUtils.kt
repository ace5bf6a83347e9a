package com.zenvalix.module_address_book.addressbook

import android.content.ContentProviderOperation
import android.content.Context
import android.provider.ContactsContract
import android.provider.ContactsContract.AggregationExceptions

object ContactUtils {

    /**
     * Joins the given raw contacts into one contact: the first is kept together with each of the
     * others through AggregationExceptions, all in one batch. Returns false when the batch fails.
     */
    fun joinContacts(context: Context, rawContactIds: LongArray): Boolean {
        if (rawContactIds.size < 2) return false
        val ops = ArrayList<ContentProviderOperation>()
        for (i in 1 until rawContactIds.size) {
            ops.add(
                ContentProviderOperation.newUpdate(AggregationExceptions.CONTENT_URI)
                    .withValue(AggregationExceptions.TYPE, AggregationExceptions.TYPE_KEEP_TOGETHER)
                    .withValue(AggregationExceptions.RAW_CONTACT_ID1, rawContactIds[0])
                    .withValue(AggregationExceptions.RAW_CONTACT_ID2, rawContactIds[i])
                    .build()
            )
        }
        return kotlin.runCatching {
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
        }.isSuccess
    }
}
