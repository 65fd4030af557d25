/*
 * Supplies one lazy-list item composable that shows a titled line item from string resources.
 */
package app.priberen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.lineitem.LineItemViews.SimpleLineItemView
import com.talsabex.R

object PribeRenTabComposables {

    /**
     * Title and subtitle are resolved through stringResource, so they follow the current locale.
     */
    val tabLabelComposable: @Composable LazyItemScope.() -> Unit = {
        SimpleLineItemView(
            title = stringResource(R.string.flavor_reviews_title),
            subtitle = stringResource(R.string.flavor_reviews_title_cap)
        )
    }
}
