/*
 * The route name is address_capture_country_selector plus the provider path, fixed at first use.
 */
package com.gallerex.sdk.navigation

object AddressCaptureCountrySelector : AddressCaptureRoute("address_capture_country_selector" + CaptureVersionHolder.getProvider().path)
