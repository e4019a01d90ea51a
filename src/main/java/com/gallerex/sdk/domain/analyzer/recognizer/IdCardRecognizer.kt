/*
 * A singleton AbstractDocumentRecognizer; all behaviour comes from its base class.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

object IdCardRecognizer : AbstractDocumentRecognizer()
