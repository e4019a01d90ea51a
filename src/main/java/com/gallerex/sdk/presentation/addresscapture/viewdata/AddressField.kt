package com.gallerex.sdk.presentation.addresscapture.viewdata

/**
 * The fields of the manual address form; key is the field's name in the country's requirements.
 */
enum class AddressField(val key: String) {
    PROPERTY_NUMBER("propertyNumber"),
    BUILDING_NAME("buildingName"),
    LINE("line"),
    CITY("city"),
    STATE("state"),
    POSTAL_CODE("postalCode"),
    COUNTRY("country"),
}
