/*
 * Declares an empty final class with no members of its own.
 */
package com.gallerex.sdk.presentation.video;

public final class VideoPlaceholder {
}
