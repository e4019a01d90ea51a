/*
 * A shared BaseRecognizer singleton that declares no members of its own.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

object MrzRecognizer : BaseRecognizer()
