/*
 * Remembers a Box measure policy that places children at the top start and honours the
 * min-constraint flag. It then opens a replaceable group keyed by groupKey before returning, so
 * the remember runs outside that group and the caller must end it.
 */
package com.gallerex.sdk.presentation.accessrestriction;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class TopStartBoxMeasurePolicy {
    public static MeasurePolicy rememberTopStartBoxMeasurePolicy(Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int changed, int groupKey) {
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(groupKey);
        return rememberBoxMeasurePolicy;
    }
}
