/*
 * Carries the address view model and the close and selection callbacks into the delivery address
 * screen.
 */
package app.cart2

import app.addresses.AddressesViewModel
import com.backend.fragment.ClientUserAddress

data class DeliveryInfoAddressScreenArgs(
    val viewModel: AddressesViewModel,
    val onClose: () -> Unit,
    val onAddressSelected: (ClientUserAddress) -> Unit,

    )
