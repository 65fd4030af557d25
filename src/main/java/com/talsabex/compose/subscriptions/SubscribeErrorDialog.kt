package com.talsabex.compose.subscriptions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsabex.R

/**
 * The RowScope receiver lets this fill Row-based slots such as Material button content.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.ok))
}

internal val lambda2: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.uh_oh),
        style = MaterialTheme.typography.h5
    )
}
