/*
 * Lays out an earn-loyalty action card as a padded vertical stack: a header showing the item's
 * amount and earned values, a scrollable body, the caller's footer, and an error view. The caller
 * supplies the input and footer slots, and the close callback goes only to the header.
 */
package com.talsabex.compose.loyalty.earn_loyalty_action_card.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.models.data.LoyaltyItem
import app.loyalty.earncrumb.CrumbHeaderView
import app.loyalty.earncrumb.ShowError

@Composable
fun ActionCardContent(
    context: Context,
    item: LoyaltyItem,
    showError: MutableState<Boolean>,
    onClose: () -> Unit,
    inputContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit
) {

    // The scroll state is remembered here and passed down, so the body keeps its scroll position
    // when it recomposes.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CrumbHeaderView(
            onClose = onClose,
            amount = item.amount, earned = item.earned
        )
        // weight(1f) gives the body all the height left after the header, footer and error view,
        // so only the body scrolls and the footer stays in view.
        CrumbContentView(
            scrollState = scrollState,
            modifier = Modifier.weight(1f),
            item = item,
            context = context,
            inputContent = inputContent
        )
        footerContent()

        // Reading showError.value here makes the card recompose whenever the shared flag changes.
        if (showError.value) ShowError()

    }
}
