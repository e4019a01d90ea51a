/*
 * Renders the consent screen by reading the view model's uiState and passing it, with two labelled
 * action buttons, into the shared UserActionScreen. The body picks among three outcomes in order:
 * an error message, a custom title and message, or a default HTML text. Default HTML is shown in
 * an Android TextView embedded through AndroidView. That text is composed transparently under a
 * loading indicator for five seconds, then fades in.
 */
package com.gallerex.sdk.presentation.userconsent

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.CommonBodyText
import com.gallerex.sdk.presentation.common.composable.CommonTitleText
import com.gallerex.sdk.presentation.common.composable.SpacerVertical16Dp
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.composable.centeredLoadingIndicator
import com.gallerex.sdk.presentation.theme.customColors
import kotlinx.coroutines.delay

@Composable
fun UserConsentView() {
    val vm = viewModel<UserConsentViewModel>()

    // Keyed on Unit, so the suspend block from ConsentStageEffect starts once when the view enters
    // composition and is not restarted by recompositions.
    LaunchedEffect(Unit, ConsentStageEffect(vm))

    // Delegating with by reads uiState during composition, so every state update from the view
    // model recomposes the whole screen.
    val state by vm.uiState
    val appTitle = stringResource(R.string.cc_welcome_terms_of_service_screen_title)
    UserActionScreen(
        title = appTitle,
        onBack = BackButtonClickReference(vm),
        content = { UserConsentContent(state) },
        isLoading = state.isLoading,
        buttonSettings = ButtonSettings(
            buttonText = stringResource(id = R.string.cc_welcome_terms_of_service_main_action_button_text),
            onClick = UserConsentNavigationAction(vm)
        ),
        secondaryButtonSettings = ButtonSettings(
            buttonText = stringResource(R.string.cc_welcome_terms_of_service_secondary_action_button_text),
            onClick = UserConsentRouteAction(vm)
        ),
        bottomBarLogo = state.bottomBarLogo,
        isWhiteLabeled = state.isWhiteLabeled
    )
}

@Composable
fun UserConsentContent(state: BaseSdkViewState) {
    // An error takes precedence over data: the Text call yields Unit, which is non-null, so the
    // run branch only executes when error is null.
    state.error?.let { error ->
        Text(text = error.message)
    } ?: run {
        state.data?.let {
            // The cast assumes data is always a UserConsentViewData and throws a
            // ClassCastException for any other type.
            UserConsentText(it as UserConsentViewData)
        }
    }
}

@Composable
fun UserConsentText(viewData: UserConsentViewData) {
    // The default text is used only when both custom fields are null; a single custom title or
    // message alone is enough to choose the custom layout.
    if (viewData.customTitle == null && viewData.customMessage == null) {
        val content = viewData.defaultString
        Default(content)
        return
    }
    Custom(title = viewData.customTitle, message = viewData.customMessage)
}

@Composable
fun Custom(title: String?, message: String?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacer belongs to the title, so a message without a title starts at the top with no
        // gap.
        title?.let {
            CommonTitleText(text = it)
            SpacerVertical16Dp()
        }
        message?.let {
            CommonBodyText(text = it)
        }
    }
}

@Composable
fun Default(content: String?) {
    val linkColor = Color.Blue
    // With null content nothing is drawn and neither the fade state nor the reveal timer is set
    // up.
    content ?: return

    // Only a surrounding CDATA wrapper is stripped, so "<![CDATA[<b>Hi</b>]]>" becomes
    // "<b>Hi</b>", while text without the wrapper passes through unchanged.
    val cleanContent = content
        .removePrefix("<![CDATA[")
        .removeSuffix("]]>")

    val textColor = MaterialTheme.customColors.primaryText.toArgb()

    // Track whether the content may be shown
    var isLoaded by remember { mutableStateOf(false) }
    // Alpha animates from 0 to 1 once isLoaded flips, so the text fades in rather than appearing
    // abruptly.
    val alpha by animateFloatAsState(
        targetValue = if (isLoaded) 1f else 0f,
        label = "fadeIn"
    )

    Box(modifier = Modifier.fillMaxSize()) {
        // The factory builds the TextView once, while update reapplies the parsed HTML and both
        // colours whenever the captured values change.
        AndroidView(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { this.alpha = alpha },
            factory = { context ->
                TextView(context).apply {
                    linksClickable = true
                    // LinkMovementMethod makes link spans in the parsed HTML respond to taps, and
                    // the transparent highlight removes the coloured box drawn behind a pressed
                    // link.
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.Transparent.toArgb()
                }
            },
            update = { textView ->
                textView.text = HtmlCompat.fromHtml(cleanContent, HtmlCompat.FROM_HTML_MODE_COMPACT)
                textView.setTextColor(textColor)
                textView.setLinkTextColor(linkColor.toArgb())
            }
        )

        // Show loading indicator while not loaded
        if (!isLoaded) {
            // Drawn last inside the Box, so it sits above the still-invisible TextView.
            centeredLoadingIndicator()
        }
    }

    // Reveal the content after a delay
    LaunchedEffect(Unit) {
        // The timer restarts whenever this composable leaves and re-enters composition, because
        // the remembered isLoaded resets to false.
        delay(5_000L)
        isLoaded = true
    }
}
