package com.gallerex.sdk.navigation;

public final class DocumentQualityCheckerBack extends DocumentStageRoute {
    public static final DocumentQualityCheckerBack INSTANCE;

    public DocumentQualityCheckerBack() {
        // Route is the quality checker prefix plus the document nav arg path, fixed when INSTANCE
        // is built.
        super("document_quality_checker_back" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        DocumentQualityCheckerBack instance = new DocumentQualityCheckerBack();
        INSTANCE = instance;
    }
}
