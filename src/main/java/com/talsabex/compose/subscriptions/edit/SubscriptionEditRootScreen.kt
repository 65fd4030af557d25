/*
 * Runs the subscription edit flow: SubscriptionEditView observes the EditSubscriptionViewModel's
 * LiveData and hosts a NavHost that starts on "edit" and branches to the schedule, address, tip
 * and payment, activity, receipt, pause and cancel destinations. The root holds one piece of
 * shared state, resumingEvent, which the edit screen and the activity page set and a resume
 * confirmation dialog consumes. Error dialog results call back into the view model to change the
 * store or address and then clear the error. Address, store and payment editing embed Fragments
 * through AndroidViewBinding, and their callbacks update the view model before navigating up.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.talsabex.compose.components.Dialog
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButtonWithOutline
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel
import com.talsabex.ui.main.subscriptions.manage.SubscriptionEditError
import com.talsabex.util.OrderSubscriptionUtil
import com.pos.fragment.OrderSubscriptionEvent
import com.talsabex.R
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.addresses.AddressesRootScreen
import app.addresses.AddressesViewModel
import com.pos.fragment.CustomerOrderSubscription
import com.pos.type.SourceType
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.subscriptions.edit.activities.SubscriptionActivity
import com.talsabex.compose.subscriptions.edit.activities.SubscriptionOrderActivityResult
import com.talsabex.databinding.StorePickupSelectionFragmentContainerBinding
import com.talsabex.databinding.SubscriptionEditPaymentFragmentContainerBinding
import com.talsabex.ui.main.stores.StorePickupSelectionFragment
import com.talsabex.ui.main.subscriptions.manage.SubscriptionEditPaymentFragment
import com.talsabex.ui.main.subscriptions.manage.SubscriptionEditPaymentViewModel

/**
 * Root of the edit flow; the view model is the single source of data, and every child destination
 * gets the same instance and either navController or a callback that navigates up.
 */
@Composable
fun SubscriptionEditView(
    viewModel: EditSubscriptionViewModel,
    navController: NavHostController = rememberNavController(),
    onClose: () -> Unit
) {
    // Kept as a State object, not a delegated value, so child destinations can be handed the State
    // itself and read value when they recompose.
    val subscription = viewModel.subscriptionLiveData.observeAsState()

    val shouldClose: Boolean by viewModel.finishedPauseCancel.observeAsState(false)

    val isLoading: Boolean by viewModel.isLoading.observeAsState(true)

    val error: SubscriptionEditError? by viewModel.error.observeAsState(null)

    // onClose is called during composition, so it runs again on every recomposition while
    // finishedPauseCancel stays true; the caller must tolerate repeated calls.
    if (shouldClose) {
        onClose()
    }

    // On dispose, when the view model key changes or this view leaves composition, the back stack
    // is popped to "edit" with inclusive false, so "edit" stays as the top entry.
    DisposableEffect(viewModel) {
        onDispose {
            navController.popBackStack("edit", false)
        }
    }

    // Shown while error is non-null; the subscription's source type is passed so the dialog can
    // tailor its choices.
    error?.let {
        SubscriptionEditErrorDialog(
            subscriptionEditError = it,
            type = subscription.value?.sourceType
        ) { result ->
            result?.store?.let { store ->
                viewModel.updateStore(store, result.deleteProductList)
            }
            // A result can carry a store, an address id, both or neither; each value present
            // triggers its own update with the same deleteProductList.
            result?.addressId?.let {
                viewModel.updateSubscriptionAddress(it, result.deleteProductList)
            }
            // Clearing the error hides the dialog; a null result only does this.
            viewModel.error.value = null
        }
    }

    // Remembered so the pending event survives recomposition; it is set from the edit screen and
    // the activity page.
    val resumingEvent = remember { mutableStateOf<OrderSubscriptionEvent?>(null) }
    // The prompt needs both an event and a finished load; for example, an event set while
    // isLoading is true falls to the else branch on the next composition and is cleared, so no
    // prompt appears for it.
    if (resumingEvent.value != null && isLoading == false) {
        // Keyed on the remembered state holder, which stays the same object, so one dismiss lambda
        // is reused for the dialog and the keep-paused button.
        val clearClick = remember(resumingEvent) {
            {
                resumingEvent.value = null
            }
        }
        Dialog(onDismissRequest = clearClick) {
            Column(
                modifier = Modifier
                    .background(
                        MaterialTheme.colors.background,
                        RoundedCornerShape(5)
                    )
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(R.string.subscription_activity_dialog_title),
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                // The message shows the event's day and time formatted in the schedule's timezone,
                // which may be null if the subscription has not loaded.
                Text(
                    text = stringResource(
                        R.string.subscription_activity_dialog_message,
                        OrderSubscriptionUtil.friendlyDayTimeFormat(
                            resumingEvent.value,
                            subscription.value?.schedule?.subscriptionSchedule?.timezone
                        )
                    ),
                    style = MaterialTheme.typography.subtitle2,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                // Reads the event id before clearing the state; clearing first would send a null
                // id.
                PrimaryButton(
                    text = stringResource(R.string.subscription_activity_dialog_resume),
                    onClick = {
                        viewModel.resumeSubscription(resumingEvent.value?.orderSubscriptionEventId)
                        resumingEvent.value = null
                    }
                )
                SecondaryButtonWithOutline(
                    stringResource(R.string.subscription_activity_keep_paused),
                    modifier = Modifier.padding(top = 8.dp),
                    onClick = clearClick
                )
            }
        }
    } else {
        // No prompt is shown, so any pending resume event is dropped
        resumingEvent.value = null
    }

    // The surface-colored Box fills the screen behind every destination.
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.surface)) {
        NavHost(navController, startDestination = "edit") {
            composable("edit") {
                SubscriptionEditScreen(
                    viewModel = viewModel,
                    navigate = { route -> navController.navigate(route) },
                    resumeEvent = { resumingEvent.value = it },
                    closeModal = onClose
                )
            }

            composable("edit_schedule") {
                // SubscriptionScheduleRoute returns a content lambda that is invoked at once with
                // this destination's receiver and back stack entry.
                SubscriptionScheduleRoute(subscription, navController, viewModel)(this, it)
            }
            composable("edit_address") {
                AddressEdit(subscription, viewModel) {
                    navController.navigateUp()
                }
            }
            composable("edit_tip_payment") {
                TipAndPaymentEdit(subscription, viewModel) {
                    navController.navigateUp()
                }
            }
            // The activity page builds this route by interpolating the order id into the query
            // string.
            composable(
                "receipt?orderId={orderId}",
                arguments = listOf(
                    navArgument(
                        name = "orderId"
                    ) {
                        type = NavType.StringType
                        nullable = false
                    }
                )
            ) {
                ReceiptRouteContent(navController)(this, it)
            }
            // Choosing resume on an order only sets resumingEvent; the confirmation dialog at the
            // root does the actual resume.
            composable("activity") {
                SubscriptionActivityPage(
                    subscription = subscription,
                    onSubscriptionEvent = { resumingEvent.value = it },
                    onBackPress = { navController.navigateUp() },
                    onReceiptClick = {
                        navController.navigate("receipt?orderId=$it")
                    }
                )
            }
            // Pause and cancel get the controller and view model; finishing either is reported
            // through finishedPauseCancel, which closes the whole view.
            composable("pause") {
                PauseSubscriptionScreen(navController, viewModel)
            }
            composable("cancel") {
                CancelSubscriptionScreen(navController, viewModel)
            }
        }
    }
}

/**
 * Clickable 32dp chevron with 16dp padding that navigates up; internal so other screens in the
 * module can reuse it with their own tint.
 */
@Composable
internal fun BackButton(navController: NavHostController, tint: Color) {
    Icon(
        painterResource(R.drawable.ic_chevron_left_black_24dp),
        stringResource(R.string.content_desc_image),
        modifier = Modifier
            .padding(16.dp)
            .size(32.dp)
            .clickable {
                navController.navigateUp()
            },
        tint = tint
    )
}

/** The subscription's delivery address (the address list) or pickup store (the store picker); a pick updates the subscription. */
@Composable
private fun AddressEdit(
    subscription: State<CustomerOrderSubscription?>,
    viewModel: EditSubscriptionViewModel,
    onBack: () -> Unit
) {
    // Delivery subscriptions get the address list; any other source type, or a subscription not
    // yet loaded, gets the store picker.
    if (subscription.value?.sourceType == SourceType.DELIVERY) {
        AddressesRootScreen(
            viewModel = LocalContext.current.let { context -> remember(context) { AddressesViewModel(context) } },
            onClose = onBack,
            onAddressSelected = {
                viewModel.updateSubscriptionAddress(it.addressId)
                onBack()
            }
        )
    } else {
        // The update block runs again on recomposition, so the fragment's selection and dismiss
        // listeners are reassigned each time with the current callbacks.
        AndroidViewBinding(StorePickupSelectionFragmentContainerBinding::inflate) {
            storePickupSelectionFragmentContainer.getFragment<StorePickupSelectionFragment>().apply {
                setSelected {
                    viewModel.updateStore(it)
                    onBack()
                }
                setDismiss(onBack)
            }
        }
    }
}

/** The tip and payment card of the subscription, on the payment fragment; saving updates the subscription. */
@Composable
private fun TipAndPaymentEdit(
    subscription: State<CustomerOrderSubscription?>,
    viewModel: EditSubscriptionViewModel,
    onBack: () -> Unit
) {
    // The fragment is looked up from its container view in the inflated binding on each update.
    AndroidViewBinding(SubscriptionEditPaymentFragmentContainerBinding::inflate) {
        subscriptionEditPaymentFragment.getFragment<SubscriptionEditPaymentFragment>().apply {
            // Init runs only while the fragment has no view model, so later updates keep the model
            // built from the subscription as it was at first composition.
            if (this.viewModel == null) init(SubscriptionEditPaymentViewModel(subscription.value))
            onClose = onBack
            // Saving forwards the chosen payment method and tip to the edit view model, then
            // returns to the previous destination.
            onSave = { paymentMethod, tip ->
                viewModel.updatePaymentInfo(paymentMethod, tip)
                onBack()
            }
        }
    }
}

/** All of the subscription's orders, newest first; an order opens its receipt, a paused one can be resumed. */
@Composable
private fun SubscriptionActivityPage(
    subscription: State<CustomerOrderSubscription?>,
    onSubscriptionEvent: (OrderSubscriptionEvent?) -> Unit,
    onBackPress: () -> Unit,
    onReceiptClick: (String?) -> Unit
) {
    // System back does the same as the header's back icon.
    BackHandler(onBack = onBackPress)
    Column {
        Header(
            title = stringResource(R.string.subscription_activity),
            textAlign = TextAlign.Center,
            backIcon = R.drawable.ic_chevron_left_black_24dp,
            onBackClicked = onBackPress
        )
        // Resume results pass the event up to set the root's pending resume, receipt results pass
        // the order id on, and any other result is ignored.
        SubscriptionActivity(
            modifier = Modifier.fillMaxSize(),
            eventList = subscription.value?.scheduledOrderEvents,
            isBottomSheet = true,
            schedule = subscription.value?.schedule?.subscriptionSchedule,
            onActivityClick = { result ->
                when (result) {
                    is SubscriptionOrderActivityResult.Resume -> onSubscriptionEvent(result.event)
                    is SubscriptionOrderActivityResult.Receipt -> onReceiptClick(result.orderId)
                    else -> Unit
                }
            }
        )
    }
}
