/*
 * React Native bridge module that launches the GalleRex flow. setSettings only stores the JS map
 * in the companion. mount then checks the map by parsing it into GalleRexSettings, stores the
 * React context for the activity's events and starts GalleRexActivity, so setSettings must be
 * called first. Both methods answer through their Promise.
 */
package com.garbero

import android.content.Intent
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

class GalleRexModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  companion object {
    // Static variable to hold the React context
    var globalReactContext: ReactApplicationContext? = null
    /**
     * Shared with GalleRexActivity, which reads it in onCreate; it stays set across mounts until
     * it is replaced.
     */
    var settings: ReadableMap? = null
  }

  override fun getName(): String {
    return "GalleRexModule"
  }

  @ReactMethod
  fun setSettings(settingsMap: ReadableMap, promise: Promise) {
    try {
      ccLog("Module set settings set")
      // The map is stored unchecked. It is only parsed when mount builds GalleRexSettings.
      settings = settingsMap
      promise.resolve("Settings updated successfully")
    } catch (e: Exception) {
      promise.reject("SETTINGS_ERROR", "Failed to update settings", e)
    }
  }

  @ReactMethod
  fun mount(promise: Promise) {
    try {
      val currentActivity = reactApplicationContext.currentActivity

      if (currentActivity == null) {
        promise.reject("ACTIVITY_ERROR", "No activity available")
        ccLog("No activity available")
        return
      }

      globalReactContext = reactApplicationContext

      // Create Intent for GalleRexActivity
      val intent = Intent(currentActivity, GalleRexActivity::class.java)

      // Settings must be present before mounting
      GalleRexSettings(s = settings as ReadableMap)
      // This is set only after parsing succeeds, so a rejected mount leaves the activity's context
      // unchanged.
      GalleRexActivity.globalReactContext = reactApplicationContext

      // Start the GalleRex Activity
      currentActivity.startActivity(intent)
      // The promise resolves as soon as the activity is started; the outcome of the flow arrives
      // later as events.
      promise.resolve("GalleRex mounted successfully")
      ccLog("Module mounted")
    } catch (e: Exception) {
      // This is also reached when settings is still null, because the cast to ReadableMap throws.
      promise.reject("MOUNT_ERROR", "Failed to mount GalleRex", e)
      ccLog("Module mount error ${e.message}")
    }
  }
}
