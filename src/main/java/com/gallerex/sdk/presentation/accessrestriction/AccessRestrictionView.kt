/*
 * Draws the access-restricted screen: a close button in the top-left corner and a centred column
 * with an image, a title and a message. The close button passes an error and the current activity
 * to the shared BaseViewModel.
 */
package com.gallerex.sdk.presentation.accessrestriction

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.presentation.common.composable.CommonTitleText
import com.gallerex.sdk.presentation.common.composable.SpacerVertical16Dp
import com.gallerex.sdk.presentation.common.composable.SubTitleText
import com.gallerex.sdk.utils.findActivity

/**
 * Shown when the workflow session could not be loaded. Closing ends the flow with an
 * invalid-workflow error.
 */
@Composable
fun AccessRestrictionView() {
    // viewModel() returns the BaseViewModel scoped to the nearest ViewModelStoreOwner and creates
    // it on first use.
    val viewModel: BaseViewModel = viewModel()
    // findActivity can return null, and the nullable value is passed to handleError as it is.
    val activity = LocalContext.current.findActivity()
    // The 16 dp padding keeps both the close button and the centred column away from the screen
    // edges.
    Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // Each tap builds a new CommonError. Its message text is fixed and not taken from string
        // resources.
        IconButton(
            modifier = Modifier.align(Alignment.TopStart),
            onClick = {
                viewModel.handleError(
                    activity,
                    CommonError(GalleRexErrorCode.InvalidWorkflowId, errorMessage = "ACCESS RESTRICTED")
                )
            }
        ) {
            CloseIconComposable()
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // contentDescription is null, so screen readers skip this image.
            Image(painter = painterResource(R.drawable.mobile_block), contentDescription = null)
            // A 16 dp gap separates the image from the title and the title from the message.
            SpacerVertical16Dp()
            CommonTitleText(text = stringResource(R.string.cc_access_restricted))
            SpacerVertical16Dp()
            // TextAlign.Center is set only on the message, not on the title.
            SubTitleText(text = stringResource(R.string.cc_access_restricted_message), textAlign = TextAlign.Center)
        }
    }
}
