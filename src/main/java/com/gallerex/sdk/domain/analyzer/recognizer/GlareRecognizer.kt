/*
 * An AbstractQualityRecognizer singleton that adds no members of its own.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

object GlareRecognizer : AbstractQualityRecognizer()
