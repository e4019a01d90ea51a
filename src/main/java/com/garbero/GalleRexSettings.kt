package com.garbero

import com.facebook.react.bridge.ReadableMap
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.SdkLanguage
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.presentation.theme.LookAndFeel
import com.gallerex.sdk.presentation.theme.UIInterfaceStyle

fun ccLog(message: String) {
    // println goes to standard output, which Android sends to logcat. The prefix lets these lines
    // be filtered.
    println("GalleRex: $message")
}

/**
 * The settings map that JS hands to setSettings:
 * `{clientID, clientToken, stages: ["welcome", "userConsent", …, "complete"], countries: ["GB"],
 * lookAndFeel: {uiInterfaceStyle: "LIGHT", borderRadius: 8}, language: "EN"}`.
 * The client id and token are required; a missing one, or a stage, country, style or language
 * the SDK doesn't know, throws, so mount rejects the map.
 */
class GalleRexSettings(s: ReadableMap) {
  val clientID: String = requireNotNull(s.getString("clientID")) { "clientID is missing" }
  val clientToken: String = requireNotNull(s.getString("clientToken")) { "clientToken is missing" }
  val stages: List<Stage> = s.strings("stages").map(::stage)
  val countries: Array<Country> = s.strings("countries").map(Country::valueOf).toTypedArray()
  val lookAndFeel: LookAndFeel? = if (s.hasKey("lookAndFeel")) s.getMap("lookAndFeel")?.let { l ->
    LookAndFeel(
      uiInterfaceStyle = if (l.hasKey("uiInterfaceStyle")) UIInterfaceStyle.valueOf(l.getString("uiInterfaceStyle")!!) else UIInterfaceStyle.INHERITED,
      borderRadius = if (l.hasKey("borderRadius")) l.getInt("borderRadius") else 8,
    )
  } else null
  val language: SdkLanguage = if (s.hasKey("language")) SdkLanguage.valueOf(s.getString("language")!!) else SdkLanguage.EN

  private fun ReadableMap.strings(key: String): List<String> =
    if (hasKey(key)) getArray(key)!!.toArrayList().map { it as String } else emptyList()

  private fun stage(name: String): Stage = when (name) {
    "welcome" -> Stage.DefaultStage.Welcome()
    "userConsent" -> Stage.DefaultStage.UserConsent()
    "customerInfo" -> Stage.CustomStage.CustomerInfo()
    "document" -> Stage.CustomStage.Document()
    "eid" -> Stage.CustomStage.EID()
    "otp" -> Stage.CustomStage.OTP()
    "proofOfAddress" -> Stage.CustomStage.ProofOfAddress()
    "addressCapture" -> Stage.CustomStage.AddressCapture()
    "questionnaire" -> Stage.CustomStage.Questionnaire()
    "selfiePhoto" -> Stage.CustomStage.SelfiePhoto()
    "selfieVideo" -> Stage.CustomStage.SelfieVideo()
    "complete" -> Stage.DefaultStage.Complete()
    else -> throw IllegalArgumentException("unknown stage $name")
  }
}
