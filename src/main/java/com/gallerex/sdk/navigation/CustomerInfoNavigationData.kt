/*
 * Carries a customer-info stage and, once available, its questionnaire response as a serializable
 * navigation step.
 */
package com.gallerex.sdk.navigation

import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.response.Questionnaire
import kotlinx.serialization.Serializable

@Serializable
internal data class CustomerInfoNavigationData(
    val customerInfo: Stage.CustomStage.CustomerInfo,
    val customerInfoResponse: Questionnaire?
) : NavStep() {
    /**
     * Starts the step before any response exists, leaving customerInfoResponse null.
     */
    constructor(customerInfo: Stage.CustomStage.CustomerInfo) : this(customerInfo, null)
}
