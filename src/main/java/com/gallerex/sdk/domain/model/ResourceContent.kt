/*
 * The sealed root of the logo, text, empty and none content cases.
 */
package com.gallerex.sdk.domain.model

sealed class ResourceContent
