/*
 * Holds composable lambdas created once and reused: a row-scoped OK label, an h5-styled error
 * title, and a MyBagScreen whose two callbacks do nothing.
 */
package com.talsabex.compose.catering.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsabex.R

object ComposableSingletonsMyBagScreen {
    /**
     * The RowScope receiver means this can only be invoked from a Row-based content slot.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.ok))
    }
    val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.swipe_error_dialog_title),
            style = MaterialTheme.typography.h5
        )
    }
    val lambda3: @Composable () -> Unit = {
        MyBagScreen(getDeliverySetting = {}) { }
    }
}
