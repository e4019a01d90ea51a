/*
 * Orders pairs by their numeric second values.
 */
package com.gallerex.sdk.presentation.video

import kotlin.Pair

internal object PairSecondComparator : (Pair<*, Number>, Pair<*, Number>) -> Int {
    override fun invoke(a: Pair<*, Number>, b: Pair<*, Number>): Int {
        // Both values are truncated to Long, so 1.9 and 1.2 compare as equal.
        return compareValues(a.second.toLong(), b.second.toLong())
    }
}
