/*
 * View model for the country selector that adds nothing beyond passing SavedStateHandle to
 * BaseViewModel.
 */
package com.gallerex.sdk.presentation.common.country

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.presentation.common.BaseViewModel

internal class CountrySelectorViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel(savedStateHandle)
