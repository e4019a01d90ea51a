/*
 * Supplies the activity's default view-model factory through a zero-argument function, read on
 * each call.
 */
package com.gallerex.sdk.presentation

import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: MainSdkActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
