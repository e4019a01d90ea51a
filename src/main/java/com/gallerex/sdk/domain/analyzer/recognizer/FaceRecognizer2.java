package com.gallerex.sdk.domain.analyzer.recognizer;

public final class FaceRecognizer2 extends BaseRecognizer {
    /**
     * Shared singleton; it is a BaseRecognizer, so BaseRecognizer type checks match it.
     */
    public static final FaceRecognizer2 INSTANCE = new FaceRecognizer2();
}
