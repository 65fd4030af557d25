/*
 * Refreshes the view model's delivery status and then republishes a freshly built cart UI state.
 */
package app.cart2

private class RefreshLambda(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.updateDeliveryStatus()
        viewModel.cartUiState.value = buildCartUiState(viewModel)
    }
}
