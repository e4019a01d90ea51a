/*
 * Dialog route with a fixed name and an empty argument list.
 */
package com.gallerex.sdk.navigation

object NoInternetConnectionDialog : DialogRoute("no_internet_connection_dialog", emptyList<Any>())
