/*
 * Holds session settings in static fields shared across the process and writable from anywhere.
 * The static initializer sets spacing to 8 and the interface style to INHERITED; every other field
 * stays null or false until something assigns it.
 */
package com.gallerex.sdk;

import com.gallerex.sdk.common.data.SdkLanguage;
import com.gallerex.sdk.presentation.common.utils.SpacingSize;
import com.gallerex.sdk.presentation.theme.SdkColors;
import com.gallerex.sdk.presentation.theme.UIInterfaceStyle;

public abstract class SdkConfig {

    public static String sessionId;

    public static SdkColors colors;

    public static int spacing;

    public static UIInterfaceStyle interfaceStyle;

    public static SdkLanguage language;

    public static boolean enabled;

    public static boolean enableAnimation;

    public static final String getSessionId() {
        return sessionId;
    }

    public static final void setSessionId(String value) {
        sessionId = value;
    }

    static {
        SpacingSize extraSmall = SpacingSize.ExtraSmall;
        spacing = 8;
        interfaceStyle = UIInterfaceStyle.INHERITED;
    }
}
