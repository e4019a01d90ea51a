package com.gallerex.sdk.navigation;

public final class EidStep extends AbstractEidRoute {
    public static final EidStep INSTANCE;

    public EidStep() {
        // Route starts with "eID_step", in mixed case, followed by the eID nav arg's path.
        super("eID_step" + EidRouteHolder.getEidRouteName().getPath());
    }

    static {
        EidStep instance = new EidStep();
        INSTANCE = instance;
    }
}
