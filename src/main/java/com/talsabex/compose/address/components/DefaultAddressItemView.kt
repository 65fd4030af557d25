/*
 * Shows the view model's current default address as a card whose edit and delete actions go to the
 * caller's callbacks, or a padded prompt when there is no default. The LiveData is observed as
 * Compose state, so each new value recomposes this view, and Crossfade animates the switch between
 * card and prompt. Clearing the default is handled here by calling the view model directly.
 */
package com.talsabex.compose.address.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.address.address_list.AddressItem
import com.talsabex.compose.address.address_list.AddressViewModel

@Composable
fun DefaultAddressItem(
    viewModel: AddressViewModel,
    onDelete: (String) -> Unit,
    onEdit: (AddressItem) -> Unit
) {
    // observeAsState without an initial value yields null until the LiveData first emits, so the
    // prompt shows before any address arrives.
    viewModel.defaultAddress.observeAsState().value.also { addressItem ->
        Crossfade(
            targetState = addressItem,
            label = "",
        ) {
            it?.let {
                AddressItemComposable(
                    addressItem = it,
                    buttonTextId = R.string.address_remove_default
                ) { addressItemAction ->
                    when (addressItemAction) {
                        AddressItemAction.EDIT -> onEdit(it)
                        AddressItemAction.DELETE -> {
                            // Only customer addresses carry an id here; any other AddressItem
                            // subtype sends an empty string to onDelete.
                            onDelete((it as? AddressItem.CustomerAddressItem)?.customerUserAddress?.addressId ?: "")
                        }

                        AddressItemAction.DEFAULT -> {
                            // Passing null clears the default; once that null is emitted,
                            // Crossfade swaps the card for the prompt.
                            viewModel.setDefaultAddress(null)
                        }

                        else -> { }
                    }
                }
            } ?: kotlin.run {
                // The Int overload of RoundedCornerShape takes a percentage, so the corners are
                // 15% of the box's shorter side.
                Box(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colors.background,
                            shape = RoundedCornerShape(15)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.address_select_default_desc),
                        style = MaterialTheme.typography.subtitle2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(32.dp)
                    )
                }
            }
        }
    }
}
