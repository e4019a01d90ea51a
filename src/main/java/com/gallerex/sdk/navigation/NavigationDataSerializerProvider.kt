/*
 * Builds the polymorphic serializer for NavStep under the serial name
 * "com.gallerex.sdk.navigation.NavigationData", covering twelve subclasses. Encoding a value
 * through it writes the subclass's own serializer output tagged with that subclass's serial name,
 * and decoding reads the tag to pick the matching serializer.
 */
package com.gallerex.sdk.navigation

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object NavigationDataSerializerProvider {
    /**
     * instance is a lambda, not a serializer: callers invoke it, and each call builds a new
     * SealedClassSerializer. The class array and serializer array are paired by position, so a new
     * NavStep subclass must be added to both at the same index, and the two arrays must keep equal
     * length.
     */
    @OptIn(InternalSerializationApi::class)
    val instance = {
        SealedClassSerializer(
            "com.gallerex.sdk.navigation.NavigationData",
            NavStep::class,
            arrayOf<KClass<out NavStep>>(
                AddressCaptureNavigationData::class,
                CustomerInfoNavigationData::class,
                DocumentUploadRoute::class,
                DocumentStageNavigationData::class,
                EIDStageNavigationData::class,
                ImageQualityCheckerZoomScreenNavigationData::class,
                OTPNavigationData::class,
                ProofOfAddressStageNavigationData::class,
                QuestionnaireNavigationData::class,
                SelfiePhotoStageNavigationData::class,
                SelfieVideoStageNavigationData::class,
                TestNavigationData::class
            ),
            arrayOf<KSerializer<out NavStep>>(
                AddressCaptureNavigationData.serializer(),
                CustomerInfoNavigationData.serializer(),
                DocumentUploadRoute.serializer(),
                DocumentStageNavigationData.serializer(),
                EIDStageNavigationData.serializer(),
                ImageQualityCheckerZoomScreenNavigationData.serializer(),
                OTPNavigationData.serializer(),
                ProofOfAddressStageNavigationData.serializer(),
                QuestionnaireNavigationData.serializer(),
                SelfiePhotoStageNavigationData.serializer(),
                SelfieVideoStageNavigationData.serializer(),
                TestNavigationData.serializer()
            )
        )
    }
}
