package com.gallerex.sdk.navigation;

public final class DocumentQualityCheckerFront extends DocumentStageRoute {
    public static final DocumentQualityCheckerFront INSTANCE;

    public DocumentQualityCheckerFront() {
        // Uses the same document path suffix as the back checker, so only the prefixes differ.
        super("document_quality_checker_front" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        DocumentQualityCheckerFront instance = new DocumentQualityCheckerFront();
        INSTANCE = instance;
    }
}
