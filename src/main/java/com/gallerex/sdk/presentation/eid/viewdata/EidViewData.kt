package com.gallerex.sdk.presentation.eid.viewdata

data class EidViewData(
    // final eID URL
    val eidUrl: String? = null,

    // optional error message
    val eidError: String? = null,
)
