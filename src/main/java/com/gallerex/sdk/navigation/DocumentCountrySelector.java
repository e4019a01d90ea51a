package com.gallerex.sdk.navigation;

public final class DocumentCountrySelector extends DocumentStageRoute {
    public static final DocumentCountrySelector INSTANCE;

    public DocumentCountrySelector() {
        // Prefix plus the document nav arg path, evaluated while INSTANCE is created.
        super("document_country_selector" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        DocumentCountrySelector instance = new DocumentCountrySelector();
        INSTANCE = instance;
    }
}
