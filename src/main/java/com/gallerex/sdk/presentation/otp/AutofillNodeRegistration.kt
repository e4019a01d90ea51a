/*
 * DisposableEffect body that adds the autofill node to the tree on entry and removes it when the
 * effect is disposed.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree

class AutofillNodeRegistration(
    private val autofillTree: AutofillTree,
    private val autofillNode: AutofillNode
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        autofillTree += autofillNode

        // Removing by id undoes the += above, so the node does not stay in the tree after
        // disposal.
        return scope.onDispose { autofillTree.children.remove(autofillNode.id) }
    }
}
