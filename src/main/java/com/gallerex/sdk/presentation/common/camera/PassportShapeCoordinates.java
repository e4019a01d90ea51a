/*
 * Immutable value object for a rectangle, given as a float x and y position plus a width and
 * height, with field-by-field equality, hashing and a readable string form.
 */
package com.gallerex.sdk.presentation.common.camera;

public final class PassportShapeCoordinates {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public PassportShapeCoordinates(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PassportShapeCoordinates)) return false;
        PassportShapeCoordinates that = (PassportShapeCoordinates) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        return Float.compare(that.x, x) == 0 &&
                Float.compare(that.y, y) == 0 &&
                Float.compare(that.width, width) == 0 &&
                Float.compare(that.height, height) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the four Float.hashCode values with the usual 31 multiplier in field order, so
        // the hash depends on which field holds which value.
        int result = Float.hashCode(x);
        result = 31 * result + Float.hashCode(y);
        result = 31 * result + Float.hashCode(width);
        result = 31 * result + Float.hashCode(height);
        return result;
    }

    @Override
    public final String toString() {
        return "PassportShapeCoordinates(x=" + x + ", y=" + y +
                ", width=" + width + ", height=" + height + ")";
    }
}
