/*
 * Serializable navigation step carrying an EID stage and its country, which defaults to
 * Country.UNSPECIFIED when omitted.
 */
package com.gallerex.sdk.navigation

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.Stage
import kotlinx.serialization.Serializable

@Serializable
internal data class EIDStageNavigationData(
    val eID: Stage.CustomStage.EID,
    val country: Country = Country.UNSPECIFIED
) : NavStep() {

}
