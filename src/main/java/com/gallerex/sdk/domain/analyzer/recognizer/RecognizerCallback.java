/*
 * Defines a single-method contract returning a RecognizerState, usable as a lambda.
 */
package com.gallerex.sdk.domain.analyzer.recognizer;

public interface RecognizerCallback {
    RecognizerState getResult();
}
