/*
 * Shows gift wrap options from GiftingViewModel in a modal sheet as black circles laid out two per
 * row, followed by a button for declining gift wrap. Tapping a circle passes that option's pair to
 * updateGiftWrap, and the decline button calls clearGiftWrap. Both then call closeSheet, so the
 * choice is stored before the sheet is dismissed. A preview provides a navigation handler with an
 * empty lambda and a default-built view model.
 */
package com.talsabex.compose.gifting.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talsabex.R
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.components.ModalScaffold
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.gifting.GiftingViewModel

/**
 * The view model is only read while composing and only written from click handlers; the caller
 * decides what closing the sheet means.
 */
@Composable
fun GiftWrapPickerScreen(
    viewModel: GiftingViewModel,
    closeSheet: () -> Unit
) {
    ModalScaffold(
        title = stringResource(R.string.select_a_sticker),
        subTitle = stringResource(R.string.gift_wrap_comes_with_a_lovely_bow_and_sticker),
        onClose = { closeSheet() },
        maxHeight = 0.9f
    ) {
        Column(
            Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            LazyColumn(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Each option is a pair: first and second both go to updateGiftWrap, and second
                // also supplies the label.
                val wrappingOptions = viewModel.giftWrappingOptions()
                // Options are laid out two per row
                items(wrappingOptions.chunked(2)) {
                    // The fixed 160dp height sets each circle's size, because the Box fills the
                    // row height and aspectRatio(1f) makes it 160dp wide as well.
                    Row(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .height(160.dp)
                            .padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // This inner it shadows the row's it, so from here it refers to one option
                        // pair.
                        it.forEach {
                            Box(
                                Modifier
                                    .fillMaxHeight()
                                    .aspectRatio(1f)
                                    .background(Color.Black, CircleShape)
                                    .clickable {
                                        // Stores the selection first, because closeSheet may
                                        // remove this screen.
                                        viewModel.updateGiftWrap(it.first, it.second)
                                        closeSheet()
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = it.second.name ?: "",
                                    color = Color.White,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.button
                                )
                            }
                        }
                    }
                }
                // Added as the final list item after the options, so the decline button scrolls
                // with them instead of staying fixed.
                item {
                    PrimaryButton(
                        text = stringResource(R.string.no_thanks_caps),
                        modifier = Modifier.padding(horizontal = 45.dp)
                    ) {
                        // Declining clears any earlier wrap choice instead of leaving it
                        // unchanged.
                        viewModel.clearGiftWrap()
                        closeSheet()
                    }
                    // Leaves a gap below the button at the end of the list.
                    Spacer(modifier = Modifier.height(40.dp))
                }
            }
        }
    }
}

@Preview
@Composable
fun GiftWrapPickerScreenPreview() {
    rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    // The handler is built from an empty lambda, so navigation requests in the preview do nothing.
    val navigationHandler = LocalAndroidNavigationHandler {}
    CompositionLocalProvider(LocalAndroidNavigation provides navigationHandler) {
        GiftWrapPickerScreen(
            viewModel = viewModel(),
            closeSheet = {}
        )
    }
}
