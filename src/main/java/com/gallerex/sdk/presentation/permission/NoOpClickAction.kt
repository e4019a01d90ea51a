package com.gallerex.sdk.presentation.permission

internal object NoOpClickAction {
    /**
     * An empty action for places that need a click handler that does nothing.
     */
    private val instance = {}
}
