package com.gallerex.sdk.domain.analyzer.recognizer

/**
 * SingleFace checks a face held still in the frame; DoubleFace also tells the way the head turns.
 */
enum class RecognitionMode {
    SingleFace,
    DoubleFace
}
