package com.talsabex.compose.map_view.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The row shown when no store matches the search: the shared empty-search line item. */
@Composable
fun LazyItemScope.DefaultItem() = ComposableSingletons.lambda_1(this)
