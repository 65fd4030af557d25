/*
 * Builds the gifting details screen as one scrolling list. It subscribes to the view model's
 * LiveData and State values, starts a product load once on entry, and passes those values with the
 * openSheet and checkout callbacks to each section composable. Several items use a view-model
 * value as their key, so when that value changes the item gets a new identity and loses its
 * remembered state. The preview wraps the content in the theme with no-op navigation and sheet
 * callbacks.
 */
package com.talsabex.compose.gifting.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.views.GiftingDetailsHeader
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun GiftingDetailsScreen(
    viewModel: GiftingViewModel,
    openSheet: (DetailsBottomSheetScreen) -> Unit,
    checkout: () -> Unit
) {
    val context = LocalContext.current
    val giftWrapKey by viewModel.giftWrapOptionKey.observeAsState()
    // Kept as the State holder rather than unwrapped, so DateSection receives the holder itself
    // instead of a plain value.
    val sendDate = viewModel.sendDate.observeAsState()
    val recipients by viewModel.recipients
    val from = viewModel.from.observeAsState()
    val messageToAll by viewModel.messageToAll.observeAsState()
    val sidePadding = 10.dp
    val isGiftCard = viewModel.giftCard.value != null
    val selectedCurrency by viewModel.selectedCurrency.observeAsState()
    // Reads as true until loadingProducts first emits, so the summary treats prices as loading
    // before any value arrives.
    val isChangingCurrency by viewModel.loadingProducts.observeAsState(true)

    // Keyed on Unit, so the product load runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadGiftProducts()
    }

    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxSize()
    ) {
        item {
            GiftingDetailsHeader(viewModel)
        }

        // Keyed on the selected wrap option, so choosing another wrap recreates this row instead
        // of reusing its old state.
        item(key = giftWrapKey) {
            GiftWrapSection(viewModel, sidePadding, OpenGiftWrapSheet(openSheet))
        }

        item(key = sendDate.value) {
            DateSection(sidePadding, viewModel, sendDate, context, openSheet)
        }

        item(key = from.value) {
            FromSection(sidePadding, from, openSheet)
        }

        item(key = recipients) {
            RecipientsHeader(sidePadding, recipients)
        }

        items(recipients) { recipient ->
            RecipientItem(
                recipient,
                sidePadding,
                openSheet,
                messageToAll,
                viewModel
            )
        }
        item { FooterSection(sidePadding, openSheet) }

        item(key = viewModel.subtotal()) {
            SummarySection(
                sidePadding,
                viewModel,
                isChangingCurrency,
                checkout,
                context,
                isGiftCard,
                recipients,
                selectedCurrency
            )
        }
    }
}

@Preview
@Composable
fun GiftingDetailsScreenPreview() {
    // A no-op handler lets the preview compose without real navigation.
    val handler = LocalAndroidNavigationHandler {}
    val openSheet: (DetailsBottomSheetScreen) -> Unit = {}
    TalsabexTheme {
        CompositionLocalProvider(LocalAndroidNavigation provides handler) {
            GiftingDetailsScreenPreviewContent(openSheet)
        }
    }
}
