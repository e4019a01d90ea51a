package com.gallerex.sdk.domain.analyzer.recognizer;

public final class QualityRecognizer extends AbstractQualityRecognizer {
    /**
     * Singleton that is not a BaseRecognizer, because its parent extends RecognizerState directly.
     */
    public static final QualityRecognizer INSTANCE = new QualityRecognizer();
}
