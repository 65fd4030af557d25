/*
 * Fills a lazy list with one subscription row per entry of the observed subscription list. Each
 * row gets its own reschedule, order-today and edit handlers that capture that row's subscription
 * together with the shared view models and modal provider. Editing a product opens a modal bottom
 * sheet that hosts a product picker preloaded with the row's current choices and event time. The
 * picker's save action receives the subscription, its edit values and the sheet setter, and the
 * hide and dismiss actions also get that setter. The sheet's visibility is driven only through
 * that setter.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource

import com.talsabex.R
import com.talsabex.compose.main.LocalModalProvider
import com.talsabex.compose.product_line_item.SubscriptionEditValues
import com.talsabex.compose.product_line_item.SubscriptionLineItemView
import com.talsabex.compose.products.ProductPickerScreenRoot
import com.talsabex.compose.subscriptions.orderToday.OrderTodayViewModel
import com.talsabex.compose.subscriptions.reschedule_next_order.RescheduleNextOrderViewModel
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.talsabex.ui.main.subscriptions.manage.ManageSubscriptionsViewModel
import com.talsabex.util.extensions.parseISO
import com.pos.fragment.CustomerOrderSubscription

import java.util.TimeZone

/**
 * Implements the LazyListScope receiver lambda directly, so an instance can be passed wherever
 * list content is expected; all dependencies are fixed at construction.
 */
private class SubscriptionListLazyContent(
    private val subscriptionList: State<List<CustomerOrderSubscription>?>,
    private val rescheduleNextOrderViewModel: RescheduleNextOrderViewModel,
    private val modal: LocalModalProvider,
    private val viewModel: ManageSubscriptionsViewModel,
    private val orderTodayViewModel: OrderTodayViewModel,
    private val editOrderSubscriptionState: MutableState<CustomerOrderSubscription?>
) : LazyListScope.() -> Unit {
    override fun invoke(
        lazyColumn: LazyListScope
    ) {
        // A null list emits no rows and an empty list emits zero items, so both leave the list
        // blank.
        subscriptionList.value?.apply {
            // No key is given, so rows are identified by position; for example, removing the first
            // of three subscriptions shifts the other two down one index.
            lazyColumn.items(size) { subscriptionListIndex ->
                val subscription = this@apply[subscriptionListIndex]
                // Handlers are built per row, so each click acts on the subscription at this index
                // rather than on shared selection state.
                SubscriptionLineItemView(
                    subscriptionModEnabled = true,
                    subscription = subscription,
                    onRescheduleNextOrderClicked = RescheduleNextOrderClick(
                        rescheduleNextOrderViewModel = rescheduleNextOrderViewModel,
                        subscription = subscription,
                        modal = modal,
                        viewModel = viewModel
                    ),
                    orderTodayEnabled = true,
                    onOrderTodayClicked = OrderTodayClick(
                        orderTodayViewModel = orderTodayViewModel,
                        subscription = subscription,
                        modal = modal,
                        viewModel = viewModel
                    ),
                    onEditClicked = EditOrderClick(
                        subscription = subscription,
                        editOrderSubscriptionState = editOrderSubscriptionState
                    ),
                    onProductEditClicked = { subscriptionEditValues: SubscriptionEditValues ->
                        modal.showModal { updateModal ->
                            val selectedChoiceEdits = subscriptionEditValues.selectedOptionList

                            if (selectedChoiceEdits == null) {
                                // Nothing selected to edit, so close the sheet
                                updateModal(ModalBottomSheetValue.Hidden)
                            } else {
                                // A missing event date yields a null time window, so the picker
                                // opens with no preselected time.
                                val eventDate = subscriptionEditValues.eventDate?.parseISO()
                                // Start and end are the same instant, giving a zero-length window
                                // at the event time, interpreted in the subscription schedule's
                                // own time zone rather than the device's.
                                val timeWindow = eventDate?.let { date ->
                                    TimeWindow(
                                        startDateTime = date, endDateTime = date,
                                        isAvailable = true,
                                        asap = false,
                                        timeZone = TimeZone.getTimeZone(
                                            subscription.schedule.subscriptionSchedule.timezone
                                        )
                                    )
                                }
                                // Keyed on both the subscription and the edit values, so
                                // recompositions reuse one picker view model and setup runs again
                                // only when either input changes; toMutableList hands the picker
                                // its own copy of the selected choices.
                                val productPickerViewModel = remember(subscription, subscriptionEditValues) {
                                ProductPickerViewModel(
                                    selectedChoices = selectedChoiceEdits.toMutableList(),
                                    selectedTimeWindow = timeWindow,
                                ).apply {
                                    // Puts the picker in edit mode for this subscription's source
                                    // id and the product being changed.
                                    setup(
                                        editInstanceId = subscription.sourceId,
                                        editProductId = subscriptionEditValues.productId
                                    )
                                }
                                }
                                // The two-argument shape rounds only the top start and top end
                                // corners by 5 percent, leaving the bottom edge square against the
                                // sheet.
                                Box(
                                    modifier = Modifier.clip(RoundedCornerShape(5, 5))
                                ) {
                                    // Rendered without full-screen layout or extra bottom padding,
                                    // so it sizes itself to the sheet content.
                                    ProductPickerScreenRoot(
                                        viewModel = productPickerViewModel,
                                        fullScreen = false,
                                        addBottomPadding = false,
                                        screenTitle = stringResource(R.string.flavor_picker_select_flavors),
                                        hideModal = remember(updateModal) {
                                            // Remembered per updateModal so the same action
                                            // instance survives recompositions until the setter
                                            // itself changes.
                                            HideModalAction(updateModal)
                                        },
                                        dismissModal = remember(updateModal) {
                                            // Kept separate from the hide action so the picker can
                                            // report dismissal distinctly, while both reach the
                                            // sheet only through updateModal.
                                            DismissModalAction(updateModal)
                                        },
                                        productAddedClicked = ProductPickerSaveAction(
                                            viewModel = viewModel,
                                            subscription = subscription,
                                            subscriptionEditValues = subscriptionEditValues,
                                            updateModal = updateModal
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
