/*
 * A shared BaseRecognizer singleton; everything it does comes from BaseRecognizer.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

object DocumentRecognizer : BaseRecognizer()
