/*
 * Bundles a recorded selfie video's id, challenge timings, local file and upload address.
 */
package com.gallerex.sdk.data.local.model

import android.net.Uri

data class SelfieVideoResult(
    val videoChallengeVideoId: String,
    val challengesTimeList: List<Any>,
    val videoFileUri: Uri,
    val videoUploadUrl: Uri
)
