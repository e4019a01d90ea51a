package com.gallerex.sdk.presentation.selfie

import android.graphics.Bitmap

import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult

/**
 * Ui data for photo quality check screen.
 */
data class SelfiePhotoQualityCheckerViewData(
    val bitmap: Bitmap,
    val localCheckingResult: SelfiePhotoAnalyzingResult?,
)
