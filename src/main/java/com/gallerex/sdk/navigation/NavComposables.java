package com.gallerex.sdk.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static table of composable lambdas, one per navigation screen or dialog. Each entry is built by
 * the Compose runtime helper from an integer key, the tracked flag set to false, and a singleton
 * block. Java initializes every static field together, top to bottom, on first use of this class.
 * Reading any single field therefore creates all fifty-three instances and loads every referenced
 * block class. The fields are final and never reassigned, so each screen always gets the same
 * lambda object on every access. No two entries here share a key. A new entry should get its own
 * key rather than a copy of a neighbour's, since the runtime uses the key to tell lambda groups
 * apart.
 * Holders whose value is already a composable lambda (the Kotlin entries) are used as they
 * are: the runtime cannot run a composable lambda wrapped in another.
 */
public abstract class NavComposables {
    /**
     * The key must stay unchanged while this entry exists; changing it changes the group identity
     * the runtime sees for this lambda.
     */
    public static final ComposableLambda composableLambda1 = (ComposableLambda) (Object) WelcomeEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-127952460, false, NavComposableLambda02.INSTANCE);
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(64978741, false, UserConsentRouteLambda.INSTANCE);
    /**
     * Every entry passes false for tracked, so none of these lambdas is set up to be updated after
     * creation.
     */
    public static final ComposableLambda composableLambda4 = (ComposableLambda) (Object) UserConsentLambda4Kt.getUserConsentLambda4();
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(257909942, false, AddressCaptureScreenLambda.INSTANCE);
    public static final ComposableLambda composableLambda6 = (ComposableLambda) (Object) AddressCaptureEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda7 = (ComposableLambda) (Object) AddressCaptureFormEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda8 = (ComposableLambda) (Object) DocumentEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda9 = (ComposableLambda) (Object) DocumentUploadEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda10 = (ComposableLambda) (Object) DocumentReviewEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda11 = (ComposableLambda) (Object) DocumentSubmitEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda12 = ComposableLambdaKt.composableLambdaInstance(-121802428, false, DocumentScreenLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda13 = ComposableLambdaKt.composableLambdaInstance(71128773, false, PermissionScreenLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda14 = ComposableLambdaKt.composableLambdaInstance(264059974, false, PermissionStepLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda15 = ComposableLambdaKt.composableLambdaInstance(456991175, false, DocumentStepLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda16 = ComposableLambdaKt.composableLambdaInstance(649922376, false, DocumentReviewLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda17 = ComposableLambdaKt.composableLambdaInstance(842853577, false, DocumentUploadLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda18 = ComposableLambdaKt.composableLambdaInstance(1035784778, false, NavComposableLambda18.INSTANCE);
    public static final ComposableLambda composableLambda19 = ComposableLambdaKt.composableLambdaInstance(1228715979, false, NavComposableLambda19.INSTANCE);
    public static final ComposableLambda composableLambda20 = ComposableLambdaKt.composableLambdaInstance(1421647180, false, NavComposableLambda20.INSTANCE);
    public static final ComposableLambda composableLambda21 = ComposableLambdaKt.composableLambdaInstance(1614578381, false, NavComposableLambda21.INSTANCE);
    public static final ComposableLambda composableLambda22 = ComposableLambdaKt.composableLambdaInstance(1564097507, false, NavComposableLambda22.INSTANCE);
    public static final ComposableLambda composableLambda23 = ComposableLambdaKt.composableLambdaInstance(1757028708, false, PermissionScreenComposable.INSTANCE);
    public static final ComposableLambda composableLambda24 = ComposableLambdaKt.composableLambdaInstance(1949959909, false, SelfieScreenComposable.INSTANCE);
    public static final ComposableLambda composableLambda25 = ComposableLambdaKt.composableLambdaInstance(2142891110, false, SelfieInstructionsComposable.INSTANCE);
    public static final ComposableLambda composableLambda26 = ComposableLambdaKt.composableLambdaInstance(-1959144985, false, VideoScreenComposable.INSTANCE);
    public static final ComposableLambda composableLambda27 = ComposableLambdaKt.composableLambdaInstance(-1766213784, false, PermissionRequestComposable.INSTANCE);
    public static final ComposableLambda composableLambda28 = ComposableLambdaKt.composableLambdaInstance(-1573282583, false, PermissionRouteLambda.INSTANCE);
    public static final ComposableLambda composableLambda29 = ComposableLambdaKt.composableLambdaInstance(-1380351382, false, VideoRouteLambda.INSTANCE);
    /**
     * Order in this file only sets initialization order; no field reads another field.
     */
    public static final ComposableLambda composableLambda30 = ComposableLambdaKt.composableLambdaInstance(-1187420181, false, VideoCaptureRouteLambda.INSTANCE);
    public static final ComposableLambda composableLambda31 = ComposableLambdaKt.composableLambdaInstance(-994488980, false, ProofOfAddressRouteLambda.INSTANCE);
    public static final ComposableLambda composableLambda32 = ComposableLambdaKt.composableLambdaInstance(-1044969854, false, ProofOfAddressOverviewRouteLambda.INSTANCE);
    public static final ComposableLambda composableLambda33 = ComposableLambdaKt.composableLambdaInstance(-852038653, false, ProofOfAddressResultRouteLambda.INSTANCE);
    public static final ComposableLambda composableLambda34 = (ComposableLambda) (Object) ProofOfAddressLambda34Kt.getProofOfAddressLambda34();
    public static final ComposableLambda composableLambda35 = (ComposableLambda) (Object) ProofOfAddressLambda35Kt.getProofOfAddressLambda35();
    public static final ComposableLambda composableLambda36 = (ComposableLambda) (Object) ProofOfAddressLambda36Kt.getProofOfAddressLambda36();
    public static final ComposableLambda composableLambda37 = (ComposableLambda) (Object) PermissionLambda37Kt.getPermissionLambda37();
    public static final ComposableLambda composableLambda38 = (ComposableLambda) (Object) PermissionLambda38Kt.getPermissionLambda38();
    public static final ComposableLambda composableLambda39 = (ComposableLambda) (Object) ProofOfAddressLambda39Kt.getProofOfAddressLambda39();
    public static final ComposableLambda composableLambda40 = (ComposableLambda) (Object) ProofOfAddressLambda40Kt.getProofOfAddressLambda40();
    public static final ComposableLambda composableLambda41 = ComposableLambdaKt.composableLambdaInstance(691410955, false, ProofOfAddressNavLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda42 = ComposableLambdaKt.composableLambdaInstance(640930081, false, SecondaryProofOfAddressNavLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda43 = ComposableLambdaKt.composableLambdaInstance(833861282, false, QualityCheckerZoomNavLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda44 = ComposableLambdaKt.composableLambdaInstance(1026792483, false, QuestionnaireNavLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda45 = ComposableLambdaKt.composableLambdaInstance(1219723684, false, QuestionnaireSummaryNavLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda46 = ComposableLambdaKt.composableLambdaInstance(1412654885, false, OtpNavLambda.Companion.getInstance());
    public static final ComposableLambda composableLambda47 = ComposableLambdaKt.composableLambdaInstance(1605586086, false, OtpScreenLambda.INSTANCE);
    public static final ComposableLambda composableLambda48 = ComposableLambdaKt.composableLambdaInstance(1798517287, false, CustomerInfoScreenLambda.INSTANCE);
    public static final ComposableLambda composableLambda49 = ComposableLambdaKt.composableLambdaInstance(1991448488, false, CompleteScreenLambda.INSTANCE);
    /**
     * The dialog host lambda sits among the screen entries and gets the same treatment as they do.
     */
    public static final ComposableLambda composableLambda50 = (ComposableLambda) (Object) NavHostDialogLambdaKt.getNavHostDialogLambda();
    public static final ComposableLambda composableLambda51 = (ComposableLambda) (Object) DialogNavEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda52 = (ComposableLambda) (Object) CountryNavEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda53 = (ComposableLambda) (Object) DocumentCheckLoadingEntry.INSTANCE.getInstance();
}
