/*
 * Holds a width, height and file size as an immutable serializable value, built either directly or
 * by the serializer, which must report all three fields. Equality, hashing and the text form each
 * use exactly those three ints.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResizeInfo {
    public static final ResizeInfoCompanion Companion = new ResizeInfoCompanion();
    public final int fileSize;
    public final int height;
    public final int width;

    public ResizeInfo(int width, int height, int fileSize) {
        this.width = width;
        this.height = height;
        this.fileSize = fileSize;
    }

    // Deserialization constructor: all three fields are required
    public ResizeInfo(int seenFields, int width, int height, int fileSize) {
        // Mask 7 covers the three low bits, one per field; with seenFields 5, the expression 5 & 7
        // is 5, not 7, so the missing-field exception is thrown.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ResizeInfoSerializer.INSTANCE.getDescriptor());
        }
        this.width = width;
        this.height = height;
        this.fileSize = fileSize;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResizeInfo)) {
            return false;
        }
        ResizeInfo resizeInfo = (ResizeInfo) obj;
        return this.width == resizeInfo.width && this.height == resizeInfo.height && this.fileSize == resizeInfo.fileSize;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields with multiplier 31: width 1, height 2 and fileSize 3 give (1*31+2)*31+3
        // = 1026.
        return Integer.hashCode(this.fileSize) + ((Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResizeInfo(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(')');
        return sb.toString();
    }
}
