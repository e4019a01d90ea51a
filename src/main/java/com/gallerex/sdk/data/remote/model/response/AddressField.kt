/*
 * Serializable description of one address input field; only the label is required, every other
 * property defaults to null.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AddressField(
    internal val contextualLabel: String,
    internal val hintText: String? = null,
    internal val placeholder: String? = null,
    internal val importance: String? = null,
    internal val upperCase: Boolean? = null,
    internal val regex: String? = null
) {
    /**
     * Three-argument shortcut that leaves placeholder, upperCase and regex null.
     */
    constructor(contextualLabel: String, hintText: String?, importance: String?): this(
        contextualLabel=contextualLabel, hintText=hintText, placeholder=null, importance=importance
    )
}
