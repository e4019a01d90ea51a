/*
 * Holds one question component: a required type and placeholder, plus optional format and options.
 * ComponentTypeSerializer converts it, and toString labels it QuestionItemComponent.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable(with = ComponentTypeSerializer::class)
data class QuestionComponent(
    val componentType: ComponentType,
    val placeholder: String,
    val format: QuestionItemComponentFormat?,
    val options: List<QuestionOptionsItem>?
) {
    override fun toString(): String =
        "QuestionItemComponent(componentType=$componentType, placeholder=$placeholder, format=$format, " +
            "options=$options)"
}
