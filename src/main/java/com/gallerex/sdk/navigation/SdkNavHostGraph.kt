/*
 * Builds the SDK navigation graph by registering every route with its composable content on the
 * given NavGraphBuilder. Each route is paired with the NavComposables lambda of the same position,
 * so reordering or renumbering a pair changes which content a route shows. Most entries go through
 * addSdkScreenLocation; three go through addSdkDialogLocation. A route that is not registered here
 * is not in the graph, and navigating to it fails. The companion keeps one shared instance, since
 * invoke holds no state.
 */
package com.gallerex.sdk.navigation

import androidx.navigation.NavGraphBuilder

class SdkNavHostGraph: Function1<NavGraphBuilder, Unit> {
  override fun invoke(p1: NavGraphBuilder) {
    // The welcome, access restriction and terms routes come first, followed by the one dialog in
    // this opening group.
    p1.addSdkScreenLocation(WelcomeScreen, NavComposables.composableLambda1)
    p1.addSdkScreenLocation(AccessRestriction, NavComposables.composableLambda2)
    p1.addSdkScreenLocation(TermsOfServiceScreen, NavComposables.composableLambda3)
    // One of the three dialog registrations. The others are NoInternetConnectionDialog and
    // UnsupportedCountryDialog near the end.
    p1.addSdkDialogLocation(DoNotAcceptUserConcernDialog, NavComposables.composableLambda4)
    // Address capture routes: capture, manual entry and country selection.
    p1.addSdkScreenLocation(AddressCapture, NavComposables.composableLambda5)
    p1.addSdkScreenLocation(AddressCaptureManualRoute, NavComposables.composableLambda6)
    p1.addSdkScreenLocation(AddressCaptureCountrySelector, NavComposables.composableLambda7)
    // Document routes: front and back guidance, selector, permissions, and front and back scanners
    // with their quality checkers.
    p1.addSdkScreenLocation(DocumentCaptureGuidanceFront, NavComposables.composableLambda8)
    p1.addSdkScreenLocation(DocumentCaptureGuidanceBack, NavComposables.composableLambda9)
    p1.addSdkScreenLocation(MultiDocumentStateCaptureGuidance, NavComposables.composableLambda10)
    p1.addSdkScreenLocation(DocumentSelectorScreen, NavComposables.composableLambda11)
    p1.addSdkScreenLocation(DocumentCountrySelector, NavComposables.composableLambda12)
    p1.addSdkScreenLocation(DocumentPermissionCamera, NavComposables.composableLambda13)
    p1.addSdkScreenLocation(DocumentPermissionDisk, NavComposables.composableLambda14)
    p1.addSdkScreenLocation(DocumentCountryScannerFront, NavComposables.composableLambda15)
    p1.addSdkScreenLocation(DocumentQualityCheckerFront, NavComposables.composableLambda16)
    p1.addSdkScreenLocation(DocumentCountryScannerBack, NavComposables.composableLambda17)
    p1.addSdkScreenLocation(DocumentQualityCheckerBack, NavComposables.composableLambda18)
    p1.addSdkScreenLocation(DocumentIdCapture, NavComposables.composableLambda19)
    p1.addSdkScreenLocation(EidStep, NavComposables.composableLambda20)
    // Selfie photo routes come first, then selfie video routes. The video group adds a microphone
    // permission step.
    p1.addSdkScreenLocation(SelfiePhotoCaptureGuidance, NavComposables.composableLambda21)
    p1.addSdkScreenLocation(SelfiePhotoPermissionCamera, NavComposables.composableLambda22)
    p1.addSdkScreenLocation(SelfiePhotoPermissionDisk, NavComposables.composableLambda23)
    p1.addSdkScreenLocation(SelfiePhotoScanner, NavComposables.composableLambda24)
    p1.addSdkScreenLocation(SelfiePhotoQualityChecker, NavComposables.composableLambda25)
    p1.addSdkScreenLocation(SelfieVideoCaptureGuidance, NavComposables.composableLambda26)
    p1.addSdkScreenLocation(SelfieVideoPermissionCamera, NavComposables.composableLambda27)
    p1.addSdkScreenLocation(SelfieVideoPermissionMic, NavComposables.composableLambda28)
    p1.addSdkScreenLocation(SelfieVideoScanner, NavComposables.composableLambda29)
    p1.addSdkScreenLocation(SelfieVideoQualityChecker, NavComposables.composableLambda30)
    // Proof-of-address routes, with front and back driving licence guidance and their own scanners
    // and quality checkers.
    p1.addSdkScreenLocation(ProofOfAddressStepGuidance, NavComposables.composableLambda31)
    p1.addSdkScreenLocation(ProofOfAddressDocumentSelector, NavComposables.composableLambda32)
    p1.addSdkScreenLocation(ProofOfAddressDocumentCaptureGuidance, NavComposables.composableLambda33)
    p1.addSdkScreenLocation(ProofOfAddressDocumentDrivingLicenceGuidanceFront, NavComposables.composableLambda34)
    p1.addSdkScreenLocation(ProofOfAddressDocumentDrivingLicenceGuidanceBack, NavComposables.composableLambda35)
    p1.addSdkScreenLocation(ProofOfAddressDocumentCountrySelector, NavComposables.composableLambda36)
    p1.addSdkScreenLocation(ProofOfAddressPermissionCamera, NavComposables.composableLambda37)
    p1.addSdkScreenLocation(ProofOfAddressPermissionDisk, NavComposables.composableLambda38)
    p1.addSdkScreenLocation(ProofOfAddressScannerFront, NavComposables.composableLambda39)
    p1.addSdkScreenLocation(ProofOfAddressDocumentQualityCheckerFront, NavComposables.composableLambda40)
    p1.addSdkScreenLocation(ProofOfAddressScannerBack, NavComposables.composableLambda41)
    p1.addSdkScreenLocation(ProofOfAddressDocumentQualityCheckerBack, NavComposables.composableLambda42)
    // ImageQualityCheckerZoomRoute is registered with addSdkScreenLocation, and
    // navigateToZoomScreen reaches it through this entry.
    p1.addSdkScreenLocation(ImageQualityCheckerZoomRoute, NavComposables.composableLambda43)
    p1.addSdkScreenLocation(QuestionnaireStepGuidance, NavComposables.composableLambda44)
    p1.addSdkScreenLocation(QuestionnaireStep, NavComposables.composableLambda45)
    p1.addSdkScreenLocation(OtpMainStep, NavComposables.composableLambda46)
    p1.addSdkScreenLocation(OtpStep, NavComposables.composableLambda47)
    p1.addSdkScreenLocation(CustomerInfoNavigator, NavComposables.composableLambda48)
    p1.addSdkScreenLocation(VerificationComplete, NavComposables.composableLambda49)
    // CancelVerificationDialog is registered with addSdkScreenLocation, not addSdkDialogLocation.
    p1.addSdkScreenLocation(CancelVerificationDialog, NavComposables.composableLambda50)
    p1.addSdkDialogLocation(NoInternetConnectionDialog, NavComposables.composableLambda51)
    p1.addSdkDialogLocation(UnsupportedCountryDialog, NavComposables.composableLambda52)
    // NavigationRouter is the last route registered.
    p1.addSdkScreenLocation(NavigationRouter, NavComposables.composableLambda53)
  }

  companion object {
    public val instance: SdkNavHostGraph = SdkNavHostGraph()
  }
}
