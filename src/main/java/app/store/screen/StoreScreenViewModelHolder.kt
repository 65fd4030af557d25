/*
 * Reads store-screen arguments from saved state and builds one StoreScreenViewModel from the store
 * ID alone.
 */
package app.store.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.fixtures.extractArgs

class StoreScreenViewModelHolder(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val args = extractArgs(
        StoreScreenViewModelArgs::class.java,
        savedStateHandle
    ) as StoreScreenViewModelArgs

    /**
     * No info is passed, so a null storeId here makes the view model's init throw.
     */
    val viewModel = StoreScreenViewModel(storeId = args.storeId)
}
