/*
 * Renders a two-row picker offering Camera and Gallery, where each row passes a tap to its
 * caller-supplied callback and then closes the picker through onDismiss. The class implements a
 * composable function type. An instance is therefore built once with its three callbacks and then
 * invoked as content wherever a @Composable () -> Unit slot is accepted.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class CameraGalleryOptions(
    private val onCameraClick: (() -> Unit),
    private val onDismiss: () -> Unit,
    private val onGalleryClick: () -> Unit,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Because padding comes before clickable, the 8dp margin lies outside the tap area,
            // while the rest of the full-width row responds to taps.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clickable {
                        // The camera action is reported before onDismiss is called, so the
                        // caller's dismiss handler runs after the selection has been handled.
                        onCameraClick()
                        onDismiss()
                    }
            ) {
                Text(
                    text = "Camera",
                    modifier = Modifier
                        .align(Alignment.CenterStart),
                    color = Color.DarkGray,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.Light
                    ),
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clickable {
                        // The gallery row keeps the same order as the camera row: its action runs
                        // first, then the dismissal.
                        onGalleryClick()
                        onDismiss()
                    }
            ) {
                Text(
                    text = "Gallery",
                    modifier = Modifier
                        .align(Alignment.CenterStart),
                    color = Color.DarkGray,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.Light
                    ),
                )
            }
        }
    }
}
