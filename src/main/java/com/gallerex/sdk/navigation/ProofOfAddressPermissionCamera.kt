/*
 * Opened instead of the front scanner when camera permission is not yet granted.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressPermissionCamera : ProofOfAddressStageRoute("proof_of_address_permission_camera" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
