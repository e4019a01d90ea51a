/*
 * Builds a Column measure policy from the given vertical arrangement with start horizontal
 * alignment, passing the i flags through unchanged. It then opens a replaceable group keyed by
 * groupKey before returning, leaving the caller to end it.
 */
package com.gallerex.sdk.presentation.addresscapture;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ColumnMeasurePolicyFactory {
    public static final MeasurePolicy columnMeasurePolicy(Alignment.Companion companion, Arrangement.Vertical vertical, Composer composer, int i, int groupKey) {
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, i);
        composer.startReplaceableGroup(groupKey);
        return columnMeasurePolicy;
    }
}
