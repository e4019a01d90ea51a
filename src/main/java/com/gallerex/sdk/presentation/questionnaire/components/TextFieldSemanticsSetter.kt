/*
 * Semantics block that sets the node's accessibility content description to "Paragraph Label".
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

fun TextFieldSemantics(): SemanticsPropertyReceiver.() -> Unit = { contentDescription = "Paragraph Label" }
