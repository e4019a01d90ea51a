/*
 * Proof-of-address route for the front-side licence guidance, suffixed with the holder's path.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressDocumentDrivingLicenceGuidanceFront : ProofOfAddressStageRoute("proof_of_address_document_driving_licence_guidance_front" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
