/*
 * The dialog route named access_restriction, created with an empty list.
 */
package com.gallerex.sdk.navigation

object AccessRestriction : DialogRoute("access_restriction", emptyList<Any>())
