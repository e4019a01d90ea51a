/*
 * A no-argument action that, when run, passes its stored context and file name to openContentUri.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import android.content.Context
import com.gallerex.sdk.utils.openContentUri

class OpenFileAction(
    val context: Context,
    val fileName: String
) : () -> Unit {
    override fun invoke() {
        openContentUri(context, fileName)
    }
}
