/*
 * The dialog route common_cancel_verification_dialog, created with an empty list.
 */
package com.gallerex.sdk.navigation

object CancelVerificationDialog : DialogRoute("common_cancel_verification_dialog", emptyList<Any>())
