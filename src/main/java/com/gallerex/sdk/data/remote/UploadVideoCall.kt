/*
 * Sends a recorded video file by PUT as multipart form data, with the file in a part named video
 * and typed video/mp4, then returns the raw response.
 */
package com.gallerex.sdk.data.remote

import android.net.Uri
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import java.io.File

internal class UploadVideoCall(private val videoUri: Uri, private val fileUri: Uri, private val apiConfig: VideoApiConfig) {

    suspend operator fun invoke(): HttpResponse {
        // The request goes to the whole videoUri rather than a fixed endpoint, and no auth headers
        // are attached.
        val uploadUrl = videoUri.toString()
        // The !! throws NullPointerException when fileUri has no path.
        val path = fileUri.path!!
        return apiConfig.httpClient.prepareRequest {
            url(uploadUrl)
            method = HttpMethod.Put
            setBody(MultiPartFormDataContent(formData {
                // readBytes loads the entire file into memory before sending, so memory use grows
                // with the video's size.
                append("video", File(path).readBytes(), Headers.build {
                    append(HttpHeaders.ContentType, "video/mp4")
                })
            }))
            // upload progress is not reported
            onUpload { bytesWritten, totalBytes -> }
        }.execute()
    }
}
