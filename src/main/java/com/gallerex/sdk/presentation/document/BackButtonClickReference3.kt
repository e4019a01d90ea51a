package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.presentation.common.BaseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference named onBackButtonClick on the view model. Invoking it navigates back through
 * BaseViewModel.
 */
class BackButtonClickReference3(
    viewModel: DocumentTypeSelectViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    DocumentTypeSelectViewModel::class.java,
    "onBackButtonClick",
    "onBackButtonClick()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        BaseViewModel.navigateBack()
    }
}
