/*
 * Defines a contract exposing a CameraX UseCase through one getter method.
 */
package com.gallerex.sdk.domain.usecase.common;

import androidx.camera.core.UseCase;

public interface CameraUseCase {
    UseCase getCamera();
}
