/*
 * Dispose-effect factory that adds the keep-screen-on flag to the hosting activity's window and
 * returns a KeepScreenOnEffect built from that window.
 */
package com.gallerex.sdk.presentation.common.utils

import android.content.Context
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectScope
import com.gallerex.sdk.utils.findActivity

class KeepScreenOnEffect2(
    private val context: Context

) : (DisposableEffectScope) -> KeepScreenOnEffect {
    override fun invoke(scope: DisposableEffectScope): KeepScreenOnEffect {
        val activity = context.findActivity()
        val window = activity?.window
        // With no activity found, the window is null, no flag is set, and the effect receives
        // null.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return KeepScreenOnEffect(window)
    }
}
