package com.gallerex.sdk.common.data

import java.util.Locale

/**
 * The language of the SDK's screens, as an IETF language tag.
 */
enum class SdkLanguage(private val languageTag: String) {
    EN("en"),
    DE("de"),
    ES("es"),
    FR("fr"),
    IT("it"),
    NL("nl"),
    PT("pt");

    fun locale(): Locale = Locale.forLanguageTag(languageTag)
}
