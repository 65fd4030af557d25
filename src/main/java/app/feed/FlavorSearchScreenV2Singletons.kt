package app.feed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lineitem.LineItemViews.SimpleLineItemView
import com.talsabex.R

/**
 * Lazy list item lambdas without captures used by the flavor search screen.
 * Kept as top-level values so a single instance of each is shared.
 */
internal val FLAVOR_SEARCH_V2_SPACER_AFTER_TITLE: @Composable LazyItemScope.() -> Unit = { Spacer(
    modifier = Modifier.height(5.dp)) }

/**
 * Strings are resolved during composition, so they follow the current locale and configuration
 * rather than being fixed when the value is created.
 */
internal val FLAVOR_SEARCH_V2_SEARCH_BAR_ITEM: @Composable LazyItemScope.() -> Unit = { SimpleLineItemView(title = stringResource(
    R.string.search), subtitle = stringResource(R.string.flavor_search_bar_description)) }

/**
 * Same 5.dp height as FLAVOR_SEARCH_V2_SPACER_AFTER_TITLE; change both together to keep the gaps
 * consistent.
 */
internal val FLAVOR_SEARCH_V2_SPACER_AFTER_SEARCH: @Composable LazyItemScope.() -> Unit = { Spacer(
    modifier = Modifier.height(5.dp)) }
