/*
 * Proof-of-address route for the back-side quality check, suffixed with the holder's path.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressDocumentQualityCheckerBack : ProofOfAddressStageRoute("proof_of_address_document_quality_checker_back" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
