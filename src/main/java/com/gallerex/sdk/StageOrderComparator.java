/*
 * Orders Stage objects ascending by their sort order; arguments that are not Stage instances make
 * the casts throw ClassCastException.
 */
package com.gallerex.sdk;

import com.gallerex.sdk.common.data.Stage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StageOrderComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Stage) a).getSortOrder$sdk_nonNfcRelease(), ((Stage) b).getSortOrder$sdk_nonNfcRelease());
    }
}
