/*
 * Stateless singleton factory that builds a new, unstyled TextView for the given context on every
 * call.
 */
package com.gallerex.sdk.presentation.userconsent

import android.content.Context
import android.widget.TextView

internal object TextViewFactory : (Context) -> TextView {

    override fun invoke(context: Context): TextView {
        return TextView(context)
    }
}
