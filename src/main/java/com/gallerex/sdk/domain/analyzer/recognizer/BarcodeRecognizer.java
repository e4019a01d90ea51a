package com.gallerex.sdk.domain.analyzer.recognizer;

public final class BarcodeRecognizer extends BaseRecognizer {
    /**
     * Stateless singleton; instanceof BaseRecognizer and RecognizerState both hold for it.
     */
    public static final BarcodeRecognizer INSTANCE = new BarcodeRecognizer();
}
