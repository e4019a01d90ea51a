package com.gallerex.sdk.navigation;

public final class OtpStep extends OtpNavigationRoute {
    /**
     * The route combines this prefix with the OTP path read at construction.
     */
    public static final OtpStep instance = new OtpStep();

    public OtpStep() {
        super("otp_step" + com.gallerex.sdk.navigation.OtpVersionHolder.getProvider().getPath());
    }
}
