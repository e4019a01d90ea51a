package com.gallerex.sdk.navigation;

public final class DocumentPermissionDisk extends DocumentStageRoute {
    public static final DocumentPermissionDisk INSTANCE;

    public DocumentPermissionDisk() {
        // Appends the document path suffix, so it shares its argument shape with other document
        // routes.
        super("document_permission_disk" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        DocumentPermissionDisk instance = new DocumentPermissionDisk();
        INSTANCE = instance;
    }
}
