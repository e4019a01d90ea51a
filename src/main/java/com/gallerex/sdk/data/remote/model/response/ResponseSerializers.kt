package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.KSerializer

/**
 * The plugin's serializers under the names that the hand-written serializers of the enclosing
 * models call them by.
 */
object TaxIdentificationNumberSerializer : KSerializer<TaxIdentificationNumber> by TaxIdentificationNumber.serializer()

object DriversInformationSerializer : KSerializer<DriversInformation> by DriversInformation.serializer()

object AddressInformationSerializer : KSerializer<AddressInformation> by AddressInformation.serializer()
