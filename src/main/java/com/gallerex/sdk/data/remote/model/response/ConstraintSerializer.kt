package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.KSerializer

/**
 * The plugin's serializer of Constraint under the name the company fields give it.
 */
object ConstraintSerializer : KSerializer<Constraint> by Constraint.serializer()
