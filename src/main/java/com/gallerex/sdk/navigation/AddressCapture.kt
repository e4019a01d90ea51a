/*
 * The route name is address_capture plus the provider's path, read once on first use.
 */
package com.gallerex.sdk.navigation

object AddressCapture : AddressCaptureRoute("address_capture" + CaptureVersionHolder.getProvider().path)
