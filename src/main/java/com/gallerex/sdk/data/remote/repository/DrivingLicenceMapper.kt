/*
 * Function object that turns a set of countries into a driving-licence document type, passing the
 * set through as given.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.IdentityDocumentType
import java.util.EnumSet

object DrivingLicenceMapper : (EnumSet<Country>) -> IdentityDocumentType {
    override fun invoke(countries: EnumSet<Country>): IdentityDocumentType {
        return IdentityDocumentType.DrivingLicence(countries)
    }
}
