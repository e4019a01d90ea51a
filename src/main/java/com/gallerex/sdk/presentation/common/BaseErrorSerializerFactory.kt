/*
 * Supplies a CommonResult serializer as a zero-argument function: a sealed-class serializer under
 * the BaseError serial name with empty subclass and serializer arrays, shared through the
 * companion instance.
 */
package com.gallerex.sdk.presentation.common

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
class BaseErrorSerializerFactory : () -> KSerializer<CommonResult> {
    override fun invoke(): KSerializer<CommonResult> {
        return SealedClassSerializer(
            "com.gallerex.sdk.presentation.common.BaseError",
            CommonResult::class,
            arrayOf(),
            arrayOf(),
        )
    }

    companion object {
        val instance = BaseErrorSerializerFactory()
    }
}
