/*
 * Success case of CommonBase that carries the fetched country configuration response.
 */
package com.gallerex.sdk.common

import com.gallerex.sdk.data.remote.model.response.CountryConfigResponse

data class Success(val config: CountryConfigResponse) : CommonBase()
