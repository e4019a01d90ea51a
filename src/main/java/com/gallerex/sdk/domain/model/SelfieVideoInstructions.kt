package com.gallerex.sdk.domain.model

import android.net.Uri
import java.util.Locale

/**
 * Star-projected list: elements read back as Any?.
 */
data class SelfieVideoInstructions(
    val id: String,
    val uploadLink: Uri,
    val locale: Locale,
    val challenges: List<*>,
)
