/*
 * Shows the gifting details screen and, on top of it, one bottom sheet at a time, chosen by a
 * saved sheet state that the details screen sets through its openSheet callback. Each sheet reads
 * from the shared view model and writes back to it: the send date, the recipient list or the
 * gifting message. The review-order sheet runs its own checkout navigation graph, which gets the
 * view model and a result handler as dependencies. A result of CLOSE resets OrderManager, and
 * SUCCESS reports back through onSuccess.
 */
package gifting.details

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.R
import app.cart.OrderManager
import app.destinations.GiftingReviewDestination
import app.fixtures.ScreenTree
import app.weltalor.WeltaLorNavHeader
import app.gifting.GiftingViewModel
import app.gifting.compose.GiftingMessageScreen
import app.gifting.compose.GiftingSendDateScreen as SendDateScreen
import app.navigation3.TalsabexNavHost
import sheet.BottomSheetModal
import com.ramcosta.composedestinations.navigation.dependency
import contacts.selection.ContactsSelectScreen
import java.util.Date

@Composable
fun GiftingDetailsParentScreen(
    viewModel: GiftingViewModel,
    onSuccess: () -> Unit
) {
    // A null value means no sheet is open. Any non-null value both shows the modal and selects its
    // content below.
    val sheetState = rememberSaveable { mutableStateOf<BottomSheet?>(null) }
    val recipients = viewModel.recipients.observeAsState()
    // Until the LiveData emits, the date picker starts from the current time, so sendDate.value is
    // never null.
    val sendDate = viewModel.giftDate.observeAsState(Date())
    val keyboardController = LocalSoftwareKeyboardController.current

    if (sheetState.value != null) {
        // Dismissing from outside the content hides the keyboard, resets OrderManager and clears
        // the sheet state. Clearing the state removes the modal from composition on the next
        // recomposition.
        BottomSheetModal(
            onDismissRequest = {
                keyboardController?.hide()
                OrderManager.reset()
                sheetState.value = null
            }
        ) { dismiss ->
            when (val state = sheetState.value) {
                // The date picked here is written straight into viewModel.giftDate. Only after
                // that is the sheet closed, so the sendDate state observes the new value.
                BottomSheet.SendDateSheet -> {
                    SendDateScreen(
                        sendDate = sendDate.value,
                        onClose = dismiss,
                        onDone = { date ->
                            viewModel.giftDate.value = date
                            dismiss()
                        }
                    )
                }

                BottomSheet.ToRecipientsSheet -> {
                    // While recipients has not emitted, it passes an empty list, so no address
                    // shows as already selected. Each submit or remove goes through the view model
                    // at once; skipping only closes the sheet.
                    ContactsSelectScreen(
                        false,
                        onDismissRequest = { dismiss() },
                        alreadySelectedAddresses = recipients.value ?: emptyList(),
                        subtitle = stringResource(R.string.components_shared_alreadycheckout),
                        onSubmit = { recipient, _ -> viewModel.addRecipient(recipient) },
                        onRemove = { viewModel.removeRecipientById(it) },
                        onSkip = { dismiss() }
                    )
                }

                is BottomSheet.MessageSheet -> {
                    GiftingMessageScreen(
                        mode = state.mode,
                        applyMessageToAll = viewModel::applyGiftingMessage,
                        closeSheet = { dismiss() },
                        message = viewModel.giftingMessage.value
                    )
                }

                is BottomSheet.ReviewOrderSheet -> {
                    // The controller is remembered inside the sheet content. Each time the review
                    // sheet reopens, checkout navigation starts again from the graph's start.
                    val navController = rememberNavController()

                    // CLOSE resets the order before dismissing. SUCCESS dismisses and then calls
                    // onSuccess without a reset. Any other result is ignored.
                    val handleSheetResult: (GiftingSheetResult) -> Unit = { result ->
                        when (result) {
                            GiftingSheetResult.CLOSE -> {
                                OrderManager.reset()
                                dismiss()
                            }
                            GiftingSheetResult.SUCCESS -> {
                                dismiss()
                                onSuccess()
                            }
                            else -> {}
                        }
                    }

                    // Full-screen checkout step navigation
                    val navBackStackEntry by navController.currentBackStackEntryAsState()
                    val currentRoute = navBackStackEntry?.destination?.route
                    // For example, on GiftingReviewDestination.route the header reads checkout,
                    // hides the back icon and shows close. On any other route it shows the
                    // place-order title, a back icon that pops one step, and no close button.
                    val isAtFinalStep = currentRoute == GiftingReviewDestination.route

                    val onNavigationIconClick: (() -> Unit)? = if (isAtFinalStep) {
                        null
                    } else {
                        { navController.navigateUp() }
                    }

                    Column {
                        WeltaLorNavHeader(
                            title = if (isAtFinalStep) stringResource(R.string.txt_checkout) else stringResource(R.string.txt_place_order_title),
                            onBackClick = onNavigationIconClick,
                            onCloseClick = if (isAtFinalStep) {
                                { handleSheetResult(GiftingSheetResult.CLOSE) }
                            } else {
                                null
                            }
                        )
                        // The view model and handleSheetResult are registered for the checkout
                        // graph. Screens in that graph can then share state and finish the sheet
                        // through the same handler.
                        TalsabexNavHost(
                            navGraph = ScreenTree.giftCheckoutNode,
                            navController = navController,
                            dependencies = {
                                dependency(ScreenTree.giftCheckoutNode) { viewModel }
                                dependency(ScreenTree.giftCheckoutNode) { handleSheetResult }
                            },
                        )
                    }
                }

                else -> {}
            }
        }
    }

    // The details screen is always composed, whether or not a sheet is open. Passing a sheet type
    // opens that sheet.
    GiftingDetailsScreen(
        viewModel = viewModel,
        openSheet = { sheetType -> sheetState.value = sheetType }
    )
}
