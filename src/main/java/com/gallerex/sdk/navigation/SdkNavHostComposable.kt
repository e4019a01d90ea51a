/*
 * Holds a nav controller and the caller's changed flags. When invoked, it calls SdkNavHost with
 * the given composer and those flags ORed with 1, passed through updateChangedFlags.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController

class SdkNavHostComposable(
  public val navController: NavHostController,
  public val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(p1: Composer, p2: Int) {
    SdkNavHost(navController, p1, updateChangedFlags(changed or 1))
  }
}
