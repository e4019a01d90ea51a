/*
 * Empty abstract base class with no members; it can only be extended, not instantiated directly.
 */
package com.gallerex.sdk.presentation.common.camera;

public abstract class CameraStateBase {
}
