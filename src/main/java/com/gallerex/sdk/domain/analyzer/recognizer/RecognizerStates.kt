package com.gallerex.sdk.domain.analyzer.recognizer

/**
 * A frame is being analysed and nothing is decided yet.
 */
object CapturingState : RecognizerState()

/**
 * Enough frames in a row were accepted: the picture can be taken.
 */
object IdleState : RecognizerState()

/**
 * The detector itself failed on the frame.
 */
object FailedState : RecognizerState()

/**
 * The frame shows what the stage asks for.
 */
object DocumentAcceptedResult : RecognizerState()

/**
 * The frame is usable, without a decision on its content.
 */
object FrameAcceptedResult : RecognizerState()

/**
 * Glare hides part of the document.
 */
object DocumentGlareResult : RecognizerState()

/**
 * No analysis has run.
 */
object EmptyRecognizerState : RecognizerState()

/**
 * Too little of the frame holds text for it to be a document.
 */
object DocumentRejectedState : RecognizerState()

/**
 * The document is in the frame and can be captured.
 */
object DocumentReadyState : RecognizerState()
