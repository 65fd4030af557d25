/*
 * Gives each picker state the list of rows it shows: Empty always has none, and Loading carries
 * the previous rows while a request runs.
 */
package com.talsabex.ui.main.address

sealed class AddressSelectionViewState(val values: List<AddressPickerItem>) {
    class Loading(values: List<AddressPickerItem>) : AddressSelectionViewState(values)
    class Values(values: List<AddressPickerItem>) : AddressSelectionViewState(values)
    object Empty : AddressSelectionViewState(emptyList())
    class Error(values: List<AddressPickerItem>) : AddressSelectionViewState(values)
}
