/*
 * Video scanner route whose pattern is its name plus the provider's path.
 */
package com.gallerex.sdk.navigation

object SelfieVideoScanner : VideoRoute("selfie_video_scanner" + VideoVersionHolder.getProvider().path)
