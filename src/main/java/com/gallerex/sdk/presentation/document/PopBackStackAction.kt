/*
 * Function value that pops the checker view model's navigation back stack when invoked.
 */
package com.gallerex.sdk.presentation.document

class PopBackStackAction(private val viewModel: DocumentCheckerViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.requireNavHostController().popBackStack()
    }
}
