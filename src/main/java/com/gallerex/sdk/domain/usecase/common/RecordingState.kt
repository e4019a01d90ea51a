package com.gallerex.sdk.domain.usecase.common

/**
 * The state of the selfie-video recording; the order matters, callers compare ordinals.
 */
enum class RecordingState {
    IDLE,
    IN_PROGRESS,
    FINISHED,
    ERROR
}
