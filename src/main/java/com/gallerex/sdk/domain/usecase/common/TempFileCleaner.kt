/*
 * Holds one process-wide temp file and deletes it, ignoring any exception, even when unset.
 */
package com.gallerex.sdk.domain.usecase.common

import java.io.File

abstract class TempFileCleaner {

    companion object {
        lateinit var tempFile: File

        @JvmStatic
        fun deleteTempFile() {
            try { tempFile.delete() } catch (e: Exception) {}
        }
    }
}
