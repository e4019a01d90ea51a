/*
 * A ResourceContent case with no data; its single instance is compared by identity.
 */
package com.gallerex.sdk.domain.model

object EmptyContent : ResourceContent()
