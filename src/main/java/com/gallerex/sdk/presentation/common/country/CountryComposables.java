/*
 * Holds composable lambdas for the country screens. Each is built once when the class initializes,
 * with a fixed integer key and tracked set to false.
 */
package com.gallerex.sdk.presentation.common.country;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Все composable-лямбды вынесены на уровень файла

public abstract class CountryComposables {

    /**
     * The integer is the group key Compose uses to identify this lambda across compositions, and
     * the INSTANCE object supplies its body.
     */
    public static final ComposableLambda FirstScaffoldContent =
            ComposableLambdaKt.composableLambdaInstance(
                    -1367702226,
                    /*tracked=*/false,
                    FirstScaffoldContentLambda.INSTANCE);

    public static final ComposableLambda CountrySelectorTopBarTitle =
            ComposableLambdaKt.composableLambdaInstance(
                    -1766414993,
                    /*tracked =*/false,
                    CountrySelectorTopBarTitleLambda.INSTANCE);

    // Лямбда создаётся, но нигде не сохраняется
    static {
        // The key and body follow the same pattern as the fields above, but the result is dropped.
        ComposableLambdaKt.composableLambdaInstance(
                765045356,
                /* tracked = */ false,
                CountrySelectorViewLambda.INSTANCE);
    }
}
