/*
 * Single callback with no arguments and no result; because it has one abstract method, it can be
 * given as a Java lambda.
 */
package com.gallerex.sdk.presentation.common.camera;

public interface CameraCallback {
    void run();
}
