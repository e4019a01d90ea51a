/*
 * Turns content URIs into bitmaps sized for the display and supplies Compose launchers for picking
 * or capturing an image. decodeBitmapFromUri branches on the reported MIME type: it renders PDFs
 * from their first page and decodes all other types by API level. loadBitmapFromUri takes only the
 * image path, and both end in resizeToDisplay.
 */
package com.gallerex.sdk.presentation.common.disk

import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import com.gallerex.sdk.data.util.resizeToDisplay
import java.io.IOException

/**
 * Shared top-level URI; reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var imageUri: Uri

@Throws(IOException::class)
fun decodeBitmapFromUri(context: Context, uri: Uri): Bitmap {
    val mimeType = context.contentResolver.getType(uri)

    val bitmap = if (mimeType == "application/pdf") {
        // Render the first PDF page; a failure while rendering yields no bitmap
        val fileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
        // A null descriptor skips the block, and the elvis below then throws
        // IllegalArgumentException.
        fileDescriptor?.use { fd ->
            val pdfRenderer = PdfRenderer(fd)
            // Errors from openPage or render become null and then IllegalArgumentException; the
            // PdfRenderer constructor is outside this try.
            pdfRenderer.use { renderer ->
                try {
                    val firstPageIndex = 0
                    val page = renderer.openPage(firstPageIndex)
                    try {
                        val pageWidth = page.width
                        val pageHeight = page.height

                        // The bitmap matches the page size, so a 612×792 page needs about 1.9 MB
                        // before resizing.
                        val bitmap = Bitmap.createBitmap(
                            pageWidth,
                            pageHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val renderMode = PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                        page.render(bitmap, null, null, renderMode)
                        bitmap
                    } finally {
                        page.close()
                    }
                } catch (e: Exception) {
                    null
                }
            }
        } ?: throw IllegalArgumentException("Failed to render PDF")
    } else {
        // Handle normal images with appropriate decoder based on API level
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // ImageDecoder exists only from API 28 (P), so older devices use MediaStore.
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        }
    }

    val displayMetrics = context.resources.displayMetrics
    return bitmap.resizeToDisplay(displayMetrics)
}

/**
 * Has no MIME check, so a PDF URI goes straight to the image decoders.
 */
@Throws(IOException::class)
fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap {
    // Handle images with appropriate decoder based on API level
    val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
    } else {
        val source = ImageDecoder.createSource(context.contentResolver, uri)
        ImageDecoder.decodeBitmap(source)
    }

    val displayMetrics = context.resources.displayMetrics
    return bitmap.resizeToDisplay(displayMetrics)
}

/**
 * Must be called in composition; the launcher is remembered and takes Unit as input.
 */
@Composable
fun pickImageFromDisk(onResult: (Uri?) -> Unit): ManagedActivityResultLauncher<Unit, Uri?> {

    return rememberLauncherForActivityResult(
        PickImageContract(),
        onResult
    )
}

/**
 * The caller passes a destination Uri on launch and only learns whether a photo was saved there.
 */
@Composable
fun takePicture(onResult: (Boolean) -> Unit): ManagedActivityResultLauncher<Uri, Boolean> {
    return rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(),
        onResult
    )
}
