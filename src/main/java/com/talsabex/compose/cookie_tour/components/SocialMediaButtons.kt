/*
 * Renders a horizontal row of round, bordered icon buttons, one per SocialMediaItem, where a tap
 * first runs the caller's onClick and then asks the system to view that item's link.
 * SocialMediaButtons owns the row layout and the link-opening logic. SocialMediaButton only draws
 * one button and forwards taps, so it knows nothing about links. A preview shows the row inside
 * the app theme.
 */
package com.talsabex.compose.cookie_tour.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.Gray9C
import androidx.compose.foundation.shape.CircleShape

@Composable
fun SocialMediaButtons(
    socialMediaItems: List<SocialMediaItem>,
    iconTint: Color = Color.Black,
    borderColor: Color = Color.Gray9C,
    onClick: () -> Unit
) {

    // The context is read once during composition and captured by every button's click lambda,
    // because startActivity needs a Context and a composition local cannot be read inside a click
    // handler.
    val context = LocalContext.current

    Row(
        modifier = Modifier.padding(vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(15.dp),
    ) {
        socialMediaItems.forEach { item ->
            SocialMediaButton(
                socialMediaItem = item,
                iconTint = iconTint,
                borderColor = borderColor,
                onClick = {
                    // Notify the caller, then open the item's link
                    onClick()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                    try {
                        // If no installed app can handle the ACTION_VIEW intent, the
                        // ActivityNotFoundException is caught and the tap ends without opening
                        // anything; the caller's onClick has already run by then.
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            )
        }

    }

}

@Composable
fun SocialMediaButton(
    socialMediaItem: SocialMediaItem,
    iconTint: Color = Color.Black,
    borderColor: Color = Color.Gray9C,
    onClick: () -> Unit
) {
    // The clip comes before clickable so the press indication stays inside the 40dp circle, while
    // the border draws its own CircleShape outline.
    Box(
        modifier = Modifier
            .size(40.dp)
            .border(
                width = 1.dp,
                color = borderColor,
                CircleShape
            )
            .clip(CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = rememberResizedImagePainter(socialMediaItem.icon),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = iconTint
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SocialMediaButtonPreview() {
    TalsabexTheme {
        SocialMediaButtons(
            listOf(
                SocialMediaItem(name = "Instagram", icon = "", link = ""),
                SocialMediaItem(name = "Facebook", icon = "", link = ""),
            ),
            onClick = {}
        )
    }
}
