/*
 * Implements AddressRepository; its constructor takes an API stub but stores it in no property.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.RemoteServiceStub
import com.gallerex.sdk.domain.repository.AddressRepository

class QuestionnaireRepository(
    questionnaireApi: RemoteServiceStub
): AddressRepository
