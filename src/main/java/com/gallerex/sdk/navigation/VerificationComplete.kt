/*
 * Dialog route with a fixed name and no navigation arguments at all.
 */
package com.gallerex.sdk.navigation

object VerificationComplete : DialogRoute("verification_complete", emptyList<Any>())
