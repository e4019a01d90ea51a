package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * Makes the polymorphic serializer of the customer-profile sections.
 */
object SealedResponseBaseSerializers : () -> KSerializer<SealedResponseBase> {
    override fun invoke(): KSerializer<SealedResponseBase> = PolymorphicSerializer(SealedResponseBase::class)
}
