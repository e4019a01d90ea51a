/*
 * Stores a chosen Uri in the view model's pendingUploads under its path, after calling
 * setVisibility(path, false) and setting the answer to "Data added".
 */
package com.gallerex.sdk.presentation.questionnaire

import android.net.Uri
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

class UriAdditionHandler(private val viewModel: QuestionnaireViewModel2) : (Uri, String, Boolean)-> Unit{
    override fun invoke(uri: Uri, path: String, append: Boolean) {
        viewModel.setVisibility(path,false)
        viewModel.updateAnswer(path,  "Data added")
        // With append the Uri joins the path's existing list, which is created if absent;
        // otherwise a fresh single-item list replaces any earlier Uris.
        if(append){
            val csList = viewModel.pendingUploads[path]
            if(csList == null){
                viewModel.pendingUploads[path] = mutableListOf(uri)
            }else{
                csList.add(uri)
                viewModel.pendingUploads[path] = csList
            }
        }else{
            viewModel.pendingUploads[path] = mutableListOf(uri)
        }
    }
}
