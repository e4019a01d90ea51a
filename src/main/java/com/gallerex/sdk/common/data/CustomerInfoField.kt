/*
 * Models the customer-info fields as a closed serializable hierarchy: five fixed fields as
 * singletons, a wrapper around an optional detail, and a form-question description.
 */
package com.gallerex.sdk.common.data

import com.gallerex.sdk.data.remote.model.response.ComponentType
import com.gallerex.sdk.data.remote.model.response.Constraint
import com.gallerex.sdk.data.remote.model.response.QuestionItemComponentFormat
import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem
import kotlinx.serialization.Serializable

@Serializable
sealed class CustomerInfoField {
    @Serializable
    data object ExternalId : CustomerInfoField()

    @Serializable
    data object Telephone : CustomerInfoField()

    @Serializable
    data object Mobile : CustomerInfoField()

    @Serializable
    data object Email : CustomerInfoField()

    @Serializable
    data object JoinedDate : CustomerInfoField()

    /**
     * The detail may be null, so a Details entry can carry no payload.
     */
    @Serializable
    data class Details(val detail: CustomerInfoDetail?) : CustomerInfoField()

    /**
     * Only key and question must be given; anything else defaults to an optional short-answer
     * question with no format, options, constraint or country list.
     */
    @Serializable
    data class Metadata(
        val key: String,
        val question: String,
        val componentType: ComponentType = ComponentType.SHORT_ANSWER,
        val format: QuestionItemComponentFormat? = null,
        val options: List<QuestionOptionsItem>? = null,
        val constraint: Constraint? = null,
        val required: Boolean = false,
        val description: String? = null,
        val countryList: List<Country>? = null
    ) : CustomerInfoField()
}
