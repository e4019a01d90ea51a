/*
 * Serializable task description whose nine fields are all nullable and default to null, so input
 * may leave out any subset of them. Equality and hashing are written by hand over every field in
 * declaration order, and nested types use their own equals and hashCode.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
class Task2 (
    val additionalParameters: AdditionalParameters? = null,
    val defaultNextTask: String? = null,
    val implicitlyAddedForTasks: List<String>? = null,
    val isExplicit: Boolean? = null,
    val isFinalTask: Boolean? = null,
    val options: Options? = null,
    val subType: String? = null,
    val taskId: String? = null,
    val type: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task2) return false

        if (additionalParameters != other.additionalParameters) return false
        if (defaultNextTask != other.defaultNextTask) return false
        // Lists compare element by element in order, so the same ids in a different order are
        // unequal.
        if (implicitlyAddedForTasks != other.implicitlyAddedForTasks) return false
        // A Boolean? comparison keeps null distinct from false, so an unset flag never equals an
        // explicit false.
        if (isExplicit != other.isExplicit) return false
        if (isFinalTask != other.isFinalTask) return false
        if (options != other.options) return false
        if (subType != other.subType) return false
        if (taskId != other.taskId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null, so an instance
        // with every field null hashes to 0.
        var result = additionalParameters?.hashCode() ?: 0
        result = 31 * result + (defaultNextTask?.hashCode() ?: 0)
        result = 31 * result + (implicitlyAddedForTasks?.hashCode() ?: 0)
        result = 31 * result + (isExplicit?.hashCode() ?: 0)
        result = 31 * result + (isFinalTask?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (subType?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Task(additionalParameters=$additionalParameters, defaultNextTask=$defaultNextTask, implicitlyAddedForTasks=$implicitlyAddedForTasks, isExplicit=$isExplicit, isFinalTask=$isFinalTask, options=$options, subType=$subType, taskId=$taskId, type=$type)"
    }
}
