package com.gallerex.sdk.navigation;

public final class OtpMainStep extends OtpNavigationRoute {
    /**
     * Built once from the prefix and the shared OTP path.
     */
    public static final OtpMainStep instance = new OtpMainStep();

    public OtpMainStep() {
        super("otp_main_step" + com.gallerex.sdk.navigation.OtpVersionHolder.getProvider().getPath());
    }
}
