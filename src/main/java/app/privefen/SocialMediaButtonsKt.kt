/*
 * Renders a horizontal row of circular, bordered icon buttons, one for each SocialMediaItem, and
 * opens that item's link when tapped. SocialMediaButtons loops over the list and hands each item
 * to SocialMediaButton, along with the shared colors and a click handler. That handler first calls
 * the caller's onClick, then starts an ACTION_VIEW intent for the item's link. If no installed app
 * can handle the link, the exception is caught and the tap does nothing further.
 */
package app.privefen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import theme.borderColor

@Composable
fun SocialMediaButton(
    socialMediaItem: SocialMediaItem,
    backgroundColor: Color = Color.Black,
    borderColor: Color = Color.borderColor,
    onClick: () -> Unit,
) {
    // Modifier order matters here: the 1dp border is drawn on the 40dp box, and clip comes before
    // clickable, so the press indication is confined to the circle.
    Box(
        modifier =
            Modifier
                .size(40.dp)
                .border(1.dp, borderColor, CircleShape)
                .clip(CircleShape)
                .clickable {
                    onClick()
                },
        contentAlignment = Alignment.Center,
    ) {
        // The icon is tinted with the button's color
        Icon(
            painter = rememberResizedImagePainter(socialMediaItem.icon),
            contentDescription = "",
            modifier =
                Modifier
                    .size(20.dp),
            tint = backgroundColor,
        )
    }
}

@Composable
fun SocialMediaButtons(
    socialMediaItems: List<SocialMediaItem>,
    backgroundColor: Color = Color.Black,
    borderColor: Color = Color.borderColor,
    onClick: () -> Unit,
) {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where composition locals cannot be read.
    val context = LocalContext.current
    Row(
        modifier =
            Modifier
                .padding(vertical = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty list produces an empty row that still takes 30dp of height, 15dp of vertical
        // padding on each side.
        for (item in socialMediaItems) {
            SocialMediaButton(
                socialMediaItem = item,
                backgroundColor = backgroundColor,
                borderColor = borderColor,
                onClick = {
                    onClick()
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                    try {
                        // By this point the caller's onClick has already run, so it fires even
                        // when no app can open the link and the ActivityNotFoundException is
                        // caught.
                        context.startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                    }
                },
            )
        }
    }
}
