/*
 * Lists each gift card category from GiftCardCatalogViewModel as a titled horizontal row of card
 * images. Featured categories show taller and load larger images. Tapping a card writes it as a
 * GiftingGiftCardModel into the shared GiftingViewModel's customAmount and then calls onSendClick,
 * so the next screen finds the choice already set. The list is empty until the catalog's LiveData
 * emits.
 */
package app.gifting.giftcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.gifting.GiftingViewModel
import app.ui.components.rememberResizedImagePainter
import com.talsabex.util.extensions.WidthBreakpoint
import gifting.GiftingGiftCardModel

/** The gift card designs by category; tapping one makes it the gift's card and goes on to sending. */
@Composable
fun GiftCardCatalogScreen(
    viewModel: GiftingViewModel,
    onSendClick: () -> Unit,
    catalog: GiftCardCatalogViewModel = viewModel(),
) {
    val categories by catalog.categories.observeAsState(emptyList())
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 10.dp)) {
        items(categories) { category ->
            val featured = category.featured == true
            Text(
                text = category.name ?: "",
                style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(start = 20.dp, top = 10.dp, bottom = 10.dp),
            )
            // A featured category (featured == true, so null counts as not featured) gets a 184 dp
            // row and the others 114 dp. At the 1.6 ratio a card is then about 294 dp or 182 dp
            // wide.
            LazyRow(
                modifier = Modifier.height(if (featured) 184.dp else 114.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                contentPadding = PaddingValues(horizontal = 20.dp),
            ) {
                // Each card carries its own id, while the category id comes from the enclosing
                // row.
                items(category.giftCards) { card ->
                    Image(
                        painter = rememberResizedImagePainter(card.image, if (featured) WidthBreakpoint.LARGE else WidthBreakpoint.MEDIUM),
                        contentDescription = card.name,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier.aspectRatio(1.6f).clip(RoundedCornerShape(10.dp)).clickable {
                            // This is set before onSendClick so the sending screen reads this
                            // card. A missing image or name is stored as an empty string.
                            viewModel.customAmount.value = GiftingGiftCardModel(
                                id = card.digitalGiftCardId,
                                imageURL = card.image ?: "",
                                name = card.name ?: "",
                                categoryId = category.digitalGiftCardCategoryId,
                            )
                            onSendClick()
                        },
                    )
                }
            }
        }
    }
}
