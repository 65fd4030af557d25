/*
 * Carries the optional store ID read back from saved navigation state.
 */
package app.store.screen

data class StoreScreenViewModelArgs(
    val storeId: String?
)
