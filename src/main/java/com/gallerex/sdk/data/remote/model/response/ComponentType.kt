package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * The kind of input a question asks for.
 */
@Serializable
enum class ComponentType {
    SHORT_ANSWER,
    PARAGRAPH,
    EMAIL,
    PHONE_NUMBER,
    DATE,
    DATE_TIME,
    SINGLE_CHOICE,
    MULTI_CHOICE,
    SINGLE_FILE_UPLOAD,
    MULTI_FILES_UPLOAD,
    NONE;

    companion object {
        @JvmField
        val serializerLazy = lazy { serializer() }
    }
}
