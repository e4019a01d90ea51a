/*
 * A single BaseRecognizer instance, with no members of its own.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

object FaceRecognizer2 : BaseRecognizer()
