/*
 * Holds the user's addresses and publishes them as view states. Every state is built from the list
 * sorted by name. Removal drops an address locally, asks UserManager to delete it, then either
 * refetches or puts the address back with an error state.
 */
package com.talsabex.ui.main.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.backend.fragment.ClientUserAddress
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.ScopedViewModel
import kotlinx.coroutines.launch

class AddressViewModel : ScopedViewModel() {

  private val addresses = MutableLiveData<MutableList<ClientUserAddress>>()
  val state = MutableLiveData<AddressViewState>()

  //region LIFECYCLE

  init {
    state.value = currentState()
    fetchAddresses()
  }

  fun fetchAddresses() {
    viewModelScope.launch {
      // The loading state still carries the previous addresses, so the list stays visible while
      // fetching.
      state.value = loadingState()
      addresses.value = UserManager.fetchAddresses().toMutableList()
      state.value = currentState()
    }
  }

  private fun currentState(): AddressViewState {
    val addresses = currentAddresses()
    return addresses?.let {
      if (it.isNotEmpty()) AddressViewState.Addresses(it) else AddressViewState.Empty
    } ?: AddressViewState.Empty
  }

  private fun loadingState(): AddressViewState.Loading {
    return currentAddresses()
        ?.let { AddressViewState.Loading(it) }
        ?: AddressViewState.Loading(emptyList())
  }

  private fun errorState(): AddressViewState.Error {
    return currentAddresses()
        ?.let { AddressViewState.Error(it) }
        ?: AddressViewState.Error(emptyList())
  }

  private fun currentAddresses() = addresses.value?.sortedBy { it.name }

  fun removeAddress(index: Int) {
    // The index refers to the name-sorted list in the current state; an out-of-range index does
    // nothing.
    state.value?.addresses?.getOrNull(index)?.let { removeAddress(it) }
  }

  fun removeAddress(address: ClientUserAddress) {
    viewModelScope.launch {
      // Removes the address in place before the delete call, so the loading state below already
      // leaves it out.
      addresses.value = addresses.value?.apply { remove(address) }
      state.value = loadingState()
      val success = UserManager.deleteAddress(address.addressId)
      // On failure the address is re-added at the end; sorting by name in the next state hides
      // that position.
      if (success) fetchAddresses() else { addresses.value = addresses.value?.apply { add(address) }; state.value = errorState() }
    }
  }

  //endregion
}
