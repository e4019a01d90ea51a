package com.gallerex.sdk.navigation;

public final class AddressCapture extends AddressCaptureRoute {
    public static final AddressCapture INSTANCE;

    public AddressCapture() {
        // The suffix comes from CaptureVersionHolder's provider, not from a route-name holder.
        super("address_capture" + CaptureVersionHolder.getProvider().getPath());
    }

    static {
        AddressCapture instance = new AddressCapture();
        INSTANCE = instance;
    }
}
