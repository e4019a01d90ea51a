package com.gallerex.sdk.domain.analyzer.recognizer;

public final class IdCardRecognizer extends AbstractDocumentRecognizer {
    /**
     * Shared instance; it counts as a document recognizer and as a BaseRecognizer.
     */
    public static final IdCardRecognizer INSTANCE = new IdCardRecognizer();
}
