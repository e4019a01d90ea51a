package com.gallerex.sdk.domain.analyzer.recognizer;

public final class DocumentRecognizer extends BaseRecognizer {
    /**
     * Despite the name, not an AbstractDocumentRecognizer; it extends BaseRecognizer directly.
     */
    public static final DocumentRecognizer INSTANCE = new DocumentRecognizer();
}
