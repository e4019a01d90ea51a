/*
 * Immutable view data holding one flag, whether upload from disk is enabled. Equality, hash code
 * and string form all come from that flag alone, so two instances with the same flag are
 * interchangeable as keys or in comparisons.
 */
package com.gallerex.sdk.presentation.scanner;

public final class ScannerCaptureGuidanceViewData {
    public final boolean isUploadFromDiskEnabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScannerCaptureGuidanceViewData) || this.isUploadFromDiskEnabled != ((ScannerCaptureGuidanceViewData) obj).isUploadFromDiskEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isUploadFromDiskEnabled);
    }

    @Override
    public final String toString() {
        return "ScannerCaptureGuidanceViewData(isUploadFromDiskEnabled=" + this.isUploadFromDiskEnabled + ')';
    }

    public ScannerCaptureGuidanceViewData(boolean isUploadFromDiskEnabled) {
        this.isUploadFromDiskEnabled = isUploadFromDiskEnabled;
    }
}
