/*
 * Holds the composable used as the header of the earn crumbs section in a lazy list: a section
 * title with 15dp of space above it and 10dp below.
 */
package app.loyalty.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R

object EarnCrumbsSingletons {
    /**
     * Because this is a val on an object, every call to earnCrumbsItems passes the same lambda
     * instance to item().
     */
    val earnCrumbsLambda1: @Composable (LazyItemScope.() -> Unit) = @Composable {
        LoyaltySectionTitle(
            Modifier.padding(top = 15.dp, bottom = 10.dp),
            stringResource(R.string.earn_crumbs)
        )
    }
}
