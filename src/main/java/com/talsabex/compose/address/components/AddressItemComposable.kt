/*
 * Renders one address entry as a rounded, bordered card. It shows a location icon, then a title
 * and subtitle taken from whichever AddressItem variant is passed, and, only for
 * CustomerAddressItem, a trailing column of edit, delete and optional default actions. A tap on
 * the card body goes to itemOnClick, while each action reports an AddressItemAction through
 * onClick, leaving the caller to act on it.
 */
package com.talsabex.compose.address.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.address.address_list.AddressItem
import com.talsabex.compose.components.formattedAddress
import com.talsabex.util.extensions.getAddress
import com.talsabex.util.extensions.getValue

/**
 * onClick is required even when only non-customer items are shown, although only the
 * CustomerAddressItem branch ever calls it.
 */
@Composable
fun AddressItemComposable(
    modifier: Modifier = Modifier,
    item: AddressItem,
    showDefaultText: Boolean = true,
    defaultTextResource: Int = R.string.address_set_default,
    itemOnClick: (() -> Unit)? = null,
    onClick: (AddressItemAction) -> Unit,
) {
    // The Int form of RoundedCornerShape is a percentage of the smaller side, so a 60dp-tall card
    // gets 9dp corners; background and clip build their own equal shape.
    val shape = RoundedCornerShape(15)

    // IntrinsicSize.Max bounds the row to its tallest child, which gives the action column's
    // fillMaxHeight and weight a finite height. Clip precedes clickable so the ripple stays inside
    // the corners, and padding comes last so the padded area is tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .border(
                1.dp,
                MaterialTheme.colors.surface,
                shape
            )
            .background(MaterialTheme.colors.background, shape = RoundedCornerShape(15))
            .clip(RoundedCornerShape(15))
            .clickable(enabled = itemOnClick != null) {
                // With itemOnClick null, clickable is disabled, so the card shows no ripple and
                // ignores taps.
                itemOnClick?.invoke()
            }
            .padding(16.dp),
    ) {
        Image(
            painterResource(id = R.drawable.location_icon_2_tone),
            stringResource(R.string.address_icon),
            modifier = Modifier
                .padding(top = 4.dp, end = 8.dp)
                .size(24.dp),
        )
        // weight(1f) gives the text whatever width the icon and action column leave, so long text
        // wraps instead of pushing the actions out.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // For Mapbox entries, getAddress() may return null, and the safe call then yields a
            // null title or subtitle.
            val title = when (item) {
                is AddressItem.CustomerAddressItem -> item.customerUserAddress.name
                is AddressItem.MapboxAddressItem -> item.mapboxAddress.getAddress()?.formattedTitle
                is AddressItem.ConfirmAddressItem -> item.userAddressInput.name.getValue()
            }
            val subtitle = when (item) {
                is AddressItem.CustomerAddressItem -> item.customerUserAddress.formattedAddress
                is AddressItem.MapboxAddressItem -> item.mapboxAddress.getAddress()?.formattedSubtitle
                is AddressItem.ConfirmAddressItem -> formattedAddress(item.userAddressInput)
            }
            // A null title or subtitle is shown as empty text, keeping both lines in the layout.
            Text(
                text = title ?: "",
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Start
            )

            Text(
                text = subtitle ?: "",
                style = MaterialTheme.typography.subtitle1.copy(textAlign = TextAlign.Start)
            )
        }

        // Saved addresses get edit / delete / set-default actions
        if (item is AddressItem.CustomerAddressItem) {
            Column(
                horizontalAlignment = Alignment.End,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight(),
            ) {
                // The weighted icon row takes the height left over, which pushes the default label
                // to the bottom of the column.
                Row(
                    modifier = Modifier.weight(1f)
                ) {
                    Image(
                        painterResource(id = R.drawable.edit_in_circle),
                        stringResource(R.string.address_edit),
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clickable { onClick(AddressItemAction.EDIT) },
                    )
                    Image(
                        painterResource(id = R.drawable.minus_in_circle),
                        stringResource(R.string.address_delete),
                        modifier = Modifier
                            .clickable { onClick(AddressItemAction.DELETE) },
                    )
                }
                // When showDefaultText is false, only edit and delete are rendered.
                if (showDefaultText) {
                    Text(
                        text = stringResource(defaultTextResource),
                        modifier = Modifier
                            .clickable { onClick(AddressItemAction.DEFAULT) },
                        style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Medium)
                    )
                }
            }
        }
    }
}
