/*
 * Runs a video upload call on the IO dispatcher with both Uris and the repository's video API
 * config.
 */
package com.gallerex.sdk.data.remote.repository

import android.net.Uri
import com.gallerex.sdk.data.remote.UploadVideoCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadMediaLambda(
    private val repository: SelfieVideoRepository,
    private val sourceUri: Uri,
    private val targetUri: Uri
) {
    suspend fun invoke() {
        val api = repository.selfieVideoApi
        withContext(Dispatchers.IO) {
            // The call takes the target before the source, unlike the constructor.
            UploadVideoCall(targetUri, sourceUri, api).invoke()
        }
    }
}
