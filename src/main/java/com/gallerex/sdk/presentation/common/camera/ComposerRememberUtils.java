/*
 * Closes the open replaceable group, opens one keyed by keyId and returns the value remembered
 * there, which is Composer.Empty if nothing is stored yet; the caller must end the new group
 * later.
 */
package com.gallerex.sdk.presentation.common.camera;

import androidx.compose.runtime.Composer;

public abstract class ComposerRememberUtils {

    public static Object rememberValueInGroup(Composer composer, int keyId) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(keyId);
        return composer.rememberedValue();
    }
}
