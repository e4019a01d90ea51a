/*
 * Shared helpers for the SDK screens: reading authorization credentials from the launching intent,
 * reporting an error and closing the SDK flow, and a centred loading spinner.
 */
package com.gallerex.sdk.presentation

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.data.local.model.AuthorizationCredentials
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.di.RepositoryLocator
import com.gallerex.sdk.finishSdkFlow
import com.gallerex.sdk.presentation.theme.ThemeColors2

/**
 * Both extras must be present. If either the token or the client id is missing, the result is
 * null.
 */
fun authorizationFromIntent(intent: Intent): AuthorizationCredentials? {
    val token = intent.getStringExtra("SDK_AUTHORIZATION_TOKEN")
    val clientId = intent.getStringExtra("COMPLY_CUBE_CLIENT_ID")
    return if (clientId != null && token != null) {
        AuthorizationCredentials(
            clientId = clientId,
            authorizationToken = token
        )
    } else null
}

/**
 * The error goes to the result repository before finishSdkFlow runs, so the result is recorded
 * before the activity closes.
 */
fun finishWithError(activity: Activity, errorCode: GalleRexErrorCode, errorMessage: String) {
    Log.e("VerifyKit", "finishWithError() -> $errorCode: $errorMessage")
    // The cast throws ClassCastException if the domain repository is not an SdkResultRepository.
    val sdkResultRepository = RepositoryLocator.getDomainRepository() as SdkResultRepository
    sdkResultRepository.onError(
        Result.Error(errorCode, errorMessage)
    )
    finishSdkFlow(activity)
}

@Composable
fun LoadingScreen() {
    // Fills the screen and centres a spinner 4dp thick, drawn in the theme's primary colour.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            color = ThemeColors2.from(MaterialTheme).primary, strokeWidth = 4.dp
        )
    }
}
