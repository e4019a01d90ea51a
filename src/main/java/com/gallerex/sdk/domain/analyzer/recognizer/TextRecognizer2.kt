/*
 * A single BaseRecognizer instance, with no members of its own.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

object TextRecognizer2 : BaseRecognizer()
