package com.gallerex.sdk.navigation;

public final class DocumentCountryScannerBack extends DocumentStageRoute {
    public static final DocumentCountryScannerBack INSTANCE;

    public DocumentCountryScannerBack() {
        // The document nav arg path follows the prefix; DocumentRouteHolder is initialized before
        // the concatenation.
        super("document_country_scanner_back" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        DocumentCountryScannerBack instance = new DocumentCountryScannerBack();
        INSTANCE = instance;
    }
}
