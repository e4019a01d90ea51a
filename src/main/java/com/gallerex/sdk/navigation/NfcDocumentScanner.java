package com.gallerex.sdk.navigation;

public final class NfcDocumentScanner extends DocumentStageRoute {
    public static final NfcDocumentScanner INSTANCE;

    public NfcDocumentScanner() {
        // Route is the NFC prefix plus the document nav arg path.
        super("nfc_document_scanner" + DocumentRouteHolder.getDocumentRouteName().getPath());
    }

    static {
        NfcDocumentScanner instance = new NfcDocumentScanner();
        INSTANCE = instance;
    }
}
