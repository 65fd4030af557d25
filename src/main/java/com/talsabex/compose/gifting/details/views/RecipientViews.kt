/*
 * Draws the rows of a gifting recipient list: one row per chosen recipient and one row for adding
 * another recipient. GiftingRecipientItem picks which message to preview: the recipient's own
 * message, else the one shared by all recipients. It shows that message as text, as a video
 * thumbnail, or as an add-message prompt. The only state either composable keeps is the remembered
 * image loader. Every user action leaves through the callback lambdas, so the caller must update
 * the recipient list and recompose.
 */
package com.talsabex.compose.gifting.details.views

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberImagePainter
import coil.decode.VideoFrameDecoder
import com.talsabex.R
import com.talsabex.compose.gifting.details.models.GiftingMessage
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import com.talsabex.compose.gifting.details.models.contactString
import com.talsabex.compose.gifting.details.models.name
import java.io.File

/**
 * Lays out a 60dp high card with name and contact, a tappable message preview, and a close button.
 * Tapping the preview calls editAction, even when no message exists yet. Tapping the close icon
 * calls removeAction.
 */
@Composable
fun GiftingRecipientItem(
    giftingRecipient: GiftingRecipient,
    messageToAll: GiftingMessage?,
    editAction: () -> Unit,
    removeAction: () -> Unit
) {
    // The context is read during composition because the loader builder below needs it, and
    // remember has no key. So the loader built on first composition is kept even if a later
    // composition supplies a different context.
    val context = LocalContext.current
    // Image loader able to render a frame of a video message as its thumbnail
    val imageLoader =
        remember {
            // The loader is built once per position in the composition and reused on every
            // recomposition. Without remember, each redraw of the row would create a new loader
            // and its decoder setup.
            ImageLoader.Builder(context)
                .components {
                    // Fetchers are picked by the data's class, so a video source given either as a
                    // File or as a Uri gets a frame fetcher.
                    // Turns the fetched video into a single still frame. Without it, the video
                    // data could not be drawn as a bitmap.
                    add(VideoFrameDecoder.Factory())
                }
                .build()
        }
    // The recipient's own message takes precedence over the message for all recipients
    var currentMessage = giftingRecipient.message
    // If the recipient has no message and messageToAll is a Text message, the shared text is
    // shown. If both are null, currentMessage stays null and the when below falls to its else
    // branch.
    if (currentMessage == null) {
        currentMessage = messageToAll
    }
    // Two 1dp dividers and the 50dp remove column take 52dp of the width. The two weighted parts
    // split the rest evenly; for example, a 360dp wide row gives each part (360 - 52) / 2 = 154dp.
    Row(
        modifier =
        Modifier
            .background(MaterialTheme.colors.background, RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .height(60.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Name and contact are each limited to one line with an ellipsis, so long values cannot
        // grow past the row's fixed 60dp height.
        Column(
            modifier =
            Modifier
                .weight(1f)
                .padding(start = 15.dp)
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = giftingRecipient.name,
                color = MaterialTheme.colors.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.button
            )
            Text(
                text = giftingRecipient.contactString,
                color = MaterialTheme.colors.secondaryVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =
                MaterialTheme.typography.subtitle2.plus(
                    TextStyle(fontWeight = FontWeight.Medium)
                )
            )
        }
        // A 1dp wide spacer filled with the surface colour acts as a full-height vertical divider
        // between the contact details and the message preview.
        Spacer(Modifier.width(1.dp).fillMaxHeight().background(MaterialTheme.colors.surface))
        Row(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextButton(onClick = { editAction() }) {
                    // A Text message shows its text and a Video message shows a frame from its
                    // video. Null, and any other GiftingMessage type, show the add-message prompt.
                    when (currentMessage) {
                        is GiftingMessage.Text -> {
                            Text(
                                text = currentMessage.text,
                                color = MaterialTheme.colors.onBackground,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style =
                                MaterialTheme.typography.subtitle2.plus(
                                    TextStyle(fontWeight = FontWeight.Medium)
                                )
                            )
                        }
                        is GiftingMessage.Video -> {
                            // The image is loaded from the video's local Uri through the
                            // remembered loader, so the decoder can supply a still frame. It is
                            // cropped into a 58 by 34dp box with 2dp rounded corners and fades in
                            // once loaded.
                            Image(
                                painter =
                                rememberImagePainter(
                                    data = currentMessage.localVideoUri,
                                    imageLoader = imageLoader,
                                    builder = { crossfade(true) }
                                ),
                                contentDescription = "Video message",
                                modifier =
                                Modifier.size(width = 58.dp, height = 34.dp)
                                    .clip(RoundedCornerShape(2.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                        else -> {
                            // Unlike the message text, the prompt sets no overflow, so a long
                            // translation is clipped at one line rather than ending in an
                            // ellipsis.
                            Text(
                                text = stringResource(id = R.string.add_message),
                                color = MaterialTheme.colors.secondaryVariant,
                                maxLines = 1,
                                style =
                                MaterialTheme.typography.subtitle2.plus(
                                    TextStyle(fontWeight = FontWeight.Medium)
                                )
                            )
                        }
                    }
                }
            }
        }
        Spacer(Modifier.width(1.dp).fillMaxHeight().background(MaterialTheme.colors.surface))
        // A fixed 50dp column keeps the close button the same size on any screen width. The
        // weighted parts absorb all width changes.
        Column(
            modifier = Modifier.width(50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IconButton(onClick = { removeAction() }) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close_gray_24dp),
                    contentDescription = stringResource(id = R.string.remove),
                    modifier = Modifier.size(22.dp).align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

/**
 * A full-width card whose whole surface is clickable, so a tap anywhere on it calls action. The
 * card shows a label and a plus icon.
 */
@Composable
fun GiftingAddRecipientItem(action: () -> Unit) {
    Row(
        modifier =
        Modifier.background(MaterialTheme.colors.background, RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .clickable { action() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.add_recipient),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h6
            )
            // The weighted spacer takes the free space between the label and the icon, placing the
            // icon after it at the far side.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_plus_icon_gray),
                contentDescription = stringResource(id = R.string.continue_text),
                modifier = Modifier.size(16.dp).align(Alignment.CenterVertically)
            )
        }
    }
}
