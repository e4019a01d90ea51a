/*
 * Semantics block that labels a node for accessibility as a multiline text input field.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

fun ContentSemantics(): SemanticsPropertyReceiver.() -> Unit = { contentDescription = "multiline text input field" }
