/*
 * The dialog route do_not_accept_user_concern_dialog, created with an empty list.
 */
package com.gallerex.sdk.navigation

object DoNotAcceptUserConcernDialog : DialogRoute("do_not_accept_user_concern_dialog", emptyList<Any>())
