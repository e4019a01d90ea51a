/*
 * Declares an empty abstract RecognizerState subclass, sibling of BaseRecognizer, without members.
 */
package com.gallerex.sdk.domain.analyzer.recognizer;

public abstract class AbstractQualityRecognizer extends RecognizerState {
}
