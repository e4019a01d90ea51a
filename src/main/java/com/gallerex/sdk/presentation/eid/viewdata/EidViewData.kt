package com.gallerex.sdk.presentation.eid.viewdata

data class EidViewData(
    // final eID URL
    val eIDUrl: String? = null,

    // optional error message
    val eIDError: String? = null,
)
