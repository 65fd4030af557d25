/*
 * Adds a loyalty "earn" section to a lazy list: one header item, then one item per loyalty entry.
 * Every item is wrapped in the caller's ColumnScope AnimatedVisibility, so the whole section
 * appears and disappears together with `visible`. Entries are shown with unearned ones first, and
 * tapping an entry reports it to onSelected or reports null.
 */
package com.talsabex.compose.loyalty

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.loyalty.components.EarnCrumbsItem
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.util.extensions.getIcon
import com.talsabex.util.extensions.title

fun LazyListScope.earnLoyaltyListView(
    loyaltyItemList: List<LoyaltyItem>,
    visible: Boolean,
    columnScope: ColumnScope,
    onSelected: (LoyaltyItem?) -> Unit,
) {
    // Only the index is used here, because each row re-sorts the list and takes the entry at that
    // index. For example, [earned A, unearned B] sorts to [B, A], so index 0 shows B and index 1
    // shows A.
    loyaltyItemList.forEachIndexed { index, _ ->
        // Section header is emitted once, ahead of the first entry
        if (index == 0) {
            // The header is its own lazy item, so it scrolls and animates separately from the
            // entry rows.
            item {
                columnScope.AnimatedVisibility(visible = visible) {
                    Text(
                        text = stringResource(R.string.rewards_earn_crumbs),
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 32.dp,
                            end = 16.dp,
                            bottom = 8.dp,
                        ),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h3,
                    )
                }
            }
        }
        item {
            columnScope.AnimatedVisibility(visible = visible) {
                // Read inside the composable so that item.title can resolve text for the current
                // context.
                val context = LocalContext.current
                // Not-yet-earned items are listed before earned ones
                loyaltyItemList.sortedBy { it.earned }[index].let { item ->
                    EarnCrumbsItem(
                        Modifier
                            .clickableNoFeedBack {
                                // Callers must handle null, which is what a tap on an already
                                // earned, struck-out entry sends.
                                onSelected(
                                    if (!item.earned) {
                                        item
                                    } else {
                                        null
                                    }
                                )
                            },
                        item.getIcon(),
                        item.title(context),
                        item.amount.toString(),
                        isStrikeout = item.earned,
                    )
                }
            }
        }
    }
}
