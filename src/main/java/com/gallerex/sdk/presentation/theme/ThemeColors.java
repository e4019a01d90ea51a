package com.gallerex.sdk.presentation.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Shared colour constants, stored as packed Compose colour longs rather than boxed Color objects.
 * Use Color.box_impl where an API needs a Color.
 */
public abstract class ThemeColors {
    public static final long Blue = ColorKt.Color(4279665659L);
    public static final long BlueGrey = ColorKt.Color(4288919750L);
    public static final long White = ColorKt.Color(4294967295L);
    public static final long LightGrey = ColorKt.Color(4291611852L);
    public static final long Grey = ColorKt.Color(4287137928L);
    public static final long Charcoal = ColorKt.Color(4282664004L);
    public static final long Black = ColorKt.Color(4278190080L);
    public static final long Mist = ColorKt.Color(4292269782L);
    public static final long Blush = ColorKt.Color(4294700523L);
    /**
     * These fields are assigned in the static block below, in the order they are declared there.
     */
    public static final long Red;
    public static final long DarkRed;
    public static final long Green;
    public static final long Transparent;
    public static final long CharcoalTranslucent;
    public static final long BlackTranslucent;
    public static final long Rose;
    public static final long Silver;
    public static final long LightGreen;

    static {
        ColorKt.Color(4292309118L);
        Red = ColorKt.Color(4292036662L);
        DarkRed = ColorKt.Color(4284356886L);
        Green = ColorKt.Color(4278224950L);
        // Transparent comes from the Compose Color companion, not from a literal value.
        Transparent = Color.Companion.getTransparent_0d7_KjU();
        CharcoalTranslucent = ColorKt.Color(2286175300L);
        BlackTranslucent = ColorKt.Color(3707764736L);
        Rose = ColorKt.Color(4294111991L);
        Silver = ColorKt.Color(4293125095L);
        LightGreen = ColorKt.Color(4284858470L);
    }

    /**
     * The getters return the packed long value, not a Color.
     */
    public static long getLightGreen() {
        return LightGreen;
    }

    public static long getWhite() {
        return White;
    }

    public static long getRose() {
        return Rose;
    }
}
