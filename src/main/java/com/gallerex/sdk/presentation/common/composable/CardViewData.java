/*
 * Immutable holder for three int fields, iconPainterIntRes, headerTextIntRes and
 * descriptionTextIntRes, with value equality, hashing and a string form that lists all three.
 */
package com.gallerex.sdk.presentation.common.composable;

public final class CardViewData {
    public final int iconPainterIntRes;
    public final int headerTextIntRes;
    public final int descriptionTextIntRes;

    public CardViewData(int iconPainterIntRes, int headerTextIntRes, int descriptionTextIntRes) {
        this.iconPainterIntRes = iconPainterIntRes;
        this.headerTextIntRes = headerTextIntRes;
        this.descriptionTextIntRes = descriptionTextIntRes;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null, and because the class is final only CardViewData
        // objects can pass it.
        if (!(o instanceof CardViewData)) return false;
        CardViewData that = (CardViewData) o;
        return iconPainterIntRes == that.iconPainterIntRes &&
                headerTextIntRes == that.headerTextIntRes &&
                descriptionTextIntRes == that.descriptionTextIntRes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so for the values (1, 2, 3) the result is (1 *
        // 31 + 2) * 31 + 3 = 1026.
        int result = Integer.hashCode(iconPainterIntRes);
        result = 31 * result + Integer.hashCode(headerTextIntRes);
        result = 31 * result + Integer.hashCode(descriptionTextIntRes);
        return result;
    }

    @Override
    public final String toString() {
        return "CardViewData(" +
                "iconPainterIntRes=" + iconPainterIntRes + ", " +
                "headerTextIntRes=" + headerTextIntRes + ", " +
                "descriptionTextIntRes=" + descriptionTextIntRes +
                ')';
    }
}
