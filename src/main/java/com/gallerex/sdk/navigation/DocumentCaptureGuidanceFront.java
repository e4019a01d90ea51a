package com.gallerex.sdk.navigation;

public final class DocumentCaptureGuidanceFront extends DocumentStageRoute {
    public static final DocumentCaptureGuidanceFront INSTANCE;

    public DocumentCaptureGuidanceFront() {
        // Document route name path is appended; INSTANCE's route is built once at class load.
        super("document_capture_guidance_front" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        DocumentCaptureGuidanceFront instance = new DocumentCaptureGuidanceFront();
        INSTANCE = instance;
    }
}
