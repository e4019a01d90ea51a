/*
 * A no-argument callback that, when the held string state is non-null, passes it with the stored
 * context to openContentUri; when it is null, nothing happens.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.gallerex.sdk.utils.openContentUri

class CopyTextAction(
    private val textState: MutableState<String?>,
    private val context: Context,
) : () -> Unit {
    override operator fun invoke() {
        textState.value?.let { uriString -> openContentUri(context, uriString) }
    }
}
