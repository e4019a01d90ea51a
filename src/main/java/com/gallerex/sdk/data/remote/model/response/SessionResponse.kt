/*
 * Models a workflow session response, with its input, tasks, status and template details. The
 * plugin-generated serializer maps each property by its own name, so keys are camelCase, such as
 * createdAt and workflowTemplateId.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Properties that default to null may be missing from the input. Every other property, including
 * the tasks list and useCaseType, must be present or decoding fails.
 */
@Serializable
data class SessionResponse(
    val createdAt: String,
    val id: String,
    val input: WorkFlowInput,
    val status: String,
    val tasks: List<Task2>,
    val type: String,
    val updatedAt: String,
    val workflowDescription: String? = null,
    val workflowId: String,
    val workflowTemplateDescription: String? = null,
    val workflowTemplateId: String,
    val workflowTemplateName: String,
    val workflowVersion: Int,
    val additionalVerificationRules: MutableList<AdditionalVerificationRule>? = null,
    val useCaseType: String
) {
    /**
     * The label printed is WorkFlowSessionResponse rather than the class name, with every property
     * listed in declaration order.
     */
    override fun toString(): String =
        "WorkFlowSessionResponse(createdAt=$createdAt, id=$id, input=$input, status=$status, tasks=$tasks, " +
            "type=$type, updatedAt=$updatedAt, workflowDescription=$workflowDescription, workflowId=$workflowId, " +
            "workflowTemplateDescription=$workflowTemplateDescription, workflowTemplateId=$workflowTemplateId, " +
            "workflowTemplateName=$workflowTemplateName, workflowVersion=$workflowVersion, " +
            "additionalVerificationRules=$additionalVerificationRules, useCaseType=$useCaseType)"
}
