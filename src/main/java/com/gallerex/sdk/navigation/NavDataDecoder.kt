/*
 * Turns the JSON string stored under the "nav_data" key of a SavedStateHandle into a NavStep. The
 * getNavData and decodeUriNavData path URI-decodes the string first; getRawNavData and
 * rawUriNavData parse it as stored. Both paths try the given deserializers in order and log each
 * RuntimeException. If none succeeds, they throw NoSuchElementException. NavDataDecoder offers the
 * same calls with the handle passed in as a parameter.
 */
package com.gallerex.sdk.navigation

import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json

public fun SavedStateHandle.getNavData(
  vararg deserializers: DeserializationStrategy<NavStep>,
): NavStep = decodeUriNavData(deserializers = deserializers)

public fun SavedStateHandle.decodeUriNavData(vararg
    deserializers: DeserializationStrategy<NavStep>): NavStep {
  // A missing "nav_data" entry throws IllegalStateException before any deserializer runs.
  val decodedUri = Uri.decode(checkNotNull(get<String>("nav_data")))

  // Tries each deserializer in turn and returns the first successful result
  deserializers.forEach {
    try {
      // Order matters: if two deserializers both accept the string, the earlier one wins and the
      // later one is never tried.
      return Json.decodeFromString(deserializer = it, string = decodedUri)
    } catch (exception: RuntimeException) {
      Log.d("NavData", "getData: $exception")
    }
  }

  // Also reached when no deserializers are passed at all.
  throw NoSuchElementException("Can't parse nav data.")
}

/**
 * The cast to T is unchecked, so it relies on every deserializer passed producing a T.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : NavStep> SavedStateHandle.getRawNavData(
  vararg deserializers: DeserializationStrategy<T>,
): T = rawUriNavData(*deserializers) as T

/**
 * The nav data as the type the caller names, read with that type's serializer.
 */
public inline fun <reified T : NavStep> SavedStateHandle.getRawNavData(): T = getRawNavData(serializer<T>())

public fun SavedStateHandle.rawUriNavData(vararg
    deserializers: DeserializationStrategy<NavStep>): NavStep {
  // Unlike decodeUriNavData, the stored string is parsed as is, without Uri.decode.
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

/**
 * The decoders above, for callers that pass the saved state in.
 */
@Suppress("UNCHECKED_CAST")
public object NavDataDecoder {
  public fun <T : NavStep> getRawNavData(handle: SavedStateHandle, vararg deserializers: DeserializationStrategy<T>): T =
    handle.getRawNavData(*deserializers)

  public inline fun <reified T : NavStep> getRawNavData(handle: SavedStateHandle): T = handle.getRawNavData()

  /**
   * Takes exactly one deserializer and goes through the URI-decoding path.
   */
  public fun <T : NavStep> decode(handle: SavedStateHandle, deserializer: DeserializationStrategy<T>): T =
    handle.decodeUriNavData(deserializer) as T

  public fun <T : NavStep> getNavData(handle: SavedStateHandle, vararg deserializers: DeserializationStrategy<T>): T =
    handle.getNavData(*deserializers) as T

  public inline fun <reified T : NavStep> getNavData(handle: SavedStateHandle): T = getNavData(handle, serializer<T>())

  /**
   * Raw path with no cast: the NavStep is returned as parsed.
   */
  public fun retrieveAndDeserializeNavData(handle: SavedStateHandle, vararg deserializers: DeserializationStrategy<NavStep>): NavStep =
    handle.rawUriNavData(*deserializers)
}
