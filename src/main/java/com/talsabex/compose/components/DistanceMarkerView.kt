/*
 * Shows a location icon with a distance caption under it, measured from the last known location to
 * coordinates given as strings. The distance text comes from the getDistanceString extension. The
 * icon is always drawn, but the caption appears only when that text is non-null and non-empty.
 */
package com.talsabex.compose.components

import android.location.Location
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.util.extensions.getDistanceString

@Composable
fun DistanceMarkerView(
  modifier: Modifier = Modifier,
  lastLocation: Location?,
  latitude: String?,
  longitude: String?,
  iconSize: Dp = 32.dp
) {
  val context = LocalContext.current
  // With no last location the text stays null. Coordinates that are null or don't parse as a
  // Double are passed on as null, and the extension decides what text they produce.
  val distanceString = lastLocation?.let {
    it.getDistanceString(
      context = context,
      latitude = latitude?.toDoubleOrNull(),
      longitude = longitude?.toDoubleOrNull()
    )
  }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Image(
      painter = painterResource(R.drawable.ic_location_icon_large),
      contentDescription = stringResource(R.string.content_desc_image),
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .size(iconSize)
    )

    distanceString?.let {
      if (it.isNotEmpty()) {
        // The caption is held to 45 dp wide, so longer text wraps onto more lines.
        Text(
          text = distanceString,
          fontSize = 12.sp,
          style = MaterialTheme.typography.caption,
          modifier = Modifier.width(45.dp)
        )
      }
    }
  }
}
