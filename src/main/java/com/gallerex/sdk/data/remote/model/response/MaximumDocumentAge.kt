/*
 * Internal serializable pair of an optional units string and an integer value, compared, hashed
 * and printed by value, so an instance with both fields null hashes to 0.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
internal class MaximumDocumentAge (
    val units: String? = null,
    val value: Int? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaximumDocumentAge) return false

        if (units != other.units) return false
        // This is a nullable Int comparison, so null differs from every number, including 0.
        if (this.value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = units?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MaximumDocumentAge(units=$units, value=$value)"
    }
}
