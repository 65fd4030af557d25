/*
 * Holds composable lambdas for the order type selector: a label, an error heading and body drawn
 * from string resources, and a sample selector.
 */
package com.talsabex.compose.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.talsabex.R

object `ComposableSingletons$OrderTypeSelectorViewKt` {
    /**
     * Receives a RowScope, so it fits row-scoped content slots.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.ok))
    }

    internal val lambda_2: @Composable () -> Unit = {
        Text(text = stringResource(R.string.uh_oh), style = MaterialTheme.typography.h5)
    }

    /**
     * Uses start alignment and the subtitle1 style.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.pickup_type_error),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1
        )
    }

    /**
     * Passes a location name, three flags and an empty trailing callback.
     */
    internal val lambda_4: @Composable () -> Unit = {
        OrderTypeSelectorView("Orem", true, false, true) {

        }
    }
}
