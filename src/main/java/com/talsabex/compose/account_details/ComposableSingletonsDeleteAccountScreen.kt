/*
 * Holds shared composable lambdas for a lazy grid and one full screen. Each grid lambda renders
 * one string resource through InfoCapsule as a cell naming a kind of account data. The last lambda
 * draws DeleteAccountScreen. The grid lambdas take a LazyGridItemScope receiver, so they only run
 * as content of a lazy grid item.
 */
package com.talsabex.compose.account_details

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsabex.R

object `ComposableSingletons$DeleteAccountScreenKt` {

    /**
     * The string is resolved at composition time, so the label follows the current locale and
     * configuration.
     */
    internal var lambda_1: @Composable LazyGridItemScope.() -> Unit = {
        InfoCapsule(stringResource(R.string.name))
    }

    internal var lambda_2: @Composable LazyGridItemScope.() -> Unit = {
        InfoCapsule(stringResource(R.string.phone))
    }

    internal var lambda_3: @Composable LazyGridItemScope.() -> Unit = {
        InfoCapsule(stringResource(R.string.email))
    }

    internal var lambda_4: @Composable LazyGridItemScope.() -> Unit = {
        InfoCapsule(stringResource(R.string.birthday))
    }

    internal var lambda_5: @Composable LazyGridItemScope.() -> Unit = {
        InfoCapsule(stringResource(R.string.delete_account_saved_addresses))
    }

    internal var lambda_6: @Composable LazyGridItemScope.() -> Unit = {
        InfoCapsule(stringResource(R.string.saved_credit_cards))
    }

    internal var lambda_7: @Composable LazyGridItemScope.() -> Unit = {
        InfoCapsule(stringResource(R.string.talsabex_cash))
    }

    internal var lambda_8: @Composable LazyGridItemScope.() -> Unit = {
        InfoCapsule(stringResource(R.string.loyalty_crumbs))
    }

    internal var lambda_9: @Composable LazyGridItemScope.() -> Unit = {
        InfoCapsule(stringResource(R.string.digital_gift_cards))
    }

    /**
     * Both callbacks are no-ops, so any action the screen reports is ignored here.
     */
    internal var lambda_10: @Composable () -> Unit = {
        DeleteAccountScreen({}, {})
    }
}
