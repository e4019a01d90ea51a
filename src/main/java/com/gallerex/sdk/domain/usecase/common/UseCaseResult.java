package com.gallerex.sdk.domain.usecase.common;

import android.graphics.Bitmap;
import com.google.android.renderscript.Toolkit;

/**
 * Final with no fields; equals and hashCode come from Object, so only identity distinguishes
 * instances.
 */
public final class UseCaseResult {

    /** Blurs a mutable ARGB copy of the bitmap (radius 2); the bitmap itself is left as it is. */
    public Bitmap invoke(Bitmap bitmap) {
        return Toolkit.INSTANCE.blur(bitmap.copy(Bitmap.Config.ARGB_8888, true), 2);
    }
}
