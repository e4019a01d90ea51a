/*
 * Wraps a PermissionRepository so it can be handed around as a single dependency.
 */
package com.gallerex.sdk.domain.usecase.workflow

import com.gallerex.sdk.domain.repository.PermissionRepository

class SessionRepositoryHolder(
    val sessionRepository: PermissionRepository
)
