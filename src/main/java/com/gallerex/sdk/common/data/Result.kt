package com.gallerex.sdk.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The outcome of a session that the host's callback receives.
 */
sealed class Result : Parcelable {

    /**
     * The session ended with the results of its stages.
     */
    @Parcelize
    data class Success(val stages: Set<Result>) : Result()

    @Parcelize
    data class Error(val errorCode: GalleRexErrorCode, val errorMessage: String) : Result() {
        val message: String get() = errorMessage
    }

    /**
     * The user canceled the verification.
     */
    @Parcelize
    data object Canceled : Result()

    /**
     * What one stage produced: the backend id of its document, photo, video, address or session.
     */
    sealed class StageResult(open val id: String) : Result() {
        @Parcelize
        data class Document(override val id: String) : StageResult(id)

        @Parcelize
        data class ProofOfAddress(override val id: String) : StageResult(id)

        @Parcelize
        data class LivePhoto(override val id: String) : StageResult(id)

        @Parcelize
        data class LiveVideo(override val id: String) : StageResult(id)

        @Parcelize
        data class Address(val addressId: String) : StageResult(addressId)

        @Parcelize
        data class WorkFlowId(override val id: String) : StageResult(id)
    }

    /**
     * The kind of id that a stage result's id is, as the backend names it.
     */
    enum class DocumentIdType(val type: String) {
        DocumentId("documentId"),
        LivePhotoId("livePhotoId"),
        LiveVideoId("liveVideoId"),
        AddressId("addressId")
    }
}
