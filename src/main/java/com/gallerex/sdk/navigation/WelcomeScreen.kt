/*
 * Dialog route whose pattern is only its fixed name, without arguments.
 */
package com.gallerex.sdk.navigation

object WelcomeScreen : DialogRoute("welcome_screen", emptyList<Any>())
