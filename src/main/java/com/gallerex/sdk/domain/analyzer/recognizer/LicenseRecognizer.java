package com.gallerex.sdk.domain.analyzer.recognizer;

public final class LicenseRecognizer extends AbstractDocumentRecognizer {
    /**
     * One instance only; it sits under AbstractDocumentRecognizer, which extends BaseRecognizer.
     */
    public static final LicenseRecognizer INSTANCE = new LicenseRecognizer();
}
