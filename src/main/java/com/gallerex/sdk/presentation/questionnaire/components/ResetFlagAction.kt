/*
 * Builds a callback that sets the given Boolean state to false.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

fun ResetFlagAction(flag: MutableState<Boolean>): () -> Unit = { flag.value = false }
