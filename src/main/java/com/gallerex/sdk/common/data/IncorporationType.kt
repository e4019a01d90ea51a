package com.gallerex.sdk.common.data

/**
 * The legal form a company is incorporated as, with the label shown to the user.
 */
enum class IncorporationType(val label: String) {
    CORPORATION("Corporation"),
    LIMITED_LIABILITY_COMPANY("Limited Liability Company"),
    PARTNERSHIP("Partnership"),
    SOLE_PROPRIETORSHIP("Sole Proprietorship"),
    TRUST("Trust"),
    OTHER("Other")
}
