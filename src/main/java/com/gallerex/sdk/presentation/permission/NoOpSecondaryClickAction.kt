package com.gallerex.sdk.presentation.permission

internal object NoOpSecondaryClickAction {
    /**
     * An empty action for a secondary click that should do nothing.
     */
    private val instance = {}
}
