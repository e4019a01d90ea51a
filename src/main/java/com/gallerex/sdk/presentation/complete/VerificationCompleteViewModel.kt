/*
 * Fills the finished-verification screen state: on creation it takes the first Complete stage from
 * the navigator's stage history, stores its title and message as view data, and records a COMPLETE
 * timestamp.
 */
package com.gallerex.sdk.presentation.complete

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel

class VerificationCompleteViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel(savedStateHandle) {
    init {
        // A configured Complete stage may override the default title and message
        val currentStage = StageNavigator.stageHistory.filterIsInstance<Stage.DefaultStage.Complete>().firstOrNull()

        // With no Complete stage in the history, the data is never set, so the view shows its
        // default strings.
        currentStage?.let { completeStage ->

            updateUiState(data = VerificationCompleteViewData(
                customTitle = completeStage.title,
                customMessage = completeStage.message
            ))
        }
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "COMPLETE")
    }
}
