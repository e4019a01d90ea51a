/*
 * Screen content as a view model extension; it shows only the eID error toast.
 */
package com.gallerex.sdk.presentation.eid

import androidx.compose.runtime.Composable

import com.gallerex.sdk.presentation.eid.viewmodels.EidViewModel

@Composable
internal fun EidViewModel.EidScreenComposable() {
    EidErrorToast(this)
}
