/*
 * Draws one tappable card for a store with a pin icon, the store name and a chevron in a top row,
 * and the address below. The caller supplies the store and the click action, and a preview renders
 * it with sample data.
 */
package com.talsabex.compose.stores

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.backend.fragment.PublicStore
import com.talsabex.R
import com.talsabex.compose.ComposePreviewData

/**
 * The border wraps the background, so the border is drawn over the filled shape. The clip comes
 * before clickable so the press ripple stays inside the rounded corners. Clickable comes before
 * padding, so the 16dp inset is also tappable.
 */
@Composable
fun CateringAddressPickupItem(
    modifier: Modifier = Modifier,
    item: PublicStore,
    onClick: () -> Unit,
) = Column(
    modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Max)
        .border(
            width = 1.dp,
            color = MaterialTheme.colors.surface,
            shape = RoundedCornerShape(10),
        )
        .background(
            color = MaterialTheme.colors.background,
            shape = RoundedCornerShape(10),
        )
        .clip(RoundedCornerShape(10))
        .clickable(onClick = onClick)
        .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            alignment = Alignment.CenterStart,
            painter = painterResource(id = R.drawable.ic_location_pin),
            contentDescription = stringResource(id = R.string.location)
        )
        // weight(1f) lets the name take all the width left over after the two 24dp icons, which
        // keeps the chevron at the end edge.
        Box(
            Modifier
                .padding(start = 8.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null name shows as empty text rather than failing.
            Text(
                text = item.name ?: "",
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h6,
            )
        }
        Image(
            modifier = Modifier.size(24.dp),
            alignment = Alignment.BottomCenter,
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = stringResource(id = R.string.select_this_address)
        )
    }
    // The 32dp start inset is the 24dp pin plus the 8dp gap, so the address lines up under the
    // name. A null address shows as empty.
    Text(
        text = item.address ?: "",
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth(),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body2,
    )
}

/**
 * Renders the card with the shared sample store and a click action that does nothing.
 */
@Preview
@Composable
fun CateringAddressItemPreview() {
    CateringAddressPickupItem(
        item = ComposePreviewData.store,
        onClick = {},
    )
}
