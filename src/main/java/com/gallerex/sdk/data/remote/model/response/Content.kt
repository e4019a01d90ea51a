package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * The texts of a workflow screen in the session's language.
 */
@Serializable
data class Content(
    val languageContent: LanguageContent? = null
)
