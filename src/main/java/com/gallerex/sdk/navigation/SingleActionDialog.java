/*
 * A dialog route whose action list always holds exactly one element, the default action from
 * DialogActions.
 */
package com.gallerex.sdk.navigation;

import kotlin.collections.CollectionsKt;

public abstract class SingleActionDialog extends DialogRoute {
    public SingleActionDialog(String route) {
        super(route, CollectionsKt.listOf(DialogActions.INSTANCE.defaultAction));
    }
}
