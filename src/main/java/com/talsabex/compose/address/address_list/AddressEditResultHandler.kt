/*
 * Handles the edit screen's result: it reloads addresses if asked, then either returns the chosen
 * address or closes the picker.
 */
package com.talsabex.compose.address.address_list

import com.backend.fragment.ClientUserAddress

internal class AddressEditResultHandler(
    private val viewModel: AddressViewModel,
    private val onAddressSelected: (address: ClientUserAddress) -> Unit,
    private val onClose: () -> Unit
) : (Boolean, ClientUserAddress?) -> Unit {

    override fun invoke(
        refreshList: Boolean,
        addressSelected: ClientUserAddress?
    ) {
        if (refreshList) {
            viewModel.fetchAddresses()
        }
        // A null address means nothing was picked, so the picker closes.
        if (addressSelected != null) {
            onAddressSelected.invoke(addressSelected)
        } else {
            onClose.invoke()
        }
    }
}
