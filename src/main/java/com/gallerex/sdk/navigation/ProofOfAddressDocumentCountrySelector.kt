/*
 * Proof-of-address stage route for country choice, suffixed with the holder's path.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressDocumentCountrySelector : ProofOfAddressStageRoute("proof_of_address_document_country_selector" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
