/*
 * Shows a Material AlertDialog with 16 dp rounded corners and the theme's background colour. The
 * title and text come from shared composable instances, and the button content gets the view model
 * and the activity.
 */
package com.gallerex.sdk.presentation.dialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.theme.ThemeColors2
import com.gallerex.sdk.utils.findActivity

/**
 * Tells the user the connection is lost. Its one button ends the flow with a connectivity error;
 * taps outside do nothing.
 */
@Composable
fun NoInternetConnectionDialog() {
    val viewModel: BaseViewModel = viewModel()
    val activity = LocalContext.current.findActivity()
    // Back presses also reach this no-op onDismissRequest, so the dialog stays open until its
    // button is used.
    AlertDialog(
        onDismissRequest = NoOpAction.instance,
        confirmButton = { DismissButtonContent(viewModel, activity)() },
        title = { NoInternetTitleText.instance() },
        text = { NoInternetBodyText.instance() },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = ThemeColors2.colors(MaterialTheme).backgroundColor
    )
}
