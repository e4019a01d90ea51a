/*
 * Immutable value holder that pairs a document-name string resource id with a flag saying whether
 * upload from disk is allowed, with value-based equals, hashCode and toString.
 */
package com.gallerex.sdk.presentation.proofofaddress;

public final class ProofOfAddressDocumentGuidanceViewData {
    public final int documentNameStringId;
    public final boolean isUploadFromDiskEnabled;

    public ProofOfAddressDocumentGuidanceViewData(int documentNameStringId, boolean isUploadFromDiskEnabled) {
        this.documentNameStringId = documentNameStringId;
        this.isUploadFromDiskEnabled = isUploadFromDiskEnabled;
    }

    @Override
    public final String toString() {
        return "ProofOfAddressDocumentGuidanceViewData(documentNameStringId=" + this.documentNameStringId + ", isUploadFromDiskEnabled=" + this.isUploadFromDiskEnabled + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual multiplier of 31. Example: id 5 with true gives 5
        // * 31 + 1231 = 1386, and id 5 with false gives 5 * 31 + 1237 = 1392.
        return (Integer.hashCode(this.documentNameStringId) * 31) + Boolean.hashCode(this.isUploadFromDiskEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProofOfAddressDocumentGuidanceViewData)) {
            return false;
        }
        ProofOfAddressDocumentGuidanceViewData proofOfAddressDocumentGuidanceViewData = (ProofOfAddressDocumentGuidanceViewData) obj;
        // Two instances are equal only when both the id and the flag match.
        if (this.documentNameStringId != proofOfAddressDocumentGuidanceViewData.documentNameStringId) {
            return false;
        }
        return this.isUploadFromDiskEnabled == proofOfAddressDocumentGuidanceViewData.isUploadFromDiskEnabled;
    }
}
