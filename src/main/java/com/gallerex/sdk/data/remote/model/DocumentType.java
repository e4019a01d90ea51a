package com.gallerex.sdk.data.remote.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

/**
 * The document types the backend knows, sent lower-cased. The declaration order matters: the
 * supported-documents settings are chosen by ordinal (passport 0, driving licence 1, national
 * identity card 6, residence permit 9).
 */
public enum DocumentType {
    PASSPORT,
    DRIVING_LICENSE,
    UTILITY_BILL,
    BANK_STATEMENT,
    TAX_DOCUMENT,
    OTHER,
    NATIONAL_IDENTITY_CARD,
    REFUGEE_ID,
    ASYLUM_SEEKER,
    RESIDENCE_PERMIT,
    LOCAL_ID_AUS,
    US_STATE_ID_ISSUED_BEFORE_2013_BACK;

    public static final DocumentTypeCompanion Companion = DocumentTypeCompanion.INSTANCE;

    public static final Lazy<KSerializer<DocumentType>> serializerDelegate =
            LazyKt.lazy(DocumentTypeSerializerProvider.INSTANCE);

    public static String toLowerCaseName(DocumentType type) {
        return DocumentTypeCompanion.toLowerCaseName(type);
    }
}
