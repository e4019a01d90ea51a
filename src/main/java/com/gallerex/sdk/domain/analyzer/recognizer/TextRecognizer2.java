package com.gallerex.sdk.domain.analyzer.recognizer;

public final class TextRecognizer2 extends BaseRecognizer {
    /**
     * Single shared instance, reached through the BaseRecognizer branch of the hierarchy.
     */
    public static final TextRecognizer2 INSTANCE = new TextRecognizer2();
}
