/*
 * Serializable navigation step that carries a single string as its only argument.
 */
package com.gallerex.sdk.navigation

import kotlinx.serialization.Serializable

@Serializable
data class TestNavigationData(val data: String) : NavStep()
