/*
 * Pairs a field name with the FieldRequirement level assigned to it.
 */
package com.gallerex.sdk.domain.model

@ConsistentCopyVisibility
data class FieldImportance(
    val fieldName: String,
    val importance: FieldRequirement,
)
