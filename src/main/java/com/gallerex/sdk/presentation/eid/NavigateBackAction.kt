/*
 * Wraps the view model's back navigation in a parameterless lambda.
 */
package com.gallerex.sdk.presentation.eid

import com.gallerex.sdk.presentation.eid.viewmodels.EidViewModel

internal fun EidViewModel.NavigateBackAction() = {
    navigateBack()
}
