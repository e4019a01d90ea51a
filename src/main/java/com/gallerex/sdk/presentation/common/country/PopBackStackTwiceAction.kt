/*
 * When invoked, it pops two destinations off the back stack, fetching the controller from
 * BaseViewModel before each pop.
 */
package com.gallerex.sdk.presentation.common.country

import com.gallerex.sdk.presentation.common.BaseViewModel

internal class PopBackStackTwiceAction(private val owner: CountrySelectorViewModel) : () -> Unit {
    override fun invoke(): Unit {
        BaseViewModel.requireNavHostController().popBackStack()
        BaseViewModel.requireNavHostController().popBackStack()
    }
}
