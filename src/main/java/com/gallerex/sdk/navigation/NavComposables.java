/*
 * The class has no behaviour beyond its static initialiser and the private adapter content.
 * Nineteen fields take a ready-made object from a holder or a Kotlin top-level getter by cast. The
 * other thirty-four are built here with their own keys around an adapted block. Because the class
 * is abstract and has only static members, callers use the fields directly and never need an
 * instance.
 */
package com.gallerex.sdk.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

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
 * The other blocks are Kotlin classes implementing a composable function type; they are handed
 * on through their composer-taking invoke (see content), which the runtime can call.
 */
public abstract class NavComposables {
    /** A route's content as compiled: its invoke that takes the composer. */
    private interface RouteContent {
        /**
         * The int is the runtime's change mask. The adapter passes it through untouched and never
         * reads it.
         */
        void invoke(NavBackStackEntry entry, Composer composer, int changed);
    }

    /**
     * Adapts a composer-taking invoke into the Function3 shape that composableLambdaInstance
     * accepts. A new adapter object is made for each call, but each field calls it only once, so
     * one adapter per keyed entry lives for the life of the class.
     */
    private static Function3<NavBackStackEntry, Composer, Integer, Unit> content(RouteContent route) {
        return (entry, composer, changed) -> {
            route.invoke(entry, composer, changed);
            // Unit.INSTANCE is the value a Kotlin Unit-returning function type expects when
            // implemented in Java.
            return Unit.INSTANCE;
        };
    }

    /**
     * The cast goes through Object so Java compiles it whatever the holder's declared return type
     * is. If the object is not a ComposableLambda, a ClassCastException is thrown during static
     * initialisation. That surfaces as ExceptionInInitializerError, and every later access to any
     * field of this class then fails.
     */
    public static final ComposableLambda composableLambda1 = (ComposableLambda) (Object) WelcomeEntry.INSTANCE.getInstance();
    /**
     * NavComposableLambda02.INSTANCE is read once, here. Content adapts its invoke, and the
     * runtime receives the result under this field's own key.
     */
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-127952460, false, content(NavComposableLambda02.INSTANCE::invoke));
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(64978741, false, content(UserConsentRouteLambda.INSTANCE::invoke));
    /**
     * This uses the same double cast as composableLambda1, but the object comes from a Kotlin
     * top-level getter rather than an INSTANCE holder.
     */
    public static final ComposableLambda composableLambda4 = (ComposableLambda) (Object) UserConsentLambda4Kt.getUserConsentLambda4();
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(257909942, false, content(AddressCaptureScreenLambda.INSTANCE::invoke));
    public static final ComposableLambda composableLambda6 = (ComposableLambda) (Object) AddressCaptureEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda7 = (ComposableLambda) (Object) AddressCaptureFormEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda8 = (ComposableLambda) (Object) DocumentEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda9 = (ComposableLambda) (Object) DocumentUploadEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda10 = (ComposableLambda) (Object) DocumentReviewEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda11 = (ComposableLambda) (Object) DocumentSubmitEntry.INSTANCE.getInstance();
    /**
     * Companion.getInstance() runs once, while this field is initialised, and the bound method
     * reference keeps the object it returned. A different object returned by later calls never
     * reaches this lambda. A null return would throw NullPointerException here and abort class
     * initialisation.
     */
    public static final ComposableLambda composableLambda12 = ComposableLambdaKt.composableLambdaInstance(-121802428, false, content(DocumentScreenLambda.Companion.getInstance()::invoke));
    public static final ComposableLambda composableLambda13 = ComposableLambdaKt.composableLambdaInstance(71128773, false, content(PermissionScreenLambda.Companion.getInstance()::invoke));
    public static final ComposableLambda composableLambda14 = ComposableLambdaKt.composableLambdaInstance(264059974, false, content(PermissionStepLambda.Companion.getInstance()::invoke));
    public static final ComposableLambda composableLambda15 = ComposableLambdaKt.composableLambdaInstance(456991175, false, content(DocumentStepLambda.Companion.getInstance()::invoke));
    public static final ComposableLambda composableLambda16 = ComposableLambdaKt.composableLambdaInstance(649922376, false, content(DocumentReviewLambda.Companion.getInstance()::invoke));
    public static final ComposableLambda composableLambda17 = ComposableLambdaKt.composableLambdaInstance(842853577, false, content(DocumentUploadLambda.Companion.getInstance()::invoke));
    public static final ComposableLambda composableLambda18 = ComposableLambdaKt.composableLambdaInstance(1035784778, false, content(NavComposableLambda18.INSTANCE::invoke));
    public static final ComposableLambda composableLambda19 = ComposableLambdaKt.composableLambdaInstance(1228715979, false, content(NavComposableLambda19.INSTANCE::invoke));
    public static final ComposableLambda composableLambda20 = ComposableLambdaKt.composableLambdaInstance(1421647180, false, content(NavComposableLambda20.INSTANCE::invoke));
    public static final ComposableLambda composableLambda21 = ComposableLambdaKt.composableLambdaInstance(1614578381, false, content(NavComposableLambda21.INSTANCE::invoke));
    public static final ComposableLambda composableLambda22 = ComposableLambdaKt.composableLambdaInstance(1564097507, false, content(NavComposableLambda22.INSTANCE::invoke));
    public static final ComposableLambda composableLambda23 = ComposableLambdaKt.composableLambdaInstance(1757028708, false, content(PermissionScreenComposable.INSTANCE::invoke));
    public static final ComposableLambda composableLambda24 = ComposableLambdaKt.composableLambdaInstance(1949959909, false, content(SelfieScreenComposable.INSTANCE::invoke));
    public static final ComposableLambda composableLambda25 = ComposableLambdaKt.composableLambdaInstance(2142891110, false, content(SelfieInstructionsComposable.INSTANCE::invoke));
    public static final ComposableLambda composableLambda26 = ComposableLambdaKt.composableLambdaInstance(-1959144985, false, content(VideoScreenComposable.INSTANCE::invoke));
    public static final ComposableLambda composableLambda27 = ComposableLambdaKt.composableLambdaInstance(-1766213784, false, content(PermissionRequestComposable.INSTANCE::invoke));
    public static final ComposableLambda composableLambda28 = ComposableLambdaKt.composableLambdaInstance(-1573282583, false, content(PermissionRouteLambda.INSTANCE::invoke));
    public static final ComposableLambda composableLambda29 = ComposableLambdaKt.composableLambdaInstance(-1380351382, false, content(VideoRouteLambda.INSTANCE::invoke));
    public static final ComposableLambda composableLambda30 = ComposableLambdaKt.composableLambdaInstance(-1187420181, false, content(VideoCaptureRouteLambda.INSTANCE::invoke));
    public static final ComposableLambda composableLambda31 = ComposableLambdaKt.composableLambdaInstance(-994488980, false, content(ProofOfAddressRouteLambda.INSTANCE::invoke));
    public static final ComposableLambda composableLambda32 = ComposableLambdaKt.composableLambdaInstance(-1044969854, false, content(ProofOfAddressOverviewRouteLambda.INSTANCE::invoke));
    public static final ComposableLambda composableLambda33 = ComposableLambdaKt.composableLambdaInstance(-852038653, false, content(ProofOfAddressResultRouteLambda.INSTANCE::invoke));
    /**
     * Fields composableLambda34 to composableLambda40 are seven cast entries in a row from
     * top-level getters. Each getter runs once, here, and the field keeps its result.
     */
    public static final ComposableLambda composableLambda34 = (ComposableLambda) (Object) ProofOfAddressLambda34Kt.getProofOfAddressLambda34();
    public static final ComposableLambda composableLambda35 = (ComposableLambda) (Object) ProofOfAddressLambda35Kt.getProofOfAddressLambda35();
    public static final ComposableLambda composableLambda36 = (ComposableLambda) (Object) ProofOfAddressLambda36Kt.getProofOfAddressLambda36();
    public static final ComposableLambda composableLambda37 = (ComposableLambda) (Object) PermissionLambda37Kt.getPermissionLambda37();
    public static final ComposableLambda composableLambda38 = (ComposableLambda) (Object) PermissionLambda38Kt.getPermissionLambda38();
    public static final ComposableLambda composableLambda39 = (ComposableLambda) (Object) ProofOfAddressLambda39Kt.getProofOfAddressLambda39();
    public static final ComposableLambda composableLambda40 = (ComposableLambda) (Object) ProofOfAddressLambda40Kt.getProofOfAddressLambda40();
    /**
     * Fields composableLambda41 to composableLambda46 use Companion.getInstance() like
     * composableLambda12 to composableLambda17, so the same bound-receiver rule applies.
     */
    public static final ComposableLambda composableLambda41 = ComposableLambdaKt.composableLambdaInstance(691410955, false, content(ProofOfAddressNavLambda.Companion.getInstance()::invoke));
    public static final ComposableLambda composableLambda42 = ComposableLambdaKt.composableLambdaInstance(640930081, false, content(SecondaryProofOfAddressNavLambda.Companion.getInstance()::invoke));
    public static final ComposableLambda composableLambda43 = ComposableLambdaKt.composableLambdaInstance(833861282, false, content(QualityCheckerZoomNavLambda.Companion.getInstance()::invoke));
    public static final ComposableLambda composableLambda44 = ComposableLambdaKt.composableLambdaInstance(1026792483, false, content(QuestionnaireNavLambda.Companion.getInstance()::invoke));
    public static final ComposableLambda composableLambda45 = ComposableLambdaKt.composableLambdaInstance(1219723684, false, content(QuestionnaireSummaryNavLambda.Companion.getInstance()::invoke));
    public static final ComposableLambda composableLambda46 = ComposableLambdaKt.composableLambdaInstance(1412654885, false, content(OtpNavLambda.Companion.getInstance()::invoke));
    /**
     * Fields composableLambda47 to composableLambda49 go back to plain INSTANCE singletons adapted
     * through content.
     */
    public static final ComposableLambda composableLambda47 = ComposableLambdaKt.composableLambdaInstance(1605586086, false, content(OtpScreenLambda.INSTANCE::invoke));
    public static final ComposableLambda composableLambda48 = ComposableLambdaKt.composableLambdaInstance(1798517287, false, content(CustomerInfoScreenLambda.INSTANCE::invoke));
    public static final ComposableLambda composableLambda49 = ComposableLambdaKt.composableLambdaInstance(1991448488, false, content(CompleteScreenLambda.INSTANCE::invoke));
    /**
     * The last four entries are all ready-made objects cast like composableLambda1. This one comes
     * from a top-level getter, and composableLambda51 to composableLambda53 come from INSTANCE
     * holders.
     */
    public static final ComposableLambda composableLambda50 = (ComposableLambda) (Object) NavHostDialogLambdaKt.getNavHostDialogLambda();
    public static final ComposableLambda composableLambda51 = (ComposableLambda) (Object) DialogNavEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda52 = (ComposableLambda) (Object) CountryNavEntry.INSTANCE.getInstance();
    public static final ComposableLambda composableLambda53 = (ComposableLambda) (Object) DocumentCheckLoadingEntry.INSTANCE.getInstance();
}
