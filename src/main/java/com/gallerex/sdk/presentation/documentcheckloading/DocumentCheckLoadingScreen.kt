/*
 * Shows a full-screen loading view while a session loads. DocumentCheckLoadingScreen starts the
 * view model's loadSession once with the current context, then renders AnimatedLoadingScreen. That
 * view shows a spinning indicator above a line of text that steps through a fixed list of status
 * messages. The message step is a local timer and is not tied to the progress of the load.
 */
package com.gallerex.sdk.presentation.documentcheckloading

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.InfiniteCircularIndicator
import com.gallerex.sdk.presentation.documentcheckloading.viewmodel.DocumentCheckLoadingViewModel
import com.gallerex.sdk.presentation.theme.ThemeColors2
import kotlinx.coroutines.delay

@Composable
fun DocumentCheckLoadingScreen(title: String? = stringResource(id = R.string.cc_doc_check_title), subtitle : String? = "", viewModel: DocumentCheckLoadingViewModel = viewModel()) {

    // The context is read here because composition locals can only be read from composable code,
    // not from inside the effect's coroutine.
    val context = LocalContext.current

    // Keyed on Unit, so loading starts when the screen enters composition and is not repeated on
    // recomposition; after a configuration change the view model hands back the load it started.
    LaunchedEffect(Unit){
        // Launches the session loading in the view model's scope
        viewModel.loadSession(context)
    }

    Column (modifier = Modifier
        .background(color = ThemeColors2.colors(MaterialTheme).backgroundColor)
        .fillMaxSize(),
        verticalArrangement = Arrangement.Top ){
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

                //Crossfade animation for loading message
                AnimatedLoadingScreen(messages = listOf("Fetching next stage", "Loading configuration", "Setting up stage"))

            }

    }

}

@Composable
fun AnimatedLoadingScreen(
    modifier : Modifier = Modifier,
    messages: List<String>
) {
    // Index of the message on screen; remember keeps it across recompositions but does not save
    // it, so it starts again at 0 if this composable leaves composition.
    val state = remember { mutableStateOf(0) }
    val index = state.value
    // Keyed on messages, so a new list restarts the loop without resetting the index. With three
    // messages, lastIndex is 2: the index becomes 1 after 1 s and 2 after 2 s, then the loop ends
    // and the last message stays. An empty list skips the loop.
    LaunchedEffect(true, messages) {
        while (messages.isNotEmpty() && state.value < messages.lastIndex) {
            delay(1000)
            state.value += 1
        }
    }

    // Fills the available space and centres its content, so the spinner and text sit mid-screen
    // even though the outer Column arranges from the top.
    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(color = ThemeColors2.colors(MaterialTheme).backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally ) {

        InfiniteCircularIndicator()
        Spacer(modifier = Modifier.height(24.dp))
        // Fades between the old and new text whenever index changes; getOrElse shows "Please wait"
        // if the index is past the end of the list, for example after messages is replaced by a
        // shorter list.
        Crossfade(targetState = index) { loadingStateIndex ->
            val displayText = messages.getOrElse(loadingStateIndex) {
                "Please wait"
            }

            Text(
                text = displayText,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body2.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                ),
                color = ThemeColors2.colors(MaterialTheme).textColor,
                textAlign = TextAlign.Center,
                )

        }

    }

}
