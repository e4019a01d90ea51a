/*
 * Adapts a ComposableLambda into a function of back stack entry, composer and changed flags for
 * dialog destinations. When tracing is active, the call is wrapped in start and end trace events.
 * The incoming changed value is used only for the trace, and the content gets a fixed one.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry

class SdkDialogRoute(
  public val content: ComposableLambda,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
  override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
    if (isTraceInProgress()) {
      traceEventStart(-1614786083, p3, -1,
          "com.gallerex.sdk.navigation.addSdkDialogLocation.<anonymous> (SdkNavHost.kt:207)")
    }
    content.invoke(p1, p2, 8)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
