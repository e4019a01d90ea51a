/*
 * Runs the GalleRex SDK flow as its own Android screen and reports the outcome to React Native.
 * onCreate reads the map stored by GalleRexModule, parses it into GalleRexSettings and hands the
 * stages, countries, look and feel, language and client credentials to the SDK builder. The
 * builder's callback turns each result into a GalleRexCancel, GalleRexError or GalleRexSuccess
 * event whose payload is a JSON string, and then closes the activity. Events go through the React
 * context that mount stores in the companion before launching; if that context is null, the result
 * is dropped without notice.
 */
package com.garbero

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.gallerex.sdk.GalleRexSdk
import com.gallerex.sdk.common.data.ClientAuth
import com.gallerex.sdk.common.data.Result
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule
import org.json.JSONArray
import org.json.JSONObject

class GalleRexActivity : ComponentActivity() {
  companion object {
    // Static variable to hold the React context
    var globalReactContext: ReactContext? = null
  }

  /**
   * Settings are read from GalleRexModule's companion, so setSettings must run first. Without
   * them the activity closes at once and emits no event.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val settings = GalleRexModule.settings
    if (settings != null) {
      // Parsing here is outside the try in startGalleRex, so a map that fails to parse does not
      // become an event; mount has already parsed the same map once.
      val ccSettings = GalleRexSettings(settings)
      startGalleRex(ccSettings)
    } else {
      ccLog("No settings available")
      finish()
    }
  }

  private fun startGalleRex(s: GalleRexSettings) {
    try {
      GalleRexSdk.Builder(this) { result ->
        when (result) {
          is Result.Canceled -> {
            globalReactContext?.let { context ->
              context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                ?.emit("GalleRexCancel", JSONObject().put("message", "CANCELED BY USER").toString())
            }
          }
          is Result.Error -> {
            globalReactContext?.let { context ->
              context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                ?.emit("GalleRexError", JSONObject().put("message", result.message).toString())
            }
          }
          is Result.Success -> {
            val poaList = mutableListOf<String>()
            val idList = mutableListOf<String>()
            val videoSdkIdsList = mutableListOf<String>()
            val livePhotoIdList = mutableListOf<String>()

            // Each stage id goes into the list for its result type, and other stage types are
            // skipped. For example, Document "a" and LivePhoto "b" give documentIds ["a"],
            // livePhotoIds ["b"], and empty liveVideoIds and poaIds.
            for (stage in result.stages) {
              if (stage is Result.StageResult.Document) {
                idList.add(stage.id)
              }
              if (stage is Result.StageResult.ProofOfAddress) {
                poaList.add(stage.id)
              }
              if (stage is Result.StageResult.LivePhoto) {
                livePhotoIdList.add(stage.id)
              }
              if (stage is Result.StageResult.LiveVideo) {
                videoSdkIdsList.add(stage.id)
              }
            }

            val eventData = JSONObject().apply {
              put("documentIds", JSONArray(idList))
              put("livePhotoIds", JSONArray(livePhotoIdList))
              put("liveVideoIds", JSONArray(videoSdkIdsList))
              put("poaIds", JSONArray(poaList))
            }

            globalReactContext?.let { context ->
              context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                ?.emit("GalleRexSuccess", eventData.toString())
            }
          }
          // No result (nothing came back from the SDK) emits no event.
          else -> {}
        }
        // This runs after every result, including the one that emits no event, so the activity
        // closes once the SDK calls back.
        finish()
      }.apply {
        // withStages takes the first stage separately from the rest, so it is called only when at
        // least one stage was given.
        if (s.stages.isNotEmpty()) withStages(stage = s.stages[0], *s.stages.drop(1).toTypedArray())
        if (s.countries.isNotEmpty()) withCountries(*(s.countries))
        s.lookAndFeel?.let { this.withLookAndFeel(it) }
        this.withCustomLanguage(s.language)
      }.start(ClientAuth(
        token = s.clientToken,
        clientId = s.clientID
      ))
    } catch (e: Exception) {
      // Failures while building or starting are reported with the same GalleRexError event as
      // SDK errors.
      globalReactContext?.let { context ->
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
          ?.emit("GalleRexError", JSONObject().put("message", e.message).toString())
      }
      finish()
    }
  }
}
