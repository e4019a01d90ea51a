package com.gallerex.sdk.domain.model;

/**
 * Value type: two logos are equal when both the resource id and the merged flag match.
 */
public final class DrawableLogo extends ResourceContent {
    public final int customLogoImageResourceId;
    public final boolean merged;

    public DrawableLogo(int customLogoImageResourceId, boolean merged) {
        this.customLogoImageResourceId = customLogoImageResourceId;
        this.merged = merged;
    }

    @Override
    public String toString() {
        return "DrawableLogo(customLogoImageResourceId=" + this.customLogoImageResourceId + ", merged=" + this.merged + ")";
    }

    @Override
    public int hashCode() {
        // Example: id 5 with merged true gives 5 * 31 + 1231 = 1386, and merged false gives 1392.
        int result = Integer.hashCode(this.customLogoImageResourceId) ;
        result = result * 31 + Boolean.hashCode(this.merged);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns early; null or any other type fails the instanceof test and yields
        // false.
        if (this != other) {
            if (other instanceof DrawableLogo) {
                DrawableLogo otherLogo = (DrawableLogo)other;
                if (this.customLogoImageResourceId == otherLogo.customLogoImageResourceId && this.merged == otherLogo.merged) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
