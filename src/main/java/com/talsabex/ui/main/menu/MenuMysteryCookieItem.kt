/*
 * Renders one clickable menu entry that pairs a 225dp video tile with a title and a "learn more"
 * label and chevron, in one of two mirrored orders. LEFT puts the video first and shifts the row
 * 50dp left; any other direction puts the text first and shifts the row 50dp right. In both orders
 * the player comes from the supplied VideoPlayerManager for the parsed flavor URL, and a tap
 * anywhere on the row calls onClick.
 */
package com.talsabex.ui.main.menu

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.BaseVideoPlayer
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.brandType
import com.talsabex.ui.components.VideoPlayerManager

@Composable
fun MenuMysteryCookieItem(
  flavorUrl: String,
  flavorTitle: String,
  videoPlayerManager: VideoPlayerManager,
  direction: MenuFlavorItemDirection,
  onClick: () -> Unit
) {
  // fetchPlayer needs a Context, and LocalContext can only be read during composition, so it is
  // captured here before the branches.
  val context = LocalContext.current

  // Only LEFT is tested, so every other direction value falls through to the text-first layout.
  if (direction == MenuFlavorItemDirection.LEFT) {
    // The offset moves the row after it has been measured, so its width is unchanged and the video
    // may be drawn 50dp past the parent's left edge.
    Row(
      modifier = Modifier
        .offset(x = -50.dp)
        .fillMaxWidth()
        .padding(vertical = 16.dp)
        .clickableNoFeedBack(onClick = { onClick() }),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      // requiredSize keeps the tile at 225dp even when the parent's constraints are smaller.
      Box(modifier = Modifier.requiredSize(225.dp)) {
        // fetchPlayer runs on each recomposition; when it returns null the box stays empty but
        // still takes up 225dp.
        videoPlayerManager.fetchPlayer(context, Uri.parse(flavorUrl))?.let {
          BaseVideoPlayer(it)
        }
      }

      Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        Text(
          text = flavorTitle,
          style = MaterialTheme.brandType.display3
        )

        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(6.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            text = stringResource(id = R.string.learn_more),
            style = MaterialTheme.brandType.smallHeader,
            textAlign = TextAlign.Start
          )

          Box(
            modifier = Modifier
              .size(22.dp)
          ) {
            Icon(
              painter = painterResource(id = R.drawable.ic_chevron_right_black_24dp),
              contentDescription = stringResource(id = R.string.learn_more),
              modifier = Modifier
                .padding(top = 2.dp)
                .align(Alignment.Center)
                .size(16.dp)
            )
          }
        }
      }
    }
  } else {
    // This row has no fillMaxWidth, so its width follows its children unless the parent sets a
    // minimum.
    Row(
      modifier = Modifier
        .offset(x = 50.dp)
        .clickableNoFeedBack(onClick = { onClick() }),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceEvenly
    ) {
      // This column is shifted left inside a row that is shifted 50dp right, so the text lands 50
      // - 30 = 20dp right of its place while the video stays 50dp right.
      Column(
        modifier = Modifier.offset(x = -30.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // Capping the title at 205dp makes long titles wrap instead of pushing the video sideways.
        Text(
          text = flavorTitle,
          modifier = Modifier.widthIn(max = 205.dp),
          textAlign = TextAlign.Start,
          style = MaterialTheme.brandType.display3
        )

        Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.SpaceBetween
        ) {
          Text(
            text = stringResource(id = R.string.learn_more),
            style = MaterialTheme.brandType.smallHeader,
            textAlign = TextAlign.Start
          )

          Box(
            modifier = Modifier.size(22.dp)
          ) {
            Icon(
              painter = painterResource(id = R.drawable.ic_chevron_right_black_24dp),
              contentDescription = stringResource(id = R.string.learn_more),
              modifier = Modifier
                .padding(top = 2.dp)
                .align(Alignment.Center)
                .size(16.dp)
            )
          }
        }
      }

      // This mirrors the LEFT branch's tile, so the size rule and the null-player case are the
      // same on both sides.
      Box(modifier = Modifier.requiredSize(225.dp)) {
        videoPlayerManager.fetchPlayer(context, Uri.parse(flavorUrl))?.let {
          BaseVideoPlayer(it)
        }
      }
    }
  }
}
