/*
 * Takes a Uri out of the view model's pendingUploads list for the given path.
 */
package com.gallerex.sdk.presentation.questionnaire

import android.net.Uri
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

class UriRemovalHandler(private val viewModel: QuestionnaireViewModel2): (Uri, String) -> Unit {
    override fun invoke(uri: Uri, path: String) {
        // A path with no list is left unchanged. Once its last Uri is removed, visibility goes
        // back to true and the answer is cleared to "".
        viewModel.pendingUploads[path]?.let {
            it.remove(uri)
            viewModel.pendingUploads[path] = it
            if(it.isEmpty()){
                viewModel.setVisibility(path, true)
                viewModel.updateAnswer(path, "")
            }else{
                viewModel.setVisibility(path, false)
            }
        }
    }
}
