/*
 * Wraps a decoded Bitmap so the view model can pass it to the zoom view as UI state data.
 */
package com.gallerex.sdk.presentation.common.qualitycheckerzoom

import android.graphics.Bitmap

internal class BitmapHolder constructor(
    val bitmap: Bitmap,
)
