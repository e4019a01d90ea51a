/*
 * Declares a class constructed from a LocalDataSourceImpl argument, with no body.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.data.local.LocalDataSourceImpl

class AuthorizationServiceGuard(authorizationService: LocalDataSourceImpl)
