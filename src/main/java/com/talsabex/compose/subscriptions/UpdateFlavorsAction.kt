/*
 * Applies the chosen flavor options to one product in a subscription, then closes the sheet. The
 * subscription id comes from the subscription, and the product id, index and event date come from
 * the edit values captured when the action was built. Only the selected options come from the call
 * itself.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.material.ModalBottomSheetValue
import com.talsabex.compose.product_line_item.SubscriptionEditValues
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.subscriptions.manage.ManageSubscriptionsViewModel
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.CustomerOrderSubscription

internal class UpdateFlavorsAction(
    private val viewModel: ManageSubscriptionsViewModel,
    private val subscription: CustomerOrderSubscription,
    private val subscriptionEditValues: SubscriptionEditValues,
    private val updateModal: (ModalBottomSheetValue) -> Unit
) : (TalsabexModifier, List<SelectedOption>) -> Unit {
    override operator fun invoke(
        modifier: TalsabexModifier,
        selectedOptionList: List<SelectedOption>
    ) {
        viewModel.updateFlavors(
            subscription.orderSubscriptionId,
            subscriptionEditValues.productId,
            subscriptionEditValues.productIndex,
            selectedOptionList,
            subscriptionEditValues.eventDate
        )
        // The sheet is hidden as soon as updateFlavors returns.
        updateModal(ModalBottomSheetValue.Hidden)
    }
}
