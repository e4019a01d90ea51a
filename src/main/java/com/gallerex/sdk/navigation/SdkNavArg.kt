/*
 * Holds the nav-data argument's defaults: the "nav_data" name, a path with its placeholder, and a
 * string-typed argument. The name must match the key the decoders read.
 */
package com.gallerex.sdk.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

public data class SdkNavArg(
  public val name: String = "nav_data",
  public val path: String = "/nav_data={nav_data}",
  public val namedNavArg: NamedNavArgument =
    navArgument(
  name =
      "nav_data") {
          type = NavType.StringType
        }
)
