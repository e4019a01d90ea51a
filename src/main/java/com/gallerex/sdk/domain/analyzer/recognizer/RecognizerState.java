/*
 * Declares the empty abstract root that every recognizer class here extends.
 */
package com.gallerex.sdk.domain.analyzer.recognizer;

public abstract class RecognizerState {
}
