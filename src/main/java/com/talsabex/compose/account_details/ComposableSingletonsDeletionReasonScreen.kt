/*
 * Holds two shared composable lambdas. One is a RowScope label showing the ok string, and the
 * other is an h5 heading showing uh_oh. Both are read through stringResource at composition.
 */
package com.talsabex.compose.account_details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsabex.R

object `ComposableSingletons$DeletionReasonScreenKt` {

    internal var lambda_1 : @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok))
    }

    internal var lambda_2 : @Composable () -> Unit = {
        Text(stringResource(R.string.uh_oh), style = MaterialTheme.typography.h5)
    }
}
