/*
 * Defines two composable lambdas for a filter sheet. One draws the filter icon with a localized
 * description. The other opens the sheet with today-only off and participating-only on, and
 * ignores both close and filter.
 */
package com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import app.priletia.map.FilterOption
import app.priletia.map2.FilterSheetView

private object FilterSheetComposables {

    val filterSheetIconText: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_local_flavors_filter),
            contentDescription = stringResource(R.string.filter),
        )
    }

    /**
     * The map is rebuilt on each composition and choices are dropped, so the sheet always starts
     * from these two values.
     */
    val filterSheetContent: @Composable () -> Unit = {
        FilterSheetView.filterSheet(
            map = mapOf(
                FilterOption.TODAY_ONLY to false,
                FilterOption.PARTICIPATING_ONLY to true,
            ),
            onClose = { /* NO-OP */ },
            onFilter = { filter, _ -> /* NO-OP */ },
        )
    }

}
