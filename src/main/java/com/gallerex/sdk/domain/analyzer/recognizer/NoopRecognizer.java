package com.gallerex.sdk.domain.analyzer.recognizer;

public final class NoopRecognizer extends RecognizerState {
    /**
     * Extends RecognizerState directly, so instanceof BaseRecognizer is false for it.
     */
    public static final NoopRecognizer INSTANCE = new NoopRecognizer();
}
