/*
 * Lists the kinds of input a question can take, and the form name of each.
 */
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

    /** The name the forms know the kind by, e.g. "shortAnswer". */
    val type: String
        get() = when (this) {
            SHORT_ANSWER -> "shortAnswer"
            PARAGRAPH -> "paragraph"
            EMAIL -> "email"
            PHONE_NUMBER -> "phoneNumber"
            DATE -> "date"
            DATE_TIME -> "dateTime"
            SINGLE_CHOICE -> "singleChoice"
            // The form name is "multipleChoice", not the constant's own spelling.
            MULTI_CHOICE -> "multipleChoice"
            SINGLE_FILE_UPLOAD -> "singleFileUpload"
            MULTI_FILES_UPLOAD -> "multipleFileUpload"
            NONE -> "none"
        }

    /**
     * The plugin serializer reads and writes constant names such as SHORT_ANSWER, not the form
     * names above. It is built once, on first access, and JvmField exposes it to Java as a static
     * field.
     */
    companion object {
        @JvmField
        val serializerLazy = lazy { serializer() }
    }
}
