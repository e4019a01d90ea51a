package com.gallerex.sdk.navigation;

public final class DocumentPermissionCamera extends DocumentStageRoute {
    public static final DocumentPermissionCamera INSTANCE;

    public DocumentPermissionCamera() {
        // Prefix joined with the document nav arg path; the holder is initialized first.
        super("document_permission_camera" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        DocumentPermissionCamera instance = new DocumentPermissionCamera();
        INSTANCE = instance;
    }
}
