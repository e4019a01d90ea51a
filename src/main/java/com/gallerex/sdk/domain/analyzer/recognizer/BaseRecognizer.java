/*
 * Declares an empty abstract RecognizerState subclass that AbstractDocumentRecognizer extends.
 */
package com.gallerex.sdk.domain.analyzer.recognizer;

public abstract class BaseRecognizer extends RecognizerState {
}
