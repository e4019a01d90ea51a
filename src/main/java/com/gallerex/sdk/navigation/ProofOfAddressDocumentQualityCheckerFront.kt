/*
 * Quality-check route opened for any image source other than the camera.
 */
package com.gallerex.sdk.navigation

object ProofOfAddressDocumentQualityCheckerFront : ProofOfAddressStageRoute("proof_of_address_document_quality_checker_front" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().path)
