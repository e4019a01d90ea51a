/*
 * Renders an upload tile for a questionnaire answer that switches on whether imageUrl is null.
 * With no image, it draws a dashed border and an upload prompt whose click handler is built from a
 * multiple-permission launcher and onUploadClick. With an image, it loads the URL through Coil and
 * crops it into the box over a light gray outline. A delete button sits top-right and an enlarge
 * control bottom-right. The compact flag shrinks the icons, widens their inset and drops the text
 * labels.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.utils.CCDesign

@Composable
fun UploadDocumentBox(
    modifier: Modifier,
    onUploadClick: () -> Unit,
    imageUrl: String?,
    onDeleteClick: (() -> Unit),
    onEnlargeClick: (() -> Unit),
    compact: Boolean,
) {
    val isDarkTheme = isSystemInDarkTheme()
    val context = LocalContext.current
    // The launcher is registered before the branch, so it is remembered whichever state is shown.
    // Its permission results go to PermissionResultHandler together with onUploadClick and the
    // current context.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultHandler(onUploadClick, context)
    )

    val iconSize = when (compact) {
        true -> 8.dp // Smaller icons for compact mode
        false -> 12.dp // Default icon size
    }

    // The two sizes move in opposite directions. In compact mode a corner button's 8dp icon sits
    // 12dp inside the image, plus the outer 4dp, so 16dp from the tile edge. In regular mode the
    // 12dp icon sits 8dp + 4dp = 12dp from the edge.
    val paddingSize = when (compact) {
        true -> 12.dp // Larger padding for compact mode
        false -> 8.dp // Default padding
    }

    // The 4dp inset is added after the caller's modifier, so the canvas, image and buttons all
    // fill the area inside it.
    Box(
        modifier = modifier.padding(4.dp), contentAlignment = Alignment.Center
    ) {
        if (imageUrl != null) {
            // Box paints its children in order, so the image drawn next covers this outline. The
            // outline shows only where the image leaves gaps, such as while Coil has not finished
            // loading.
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawRoundRect(
                    color = Color.LightGray,
                    size = this.size,
                    cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx()),
                    style = Stroke(
                        width = 1.dp.toPx()
                    )
                )
            }
            // The painter is remembered against imageUrl, so passing a different URL starts a new
            // load.
            val painter = rememberAsyncImagePainter(imageUrl)
            Image(
                painter = painter,
                contentDescription = "Uploaded Image",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CCDesign.shapes.medium),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            // The circular background wraps the icon plus its 4dp padding, so the button is about
            // iconSize + 8dp across.
            Box(
                modifier = Modifier
                    .padding(paddingSize)
                    .background(
                        color = Color(0xFFF2F2F7),
                        shape = CircleShape
                    )
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.TopStart
            ) {

                // clickable comes before padding, so the 4dp ring around the glyph also counts as
                // part of the tap target.
                Icon(
                    painter = painterResource(R.drawable.close_questionnaire),
                    contentDescription = "Delete Image",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable { onDeleteClick() }
                        .padding(4.dp)
                        .size(iconSize)
                        .testTag("deleteImage"),
                    tint = Color.Black // Icon color
                )

            }
            Box(
                modifier = Modifier
                    .padding(paddingSize)
                    .background(
                        color = Color(0xFFF2F2F7),
                        shape = CircleShape
                    )
                    .align(Alignment.BottomEnd),
                contentAlignment = Alignment.TopStart
            ) {
                // Compact mode shows a bare enlarge icon that is itself the tap target. Otherwise
                // the icon and label form one clickable Row.
                if (compact) {
                    Icon(
                        painter = painterResource(R.drawable.enlarge_questionnaire),
                        contentDescription = "Enlarge Image",
                        modifier = Modifier
                            .clickable { onEnlargeClick() }
                            .padding(4.dp)
                            .size(iconSize),
                        tint = Color.Black // Icon color
                    )
                } else {
                    // Here padding comes before clickable, so the outer 12dp by 8dp margin is not
                    // tappable. Only the icon-and-label area responds.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                            .clickable { onEnlargeClick() },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.enlarge_questionnaire),
                            contentDescription = "Enlarge Image",
                            modifier = Modifier
                                .padding(4.dp)
                                .size(iconSize),
                            tint = Color.Black // Icon color
                        )
                        Text(
                            text = stringResource(R.string.enlarge_text),
                            modifier = Modifier.padding(start = 4.dp),
                        )
                    }
                }
            }
        } else {
            // The drawer is rebuilt only when the system theme flips, not on every recomposition.
            // Its (DrawScope) -> Unit type lets it be handed straight to Canvas as onDraw.
            val dashEffectDrawer: (DrawScope) -> Unit =
                remember(isDarkTheme) { DashedBorderDrawer(isDarkTheme) }
            Canvas(modifier = Modifier.fillMaxSize(), onDraw = dashEffectDrawer)
            // The whole Row, icon and label included, is the tap target. The click goes to
            // CameraPermissionClickAction with the launcher and onUploadClick.
            Row(modifier = Modifier
                .clickable(
                    onClick = CameraPermissionClickAction(
                        permissionLauncher = launcher,
                        onPermissionsGranted = onUploadClick
                    )
                )
                .align(Alignment.Center)
                .testTag("UploadPrompt"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {


                // The icon and label tint follow the system theme: white on dark, black on light.
                Icon(
                    painter = painterResource(R.drawable.add_image_questionnaire),
                    contentDescription = "Upload Icon",
                    tint = if (isDarkTheme) Color.White else Color.Black
                )

                // In compact mode the 8dp spacer and label are left out, so the prompt shrinks to
                // the icon alone.
                if (!compact) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.select_a_photo_or_document),
                        color = if (isDarkTheme) Color.White else Color.Black,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
