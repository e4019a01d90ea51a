/*
 * Camera capture target, opened directly once camera permission is already granted.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressScannerFront : ProofOfAddressStageRoute("proof_of_address_scanner_front" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
