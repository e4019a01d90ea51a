/*
 * Keeps the session's outcome and captured data in mutable fields that other code writes during
 * the flow and reads at the end. getResult chooses the outcome by priority: a stored error first,
 * then cancellation, then the collected results. reset clears the results and upload request and
 * marks the session inactive, while clearStatus separately clears the error and the cancel flag.
 */
package com.gallerex.sdk.data.local.repository

import android.graphics.Bitmap
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.data.local.model.SelfieVideoResult
import com.gallerex.sdk.data.remote.model.request.DeviceInfo
import com.gallerex.sdk.data.remote.model.request.ImageResizeInfo
import com.gallerex.sdk.data.remote.model.response.CountryConfigResponse
import com.gallerex.sdk.data.remote.model.response.QuestionnaireResponseModel
import com.gallerex.sdk.domain.repository.CountryRepository
import com.gallerex.sdk.presentation.common.BaseViewModel

/**
 * Repository used to store final SDK data and result/status
 */
class SdkResultRepository : CountryRepository {

    var error: Result.Error? = null
    var canceled = false

    var documentFrontBitmap: Bitmap? = null
    var documentBackBitmap: Bitmap? = null
    var selfieBitmap: Bitmap? = null
    var selfieVideoResult: SelfieVideoResult? = null

    var country: Country? = null
    var uploadRequest: ImageResizeInfo? = null
    var verificationRequest: DeviceInfo? = null
    var documentCaptureMethod: String? = null
    var proofOfAddressCaptureMethod: String? = null
    var ipAddress: String = ""
    var documentResponse: QuestionnaireResponseModel? = null
    var sessionResponse: CountryConfigResponse? = null

    /**
     * A set, so adding an equal Result twice keeps only one entry.
     */
    val results = mutableSetOf<Result>()

    var sessionId: String = ""
    var referenceId: String = ""
    var token: String = ""

    var active: Boolean = true
    val events: MutableList<Any> = mutableListOf()

    /**
     * Stores the error returned as the session result.
     */
    fun onError(error: Result.Error) {
        this.error = error
    }

    /**
     * Resets the current state of the active session data.
     */
    fun reset() {
        results.clear()
        uploadRequest = null

        // Clears the session id held on BaseViewModel, not this repository's own sessionId field.
        BaseViewModel.sessionId = ""
        active = false
    }

    /**
     * Gets the session result.
     */
    fun getResult(): Result {
        // Order matters: a stored error wins even when canceled or results exist, and cancellation
        // beats results, so canceled with two results still returns Canceled.
        return when {
            error != null -> error!!
            canceled -> Result.Canceled
            // toSet hands out a copy, so later changes to results don't alter the returned
            // Success.
            results.isNotEmpty() -> Result.Success(results.toSet())
            results.isEmpty() -> Result.Error(GalleRexErrorCode.NoResult, "No result")
            else -> Result.Error(GalleRexErrorCode.Unknown, "Unexpected error")
        }
    }

    fun clearStatus() {
        error = null
        canceled = false
    }

    fun getQuestionnaire(): QuestionnaireResponseModel? = documentResponse
}
