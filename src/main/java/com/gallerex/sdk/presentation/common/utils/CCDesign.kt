package com.gallerex.sdk.presentation.common.utils

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CCDesign {

    /**
     * Corner radii are 4, 8 and 16 dp for small, medium and large.
     */
    val shapes = Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(8.dp),
        large = RoundedCornerShape(16.dp)
    )

    /**
     * Only the height follows spacingSize, so this produces a vertical gap; a null size gives 0 dp.
     */
    @Composable
    fun CCSpacer(spacingSize: SpacingSize?, secondSpacingSize: SpacingSize? = null) {
        Spacer(Modifier.size(0.dp, (spacingSize?.value ?: 0).dp))
    }
}
