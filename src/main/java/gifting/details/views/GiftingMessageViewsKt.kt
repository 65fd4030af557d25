/*
 * Renders the gift-message section of a checkout screen in Compose. When no message is attached it
 * offers two type tiles, video and text; when one is attached it shows a text card or a video
 * card, each with a close icon. GiftingMessageView is the entry point: it reads the nullable
 * message and an editing flag, builds the header, and sends every user action outward through its
 * two callbacks, keeping no state of its own. The tiles and the Edit link both report a
 * GiftMessageType to addEditMessage, while the close icons call removeMessage. The video card
 * builds its own image loader so a still frame from the local video URI can serve as its
 * thumbnail.
 */
package gifting.details.views

import com.talsabex.R
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest
import app.checkout3.GiftMessageBase
import modifiers.noRippleClickable
import theme.Grey20
import theme.Grey40
import theme.LightGrey
import theme.appTypography

/**
 * Draws one 76dp-tall tile with the type's icon above its label, both looked up as resources from
 * the type, and reports that same type back through onClick when tapped anywhere on the tile.
 */
@Composable
fun GiftingMessageTypeButton(
    modifier: Modifier = Modifier,
    type: GiftMessageType,
    onClick: (GiftMessageType) -> Unit
) {
    // The border is drawn first, then the content is clipped, and only then is the click handler
    // added, so press feedback stays inside the rounded medium shape instead of spilling into
    // square corners.
    Box(
        modifier = modifier
            .height(76.dp)
            .border(
                width = 1.dp,
                color = Color.Grey20,
                shape = MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium)
            .clickable {
                onClick(type)
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(type.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.onSurface
            )
            Text(
                text = stringResource(type.text),
                style = MaterialTheme.appTypography.subtitle,
                color = MaterialTheme.colors.onSurface
            )
        }
    }
}

/**
 * A null message means nothing is attached, so the two type tiles are shown; otherwise the
 * matching card is shown. isEditing only switches the header wording between the edit and add
 * strings, while the Edit link depends on message alone.
 */
@Composable
fun GiftingMessageView(
    modifier: Modifier = Modifier,
    message: GiftMessageBase?,
    isEditing: Boolean = false,
    addEditMessage: (GiftMessageType) -> Unit,
    removeMessage: () -> Unit
) {
    val hasMessage = message != null
    // The header mixes two styles in one Text: the action word in body1 onSurface, then the
    // section title in body2 Grey40.
    val editLabel = buildAnnotatedString {
        withStyle(
            MaterialTheme.appTypography.body1.copy(color = MaterialTheme.colors.onSurface).toSpanStyle()
        ) {
            // The chosen string is formatted with an empty argument and trimmed, so the single
            // space appended next is the only gap before the section title.
            append(stringResource(if (isEditing) R.string.edit else R.string.add, "").trim())
        }
        append(" ")
        withStyle(MaterialTheme.appTypography.body2.copy(color = Color.Grey40).toSpanStyle()) {
            append(stringResource(R.string.gifting_body_header))
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = editLabel,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start
            )
            // The Edit link appears for any non-null message, but its click only reacts to the
            // video and text subtypes; for any other subtype it does nothing.
            if (hasMessage) {
                Text(
                    text = stringResource(R.string.action_edit_Caps),
                    modifier = Modifier
                        .noRippleClickable {
                            // Reopens the editor for the kind of message already attached
                            if (message is GiftMessageBase.VideoGiftMessage) {
                                addEditMessage(GiftMessageType.VIDEO)
                            } else if (message is GiftMessageBase.TextGiftMessage) {
                                addEditMessage(GiftMessageType.TEXT)
                            }
                        },
                    color = MaterialTheme.colors.onSurface,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.appTypography.label
                )
            }
        }
        if (hasMessage) {
            // The else branch renders no card for other subtypes, and because the tiles live in
            // the outer else, such a message leaves the area below the header empty.
            when (message) {
                is GiftMessageBase.VideoGiftMessage -> GiftingVideoMessageView(
                    message.localVideoUri,
                    removeMessage
                )

                is GiftMessageBase.TextGiftMessage -> GiftingTextMessageView(
                    message.text,
                    removeMessage
                )

                else -> Unit
            }
        } else {
            // Both tiles carry weight 1f, so they split the row width equally after the 8dp gap; a
            // 328dp row gives each tile 160dp.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                GiftingMessageTypeButton(
                    modifier = Modifier.weight(1f),
                    type = GiftMessageType.VIDEO,
                    onClick = addEditMessage
                )
                GiftingMessageTypeButton(
                    modifier = Modifier.weight(1f),
                    type = GiftMessageType.TEXT,
                    onClick = addEditMessage
                )
            }
        }
    }
}

/**
 * Shows the full message text in a bordered card, with a close icon that calls onRemove.
 */
@Composable
fun GiftingTextMessageView(text: String, onRemove: () -> Unit) {
    Row(
        modifier = Modifier
            .border(1.dp, Color.Grey20, MaterialTheme.shapes.medium)
            .padding(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text all the width left after the 24dp icon and the 15dp gap, so
        // long messages wrap instead of pushing the icon out of the card.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.body2
        )
        Icon(
            painter = painterResource(R.drawable.ic_close_circle),
            contentDescription = stringResource(R.string.remove_gift_message_content_desc),
            modifier = Modifier
                .size(24.dp)
                .noRippleClickable { onRemove() },
            tint = Color.Grey40
        )
    }
}

/**
 * Shows a thumbnail of the local video beside a title, a close icon, a caption and a bar with a
 * label.
 */
@Composable
fun GiftingVideoMessageView(videoUri: Uri, onRemove: () -> Unit) {
    val context = LocalContext.current
    // Loader able to decode a preview frame from the video
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                add(VideoFrameDecoder.Factory())
            }.build()
    }

    // IntrinsicSize.Min sizes the row to its children's smallest intrinsic height, and the
    // children are centred vertically within it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(1.dp, Color.LightGrey, MaterialTheme.shapes.medium)
            .padding(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The request must run through imageLoader, because that loader carries the video frame
        // decoder that turns videoUri into a still image; crossfade fades the frame in once it has
        // loaded.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(data = videoUri)
                .crossfade(true)
                .build(), imageLoader = imageLoader
        )

        // The thumbnail is a fixed 56dp square with 5dp corners, and Crop scales the frame to fill
        // that square and cuts off whatever overflows.
        Image(
            painter = painter,
            contentDescription = stringResource(id = R.string.video_preview),
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(5.dp)),
            contentScale = ContentScale.Crop,
        )
        Column {
            // The title reuses the video_preview string, which is also the thumbnail's content
            // description.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(id = R.string.video_preview),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.subtitle
                )
                Icon(
                    painter = painterResource(R.drawable.ic_close_circle),
                    contentDescription = stringResource(R.string.remove_gift_message_content_desc),
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable { onRemove() },
                    tint = Color.Grey40
                )
            }

            // The caption from donating_to sits below the title row in Grey40.
            Text(
                text = stringResource(id = R.string.donating_to),
                color = Color.Grey40,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.caption
            )

            // Full progress bar with its percentage label
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(25.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the bar whatever width remains after the label and the 25dp gap.
                // The 25dp corner radius is more than half the 8.5dp height, so both ends come out
                // fully round, and the whole bar is filled with the primary colour.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(8.5.dp)
                        .clip(RoundedCornerShape(25.dp))
                        .background(MaterialTheme.colors.primary)
                )
                // The label is the fixed text 100%, which matches the fully filled bar beside it.
                Text(
                    text = "100%",
                    color = Color.Grey40,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.appTypography.caption
                )
            }
        }
    }
}
