/*
 * A shared no-op callback for places that require a handler.
 */
package com.gallerex.sdk.presentation.common.composable

val EmptyAction: () -> Unit = { }
