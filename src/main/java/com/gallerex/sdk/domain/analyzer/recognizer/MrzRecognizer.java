package com.gallerex.sdk.domain.analyzer.recognizer;

public final class MrzRecognizer extends BaseRecognizer {
    /**
     * One instance for the whole process; it derives from BaseRecognizer.
     */
    public static final MrzRecognizer INSTANCE = new MrzRecognizer();
}
