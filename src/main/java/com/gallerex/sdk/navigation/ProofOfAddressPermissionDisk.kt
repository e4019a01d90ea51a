/*
 * Proof-of-address disk permission route, suffixed with the holder's shared path.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressPermissionDisk : ProofOfAddressStageRoute("proof_of_address_permission_disk" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
