/*
 * Another data-free ResourceContent singleton, kept apart from EmptyContent as its own case.
 */
package com.gallerex.sdk.domain.model

object NoneContent : ResourceContent()
