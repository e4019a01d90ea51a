package com.gallerex.sdk.domain.analyzer.recognizer;

public final class GlareRecognizer extends AbstractQualityRecognizer {
    /**
     * Shared instance on the quality branch; BaseRecognizer checks never match it.
     */
    public static final GlareRecognizer INSTANCE = new GlareRecognizer();
}
