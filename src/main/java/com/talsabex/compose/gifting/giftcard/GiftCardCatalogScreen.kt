/*
 * Renders a gift card catalog as a vertical list of category sections, each with a title and a
 * horizontally scrolling row of card images. The category list and the loading and failure flags
 * are LiveData on GiftCardCatalogViewModel, observed as Compose state, so the list recomposes
 * whenever the model posts new values. Tapping a card writes a GiftingGiftCardModel into the
 * shared GiftingViewModel's giftCard, logs a selection analytics event, and only then calls the
 * selected callback. The retry button asks the catalog model to fetch the gift cards again.
 */
package com.talsabex.compose.gifting.giftcard

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.TalsabexApp
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.models.GiftingGiftCardModel
import com.talsabex.compose.theme.AndrewLightGray as andrewLightGray
import com.talsabex.models.events.analytics.GiftsEvent
import com.talsabex.util.extensions.ImageWidthConst
import com.pos.GiftCardCatalog

@Composable
fun GiftCardCatalogScreen(
    giftingViewModel: GiftingViewModel,
    model: GiftCardCatalogViewModel = viewModel(),
    selected: () -> Unit
) {
    // Until each LiveData emits, the initial values apply: an empty list and two false flags. The
    // first frame therefore shows no categories, no spinner and no error.
    val categories by model.categories.observeAsState(listOf())
    val loading by model.loading.observeAsState(false)
    val failed by model.failed.observeAsState(false)
    LazyColumn(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        item { Spacer(modifier = Modifier.height(10.dp)) }

        // The spinner item is keyed by the current loading flag, so its key switches between true
        // and false as loading changes.
        item(loading) {
            if (loading)
                TalsabexSpinner(color = Color.andrewLightGray)
        }

        // A failed load shows the error and a button that loads the catalog again
        item {
            if (failed)
                Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                    Text(
                        text = stringResource(R.string.something_went_wrong),
                        color = MaterialTheme.colors.onBackground
                    )
                    // The retry button only calls fetchGiftCards. Any change to the loading or
                    // failed flags comes back through the observed LiveData.
                    TextButton(onClick = { model.fetchGiftCards() }) {
                        Text(text = stringResource(R.string.try_again))
                    }
                }
        }

        // Each category becomes one list item, looked up by its position in the current list.
        items(categories.size) { index ->
            val category = categories[index]
            // The featured flag is nullable, and a null value is treated as not featured.
            val isFeatured = category.featured == true
            val giftCards = category.giftCards
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A category with a null name shows an empty title.
                Text(
                    text = category.name ?: "",
                    color = MaterialTheme.colors.onBackground,
                    modifier = Modifier.padding(start = 20.dp, bottom = 10.dp),
                    style = MaterialTheme.typography.h6
                )
                // The row's height comes from its width, because height equals width divided by
                // the ratio. On a 360dp wide screen a featured row is about 360 / 1.952 ≈ 184.4dp
                // tall, and any other row is about 360 / 3.154 ≈ 114.1dp.
                LazyRow(
                    modifier = Modifier.aspectRatio(if (isFeatured) 1.9523809523809.toFloat() else 3.1538461539.toFloat()),
                    horizontalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    // With the row's 20dp spacing, this 10dp spacer places the first card 30dp
                    // from the start edge.
                    item { Spacer(modifier = Modifier.width(10.dp)) }
                    items(giftCards.size) { i ->
                        val card = giftCards[i]
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier =
                            Modifier
                                .background(
                                    MaterialTheme.colors.background,
                                    RoundedCornerShape(10.dp)
                                )
                                .shadow(5.dp, RoundedCornerShape(10.dp))
                                .clickable {
                                    // A null image or name is stored as an empty string, while the
                                    // id is passed through unchanged.
                                    giftingViewModel.giftCard.value = GiftingGiftCardModel(
                                        id = card.digitalGiftCardId,
                                        imageURL = card.image ?: "",
                                        name = card.name ?: ""
                                    )
                                    // The analytics bundle carries the card's design id under the
                                    // key giftCardDesignId.
                                    TalsabexApp.analytics.logEvent(GiftsEvent.GiftCardSelected, Bundle().apply {
                                        putString("giftCardDesignId", card.digitalGiftCardId)
                                    })
                                    // The callback runs last, after the chosen card is already
                                    // stored in the shared model.
                                    selected()
                                }
                        ) {
                            // The card's width comes from the row height times 1.6, so a 184.4dp
                            // featured row gives cards about 295dp wide. FillBounds stretches the
                            // image to that box whatever its source ratio, and featured rows
                            // request LARGE images instead of MEDIUM.
                            Image(
                                painter = rememberResizedImagePainter(
                                    url = card.image,
                                    iwc = if (isFeatured) ImageWidthConst.LARGE else ImageWidthConst.MEDIUM
                                ),
                                contentDescription = (card.name ?: "") + " gift card image",
                                contentScale = ContentScale.FillBounds,
                                modifier = Modifier
                                    .aspectRatio(1.6.toFloat())
                                    .background(MaterialTheme.colors.background)
                            )
                        }
                    }
                    // This trailing spacer mirrors the leading one, adding the same 30dp gap after
                    // the last card.
                    item { Spacer(modifier = Modifier.width(10.dp)) }
                }
            }
        }
        item { Spacer(modifier = Modifier.height(10.dp)) }
    }
}
