/*
 * Collects a flow of Resource values for QuestionnaireViewModel2 and turns each one into a
 * view-model state update tied to one questionnaire key. Loading sets the loading flag. Success
 * clears the flag and then records the String value as the answer for the key. Failure clears the
 * flag and stores an error, with any NetworkError replaced by a connectivity CodedError.
 */
package com.gallerex.sdk.presentation.questionnaire.viewmodel;

import com.gallerex.sdk.common.Resource;
import com.gallerex.sdk.common.ResourceFailure;
import com.gallerex.sdk.common.ResourceLoading;
import com.gallerex.sdk.common.ResourceSuccess;
import com.gallerex.sdk.common.data.GalleRexErrorCode;
import com.gallerex.sdk.presentation.common.BaseViewModel;
import com.gallerex.sdk.presentation.common.CodedError;
import com.gallerex.sdk.presentation.common.CommonError;
import com.gallerex.sdk.presentation.common.NetworkError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class QuestionnaireResultCollector implements FlowCollector {
    public final QuestionnaireViewModel2 viewModel;
    public final String key;

    /**
     * The key is fixed for the life of the collector, so each instance feeds answers for exactly
     * one question.
     */
    public QuestionnaireResultCollector(QuestionnaireViewModel2 questionnaireViewModel, String str) {
        this.viewModel = questionnaireViewModel;
        this.key = str;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Resource resource = (Resource) o;
        QuestionnaireViewModel2 viewModel = this.viewModel;
        String key = this.key;
        if (resource instanceof ResourceLoading) {
            BaseViewModel.updateState(viewModel, Boolean.TRUE, null, null, null, null, 30);
        } else if (resource instanceof ResourceSuccess) {
            ResourceSuccess success = (ResourceSuccess) resource;
            BaseViewModel.updateState(viewModel, Boolean.FALSE, null, null, null, null, 30);
            // Runs only after loading is cleared. The cast requires the success value to be a
            // String; any other type throws ClassCastException here.
            viewModel.updateAnswer(key, (String) success.value);
        } else if (resource instanceof ResourceFailure) {
            CommonError error = ((ResourceFailure) resource).error;
            // Network failures get a fixed user-facing connectivity message. Any other CommonError
            // is put into the state unchanged.
            if (error instanceof NetworkError) {
                BaseViewModel.updateState(viewModel, Boolean.FALSE, null,
                        new CodedError(GalleRexErrorCode.Connectivity.INSTANCE, null, "No internet connection, please try again", 2),
                        null, null, 26);
            } else {
                BaseViewModel.updateState(viewModel, Boolean.FALSE, null, error, null, null, 26);
            }
        }
        // A Resource of any other subtype matches no branch and leaves the state as it was.
        return Unit.INSTANCE;
    }
}
