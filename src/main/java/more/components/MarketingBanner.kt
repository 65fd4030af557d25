/*
 * Composables that draw the banners of a "more" screen, with MoreScreenMarketingBanner choosing
 * which one to show for a given MoreItem and reporting taps back through onClick. The gift card
 * and merch banners draw bundled drawables and string resources. Carousel content goes to
 * MarketingAreaView, and marketing content goes to PriveFenMarketingBanner, whose visibility
 * follows isActive. Nothing here holds state, and taps are wired with clickableNoFeedBack on the
 * outer element.
 */
package more.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.privefen.PriveFenMarketingBanner
import app.menu2.MoreItem
import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.MarketingAreaView
import com.customer.fragment.MarketingCarouselItem
import theme.appTypography
import app.ui.theme.textColor

@Composable
fun DigitalGiftCardsBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The Box is as tall as its tallest child, so with a 100dp card and a 150dp image it measures
    // 150dp, and centering both lets the image stick out 25dp past the card's top and bottom.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickableNoFeedBack { onClick() },
        contentAlignment = Alignment.Center,
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(10.dp),
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The text column starts 140dp in from the card's left edge, and Arrangement.Start
            // keeps it there instead of centering it.
            Column(
                modifier = Modifier
                    .padding(start = 140.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    stringResource(R.string.dgc_banner_title),
                    color = MaterialTheme.colorScheme.textColor,
                    style = MaterialTheme.appTypography.titleLarge
                )
                // The call to action keeps bodyLarge's other style values and only raises the size
                // to 28sp.
                Text(
                    stringResource(R.string.dgc_banner_cta_message),
                    color = MaterialTheme.colorScheme.textColor,
                    style = MaterialTheme.appTypography.bodyLarge.copy(fontSize = 28.sp)
                )
            }
        }

        // Because it is declared after the Row, the image is drawn over the card, and a null
        // contentDescription keeps it out of accessibility reading.
        Image(
            painter = painterResource(R.drawable.dgc_banner),
            contentDescription = null,
            modifier = Modifier
                .height(150.dp),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun MarketingBanner(marketingItems: List<MarketingCarouselItem>) {
    // Padding comes after height, so the 130dp includes the 15dp top and bottom padding, leaving
    // 100dp for the carousel itself.
    MarketingAreaView(
        modifier = Modifier
            .height(130.dp)
            .padding(vertical = 15.dp),
        marketingItems
    )
}

@Composable
fun MerchBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // FillBounds stretches the drawable to the given bounds without keeping its aspect ratio.
    Image(
        painter = painterResource(R.drawable.merch_banner),
        contentDescription = "merch banner",
        modifier = modifier
            .fillMaxWidth()
            .clickableNoFeedBack { onClick() },
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun MoreScreenMarketingBanner(
    modifier: Modifier = Modifier,
    item: MoreItem,
    isActive: Boolean,
    onClick: (MoreItem) -> Unit
) {

    // Marketing and Carousel are matched by type to reach their content, while Merch and
    // DigitalGiftCards are matched by value.
    when (item) {
        is MoreItem.Marketing -> {
            // The bottom padding sits on this wrapper, while the caller's modifier goes to the
            // inner banner.
            Column(
                modifier = Modifier.padding(bottom = 30.dp)
            ) {
                PriveFenMarketingBanner(
                    modifier = modifier,
                    marketingBanner = item.content.marketingBanner,
                    visible = isActive,
                ) {
                    onClick(item)
                }
            }
        }

        is MoreItem.Carousel -> {
            // A carousel gets no modifier, isActive or click handler.
            MarketingBanner(item.content)
        }

        MoreItem.Merch -> {
            // Merch ignores the caller's modifier and uses fixed padding instead.
            MerchBanner(
                modifier = Modifier.padding(top = 20.dp, bottom = 30.dp),
                onClick = { onClick(MoreItem.Merch) }
            )
        }

        MoreItem.DigitalGiftCards -> {
            DigitalGiftCardsBanner(
                onClick = { onClick(MoreItem.DigitalGiftCards) }
            )
        }

        else -> {
            // Any other item draws the merch banner and reports MoreItem.Merch on tap, not the
            // item itself.
            MerchBanner(
                modifier = Modifier.padding(top = 20.dp, bottom = 30.dp),
                onClick = { onClick(MoreItem.Merch) }
            )
        }
    }
}
