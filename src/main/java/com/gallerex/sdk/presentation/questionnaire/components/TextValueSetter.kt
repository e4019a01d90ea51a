/*
 * Builds a callback that writes each string it receives into the given state.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

fun StateSwitchBoolean(switchState: MutableState<String>): (String) -> Unit = { switchState.value = it }
