/*
 * Supplies the activity's view-model store through a zero-argument function, read on each call.
 */
package com.gallerex.sdk.presentation

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: MainSdkActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
