/*
 * Provides four fixed composable item lambdas for a LazyColumn. Two are section titles padded 25dp
 * above and 5dp below, and two are spacers. Because they are object properties, the same lambda
 * instance is passed every time.
 */
package loyalty.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import app.loyalty.components.LoyaltySectionTitle

// Stateless: initialized once, shared across all composable instances.
internal object RedeemScreenSingletons {
    /**
     * The title text is resolved with stringResource inside composition, so it follows the current
     * resources rather than being fixed when the lambda is created.
     */
    val redeemContent1: (@Composable LazyItemScope.() -> Unit) = {
        LoyaltySectionTitle(Modifier.padding(top = 25.dp, bottom = 5.dp), stringResource(R.string.store_loyalty_earn_crumbs_desserts))
    }
    val redeemContent2: (@Composable LazyItemScope.() -> Unit) = {
        LoyaltySectionTitle(Modifier.padding(top = 25.dp, bottom = 5.dp), stringResource(R.string.store_loyalty_redeem_event))
    }
    /**
     * Vertical padding on an empty spacer adds 15dp above and below, giving 30dp in total, while
     * redeemContent4 pads only the top and gives 15dp.
     */
    val redeemContent3: (@Composable LazyItemScope.() -> Unit) = {
        Spacer(Modifier.padding(vertical = 15.dp))
    }
    val redeemContent4: (@Composable LazyItemScope.() -> Unit) = {
        Spacer(Modifier.padding(top = 15.dp))
    }
}
