package com.gallerex.sdk.navigation

import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Same as decodeUriNavData: the stored nav_data is URL-decoded before parsing.
 */
public fun SavedStateHandle.getNavData(
  vararg deserializers: DeserializationStrategy<NavStep>,
): NavStep = decodeUriNavData(deserializers = deserializers)

public fun SavedStateHandle.decodeUriNavData(vararg
    deserializers: DeserializationStrategy<NavStep>): NavStep {
  // Throws IllegalStateException when no nav_data string was saved.
  val decodedUri = Uri.decode(checkNotNull(get<String>("nav_data")))

  // Tries each deserializer in turn and returns the first successful result
  deserializers.forEach {
    try {
      return Json.decodeFromString(deserializer = it, string = decodedUri)
    } catch (exception: RuntimeException) {
      Log.d("NavData", "getData: $exception")
    }
  }

  // Reached when deserializers is empty or every one failed; each failure is only logged.
  throw NoSuchElementException("Can't parse nav data.")
}

public fun SavedStateHandle.getRawNavData(
  vararg deserializers: DeserializationStrategy<NavStep>,
): NavStep = rawUriNavData(*deserializers)

/**
 * Unlike decodeUriNavData, the stored string is parsed as-is, with no URL decoding.
 */
public fun SavedStateHandle.rawUriNavData(vararg
    deserializers: DeserializationStrategy<NavStep>): NavStep {
  val navData = checkNotNull(get<String>("nav_data"))

  deserializers.forEach {
    try {
      return Json.decodeFromString(deserializer = it, string = navData)
    } catch (exception: RuntimeException) {
      Log.d("NavData", "getData: $exception")
    }
  }

  throw NoSuchElementException("Can't parse nav data.")
}
