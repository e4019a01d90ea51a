/*
 * Acts as a content provider whose only job is to capture the application Context when the system
 * creates it, storing it in a companion property that SdkContextHolder reads. Every data operation
 * does nothing and returns null or 0.
 */
package com.gallerex.sdk

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

internal class SdkInitializer : ContentProvider() {
    companion object {
        /**
         * This property is lateinit with a private setter: only onCreate writes it, and reading it
         * before then throws.
         */
        lateinit var parentApplicationContext: Context
        private set
    }

    override fun onCreate(): Boolean {
        parentApplicationContext = context!!.applicationContext
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): Int = 0
}
