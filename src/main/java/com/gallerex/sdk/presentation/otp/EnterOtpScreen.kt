/*
 * Renders a six-cell one-time-code entry screen and keeps its cells, an outer code string and
 * submission in step. EnterOtpScreen reads the view model's flows as Compose state and passes
 * values and callbacks down to EnterOtpScreenContent. EnterOtpScreenContent places the title, the
 * error text and either a resend link or a countdown around OtpInputRow. OtpInputRow keeps the
 * per-cell digits in one shared list state, which typing, SMS autofill, pasting and changes to the
 * outer otp value all write, with fillFromPastedText as the common path for multi-digit input.
 * Each path reports the joined digits through onOtpChange and submits once every cell holds a
 * digit, except the path driven by the outer otp value, which only reports.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.composable.SpacerVertical8Dp
import com.gallerex.sdk.presentation.common.composable.CommonBodyText
import com.gallerex.sdk.presentation.common.composable.CommonTitleText
import com.gallerex.sdk.presentation.common.utils.CCDesign as AppShapes
import com.gallerex.sdk.presentation.common.utils.SpacingSize
import com.gallerex.sdk.presentation.otp.viewmodel.OtpViewModel
import com.gallerex.sdk.presentation.theme.customColors

/**
 * Collects the view model's flows as state so the screen recomposes when they change; the back
 * action goes to the view model's dismiss.
 */
@Composable
fun EnterOtpScreen(viewModel: OtpViewModel = viewModel()) {
    val otpCode = viewModel.otpCode.collectAsState()
    val timerText = viewModel.timerText.collectAsState()
    val submitError = viewModel.submitError.collectAsState()
    val canResend = viewModel.canResend.collectAsState()

    // The error flag only decides whether a message appears; the text shown is always the fixed
    // string passed as submitError.
    UserActionScreen (
        title = null,
        onBack = {
            viewModel.dismiss()
        },
        content = {
            EnterOtpScreenContent(
                userInput = viewModel.target,
                otp = otpCode.value,
                error = submitError.value,
                channel = viewModel.channel.value,
                submitError = "The code you entered is invalid. Please try again.",
                timerText = timerText.value,
                receivedOtp = viewModel.receivedOtp,
                canResend = canResend.value,
                updateOtp = viewModel::updateOtp,
                onOtpChange = viewModel::onOtpChange,
                onSubmit = viewModel::submitOtp,
                onResendCodeClick = viewModel::resendCode
            )
        }
    )
}

/**
 * Stateless body of the screen: every value arrives as a parameter and every change leaves through
 * a callback, so the caller owns the code, the timer and the resend state.
 */
@Composable
fun EnterOtpScreenContent(
    userInput: String,
    otp: String,
    error: Boolean,
    channel: OtpChannel?,
    submitError: String,
    timerText: String?,
    receivedOtp: String?,
    canResend: Boolean,
    updateOtp: (String) -> Unit,
    onOtpChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onResendCodeClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current

    // Applies a code delivered from outside the input cells
    LaunchedEffect(receivedOtp) {
        // The guard skips a null or empty code and one equal to the current otp, so a code the
        // user already typed is not submitted again; the effect restarts only when receivedOtp
        // changes, so it compares against the otp of that composition.
        if (!receivedOtp.isNullOrEmpty() && receivedOtp != otp) {
            // The code is stored, then reported, then submitted, so it is already recorded by the
            // time submitOtp runs.
            updateOtp(receivedOtp)
            onOtpChange(receivedOtp)
            onSubmit(receivedOtp)
        }
    }

    // A tap on the screen background clears focus from the cells, which also makes the focused
    // cell cancel its pending autofill request.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
            .verticalScroll(rememberScrollState())
            .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any channel other than PHONE, including null, gets the email wording.
        val title =
            if (channel == OtpChannel.PHONE) {
                stringResource(R.string.cc_otp_title, stringResource(R.string.cc_target_phone))
            } else {
                stringResource(R.string.cc_otp_title, stringResource(R.string.cc_target_email))
            }
        CommonTitleText(
            modifier = Modifier
                .padding(bottom = SpacingSize.Large.value.dp)
                .testTag("enter_title"),
            text = title,
            color = MaterialTheme.customColors.title,
            textAlign = TextAlign.Start
        )

        CommonBodyText(
            modifier = Modifier
                .testTag("enter_subtitle"),
            text = stringResource(R.string.cc_enter_otp_subtitle, userInput)
        )

        SpacerVertical8Dp()

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // The row always has six cells and never shows its error border; errors appear only as
            // the text below. Each edit goes to both updateOtp and onOtpChange.
            OtpInputRow(
                length = 6,
                otp = otp,
                onOtpChange = {
                    updateOtp(it)
                    onOtpChange(it)
                },
                onSubmit = onSubmit,
                isError = false
            )
        }

        SpacerVertical8Dp()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (error) {
                Text(
                    text = submitError,
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .testTag("enter_error_text"),
                    color = MaterialTheme.customColors.errorText,
                    style = MaterialTheme.typography.caption
                )
            }
            // When resending is not yet allowed, the countdown text takes the link's place.
            if (canResend) {
                Text(
                    text = "Didn't receive a code?",
                    modifier = Modifier
                        .clickable { onResendCodeClick() }
                        .testTag("enter_resend_link"),
                    style = MaterialTheme.typography.body2.copy(
                        color = MaterialTheme.customColors.text,
                        textDecoration = TextDecoration.Underline
                    )
                )
            } else {
                Text(
                    text = "Resend code in $timerText",
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .testTag("enter_timer_text"),
                    style = MaterialTheme.typography.body2.copy(
                        color = MaterialTheme.customColors.text
                    )
                )
            }
        }
    }
}

/**
 * Six text fields that each hold one digit and behave as a single code input. They accept typing,
 * pasting and SMS autofill, and submit as soon as every cell is filled.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OtpInputRow(
    length: Int,
    otp: String,
    onOtpChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    isError: Boolean,
) {
    val autofillManager = LocalAutofill.current
    val autofillTree = LocalAutofillTree.current
    // Holds the last multi-character or autofilled text, so a repeated fill with the same value is
    // ignored.
    var autofillValue by remember { mutableStateOf("") }

    // Each cell holds one digit, or a space when empty
    val boxes = remember {
        // Seeded from otp only on first composition, because remember has no key; later otp
        // changes reach the cells through the effect below. Example: otp "12" with length 6 gives
        // ["1","2"," "," "," "," "].
        mutableStateOf(
            List(length) { index ->
                otp.getOrNull(index)?.toString()?.takeIf { it.isNotEmpty() } ?: " "
            }
        )
    }
    // One focus requester per cell, kept across recompositions, used by fillFromPastedText to move
    // focus after a fill.
    val focusRequesters = remember { List(length) { FocusRequester() } }

    // This runs again for every new otp value. The value is spread across the cells from the first
    // one; submitting is left to the path that changed it.
    LaunchedEffect(otp){
        // An otp without digits, such as an empty string, leaves the cells as they are, because
        // fillFromPastedText does nothing then; otherwise focus also moves to the first empty
        // cell, or to the last cell when all are filled.
        fillFromPastedText(length, onOtpChange, {}, focusRequesters, boxes, otp)
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (i in 0 until length) {
            // These two flags let autofill be requested only once the cell is both laid out and
            // focused, whichever of the two happens second.
            val isPositioned = remember(i) { mutableStateOf(false) }
            val isFocused = remember(i) { mutableStateOf(false) }
            val node = remember(i) {
                AutofillNode(
                    autofillTypes = listOf(AutofillType.SmsOtpCode),
                    onFill = {
                        if (it != autofillValue) {
                            autofillValue = it
                            // Every cell registers its own node, so the same SMS code can arrive
                            // through several of them; comparing with autofillValue drops repeats,
                            // and a new value refills all cells from the first and submits when
                            // complete.
                            fillFromPastedText(length, onOtpChange, onSubmit, focusRequesters, boxes, it)
                        }
                    }
                )
            }

            DisposableEffect(Unit) {
                // The node belongs to the autofill tree only while this cell is composed, and it
                // is removed by id on dispose.
                autofillTree += node
                onDispose { autofillTree.children.remove(node.id) }
            }

            // The space placeholder is stripped, so an empty cell shows an empty field.
            OutlinedTextField(
                value = boxes.value[i].replace(" ", ""),
                onValueChange = { newChar ->
                    if (newChar.length > 1) {
                        // A value longer than one character, as from a paste or a keyboard
                        // suggestion, is spread from the first cell by fillFromPastedText, which
                        // reports it and may submit. It is also stored in autofillValue, so an
                        // identical autofill fill afterwards is ignored.
                        autofillValue = newChar
                        fillFromPastedText(length, onOtpChange, onSubmit, focusRequesters, boxes, newChar)
                    } else {
                        val newBoxes = boxes.value.toMutableList()

                        // A non-digit or a deletion becomes the space placeholder: "7" stays "7",
                        // while "a" or "" is stored as " ".
                        val filteredChar = newChar.toIntOrNull()?.toString() ?: ""
                        newBoxes[i] = filteredChar.padEnd(1, ' ')

                        // This reads newBoxes directly because boxes.value still holds the old
                        // list at this point, so joinOtpDigits(boxes) would report the previous code.
                        onOtpChange(newBoxes.joinToString("").replace(" ", ""))

                        boxes.value = newBoxes
                        // Submits only when no cell holds a space; boxes.value already holds
                        // newBoxes here, so joinOtpDigits returns the new code.
                        if (newBoxes.none { it == " " }) {
                            onSubmit(joinOtpDigits(boxes))
                        }
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequesters[i])
                    .onGloballyPositioned { coordinates ->
                        val firstLayout = !isPositioned.value
                        // The window bounds tell the autofill service where this field sits, and
                        // they are refreshed on every layout.
                        node.boundingBox = coordinates.boundsInWindow()
                        isPositioned.value = true
                        // If focus arrived before the first layout, onFocusChanged could not
                        // request autofill yet, so the request is made here, once.
                        if (firstLayout && isFocused.value) {
                            autofillManager?.requestAutofillForNode(node)
                        }
                    }
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                        // Losing focus cancels this cell's autofill request, and gaining it before
                        // layout defers the request to onGloballyPositioned.
                        if (focusState.isFocused && isPositioned.value) {
                            autofillManager?.requestAutofillForNode(node)
                        } else {
                            autofillManager?.cancelAutofillForNode(node)
                        }
                    }
                    // Backspace on an empty cell clears and focuses the previous one
                    .onPreviewKeyEvent(BackspaceFocusMover(i, onOtpChange, focusRequesters, boxes))
                    .testTag("otp_cell_$i"),
                textStyle = LocalTextStyle.current.copy(
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                ),
                isError = isError,
                keyboardActions = KeyboardActions(onDone = OnImeActionSubmit(length, onSubmit, boxes)),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = if (i == length - 1) ImeAction.Done else ImeAction.Next
                ),
                singleLine = true,
                maxLines = 1,
                shape = AppShapes.shapes.medium,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = MaterialTheme.customColors.text,
                    backgroundColor = MaterialTheme.customColors.background,
                    cursorColor = MaterialTheme.customColors.primary,
                    focusedBorderColor = MaterialTheme.customColors.primary,
                    unfocusedBorderColor = MaterialTheme.customColors.border,
                    disabledBorderColor = MaterialTheme.customColors.border,
                    errorBorderColor = MaterialTheme.customColors.error
                ),
            )
        }
    }
}

/**
 * Joins the cells and drops the placeholders: ["1","2"," "," "," "," "] gives "12".
 */
fun joinOtpDigits(boxes: MutableState<List<String>>): String = boxes.value.joinToString("").replace(" ", "")

/**
 * Shared fill path for pasted, autofilled and externally set codes. It replaces all cells, reports
 * the result, submits when full and moves focus.
 */
fun fillFromPastedText(
    length: Int,
    onOtpChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    focusRequesters: List<FocusRequester>,
    boxes: MutableState<List<String>>,
    text: String
) {
    // Keeps only digits, capped at the cell count: "Code: 12-34 56" gives "123456", and "1234567"
    // gives "123456".
    val digits = text.filter { it.isDigit() }.take(length)

    // Text without digits changes nothing: no cell is touched, nothing is reported and focus stays
    // put.
    if (digits.isNotEmpty()) {
        // Starts from all placeholders, so earlier digits past the new text are cleared; "12"
        // written into a full row leaves "1","2" and four blanks.
        val newBoxes = MutableList(length) { " " }
        for (i in digits.indices) {
            newBoxes[i] = digits[i].toString()
        }
        boxes.value = newBoxes
        // Reports before submitting; callers that pass an empty lambda as onSubmit get the report
        // without a submit.
        onOtpChange(joinOtpDigits(boxes))
        if (digits.length == length) {
            onSubmit(joinOtpDigits(boxes))
        }
        // A full code keeps focus on the last cell; otherwise focus goes to the first empty cell,
        // so two digits focus index 2. nextFocus never exceeds length - 1, and minOf keeps the
        // index inside focusRequesters.
        val nextFocus = if (digits.length == length) length - 1 else digits.length
        focusRequesters[minOf(nextFocus, length - 1)].requestFocus()
    }
}
