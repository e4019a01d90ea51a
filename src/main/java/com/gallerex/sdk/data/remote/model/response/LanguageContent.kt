/*
 * Serializable text block with a required list of title strings plus an optional message list and
 * terms link, compared and hashed by value across all three fields.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
class LanguageContent (
    val title: List<String>,
    val message: List<String>? = null,
    val customTermsUrl: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageContent) return false

        if (title != other.title) return false
        if (message != other.message) return false
        if (customTermsUrl != other.customTermsUrl) return false

        return true
    }

    /**
     * The hash starts from title, which cannot be null, and each optional field adds 0 when it is
     * null.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (customTermsUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LanguageContent(title=$title, message=$message, customTermsUrl=$customTermsUrl)"
    }

}
