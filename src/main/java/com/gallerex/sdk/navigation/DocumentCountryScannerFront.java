package com.gallerex.sdk.navigation;

public final class DocumentCountryScannerFront extends DocumentStageRoute {
    public static final DocumentCountryScannerFront INSTANCE;

    public DocumentCountryScannerFront() {
        // Prefix plus the shared document path, so the front and back scanners differ only by
        // prefix.
        super("document_country_scanner_front" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        DocumentCountryScannerFront instance = new DocumentCountryScannerFront();
        INSTANCE = instance;
    }
}
