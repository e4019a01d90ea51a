/*
 * Wraps a fixed set of screen inputs in a composable function object, so that each invocation
 * renders CustomerInfoContent with exactly the values captured at construction rather than reading
 * any state of its own.
 */
package com.gallerex.sdk.presentation.customerinfo

import androidx.compose.runtime.Composable
import com.gallerex.sdk.data.remote.model.response.Questionnaire
import com.gallerex.sdk.presentation.customerinfo.viewmodel.CustomerInfoViewModel

internal class CustomerInfoContentLambda(
    private val form: Questionnaire?,
    private val answers: Map<String, String>,
    private val errors: Map<String, Pair<Int?, Boolean>>,
    private val keyPrefix: String,
    private val viewModel: CustomerInfoViewModel,
    private val activity: Boolean,
    private val enabled: () -> Unit,
    private val hasErrors: EvaluateVisibilityConditionsRef
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed positionally, so their order must match CustomerInfoContent's
        // parameter list.
        CustomerInfoContent(
            form,
            answers,
            errors,
            keyPrefix,
            viewModel,
            activity,
            enabled,
            hasErrors
        )
    }
}
