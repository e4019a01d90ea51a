/*
 * Returns a suspend block for the caller to launch: it decodes the chosen image, then hands it
 * with fixed document metadata to QuestionnaireViewModel2.uploadPhoto.
 */
package com.gallerex.sdk.presentation.questionnaire.viewmodel

import com.gallerex.sdk.presentation.common.disk.decodeBitmapFromUri

import android.net.Uri

import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.model.DocumentCategory
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.presentation.common.CommonError

import kotlinx.coroutines.CoroutineScope

// Loads the image and uploads it as the front of a GB bank statement proof of address.
internal fun uploadDocument(
    imageUri: Uri,
    store: QuestionnaireViewModel2,
    documentName: String
): suspend CoroutineScope.() -> Unit = upload@{
    val bitmap = try {
        decodeBitmapFromUri(SdkContextHolder.getAppContext(), imageUri)
    } catch (e: Exception) {
        // A decode failure stops loading and shows an UploadError with the exception message,
        // which becomes the text "null" when the exception has no message.
        store.updateUiState(
            isLoading = false,
            error = CommonError(GalleRexErrorCode.UploadError, errorMessage = e.message.toString()),
        )
        // Returning here skips the upload, so no request is made without a bitmap.
        return@upload
    }
    // The metadata is the same for every call; only the image and documentName vary.
    val documentMetaInfoModel = DocumentMetaInfoModel(
        DocumentCategory.PROOF_OF_ADDRESS,
        DocumentType.BANK_STATEMENT,
        Country.GB,
        DocumentSide.FRONT,
        QuestionnaireViewModel2.createSdkInfoRequest()
    )
    QuestionnaireViewModel2.uploadPhoto(store, documentMetaInfoModel, bitmap, documentName)
}
