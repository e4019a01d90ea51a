/*
 * Defines a closed set of error codes as singleton objects under one sealed base, each able to
 * cross Android process or component boundaries through a Parcel. Each object writes one int
 * marker in writeToParcel, and its CREATOR reads that int back and returns the same singleton, so
 * a round trip yields the identical instance rather than a copy. The marker value is the same for
 * every code, so which object comes out depends on which CREATOR reads it. When a code is written
 * with Parcel.writeParcelable, Android records the class name ahead of the payload and uses it to
 * find that CREATOR on read. Six of the eighteen codes carry a deprecation warning but parcel the
 * same way.
 */
package com.gallerex.sdk.common.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Sealed, so every subtype is declared here, and a `when` that lists all the objects needs no else
 * branch. The base declares no Parcelable members of its own, so each object must supply
 * describeContents, writeToParcel and a CREATOR field for Android to rebuild it.
 */
@Serializable
public sealed class GalleRexErrorCode(): Parcelable {
    /**
     * Stateless singleton: parcelling it carries nothing beyond the marker int, and unparcelling
     * returns this same object, so both == and === hold on received values.
     */
    public object Connectivity: GalleRexErrorCode() {
        /**
         * Zero means the payload holds no file descriptors, which holds because only a plain int
         * is written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The whole payload is the single int 1. The flags are ignored because there is no nested
         * Parcelable whose writing they could affect.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Connectivity> = object : Parcelable.Creator<Connectivity> {
            override fun createFromParcel(parcel: Parcel): Connectivity {
                // The marker is read and discarded so the read position advances by exactly the
                // four bytes writeToParcel wrote. Dropping this read would make any later fields
                // in the same parcel be read from the wrong offset.
                parcel.readInt()
                // Returns the existing singleton instead of building a new instance, keeping one
                // instance of this code per process.
                return Connectivity
            }

            // Called when an array of this type is unparcelled. Slots start null and are filled by
            // the caller, so a size of 3 gives [null, null, null].
            override fun newArray(size: Int): Array<Connectivity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same parcel layout as Connectivity: one int marker and no other state.
     */
    public object NoDiskAccess: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value 1 does not tell NoDiskAccess apart from any other code. The class recorded
            // in the parcel, or the creator the reader picks, does that.
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<NoDiskAccess> = object : Parcelable.Creator<NoDiskAccess> {
            override fun createFromParcel(parcel: Parcel): NoDiskAccess {
                // Must consume exactly one int to mirror writeToParcel, since reading more or
                // fewer would shift every later read in the parcel.
                parcel.readInt()
                return NoDiskAccess
            }

            override fun newArray(size: Int): Array<NoDiskAccess?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries no detail about the condition it reports, only its identity as a distinct object.
     */
    public object JailBroken: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<JailBroken> = object : Parcelable.Creator<JailBroken> {
            override fun createFromParcel(parcel: Parcel): JailBroken {
                // Reading the marker is only for alignment, because the returned object does not
                // depend on its value.
                parcel.readInt()
                return JailBroken
            }

            override fun newArray(size: Int): Array<JailBroken?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Received instances are this same object, so callers can match it with `is` or by identity.
     */
    public object NotAuthorized: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * Typed to NotAuthorized so that createFromParcel and newArray produce that exact type
         * rather than the sealed base.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<NotAuthorized> = object : Parcelable.Creator<NotAuthorized> {
            override fun createFromParcel(parcel: Parcel): NotAuthorized {
                parcel.readInt()
                return NotAuthorized
            }

            override fun newArray(size: Int): Array<NotAuthorized?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcels like the other codes: a one-int payload that rebuilds to this singleton.
     */
    public object UploadError: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<UploadError> = object : Parcelable.Creator<UploadError> {
            override fun createFromParcel(parcel: Parcel): UploadError {
                // Keeps the reader in step with the single writeInt above before handing back the
                // singleton.
                parcel.readInt()
                return UploadError
            }

            override fun newArray(size: Int): Array<UploadError?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A stateless code whose identity is its only content, as with the codes before it.
     */
    public object NoResult: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<NoResult> = object : Parcelable.Creator<NoResult> {
            override fun createFromParcel(parcel: Parcel): NoResult {
                parcel.readInt()
                return NoResult
            }

            // A requested size of 0 gives an empty array, and any larger size gives that many null
            // slots.
            override fun newArray(size: Int): Array<NoResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Another marker-only code, so round trips preserve nothing but which object it is.
     */
    public object UnsupportedDocumentType: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<UnsupportedDocumentType> = object : Parcelable.Creator<UnsupportedDocumentType> {
            override fun createFromParcel(parcel: Parcel): UnsupportedDocumentType {
                parcel.readInt()
                return UnsupportedDocumentType
            }

            override fun newArray(size: Int): Array<UnsupportedDocumentType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No workflow id or other value is stored here; the object alone signals the error.
     */
    public object InvalidWorkflowId: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<InvalidWorkflowId> = object : Parcelable.Creator<InvalidWorkflowId> {
            override fun createFromParcel(parcel: Parcel): InvalidWorkflowId {
                parcel.readInt()
                return InvalidWorkflowId
            }

            override fun newArray(size: Int): Array<InvalidWorkflowId?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds no country or type values, only its identity as a code.
     */
    public object UnsupportedCountryTypeCombination: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<UnsupportedCountryTypeCombination> = object : Parcelable.Creator<UnsupportedCountryTypeCombination> {
            override fun createFromParcel(parcel: Parcel): UnsupportedCountryTypeCombination {
                parcel.readInt()
                return UnsupportedCountryTypeCombination
            }

            override fun newArray(size: Int): Array<UnsupportedCountryTypeCombination?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Within this class Unknown is just another object. Nothing here maps unrecognised input onto
     * it, so it arrives only when a sender parcelled Unknown itself.
     */
    public object Unknown: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt()
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same single-int layout, and the singleton is restored on read.
     */
    public object FlowError: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<FlowError> = object : Parcelable.Creator<FlowError> {
            override fun createFromParcel(parcel: Parcel): FlowError {
                parcel.readInt()
                return FlowError
            }

            override fun newArray(size: Int): Array<FlowError?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The last code in the hierarchy without a deprecation warning; it parcels like the rest.
     */
    public object NoUserConsent: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<NoUserConsent> = object : Parcelable.Creator<NoUserConsent> {
            override fun createFromParcel(parcel: Parcel): NoUserConsent {
                parcel.readInt()
                return NoUserConsent
            }

            override fun newArray(size: Int): Array<NoUserConsent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Deprecated at WARNING level, like the five objects after it: code that uses them still
     * compiles, with a warning. Their parcel format is unchanged, so values already written remain
     * readable.
     */
    @Deprecated(
        message = "This will be removed",
        level = DeprecationLevel.WARNING
    )
    public object ExpiredToken: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ExpiredToken> = object : Parcelable.Creator<ExpiredToken> {
            // Returns the deprecated singleton as-is, so a received ExpiredToken still matches
            // this object.
            override fun createFromParcel(parcel: Parcel): ExpiredToken {
                parcel.readInt()
                return ExpiredToken
            }

            override fun newArray(size: Int): Array<ExpiredToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Deprecated(
        message = "This will be removed",
        level = DeprecationLevel.WARNING
    )
    /**
     * Deprecated like ExpiredToken, and parcels with the same one-int payload.
     */
    public object NoDocumentTypes: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<NoDocumentTypes> = object : Parcelable.Creator<NoDocumentTypes> {
            override fun createFromParcel(parcel: Parcel): NoDocumentTypes {
                parcel.readInt()
                return NoDocumentTypes
            }

            override fun newArray(size: Int): Array<NoDocumentTypes?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Deprecated(
        message = "This will be removed",
        level = DeprecationLevel.WARNING
    )
    /**
     * Deprecated, with the same marker-only layout.
     */
    public object DocumentMandatory: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<DocumentMandatory> = object : Parcelable.Creator<DocumentMandatory> {
            override fun createFromParcel(parcel: Parcel): DocumentMandatory {
                parcel.readInt()
                return DocumentMandatory
            }

            override fun newArray(size: Int): Array<DocumentMandatory?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Deprecated(
        message = "This will be removed",
        level = DeprecationLevel.WARNING
    )
    /**
     * Deprecated, and the object stores no count, only its identity.
     */
    public object BiometricStageCount: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<BiometricStageCount> = object : Parcelable.Creator<BiometricStageCount> {
            override fun createFromParcel(parcel: Parcel): BiometricStageCount {
                parcel.readInt()
                return BiometricStageCount
            }

            override fun newArray(size: Int): Array<BiometricStageCount?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Deprecated(
        message = "This will be removed",
        level = DeprecationLevel.WARNING
    )
    /**
     * Deprecated, with the same one-int parcel layout as the codes above.
     */
    public object ThirdPartyError: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ThirdPartyError> = object : Parcelable.Creator<ThirdPartyError> {
            override fun createFromParcel(parcel: Parcel): ThirdPartyError {
                parcel.readInt()
                return ThirdPartyError
            }

            override fun newArray(size: Int): Array<ThirdPartyError?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Deprecated(
        message = "This will be removed",
        level = DeprecationLevel.WARNING
    )
    /**
     * Deprecated, and no country code value is carried, only the object identity.
     */
    public object InvalidCountryCode: GalleRexErrorCode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<InvalidCountryCode> = object : Parcelable.Creator<InvalidCountryCode> {
            override fun createFromParcel(parcel: Parcel): InvalidCountryCode {
                // Consumes the marker so that any following reads stay aligned, then returns the
                // singleton, as every creator in this class does.
                parcel.readInt()
                return InvalidCountryCode
            }

            override fun newArray(size: Int): Array<InvalidCountryCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
