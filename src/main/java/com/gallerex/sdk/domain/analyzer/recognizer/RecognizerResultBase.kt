package com.gallerex.sdk.domain.analyzer.recognizer

/**
 * The outcome of one detector run: the state it decided.
 */
abstract class RecognizerResultBase(val state: RecognizerState)
