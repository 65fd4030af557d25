package app.gifting

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsabex.R

/*
 * The parts of the received-gift view (app.cash.screens.GiftReceivedView): sender, date, the gift
 * card's image and amount, and the optional text and video messages.
 */

/** The sending business's logo, round. */
@Composable
fun GiftSenderBusinessImage(imageUrl: String) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .size(72.dp)
            .clip(CircleShape)
    )
}

/** "Gift from <sender>", with the sender's business (when there is one) beneath it. */
@Composable
fun GiftSenderTitle(senderName: String, businessName: String?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.gift_from, senderName),
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center
        )
        if (!businessName.isNullOrBlank()) {
            Text(
                text = businessName,
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Center
            )
        }
    }
}

/** The delivery date; nothing is shown when it is null. */
@Composable
fun GiftSenderDate(date: String?) {
    if (date != null) {
        Text(
            text = date,
            style = MaterialTheme.typography.body2,
            color = Color.Gray,
            textAlign = TextAlign.Center
        )
    }
}

/** The gift card's picture in card proportions; nothing is shown without an image URL. */
@Composable
fun GiftImage(image: String?) {
    if (image != null) {
        AsyncImage(
            model = image,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6f)
                .clip(RoundedCornerShape(12.dp))
        )
    }
}

/** The line that names what was given (the amount, already put into its sentence). */
@Composable
fun GiftProductInfo(productName: String) {
    Text(
        text = productName,
        style = MaterialTheme.typography.h6,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
    )
}

/** The sender's written message in a framed box. */
@Composable
fun GiftTextMessageView(textMessage: String) {
    Text(
        text = textMessage,
        style = MaterialTheme.typography.body1,
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp))
            .padding(16.dp)
    )
}

/**
 * The sender's video message: a link that opens the video. The text may carry a title before the
 * address; the first http(s) word is opened, else the whole text.
 */
@Composable
fun GiftVideoMessageView(videoTitleWithUrl: String) {
    val uriHandler = LocalUriHandler.current
    val url = videoTitleWithUrl.split(Regex("\\s+"))
        .firstOrNull { it.startsWith("http://") || it.startsWith("https://") }
        ?: videoTitleWithUrl.trim()
    Text(
        text = videoTitleWithUrl,
        style = MaterialTheme.typography.body1,
        color = MaterialTheme.colors.primary,
        textDecoration = TextDecoration.Underline,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { uriHandler.openUri(url) }
            .padding(vertical = 8.dp)
    )
}
