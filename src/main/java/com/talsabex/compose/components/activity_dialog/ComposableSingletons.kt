/*
 * Holds one composable lambda inside nested singleton objects. It draws the R.string.no_thanks
 * text in andrewGray with the theme's button text style. Its RowScope receiver lets it be passed
 * wherever a row-scoped content slot is expected.
 */
package com.talsabex.compose.components.activity_dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.talsabex.R
import com.talsabex.compose.theme.andrewGray

@Suppress("FunctionName")
internal object ComposableSingletons {
    object FragmentPermissionDialogUtilKt {
        internal val lambda1: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.no_thanks),
                color = Color.andrewGray,
                style = MaterialTheme.typography.button
            )
        }
    }
}
