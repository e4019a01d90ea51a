/*
 * Guidance route of the proof-of-address stage, suffixed with the holder's path.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressStepGuidance : ProofOfAddressStageRoute("proof_of_address_step_guidance" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
