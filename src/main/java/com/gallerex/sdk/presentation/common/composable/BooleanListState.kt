/*
 * Builds one Boolean flag per list item, all false; each invoke returns a new state, for example
 * three items give [false, false, false].
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class BooleanListState<T>(
    val list: List<T>
)  {
    operator fun invoke(): MutableState<List<Boolean>> {
        return mutableStateOf(
            List(list.size) { false }
        )
    }
}
