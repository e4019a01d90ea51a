package com.gallerex.sdk.presentation.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class ColorConverter {
    /**
     * A null input gives null rather than a default colour, so callers can fall back to their own
     * colour.
     */
    public static final Color toColor(Long value) {
        SdkColorScheme scheme = SdkColorScheme.INSTANCE;
        return (value != null ? Color.box_impl(ColorKt.Color(value.longValue())) : null);
    }
}
