package com.gallerex.sdk.presentation.permission

internal object NoOpNavigationAction {
    /**
     * An empty action for a navigation callback that should do nothing.
     */
    private val instance = {}
}
