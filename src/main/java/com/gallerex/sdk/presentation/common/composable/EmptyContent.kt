/*
 * Fills an empty content slot by delegating to Spacer.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable

@Composable
fun EmptyContent() = Spacer()
