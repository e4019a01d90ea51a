package com.gallerex.sdk.navigation;

public final class DocumentCaptureGuidanceBack extends DocumentStageRoute {
    public static final DocumentCaptureGuidanceBack INSTANCE;

    public DocumentCaptureGuidanceBack() {
        // Appends the document nav arg path, so the route string is fixed once INSTANCE exists.
        super("document_capture_guidance_back" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        DocumentCaptureGuidanceBack instance = new DocumentCaptureGuidanceBack();
        INSTANCE = instance;
    }
}
