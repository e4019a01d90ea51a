package com.gallerex.sdk.navigation;

public final class DocumentIdCapture extends DocumentStageRoute {
    public static final DocumentIdCapture INSTANCE;

    public DocumentIdCapture() {
        // Built from the prefix and the document nav arg path at class load.
        super("document_id_capture" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        DocumentIdCapture instance = new DocumentIdCapture();
        INSTANCE = instance;
    }
}
