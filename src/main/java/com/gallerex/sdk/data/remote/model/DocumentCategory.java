package com.gallerex.sdk.data.remote.model;

/**
 * Whether a document proves who the user is or where they live; sent lower-cased.
 */
public enum DocumentCategory {
    PROOF_OF_IDENTITY,
    PROOF_OF_ADDRESS;

    public static String toLowerCaseName(DocumentCategory category) {
        return EnumNamesKtKt.toLowerCaseName(category);
    }
}
