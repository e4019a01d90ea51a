/*
 * Proof-of-address document selector route; its name is suffixed with the holder's path.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressDocumentSelector : ProofOfAddressStageRoute("proof_of_address_document_selector" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
