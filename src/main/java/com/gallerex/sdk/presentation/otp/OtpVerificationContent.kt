/*
 * Draws the contact-entry step of OTP verification as one full-size column: a title and subtitle,
 * then a phone or email input chosen by channelTypeState, then an error line. The supplied states
 * feed what the fields show, while edits go the other way, into viewModel.input followed by
 * validateInput for the current channel type, and country code picks go into mutableResults. A tap
 * anywhere in the column clears focus.
 */
package com.gallerex.sdk.presentation.otp

import com.gallerex.sdk.presentation.common.composable.CommonTitleText
import com.gallerex.sdk.presentation.common.composable.SubTitleText

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.gallerex.sdk.R
import com.gallerex.sdk.data.remote.model.response.ComponentFormat
import com.gallerex.sdk.data.remote.model.response.ComponentType
import com.gallerex.sdk.data.remote.model.response.QuestionItemComponentFormat
import com.gallerex.sdk.data.remote.model.response.QuestionComponent
import com.gallerex.sdk.presentation.common.composable.SpacerVertical8Dp
import com.gallerex.sdk.presentation.otp.viewmodel.OtpViewModel2
import com.gallerex.sdk.presentation.questionnaire.components.PhoneNumberWithCountryCode
import com.gallerex.sdk.presentation.questionnaire.components.singleLineTextField
import com.gallerex.sdk.presentation.theme.ThemeColors2

/**
 * phoneState is the displayed text for both the phone and the email field, emailState their shared
 * error flag, valueState the country code and errorState the tail of the error line.
 */
internal class OtpVerificationContent(private val focusManager: FocusManager, private val viewModel: OtpViewModel2, private val valueState: State<String>, private val phoneState: MutableState<String>, private val emailState: MutableState<Boolean>, private val errorState: State<String>) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)
                .pointerInput(Unit) {
                    // pointerInput is keyed on Unit, so the tap detector is not restarted on
                    // recomposition and keeps the focusManager captured when it first ran.
                    detectTapGestures(onTap = ClearFocusOnPress(focusManager))
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both branches use the same cc_otp_title format string, filled with either the phone
            // or the email target label.
            CommonTitleText(
                modifier = Modifier.testTag("otp_title"),
                text = if (viewModel.channelTypeState.value == OtpChannel.PHONE) 
                    stringResource(R.string.cc_otp_title, stringResource(R.string.cc_target_phone)) 
                else 
                    stringResource(R.string.cc_otp_title, stringResource(R.string.cc_target_email)),
                textAlign = TextAlign.Start
            )
            SpacerVertical8Dp()
            SubTitleText(
                modifier = Modifier.testTag("otp_subtitle"),
                text = stringResource(R.string.cc_otp_subtitle),
                textAlign = TextAlign.Start
            )
            SpacerVertical8Dp()

            // Any channel other than PHONE falls to the email field, so title and input switch
            // together on the same state.
            if (viewModel.channelTypeState.value == OtpChannel.PHONE) {
                // Each edit stores the number in viewModel.input before validateInput runs;
                // country code changes go to mutableResults and trigger no validation.
                PhoneNumberWithCountryCode(
                    modifier = Modifier.testTag("otp_phone_input"),
                    title = "Phone Number",
                    text = phoneState.value,
                    countryCode = valueState.value,
                    placeholder = "Please use latest phone number",
                    isRequired = true,
                    isError = emailState.value,
                    updateCountryCode = { viewModel.mutableResults.value = it },
                    onValueChange = { updatedNumber ->
                        val channelType = viewModel.channelTypeState.value
                        viewModel.input.value = updatedNumber
                        viewModel.validateInput(channelType)
                    }
                )
            } else {
                singleLineTextField(
                    modifier = Modifier.testTag("otp_email_input"),
                    title = "Email",
                    text = phoneState.value,
                    hint = "Please enter your primary email address",
                    componentDetails = QuestionComponent(
                        ComponentType.EMAIL,
                        "",
                        QuestionItemComponentFormat(
                            ComponentFormat.EMAIL,
                            "^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}\$"
                        ),
                        null
                    ),
                    isRequired = true,
                    isError = emailState.value,
                    singleLine = !viewModel.loading.value,
                    onValueChange = { value ->
                        val channelType = viewModel.channelTypeState.value
                        viewModel.input.value = value
                        viewModel.validateInput(channelType)
                    }
                )
            }

            // The error line is shown only while loading is true, and its text is
            // tooManyAttemptsMessage followed directly by errorState with nothing between them.
            if (viewModel.loading.value) {
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp)
                        .testTag("otp_error_text"),
                    text = viewModel.tooManyAttemptsMessage + errorState.value,
                    color = ThemeColors2.from(MaterialTheme).errorColor(),
                    style = MaterialTheme.typography.caption
                )
            }

        }
    }
}
