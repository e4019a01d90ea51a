package com.gallerex.sdk.navigation;

public final class DocumentSelectorScreen extends DocumentStageRoute {
    public static final DocumentSelectorScreen INSTANCE;

    public DocumentSelectorScreen() {
        // Route joins the selector prefix with the document nav arg path at construction.
        super("document_selector_screen" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        DocumentSelectorScreen instance = new DocumentSelectorScreen();
        INSTANCE = instance;
    }
}
