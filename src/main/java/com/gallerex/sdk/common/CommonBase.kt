package com.gallerex.sdk.common

/**
 * The result of loading the country configuration: Success, ApiError or UnknownError.
 */
sealed class CommonBase
