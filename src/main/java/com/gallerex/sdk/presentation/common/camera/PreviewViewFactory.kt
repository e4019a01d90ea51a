/*
 * Builds a CameraX PreviewView for a Context. The view fills its parent, scales the preview to
 * fill and center (cropping overflow), and uses the compatible, TextureView-based implementation
 * mode.
 */
package com.gallerex.sdk.presentation.common.camera

import android.content.Context
import android.view.ViewGroup
import androidx.camera.view.PreviewView

/**
 * Factory for creating the CameraX PreviewView
 */
val PreviewViewFactory: (Context) -> PreviewView = {
    PreviewView(it).apply {
        scaleType = PreviewView.ScaleType.FILL_CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        implementationMode = PreviewView.ImplementationMode.COMPATIBLE
    }
}
