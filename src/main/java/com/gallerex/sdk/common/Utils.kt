package com.gallerex.sdk.common

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerResultBase
import com.gallerex.sdk.presentation.common.ProcessingError

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CancellableContinuation

/**
 * Returns a (title, message) pair built from string resources for each known error code.
 */
internal fun ProcessingError.toErrorMessage(context: Context?): Pair<String, String> {

    // Throws IllegalArgumentException with this text when no Context is given, before any lookup.
    requireNotNull(context){"Context is null when generating error message"}

    // Each branch matches only a lowercase code, so trimmedErrorType must already be lowercase,
    // e.g. "no_face". Any other value falls through to a fallback that turns "foo_bar" into the
    // title "foo bar" and uses the raw errorMessage.
    return when (trimmedErrorType) {
        "DOCUMENT_LIVENESS_FAILED".lowercase(), "DOCUMENT_TAMPERING_DETECTED".lowercase() -> {
            // Liveness failure and detected tampering share the same header and message.
            context.getString(R.string.cc_document_liveness_failure_header) to
                context.getString(R.string.cc_document_liveness_failure_message)
        }

        "DOCUMENT_PHOTOCOPY_DETECTED".lowercase() -> {
            context.getString(R.string.cc_document_photocopy_detected_header) to
                context.getString(R.string.cc_document_photocopy_detected_message)
        }

        "IMAGE_UNREADABLE".lowercase() -> {
            context.getString(R.string.cc_document_unreadable_title) to
                context.getString(R.string.cc_document_unreadable_message)
        }

        "EXCESSIVE_GLARE".lowercase() -> {
            context.getString(R.string.cc_document_glare_title) to
                context.getString(R.string.cc_document_glare_message)
        }

        "MULTIPLE_FACES".lowercase() -> {
            context.getString(R.string.cc_multiple_faces_title) to
                context.getString(R.string.cc_multiple_faces_message)
        }

        "FACE_TOO_SMALL".lowercase() -> {
            context.getString(R.string.cc_face_too_small_title) to
                context.getString(R.string.cc_face_too_small_message)
        }

        "FACE_TOO_CLOSE".lowercase() -> {
            context.getString(R.string.cc_face_too_close_title) to
                context.getString(R.string.cc_face_too_close_message)
        }

        "FACE_NOT_CENTERED".lowercase() -> {
            context.getString(R.string.cc_face_not_centred_title) to
                context.getString(R.string.cc_face_not_centred_message)
        }

        "FACE_CROPPED".lowercase() -> {
            context.getString(R.string.cc_face_cropped_title) to
                context.getString(R.string.cc_face_cropped_message)
        }

        "NO_FACE".lowercase() -> {
            context.getString(R.string.cc_no_face_title) to
                context.getString(R.string.cc_no_face_message)
        }

        "LIVENESS_FAILURE".lowercase() -> {
            context.getString(R.string.cc_selfie_liveness_failure_title) to
                context.getString(R.string.cc_selfie_liveness_failure_message)
        }

        "EYES_CLOSED".lowercase() -> {
            context.getString(R.string.cc_eyes_closed_title) to
                context.getString(R.string.cc_eyes_closed_message)
        }

        "FACIAL_FEATURES_OBSTRUCTED".lowercase() -> {
            context.getString(R.string.cc_facial_features_obstructed_title) to
                context.getString(R.string.cc_facial_features_obstructed_message)
        }

        "REQUEST_ERROR".lowercase() -> {
            context.getString(R.string.cc_request_error_title) to
                context.getString(R.string.cc_request_error_message)
        }

        else -> trimmedErrorType.replace("_", " ") to errorMessage
    }
}

/**
 * Maps an identity document choice to its API type; null or an unlisted subtype gives OTHER.
 */
internal fun IdentityDocumentType?.toDocumentType(): DocumentType =
    when (this) {
        is IdentityDocumentType.DrivingLicence -> DocumentType.DRIVING_LICENSE
        is IdentityDocumentType.NationalIdentityCard -> DocumentType.NATIONAL_IDENTITY_CARD
        is IdentityDocumentType.Passport -> DocumentType.PASSPORT
        is IdentityDocumentType.ResidencePermit -> DocumentType.RESIDENCE_PERMIT
        else -> DocumentType.OTHER
    }

/**
 * Council tax bills become TAX_DOCUMENT, and a driving licence used as proof of address maps to
 * the same DRIVING_LICENSE as an identity document.
 */
internal fun ProofOfAddressDocumentType?.toDocumentType(): DocumentType =
    when (this) {
        is ProofOfAddressDocumentType.BankStatement -> DocumentType.BANK_STATEMENT
        is ProofOfAddressDocumentType.CouncilTaxBill -> DocumentType.TAX_DOCUMENT
        is ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument -> DocumentType.DRIVING_LICENSE
        is ProofOfAddressDocumentType.UtilityBill -> DocumentType.UTILITY_BILL
        else -> DocumentType.OTHER
    }

/**
 * Passes the exception to the no-op handler, then returns normally for every exception except
 * cancellation.
 */
internal fun Exception.handleException() {
    // Invoke the exception handler
    NoOpExceptionHandler.invoke(this)

    //Cancellation exception need to be rethrown
    if (this is CancellationException) throw this
}

/**
 * Completes a suspended recognizer call with its result.
 */
internal fun <T : RecognizerResultBase> CancellableContinuation<T>.resumeIfActive(result: T) {
    // Skips resuming once the continuation is cancelled or already resumed, because a second
    // resume would throw IllegalStateException.
    if (this.isActive) resumeWith(Result.success(result))
}

/**
 * Must be called from a composable because stringResource resolves the country name in the current
 * locale.
 */
@Composable
internal fun Country.toListItem(): CountryListItem = CountryListItem(this, stringResource(this.nameResourceId))
