/*
 * Shows a rotating marketing carousel. The current item lives in Compose state. An effect keyed on
 * it waits for that item's duration and then moves to the next item, and Crossfade animates each
 * change. Each item is a full-width box with its first asset's image behind a title and a
 * description. Taps pass the item's action URL to the host activity's deep link handler.
 */
package app.ui.components

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.nextOrFirst
import com.customer.fragment.MarketingCarouselItem
import kotlinx.coroutines.delay
import theme.appTypography

@Composable
fun MarketingAreaView(modifier: Modifier = Modifier, items: List<MarketingCarouselItem>?) {
    // Because as is a hard cast, composition throws here unless the context resolves to a
    // BaseMainActivity.
    val activity = LocalContext.current.findAppCompatActivity() as BaseMainActivity

    // This state is remembered without items as a key, so a new items list keeps the current item
    // instead of restarting at the first one. It starts as null when items is null or empty.
    var currentItem by remember {
        mutableStateOf(
            items?.firstOrNull()
        )
    }

    // Computed from the current item's duration in seconds, default 10, so each item shows for
    // its own time. For example, a duration of 5 gives 5000 ms.
    val timer by remember(currentItem) {
        mutableIntStateOf((currentItem?.duration ?: 10) * 1000)
    }

    // Advances to the next carousel item after the delay, wrapping around to the first
    LaunchedEffect(currentItem) {
        // The effect is keyed on currentItem, so each assignment below cancels this coroutine and
        // starts a new one, and that forms the rotation loop. With no items it does nothing and
        // the carousel stays still.
        if (!items.isNullOrEmpty()) {
            val delayMillis = timer.toLong()
            delay(delayMillis)
            currentItem = items.nextOrFirst(currentItem)
        }
    }
    // The one-second fade runs inside the next item's display time, so an item with the default 10
    // seconds is fully visible for about nine of them.
    Crossfade(
        targetState = currentItem,
        modifier = modifier,
        animationSpec = tween(durationMillis = 1000)
    ) { item ->
        if (!items.isNullOrEmpty() && item != null) {
            val asset = item.assets?.firstOrNull()

            // actionUrl is read with as? String, so a value of any other type is treated as
            // absent, as is assetUrl below.
            Box(Modifier
                .fillMaxWidth()
                .clickableNoFeedBack(
                    onClick = {
                        activity.deepLinkHandler.handleUri(
                            (item.actionUrl as? String)?.let { Uri.parse(it) } ?: Uri.parse("")
                        )
                    }
                )
                .clip(MaterialTheme.shapes.small)
                .clickable {
                    // This second handler forwards the tap only when the host is a MainActivity.
                    // Any other BaseMainActivity falls through to the empty branch.
                    when (activity) {
                        is MainActivity ->
                            activity.deepLinkHandler?.handleUri(
                                (item.actionUrl as? String)?.let { Uri.parse(it) } ?: Uri.parse("")
                            )

                        else -> {}
                    }
                },
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = rememberResizedImagePainter(asset?.assetUrl as? String ?: ""),
                    contentDescription = item.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The column is drawn after the Image in the same Box, so the text overlays the
                // picture at the top-left.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(15.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // titleColor is used only when it is already a Color. Any other value falls
                    // back to the theme's onSurface, and descriptionColor follows the same rule.
                    Text(
                        text = item.title ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.appTypography.titleStyle
                            .copy(
                                color = (item.titleColor as? Color)
                                    ?: MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.W400
                            ),
                    )

                    Text(
                        text = item.description ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.appTypography.descriptionStyle
                            .copy(
                                color = (item.descriptionColor as? Color)
                                    ?: MaterialTheme.colorScheme.onSurface
                            ),
                    )
                }
            }
        }
    }
}
