package com.gallerex.sdk.navigation;

public final class MultiDocumentStateCaptureGuidance extends DocumentStageRoute {
    public static final MultiDocumentStateCaptureGuidance INSTANCE;

    public MultiDocumentStateCaptureGuidance() {
        // Multi-document guidance prefix followed by the document nav arg path; it is built once
        // for INSTANCE.
        super("multi_document_state_capture_guidance" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        MultiDocumentStateCaptureGuidance instance = new MultiDocumentStateCaptureGuidance();
        INSTANCE = instance;
    }
}
