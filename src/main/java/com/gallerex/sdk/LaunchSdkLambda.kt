/*
 * Wraps a launcher and a stored ClientAuth as a no-argument function that launches with that auth
 * each time it is invoked.
 */
package com.gallerex.sdk

import androidx.activity.compose.ManagedActivityResultLauncher
import com.gallerex.sdk.common.data.ClientAuth

class LaunchSdkLambda(private val launcher: ManagedActivityResultLauncher<ClientAuth, *>, private val auth: ClientAuth) :   Function0<Unit> {
    override fun invoke() {
        launcher.launch(auth)
    }
}
