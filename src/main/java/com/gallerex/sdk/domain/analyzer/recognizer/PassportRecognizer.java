package com.gallerex.sdk.domain.analyzer.recognizer;

public final class PassportRecognizer extends AbstractDocumentRecognizer {
    /**
     * Singleton that matches both AbstractDocumentRecognizer and BaseRecognizer type checks.
     */
    public static final PassportRecognizer INSTANCE = new PassportRecognizer();
}
