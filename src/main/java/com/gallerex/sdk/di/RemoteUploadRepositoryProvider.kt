/*
 * Creates a new SelfiePhotoRepository each time it is invoked, over ServiceLocator.verificationApi
 * as its dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.SelfiePhotoRepository

object RemoteUploadRepositoryProvider : () -> SelfiePhotoRepository {
    override fun invoke(): SelfiePhotoRepository {
        return SelfiePhotoRepository(
            ServiceLocator.verificationApi
        )
    }
}
