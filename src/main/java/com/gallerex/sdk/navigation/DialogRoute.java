/*
 * Base for dialog destinations. It keeps a route string and an action list, both fixed at
 * construction; only the route has a getter.
 */
package com.gallerex.sdk.navigation;

import java.util.List;

public abstract class DialogRoute {
    public final String route;
    public final List actions;

    public DialogRoute(String route, List actions) {
        this.route = route;
        this.actions = actions;
    }

    public final String getRoute() {
        return this.route;
    }
}
