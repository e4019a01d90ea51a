/*
 * Declares an empty abstract recognizer layered on BaseRecognizer, adding no members.
 */
package com.gallerex.sdk.domain.analyzer.recognizer;

public abstract class AbstractDocumentRecognizer extends BaseRecognizer {
}
