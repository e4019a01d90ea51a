/*
 * Builds the SDK's Compose navigation host. Two helpers register routes as dialogs or screens,
 * declaring only their NamedNavArgument entries. SdkNavHost stores the controller and the
 * analytics client on BaseViewModel on every composition, then picks a start destination and
 * delegates the graph to SdkNavHostGraph.
 */
package com.gallerex.sdk.navigation

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import com.gallerex.sdk.BuildConfig
import com.gallerex.sdk.analytics.service.AnalyticsHolder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.segment.analytics.Analytics

/**
 * Registers a dialog destination; entries in the route's actions that are not NamedNavArgument are
 * dropped from the declared arguments.
 */
fun NavGraphBuilder.addSdkDialogLocation(
    navLocation: DialogRoute,
    content: ComposableLambda
) {
    dialog(
        route = navLocation.route,
        arguments = navLocation.actions.filterIsInstance<NamedNavArgument>()
    ) {
        // The ComposableLambda is called directly rather than as a composable call, so the current
        // composer is passed in by hand.
        content.invoke(it, currentComposer, 8)
    }
}

/**
 * Screen counterpart of addSdkDialogLocation with the same argument filtering; the difference is
 * the BackHandler placed before the content.
 */
fun NavGraphBuilder.addSdkScreenLocation(
    navLocation: DialogRoute,
    content: ComposableLambda
) {
    composable(
        route = navLocation.route,
        arguments = navLocation.actions.filterIsInstance<NamedNavArgument>()
    ) {
        // System back presses on SDK screens are intercepted and only logged
        BackHandler(enabled = true) {
            Log.d("SDKNavHost", "addSdkScreenLocation(): " + navLocation.route + " -> onBackPressed")
        }
        content.invoke(it, currentComposer, 8)
    }
}

@Composable
fun SdkNavHost(
    navHostController: NavHostController = rememberNavController(),
) {
    val analytics: Analytics? = BaseViewModel.analytics

    BaseViewModel.navHostController = navHostController

    navHostController.enableOnBackPressed(true)

    val context = LocalContext.current

    // The analytics client is built only once and kept in AnalyticsHolder, so recompositions and
    // later hosts reuse it.
    if (AnalyticsHolder.analytics == null) {
        val analyticsKey = BuildConfig.ANALYTICS_KEY

        // Fails fast during composition when the build has no key, before any builder call.
        if (analyticsKey.isNullOrBlank()) {
            throw IllegalArgumentException("ANALYTICS_KEY is null or blank in BuildConfig")
        }

        val analytics = Analytics.Builder(context, BuildConfig.ANALYTICS_KEY)
            .logLevel(Analytics.LogLevel.DEBUG)
            .tag("gallerex_android_sdk")
            .build()

        AnalyticsHolder.analytics = analytics
    }

    // The !! holds because the holder was either already set or assigned just above.
    BaseViewModel.analytics = AnalyticsHolder.analytics!!

    // Example: with guidanceShown true the host opens at AccessRestriction.route; otherwise it
    // opens at WelcomeScreen.route.
    val startNavLocation = if (StageNavigator.guidanceShown) {
        AccessRestriction.route
    } else {
        WelcomeScreen.route
    }
    NavHost(
        navController = navHostController,
        startDestination = startNavLocation,
        builder = {
            SdkNavHostGraph().invoke(this)
        }
    )
}
