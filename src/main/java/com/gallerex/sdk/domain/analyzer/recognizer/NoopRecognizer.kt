/*
 * A RecognizerState singleton with no data, so equality is identity.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

object NoopRecognizer : RecognizerState()
