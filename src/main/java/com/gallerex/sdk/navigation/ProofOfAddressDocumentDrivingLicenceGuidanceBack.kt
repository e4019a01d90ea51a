/*
 * Proof-of-address route for the back-side licence guidance, suffixed with the holder's path.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressDocumentDrivingLicenceGuidanceBack : ProofOfAddressStageRoute("proof_of_address_document_driving_licence_guidance_back" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
