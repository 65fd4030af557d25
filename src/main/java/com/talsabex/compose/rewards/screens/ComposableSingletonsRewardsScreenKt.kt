package com.talsabex.compose.rewards.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R

/**
 * Shared composable lambdas used by the rewards screen.
 */
object `ComposableSingletons$RewardsScreenKt` {

    /** Shows the rewards FAQ; the dismiss callback is not used. */
    internal var `lambda-1`: @Composable (() -> Unit) -> Unit = { it: () -> Unit ->
        RewardsFaqScreen()
    }

    /** Header shown above the transaction list. */
    internal var `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.my_account_transaction_header_title),
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3
        )
    }
}
