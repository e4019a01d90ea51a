package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.domain.analyzer.recognizer.AbstractDocumentRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.IdCardRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.LicenseRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.PassportRecognizer
import com.gallerex.sdk.domain.model.ContentModel

/**
 * The head positions a turn challenge passes through, in order: turned to the side, then facing
 * the camera again.
 */
internal enum class ChallengeTemplate(val templates: List<AbstractDocumentRecognizer>) {
    HEAD_TO_THE_LEFT_TEMPLATE(listOf(IdCardRecognizer, PassportRecognizer)),
    HEAD_TO_THE_RIGHT_TEMPLATE(listOf(LicenseRecognizer, PassportRecognizer)),
}

/**
 * A challenge and the recording time at which it was completed, or -1 while it is pending.
 */
typealias ChallengeTime = Pair<ContentModel, Long>
