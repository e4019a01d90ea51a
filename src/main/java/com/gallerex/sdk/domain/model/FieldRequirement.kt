package com.gallerex.sdk.domain.model

/**
 * Whether an address field must be filled in.
 */
enum class FieldRequirement {
    REQUIRED,
    OPTIONAL,
    UNKNOWN
}
