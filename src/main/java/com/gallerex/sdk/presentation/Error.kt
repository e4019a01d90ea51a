/*
 * A navigation state that carries an SDK error code and the message used to pick the screen.
 */
package com.gallerex.sdk.presentation

import com.gallerex.sdk.common.data.GalleRexErrorCode

data class Error(val errorCode: GalleRexErrorCode, val errorMessage: String) :
    NavigationDestination()
