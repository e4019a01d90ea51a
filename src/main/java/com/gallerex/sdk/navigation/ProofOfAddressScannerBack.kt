/*
 * Back-side scanner route of the proof-of-address stage, suffixed with the holder's path.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressScannerBack : ProofOfAddressStageRoute("proof_of_address_scanner_back" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
