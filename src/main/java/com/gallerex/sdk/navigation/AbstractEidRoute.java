/*
 * Base for dialog routes that always pass DialogRoute one argument: EidRouteHolder's shared
 * navigation argument.
 */
package com.gallerex.sdk.navigation;

import kotlin.collections.CollectionsKt;

public abstract class AbstractEidRoute extends DialogRoute {
    public AbstractEidRoute(String route) {
        super(route, CollectionsKt.listOf(EidRouteHolder.eidRouteName.getNamedNavArg()));
    }
}
