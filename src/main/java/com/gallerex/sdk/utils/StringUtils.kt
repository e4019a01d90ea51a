/*
 * Returns defaultValue when string is null or empty, else string itself.
 */
package com.gallerex.sdk.utils

internal fun valueOrDefault(string: String?, defaultValue: String) = if(string.isNullOrEmpty()) defaultValue else string
