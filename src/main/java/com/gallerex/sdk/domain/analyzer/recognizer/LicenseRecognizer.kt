/*
 * An AbstractDocumentRecognizer singleton that declares nothing beyond its base.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

object LicenseRecognizer : AbstractDocumentRecognizer()
