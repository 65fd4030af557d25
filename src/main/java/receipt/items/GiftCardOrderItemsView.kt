/*
 * Renders one digital gift card order: the card, a pluralised recipient count, each recipient row,
 * the sender, and then an optional text message and an optional video message. All gifting data
 * comes from the first entry of item.details. If details is empty, the count is 0, no recipient or
 * message rows are drawn, and the sender texts become empty strings. Fields from the digital gift
 * card variant take precedence over the generic line item fields.
 */
package receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.receipt2.GiftCardOrderItem
import checkout.components.video.GiftCardCartItem
import checkout.components.video.GiftingFromCartItem
import checkout.components.video.RecipientCartItem
import checkout.components.video.TextMessageCartItem
import checkout.components.video.VideoMessageCartItem
import com.talsabex.R
import theme.ThemeTypography
import theme.grey10

@Composable
fun GiftCardOrderItemsView(
    item: GiftCardOrderItem
) {
    val lineItem = item.item.talsabexFormattedOrderReceiptLineItem
    // firstOrNull returns null for an empty list instead of throwing, and any entries after the
    // first are ignored.
    val gifting = item.details.firstOrNull()
    val giftCampaign = lineItem.onFormattedOrderReceiptLineItemForDigitalGiftcard
    // Each value stays null unless the message resolves to that kind. If both are non-null, both
    // blocks are shown, text first.
    val message = gifting?.message?.onGiftTextMessage?.text
    val videoUrl = gifting?.message?.onGiftVideoMessage?.videoUrl
    // A missing gifting entry or recipient list counts as 0. Three recipients give 3, which both
    // the card and the plural label use.
    val recipientsCount = gifting?.recipients?.size ?: 0

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.onBackground)
            .padding(15.dp)
            .fillMaxWidth()
    ) {
        // The image falls back to the line item image and then to an empty string. The name falls
        // back to the line item name.
        GiftCardCartItem(
            modifier = Modifier.padding(bottom = 15.dp),
            imageUrl = giftCampaign?.digitalGiftCardImage ?: lineItem.image.orEmpty(),
            amount = lineItem.amount,
            campaignName = giftCampaign?.digitalGiftCardName ?: lineItem.name,
            currency = item.currency,
            to = recipientsCount
        )

        // The count is passed twice: once to choose the plural form and once as the format
        // argument. For example, 2 picks the plural form and inserts "2".
        Text(
            text = pluralStringResource(R.plurals.multiple_recipients, recipientsCount, recipientsCount),
            modifier = Modifier.padding(bottom = 10.dp),
            color = MaterialTheme.colors.onSecondary,
            style = ThemeTypography.label()
        )

        Divider(color = Color.grey10)

        gifting?.recipients?.forEach { recipient ->
            RecipientCartItem(
                recipientName = recipient.title,
                message = recipient.subtitle
            )
        }
        // Without a sender, both texts become "" and the image is null.
        GiftingFromCartItem(
            modifier = Modifier.padding(top = 15.dp),
            to = gifting?.sender?.title ?: "",
            from = gifting?.sender?.subtitle ?: "",
            imageUrl = gifting?.sender?.imageUrl
        )

        if (message != null) {
            TextMessageCartItem(
                modifier = Modifier.padding(top = 10.dp),
                message = message
            )
        }

        if (videoUrl != null) {
            // Autoplay is turned off, so the video starts only when the user plays it.
            VideoMessageCartItem(
                modifier = Modifier.padding(top = 10.dp),
                videoUrl = videoUrl,
                autoPlay = false
            )
        }
    }
}
