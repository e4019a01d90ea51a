/*
 * When invoked, it pops one destination off the back stack of the navigation controller obtained
 * from BaseViewModel.
 */
package com.gallerex.sdk.presentation.common.country

import com.gallerex.sdk.presentation.common.BaseViewModel

internal class PopBackStackAction(private val owner: CountrySelectorViewModel) : () -> Unit {
    override fun invoke(): Unit {
        BaseViewModel.requireNavHostController().popBackStack()
    }
}
