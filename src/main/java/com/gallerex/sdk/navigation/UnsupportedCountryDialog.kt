/*
 * Dialog route with a fixed name and an empty argument list.
 */
package com.gallerex.sdk.navigation

object UnsupportedCountryDialog : DialogRoute("unsupported_country_dialog", emptyList<Any>())
