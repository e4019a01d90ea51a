/*
 * Proof-of-address stage route: its name followed by the holder's shared path.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressDocumentCaptureGuidance : ProofOfAddressStageRoute("proof_of_address_document_capture_guidance" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
