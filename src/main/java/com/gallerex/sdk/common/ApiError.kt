/*
 * Carries an error message string as one of the CommonBase result cases.
 */
package com.gallerex.sdk.common

data class ApiError(val message: String) : CommonBase()
