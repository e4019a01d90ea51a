/*
 * Runs a selfie bitmap through two analysis passes on the Default dispatcher and posts one result
 * to the view model. The first pass analyzes the raw bitmap, and a rejected state is posted right
 * away. Otherwise the bitmap is processed and analyzed again. A rejected second pass posts
 * NoopRecognizer instead of its own state. Acceptance is decided by the private extension at the
 * bottom.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.di.UseCaseLocator
import android.graphics.Bitmap
import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.recognizer.CapturingState
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.FrameAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.recognizer.NoopRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SelfieViewModel.processSelfieBitmap(
    selfieBitmap: Bitmap
) {
    val strategy = withContext(Dispatchers.Default) {
        // The same strategy instance is reused by both analysis passes below.
        UseCaseLocator.selfiePhotoStageUseCases.value.provideSelfiePhotoAnalyzer(true, 0)
    }

    val frameAnalyzingResult = withContext(Dispatchers.Default) {
        SelfieAnalyzeScopeCoroutine(this@processSelfieBitmap, strategy, selfieBitmap).analyze() as SelfiePhotoAnalyzingResult?
    }

    val frameRecognizerState = frameAnalyzingResult?.recognizerState
    // A null result or a null state skips this early return, so the bitmap still goes through
    // processing and the second pass.
    if (frameAnalyzingResult != null && frameRecognizerState != null && !frameRecognizerState.accepted) {
        postAnalyzerResult(frameAnalyzingResult)
        return
    }


    val preparedBitmap = withContext(Dispatchers.Default) {
        BitmapProcessCoroutine(selfieBitmap).process()
    }

    val selfieAnalyzingResult = withContext(Dispatchers.Default) {
        SelfieAnalyzeCoroutine(this@processSelfieBitmap, strategy, preparedBitmap).analyze() as SelfiePhotoAnalyzingResult
    }

    if (!selfieAnalyzingResult.recognizerState.accepted) {
        // this is unacceptable state
        postAnalyzerResult(
            SelfiePhotoAnalyzingResult(recognizerState = NoopRecognizer)
        )

        return
    }


    // When both passes accept, the first-pass result is posted. If the first pass gave null,
    // the second-pass result is posted.
    postAnalyzerResult(frameAnalyzingResult ?: selfieAnalyzingResult)
}

/**
 * Only these four states count as accepted. Any other state makes the caller post and return
 * early.
 */
private val RecognizerState.accepted: Boolean
    get() =
        this == FrameAcceptedResult ||
                this == CapturingState ||
                this == DocumentAcceptedResult ||
                this == IdleState
