package com.gallerex.sdk.data.remote.model;

/**
 * The side of a document that an image shows; sent lower-cased.
 */
public enum DocumentSide {
    FRONT,
    BACK;

    public static final DocumentSideCompanion Companion = DocumentSideCompanion.INSTANCE;

    public static String toLowerCaseName(DocumentSide side) {
        return Companion.toLowerCaseName(side);
    }
}
