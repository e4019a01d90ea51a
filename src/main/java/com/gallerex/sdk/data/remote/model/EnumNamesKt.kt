/*
 * Maps a DocumentCategory constant to its lowercase, locale-independent name.
 */
package com.gallerex.sdk.data.remote.model

inline fun DocumentCategory.toLowerCaseName(): String {
    return name.lowercase()
}
