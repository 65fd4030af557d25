/*
 * Shows a received digital gift card as one vertically scrolling screen. Both entry composables
 * hand the card to GiftReceivedView. That view stacks a sender block (business image, sender title
 * and date) above a content block (gift image, the formatted amount, an optional text message and
 * an optional video). Nullable fields of SentDigitalGiftCard either hide their element or are
 * passed on as null, except the sender name, which defaults to an empty string.
 */
package app.cash.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gifting.GiftImage
import app.gifting.GiftProductInfo
import app.gifting.GiftSenderBusinessImage
import app.gifting.GiftSenderDate
import app.gifting.GiftSenderTitle
import app.gifting.GiftTextMessageView
import app.gifting.GiftVideoMessageView
import com.talsabex.R
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.toMoney
import com.pos.fragment.SentDigitalGiftCard

/**
 * Produces the same output as GiftReceivedFromRewardsScreen; the two differ only by name.
 */
@Composable
fun GiftReceivedFromCashScreen(
    giftCardInfo: SentDigitalGiftCard
) {
    GiftReceivedView(giftCardInfo)
}

@Composable
fun GiftReceivedFromRewardsScreen(
    giftCardInfo: SentDigitalGiftCard
) {
    GiftReceivedView(giftCardInfo)
}


@Composable
fun GiftReceivedView(
    giftCardInfo: SentDigitalGiftCard
) {
    // Taken here because formatAmount needs a Context to format the money value.
    val context = LocalContext.current
    // The background is drawn before the scroll and the padding comes after it. The colour
    // therefore fills the whole screen, while the padding moves with the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colors.background
            )
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 15.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The business image is added only when a URL is present; otherwise the title comes
            // first.
            giftCardInfo.senderBusinessImageUrl?.let {
                GiftSenderBusinessImage(
                    imageUrl = it
                )
            }
            // A missing sender name becomes an empty string. The business name is passed through
            // as is, possibly null.
            GiftSenderTitle(
                senderName = giftCardInfo.senderName ?: "",
                businessName = giftCardInfo.senderBusinessName
            )
            GiftSenderDate(
                date = giftCardInfo.deliveryDate?.formatDate()
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 30.dp, end = 15.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GiftImage(
                image = giftCardInfo.digitalGiftCard?.image
            )
            GiftProductInfo(
                productName = stringResource(
                    R.string.gift_received_sub_title,
                    giftCardInfo.amount.toMoney(giftCardInfo.currency).formatAmount(context)
                )
            )
            // The text and video messages are independent. Either, both or neither may appear, and
            // text comes above video.
            giftCardInfo.message?.let { message ->
                GiftTextMessageView(textMessage = message)
            }
            giftCardInfo.videoUrl?.let { videoUrl ->
                GiftVideoMessageView(videoTitleWithUrl = videoUrl)
            }
        }
    }
}
