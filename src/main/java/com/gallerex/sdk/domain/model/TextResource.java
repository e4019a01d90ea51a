package com.gallerex.sdk.domain.model;

/**
 * Equality and the hash both cover the resource id and the merged flag, so equal objects always
 * hash alike.
 */
public final class TextResource extends AbstractTextResource {
    public final int customImageTextResourceId;
    public final boolean merged;

    public TextResource(int customImageTextResourceId, boolean merged) {
        this.customImageTextResourceId = customImageTextResourceId;
        this.merged = merged;
    }

    @Override
    public final boolean isMerged() {
        return this.merged;
    }

    @Override
    public String toString() {
        return "TextResource(customImageTextResourceId=" + this.customImageTextResourceId + ", merged=" + this.merged + ")";
    }

    @Override
    public int hashCode() {
        // Example: id 7 with merged false gives 7 * 31 + 1237 = 1454.
        int result = Integer.hashCode(this.customImageTextResourceId) ;
        result = result * 31 + Boolean.hashCode(this.merged);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Null and other ResourceContent types, including a DrawableLogo with the same values,
        // compare unequal.
        if (this != other) {
            if (other instanceof TextResource) {
                TextResource otherResource = (TextResource)other;
                if (this.customImageTextResourceId == otherResource.customImageTextResourceId && this.merged == otherResource.merged) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
