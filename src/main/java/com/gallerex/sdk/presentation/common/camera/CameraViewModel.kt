/*
 * Empty abstract base that gives camera screens a BaseViewModel built from the SavedStateHandle.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.presentation.common.BaseViewModel

abstract class CameraViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel(savedStateHandle) {

}
