/*
 * The eID route is eID_step plus the eID route path, fixed on first access.
 */
package com.gallerex.sdk.navigation

object EidStep : AbstractEidRoute("eID_step" + EidRouteHolder.getEidRouteName().path)
