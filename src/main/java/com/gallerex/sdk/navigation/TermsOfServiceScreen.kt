/*
 * Dialog route with a fixed name and no navigation arguments.
 */
package com.gallerex.sdk.navigation

object TermsOfServiceScreen : DialogRoute("terms_of_service_screen", emptyList<Any>())
