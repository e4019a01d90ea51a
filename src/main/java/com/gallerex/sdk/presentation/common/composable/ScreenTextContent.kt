/*
 * Shows screen text by passing it straight to Description.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable

@Composable
fun ScreenTextContent(text: String) = Description(text = text)
