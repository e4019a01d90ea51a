package com.gallerex.sdk.navigation

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The subclass list and the serializer list are matched by position. Adding or removing a
 * NavigationData subclass means editing both arrays at the same index.
 */
internal object NavigationDataSerializerProvider {
    /**
     * SealedClassSerializer is internal serialization API, so this opt-in is required.
     */
    @OptIn(InternalSerializationApi::class)
    val instance = {
        SealedClassSerializer(
            "com.gallerex.sdk.navigation.NavigationData",
            NavigationData::class,
            arrayOf<KClass<out NavigationData>>(
                AddressCaptureNavigationData::class,
                CustomerInfoNavigationData::class,
                NavData::class,
                DocumentStageNavigationData::class,
                EIDStageNavigationData::class,
                ImageQualityZoomNavigationData::class,
                OTPNavigationData::class,
                ProofOfAddressStageNavigationData::class,
                QuestionnaireNavigationData::class,
                SelfiePhotoStageNavigationData::class,
                SelfieVideoStageNavigationData::class,
                TestNavigationData::class
            ),
            arrayOf<KSerializer<out NavigationData>>(
                AddressCaptureNavigationData.serializer(),
                CustomerInfoNavigationData.serializer(),
                NavData.serializer(),
                DocumentStageNavigationData.serializer(),
                EIDStageNavigationData.serializer(),
                ImageQualityZoomNavigationData.serializer(),
                OTPNavigationDataSerializer,
                ProofOfAddressStageNavigationData.serializer(),
                QuestionnaireNavigationData.serializer(),
                SelfiePhotoStageNavigationData.serializer(),
                SelfieVideoStageNavigationData.serializer(),
                TestNavigationData.serializer()
            )
        )
    }
}
