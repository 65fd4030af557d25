/*
 * Shows a customer's subscriptions from ManageSubscriptionsViewModel's list and loading LiveData:
 * a progress bar while loading, an FAQ screen when the list is empty, and otherwise a header, a
 * pull-to-refresh list and a start button. Editing goes through two states, editId and
 * editSubscription; setting either opens an edit bottom sheet, and closing it clears both and
 * reloads the list if anything changed. Sign-up runs CaptureSubscriptionInfoFlow in the LocalModal
 * sheet through createSubscription. The screen's parameters can open the edit sheet for a given id
 * at start, and can launch sign-up once, after that sheet is closed.
 */
package com.talsabex.compose.subscriptions

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.talsabex.compose.product_line_item.SubscriptionLineItemView
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import com.talsabex.compose.main.LocalModal
import com.talsabex.compose.main.LocalModalProvider
import com.talsabex.compose.subscriptions.edit.SubscriptionEditView
import com.talsabex.compose.subscriptions.order.CaptureSubscriptionInfoFlow
import com.talsabex.compose.subscriptions.orderToday.OrderTodayViewModel
import com.talsabex.compose.subscriptions.reschedule_next_order.RescheduleNextOrderViewModel
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel
import com.talsabex.ui.main.subscriptions.manage.ManageSubscriptionsViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.pos.fragment.CustomerOrderSubscription

@Preview
@Composable
private fun SubscriptionListScreenPreview() {
    // Wraps the screen in the app theme so the preview picks up its colours and typography; the
    // view model comes from the default viewModel() call.
    TalsabexTheme {
        SubscriptionListScreen()
    }
}

@Composable
fun SubscriptionListScreen(
    viewModel: ManageSubscriptionsViewModel = viewModel(),
    orderSubscriptionId: String? = null,
    createSubscription: Boolean = false
) {
    // Null until the LiveData first emits; isNullOrEmpty below treats that the same as an empty
    // list.
    val subs by viewModel.subscriptionListLiveData.observeAsState()
    // Seeded from orderSubscriptionId, so opening the screen with an id shows that subscription's
    // edit sheet straight away. remember keeps the first value, so a later change to the argument
    // is ignored.
    var editId by remember {
        mutableStateOf(orderSubscriptionId)
    }
    var editSubscription by remember {
        mutableStateOf<CustomerOrderSubscription?>(null)
    }
    // Starts as true so that, before the first emission, only the progress bar shows and neither
    // the FAQ screen nor the list flashes up.
    val isLoading by viewModel.isLoading.observeAsState(initial = true)

    val modal = LocalModal.current
    val context = LocalContext.current

    // viewModel() keeps the instance in the current ViewModelStoreOwner, so the factory runs only
    // on first creation. It ignores modelClass and always builds OrderTodayViewModel, which is
    // correct only because it is asked for that type.
    val orderTodayModel: OrderTodayViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderTodayViewModel() as T
    })
    val rescheduleNextOrderModel: RescheduleNextOrderViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RescheduleNextOrderViewModel() as T
    })
    var showSubscribeError by remember { mutableStateOf(false) }
    // Set by the start button when SubscriptionsManager.canSubscribe() is false; dismissing the
    // dialog resets it.
    if (showSubscribeError) {
        SubscribeErrorDialog { showSubscribeError = false }
    }

    // Bottom sheet for editing existing subscriptions
    if (editId != null || editSubscription != null) {
        // Keyed on both edit states, so a new target gets a fresh edit model. An id takes
        // precedence over a row's object; an id is set only from orderSubscriptionId, a row's
        // object only from its edit button.
        val subscriptionEditModel = remember(editId, editSubscription) { when {
            editId != null -> EditSubscriptionViewModel(orderSubscriptionId = editId)
            else -> EditSubscriptionViewModel(editSubscription)
        } }

        BottomSheet(onClose = {
            // If the subscription was modified, then reload the subscription list
            if (subscriptionEditModel.isModified || subscriptionEditModel.finishedPauseCancel.value == true) {
                viewModel.loadSubscriptions()
            }
            editId = null
            editSubscription = null
        }) { closeModal ->
            SubscriptionEditView(subscriptionEditModel, onClose = {
                closeModal()
            })
        }
    }
    var createRequested by remember { mutableStateOf(false) }
    // Blocked while an edit sheet opened by id is showing. For example, with orderSubscriptionId
    // "X" and createSubscription true, the edit sheet opens first; closing it sets editId to null
    // and sign-up launches.
    if (editId == null && createSubscription && !createRequested) {
        // Keyed on Unit, so it runs once when this branch enters the composition. Setting
        // createRequested afterwards removes the branch, so later recompositions do not launch the
        // flow again.
        LaunchedEffect(Unit) {
            createSubscription(modal, context)
            createRequested = true
        }
    }

    AnimatedVisibility(
        visible = isLoading,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
    AnimatedVisibility(
        visible = subs.isNullOrEmpty() && isLoading == false,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The FAQ's action opens the sign-up flow directly, without the canSubscribe check that
        // the start button makes.
        SubscriptionFaqScreen(
            faqAction = {
                createSubscription(modal, context)
            })
    }
    // Shown only when there are rows and loading has finished, so during a reload this whole block
    // leaves the composition and the progress bar shows instead.
    if (subs.isNullOrEmpty() == false && isLoading == false) {
        Column(Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(16.dp, 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.subscription_manage),
                    style = MaterialTheme.typography.h4
                )
                Spacer(modifier = Modifier.weight(1f))
                // Opens the same FAQ in the shared modal with 24dp padding, passing
                // isBottomSheetModal = false to mark this non-sheet use.
                Image(
                    painter = painterResource(R.drawable.ic_question_mark),
                    contentDescription = stringResource(R.string.content_desc_info),
                    modifier = Modifier.clickable { modal.showModal(content = { Column(Modifier.padding(24.dp)) { SubscriptionFaqScreen(isBottomSheetModal = false) } }) },
                )
            }

            Box(Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surface)) {
                Column {
                    val refreshState = rememberSwipeRefreshState(false)
                    // Pulling down calls the same loadSubscriptions reload that the edit sheet
                    // runs on close.
                    SwipeRefresh(
                        state = refreshState,
                        onRefresh = { viewModel.loadSubscriptions() }) {
                        LazyColumn(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            contentPadding = PaddingValues(
                                top = 16.dp,
                                bottom = 80.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(24.dp)
                        ) {
                            // Setting editSubscription opens the edit sheet on the next
                            // recomposition, built from the row's object and not from an id.
                            subscriptionList(subs, rescheduleNextOrderModel, modal, viewModel, orderTodayModel) {
                                editSubscription = it
                            }
                        }
                    }
                }

                // When canSubscribe is false a tap shows the error dialog instead of the sign-up
                // flow; lookDisabled is given the same check, so the button's look matches that
                // outcome.
                PrimaryButton(
                    stringResource(R.string.subscription_start).uppercase(),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp), onClick = {
                        if (SubscriptionsManager.canSubscribe() == false) {
                            showSubscribeError = true
                        } else {
                            createSubscription(modal, context)
                        }
                    },
                    lookDisabled = !SubscriptionsManager.canSubscribe()
                )

                this@Column.AnimatedVisibility(
                    visible = isLoading,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Box(
                        modifier = Modifier
                            .background(Color.Black.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                            .size(64.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.background(Color.Transparent))
                    }
                }
            }
        }
    }
}

// Opens the subscription sign-up flow in a modal sheet.
private fun createSubscription(modal: LocalModalProvider, context: Context) {
    // Closing the flow hides the sheet; completing it also opens the new subscription's screen
    // for the kind of order captured.
    modal.showModal { updateModal ->
        CaptureSubscriptionInfoFlow(
            onClose = { updateModal(ModalBottomSheetValue.Hidden) },
            onFinishCaptureInfo = SubscriptionSelectedHandler(updateModal, context)
        )
    }
}

/** The list's rows, one line item a subscription: its blocked order opens the reschedule sheet, its edit button the edit sheet. */
private fun LazyListScope.subscriptionList(
    subscriptions: List<CustomerOrderSubscription>?,
    rescheduleNextOrderViewModel: RescheduleNextOrderViewModel,
    modal: LocalModalProvider,
    viewModel: ManageSubscriptionsViewModel,
    orderTodayViewModel: OrderTodayViewModel,
    onEditSubscription: (CustomerOrderSubscription) -> Unit
) {
    // A null list gives no rows. Each row gets its own SubscriptionErrorHandler holding that row's
    // subscription, so an error tap acts on the subscription that was tapped.
    items(subscriptions.orEmpty()) { subscription ->
        SubscriptionLineItemView(
            orderSubscription = subscription,
            showError = true,
            onErrorClick = SubscriptionErrorHandler(rescheduleNextOrderViewModel, subscription, modal, viewModel),
            onEditSubscription = { onEditSubscription(subscription) }
        )
    }
}
