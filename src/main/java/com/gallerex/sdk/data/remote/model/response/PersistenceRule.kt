package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Carries only a field name, which must decode as a non-null string.
 */
@Serializable
data class PersistenceRule(
    val field: String
) {
    /** The key the answer is stored under: the rule's field, "section.fieldName". */
    val key: String get() = this.field
}
