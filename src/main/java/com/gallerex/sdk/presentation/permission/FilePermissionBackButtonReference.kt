/*
 * Forwards a back-button tap, as a no-argument callback, to the file permission view model.
 */
package com.gallerex.sdk.presentation.permission

class FilePermissionBackButtonReference(
  private val viewModel: FilePermissionViewModel,
): Function0<Unit> {
  override operator fun invoke() {
    viewModel.onBackButtonClick()
  }

}
