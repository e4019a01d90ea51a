/*
 * Text-change callback that writes each new query into the shared state, so readers recompose.
 */
package com.gallerex.sdk.presentation.common.country

import androidx.compose.runtime.MutableState

internal class SearchQueryChangeLambda(private val queryState: MutableState<String>): (String) -> Unit {
    override fun invoke(query: String) {
        queryState.value = query
    }
}
