/*
 * Holds one shared AddressInformation constant for a seven-field address form: a list of field
 * keys, followed by one AddressField per key, each built from an identifier, a sample text and a
 * required or optional marker.
 */
package com.gallerex.sdk.presentation.addresscapture.viewmodel;

import com.gallerex.sdk.data.remote.model.response.AddressField;
import com.gallerex.sdk.data.remote.model.response.AddressInformation;

import kotlin.collections.CollectionsKt;

public abstract class DefaultAddressForm {
    /**
     * Only address-line, city and country are marked required; the keys in the list and the
     * AddressField arguments appear in the same order.
     */
    public static final AddressInformation defaultFields = new AddressInformation(
            CollectionsKt.listOf(new String[]{
                    "propertyNumber", "buildingName", "line", "city", "state", "postalCode", "country"
            }),
            new AddressField("property-number", "123", "optional"),
            new AddressField("building-name", "Building", "optional"),
            new AddressField("address-line", "Address line", "required"),
            new AddressField("city", "City", "required"),
            new AddressField("state-or-province", "State", "optional"),
            new AddressField("postal-code", "123 456", "optional"),
            new AddressField("country", "Country", "required")

    );

}
