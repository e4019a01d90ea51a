/*
 * Turns a camera frame into a Bitmap cropped to what the PreviewView shows and then to a framing
 * rectangle chosen by CameraMode, and checks whether the device camera meets the hardware level a
 * mode needs. proxyToBitmap decodes the frame's first plane, maps its crop rect onto the view's
 * size with a rotation-aware corner mapping, then runs the result through cropBitmapVertically and
 * then cropBitmapToPreview. Each crop step recycles its input bitmap in a finally block, so a
 * bitmap must not be used again once it has been passed in. calculateCropRect picks a height
 * factor per mode, and computeCropRect turns it into a Rect using display density.
 */
package com.gallerex.sdk.presentation.common.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.WindowManager
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.gallerex.sdk.SdkContextHolder
import kotlinx.coroutines.guava.await
import kotlin.math.max
import kotlin.math.min

fun ImageProxy.proxyToBitmap(
    previewView: PreviewView,
    cameraViewMode: CameraMode
): Bitmap? {
    // Read before use closes the frame, as a closed frame may no longer give them.
    val analysisRect = cropRect
    val degrees = imageInfo.rotationDegrees
    // use closes the ImageProxy once the bytes are copied, including when reading throws; the copy
    // covers the buffer's full capacity.
    val bytes = use {
        val buffer = it.planes[0].buffer
        ByteArray(buffer.capacity()).also { array -> buffer.get(array) }
    }
    // Returns null when BitmapFactory cannot decode the bytes.
    val firstBitmap =  BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
        ?: return null

    /* ---- Step 2: map analysis rect → PreviewView rect ------------- */
    val matrix = Matrix()
    // Crop rect corners, clockwise from top-left, as x,y pairs.
    val src = floatArrayOf(
        analysisRect.left.toFloat(),  analysisRect.top.toFloat(),
        analysisRect.right.toFloat(), analysisRect.top.toFloat(),
        analysisRect.right.toFloat(), analysisRect.bottom.toFloat(),
        analysisRect.left.toFloat(),  analysisRect.bottom.toFloat()
    )
    // View corners in the same clockwise order; cycleLeft rotates them before mapping.
    val dst = floatArrayOf(
        0f, 0f,
        previewView.width.toFloat(), 0f,
        previewView.width.toFloat(), previewView.height.toFloat(),
        0f, previewView.height.toFloat()
    )
    // Each 90° step moves the destination corners by one point, which is two floats. For degrees
    // 90, shift is 2, so the crop rect's top-left lands on the view's top-right (w,0); 180 sends
    // it to (w,h) and 270 to (0,h).
    val shift = (degrees / 90) * 2
    cycleLeft(dst, shift)
    // Four corner pairs fix the whole map, so scale, rotation and placement all come from this one
    // call.
    matrix.setPolyToPoly(src, 0, dst, 0, 4)

    /* ---- Step 3: draw onto a bitmap of view dimensions ------------ */
    val cropped = try {
        // The whole decoded bitmap is transformed, so the output matches the view size only when
        // the crop rect covers the full frame; the centered crops that follow trim anything extra.
        // The true flag turns on filtering.
        Bitmap.createBitmap(
            firstBitmap, 0, 0,
            firstBitmap.width, firstBitmap.height,
            matrix, true
        )
    } finally {
        // The source is recycled even if createBitmap throws.
        firstBitmap.recycle()
    }

    // apply a 40px vertical (height) buffer on each side

    val verticalBufferPx = 40
    val bufferedBitmap = cropped.cropBitmapVertically(previewView, verticalBufferPx)

    // screenSize true gives the full-width framing rect.
    return bufferedBitmap.cropBitmapToPreview(Size(previewView.width, previewView.height), cameraViewMode)
}

/**
 * Cuts a centered window of the view's width and the view's height plus verticalBufferPx above and
 * below, clamped to the bitmap, and always recycles the receiver. Example: a 1080×2400 bitmap, a
 * 1080×2000 view and a buffer of 40 want 2080 px, so y = 1200 − 1040 = 160 and the crop is
 * 1080×2080 at (0,160). Empty bounds throw IllegalArgumentException.
 */
fun Bitmap.cropBitmapVertically(
    previewView: PreviewView,
    verticalBufferPx: Int
): Bitmap {
    return try {
        // === 1.  Compute default full-screen rect ===================================
        val cropWidth = previewView.width
        val centeredX = width  / 2 - cropWidth  / 2

        val availableLeft = 0
        val x = max(availableLeft, centeredX)
        // When the bitmap is narrower than the view, centeredX is negative, x becomes 0 and the
        // width shrinks to the bitmap's width.
        val adjustedWidth = min(width - x, cropWidth)

        // === 2.  Desired Y-range breaks buffer evenly on each side ==================
        val desiredHeightExpanded = previewView.height + (2 * verticalBufferPx)
        val clampedHeight   = min(height, desiredHeightExpanded)   // clamp only
        // Taking the height from the middle splits any shortfall evenly between top and bottom.
        val centeredY       = height / 2 - clampedHeight / 2
        val y               = max(0, centeredY)                    // no negative

        // === 3.  Debug ==============================================================
        Log.d(
            "CropToPreview",
            "Height before = ${previewView.height} px, " +
                    "verticalBuffer = $verticalBufferPx px (each side), " +
                    "wanted = $desiredHeightExpanded px, " +
                    "clamped = $clampedHeight px, " +
                    "Δ = ${clampedHeight - previewView.height} px"
        )

        // === 4.  Safety-check & crop ===============================================
        if (adjustedWidth > 0 &&
            clampedHeight > 0 &&
            x + adjustedWidth  <= width &&
            y + clampedHeight  <= height
        ) {
            Bitmap.createBitmap(this, x, y, adjustedWidth, clampedHeight)
        } else {
            throw IllegalArgumentException(
                "Invalid crop bounds: x=$x, y=$y, w=$adjustedWidth, h=$clampedHeight, " +
                        "bmp=${width}×${height}"
            )
        }
    } finally {
        // The receiver is recycled on every path, including the throw.
        recycle()
    }
}

/**
 * Crops the receiver to the mode's framing rect for size, clipped to the bitmap's bounds, and
 * always recycles the receiver.
 */
fun Bitmap.cropBitmapToPreview(
    size: Size,
    cameraViewMode: CameraMode
): Bitmap {
    return try {
        val d = calculateCropRect(size, cameraViewMode, true)
        val x = d.left
        val y = d.top

        // Ensure we have valid bounds
        val safeX = max(0, x)
        val safeY = max(0, y)
        val safeWidth = min(d.width(), width - safeX)
        val safeHeight = min(d.height(), height - safeY)

        if (safeWidth > 0 && safeHeight > 0 && 
            safeX + safeWidth <= width && 
            safeY + safeHeight <= height) {
            Bitmap.createBitmap(this, safeX, safeY, safeWidth, safeHeight)
        } else {
            // If dimensions are invalid, throw an exception
            throw IllegalArgumentException("Invalid crop bounds: x=$safeX, y=$safeY, width=$safeWidth, height=$safeHeight, " +
                "bitmapWidth=${width}, bitmapHeight=${height}")
        }
    } finally {
        recycle()
    }
}

/**
 * Rotates arr left by k places in place with wraparound; k = 2 on [a,b,c,d,e,f,g,h] gives
 * [c,d,e,f,g,h,a,b]. A negative k would produce a negative index.
 */
private fun cycleLeft(arr: FloatArray, k: Int) {
    // The copy keeps the original values readable while arr is overwritten.
    val tmp = arr.copyOf()
    for (i in arr.indices) arr[i] = tmp[(i + k) % arr.size]
}

/**
 * Each mode's factor sets the rect's height as a multiple of its width before the density ratio is
 * applied; the two selfie modes share 1.2.
 */
fun calculateCropRect(screenSizeInPixels: Size,
                      cameraViewMode: CameraMode,
                      screenSize: Boolean) = when (cameraViewMode) {
    CameraMode.SELFIE_PHOTO -> computeCropRect(screenSizeInPixels, 1.2f, screenSize)
    CameraMode.SELFIE_VIDEO -> computeCropRect(screenSizeInPixels, 1.2f, screenSize)
    CameraMode.DOCUMENT_SCANNER_OTHER -> computeCropRect(screenSizeInPixels, 0.65f, screenSize)
    CameraMode.DOCUMENT_SCANNER_PASSPORT -> computeCropRect(screenSizeInPixels, 0.70f, screenSize)
    CameraMode.PROOF_OF_ADDRESS_SCANNER -> computeCropRect(screenSizeInPixels, 1.4142f, screenSize)
}

/**
 * Builds a rect centered vertically in previewSize whose height is its width × previewSizeHeight ×
 * xdpi/ydpi. Example: 1080×2400, factor 0.65, ratio 1, screenSize true gives height 702, top 1200
 * − 351 = 849 and Rect(0, 849, 1080, 1551).
 */
private fun computeCropRect(previewSize: Size, previewSizeHeight: Float, screenSize: Boolean): Rect {

    val screenConfig = screenSize

    val _dpcmX: Float
    val _dpcmY: Float
    // From API R the metrics come from the app resources; older versions read them from the
    // default display through WindowManager.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val displayMetrics = SdkContextHolder.getAppContext().getResources().getDisplayMetrics()
        _dpcmX = displayMetrics.xdpi
        _dpcmY = displayMetrics.ydpi
    } else {
        val displaymetrics = DisplayMetrics()
        val wm = SdkContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(displaymetrics)
        _dpcmX = displaymetrics.xdpi
        _dpcmY = displaymetrics.ydpi
    }

    // Equal x and y densities give 1, leaving the height as width × factor.
    val ratio = _dpcmX / _dpcmY

    val previewBufferPx = 0

    // Without screenSize, a 3% inset is left on each side: width 1000 gives x = 30, _x2 = 970 and
    // a rect width of 940.
    val x = if (screenSize) 0 else (previewSize.width * 0.03f).toInt()
    val _x2 = previewSize.width - x
    val _y1 = (((_x2 - x) * ratio) * previewSizeHeight).toInt()
    val _y2 = (previewSize.height / 2) - (_y1 / 2)

    if (screenConfig) {
        val x1 = x
        val y1 = previewSize.height / 2 - _y1 / 2
        val x2 = previewSize.width
        val y2 = _y1 + y1
        return Rect(x1, y1, x2, y2)
    }
    else {
        // previewBufferPx is 0, so left and right stay at the inset bounds.
        return Rect(
            x - previewBufferPx,                  // left   (pre‑expand)
            _y2,
            _x2 + previewBufferPx,                // right  (to balance the pad)
            _y2 + _y1
        )
    }
}

/**
 * Picks the front camera for selfie modes and the back camera otherwise, then reads the first
 * matching camera's hardware level through Camera2 interop. SELFIE_VIDEO needs LEVEL_3; other
 * modes accept LEVEL_3, FULL or LIMITED. With no matching camera, level is null and the result is
 * false.
 */
suspend fun hasSupportedCamera(context: Context, cameraViewMode: CameraMode) : Boolean {
    val cameraSelector = when (cameraViewMode) {
        CameraMode.SELFIE_PHOTO,
        CameraMode.SELFIE_VIDEO -> CameraSelector.DEFAULT_FRONT_CAMERA
        CameraMode.DOCUMENT_SCANNER_OTHER,
        CameraMode.DOCUMENT_SCANNER_PASSPORT,
        CameraMode.PROOF_OF_ADDRESS_SCANNER -> CameraSelector.DEFAULT_BACK_CAMERA
    }
    val cameraProvider = ProcessCameraProvider.getInstance(context).await()
    val device      = cameraSelector.filter(cameraProvider.availableCameraInfos).firstOrNull()
    val camera2Info = device?.let { Camera2CameraInfo.from(it) }

    val level = camera2Info
        ?.getCameraCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)

    val supportsLevel3 = level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3

    return if(cameraViewMode == CameraMode.SELFIE_VIDEO){
        supportsLevel3
    } else {
        supportsLevel3
                || level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
                || level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
    }
}
