/*
 * Exposes its remote API service to calls given this repository, like options submission.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.RemoteApiService
import com.gallerex.sdk.domain.repository.ConfigRepository

class OtpRepository(
    val api: RemoteApiService
): ConfigRepository
