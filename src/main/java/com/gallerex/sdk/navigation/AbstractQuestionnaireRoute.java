/*
 * Base for dialog routes whose only argument is QuestionnaireRouteHolder's shared navigation
 * argument; subclasses supply just the route string.
 */
package com.gallerex.sdk.navigation;

import kotlin.collections.CollectionsKt;

public abstract class AbstractQuestionnaireRoute extends DialogRoute {
    public AbstractQuestionnaireRoute(String route) {
        super(route, CollectionsKt.listOf(QuestionnaireRouteHolder.questionnaireRouteName.getNamedNavArg()));
    }
}
