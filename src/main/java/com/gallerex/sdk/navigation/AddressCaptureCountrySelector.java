package com.gallerex.sdk.navigation;

public final class AddressCaptureCountrySelector extends AddressCaptureRoute {
    public static final AddressCaptureCountrySelector INSTANCE;

    public AddressCaptureCountrySelector() {
        // Same provider path as AddressCapture, so the two routes differ only by prefix.
        super("address_capture_country_selector" + CaptureVersionHolder.getProvider().getPath());
    }

    static {
        AddressCaptureCountrySelector instance = new AddressCaptureCountrySelector();
        INSTANCE = instance;
    }
}
