/*
 * Supplies the activity's default view-model creation extras through a zero-argument function.
 */
package com.gallerex.sdk.presentation

import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: MainSdkActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
