/*
 * Shows the bag screen: it observes CartViewModel LiveData and places dialogs and a bottom sheet
 * over the bag list that MyBagView draws. User actions from the list take one of three routes.
 * Quantity and add-item actions go straight to the view model. Edit actions set pendingCartUpdate,
 * which opens the modifier picker sheet. Continue first checks for a missing voucher product.
 * While viewModel.updating is true, the fulfillment time selector is shown. Accepting a window
 * applies it and then replays the deferred quantity change or item add held in
 * viewModel.pendingUpdate or pendingItem through applySelection.
 */
package app.orders.mybag

import android.content.Context
import android.view.ViewGroup
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.util.extensions.parseIsoDate
import com.talsabex.util.extensions.flavorModifier as primaryModifier
import com.talsabex.util.extensions.getTalsabexProduct as unwrap
import com.pos.type.ProductModifierSpecialType
import app.cart.CartItem
import app.cart.SelectedModifier
import app.cart.OrderManager
import app.checkout.OrderBaseFragment as CheckoutEvent
import app.checkout.TimeWindow
import app.checkout3.MissingVoucherProductData
import app.fulfillment.time.FulfillmentTimeContent as FulfillmentTimeSelector
import app.fulfillment.time.VoucherStateErrorDialog
import app.navigation3.BackHandler as AppBackHandler
import app.orders.mybag.MyBagView as WelveToEntry
import java.util.TimeZone
import bottomsheet.compose.BottomSheet
import welveto.ModifierSelectFlowRoot
import welveto.PickerType
import org.greenrobot.eventbus.EventBus
import theme.appTypography

/**
 * The default view model comes from a factory that builds CartViewModel with no arguments, and
 * viewModel() keeps one instance per owner across recompositions. A null onClear makes the
 * edit-time action do nothing.
 */
@Composable
fun MyBagViewRoot(
    modifier: Modifier = Modifier,
    viewModel: CartViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        // The factory returns a CartViewModel whatever modelClass is requested, so the cast holds
        // only when CartViewModel is the class requested.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CartViewModel() as T
    }),
    parentFragment: Fragment,
    onContinue: () -> Unit,
    onClear: (() -> Unit)?,
    onClose: () -> Unit
) {

    val context = LocalContext.current
    val currentStore by viewModel.storeState.observeAsState()
    val storeSource by viewModel.storeSource.observeAsState()

    // Cart item and picker type shown in the modifier selection sheet
    var pendingCartUpdate by remember { mutableStateOf<Pair<CartItem, PickerType>?>(null) }
    // A non-null value here shows the alert below, and both of the alert's exits set cartSource
    // back to null to hide it.
    val errorMessage by viewModel.cartSource.observeAsState()

    // Shown when products required by a voucher are missing from the bag
    var voucherErrorData by remember { mutableStateOf<MissingVoucherProductData?>(null) }

    // Back press closes the bag through onClose instead of the default back navigation.
    AppBackHandler { onClose() }

    // Fulfillment time selection flow
    val fulfillmentResult by viewModel.fulfillmentResult.observeAsState()
    val timeError by viewModel.timeError.observeAsState()
    val clientOrder by viewModel.clientOrder.observeAsState()
    val updating by viewModel.updating.observeAsState()
    // These are read as they stand at this composition, and selectTimeWindow passes these captured
    // values to applySelection.
    val pendingUpdate = viewModel.pendingUpdate
    val pendingItem = viewModel.pendingItem

    // Stores the earliest fulfillment time, parsed from timeError in the device's default zone,
    // then applies the window marked as user-set with a callback that replays the deferred change.
    // updating is cleared right after the apply call, which hides the selector without waiting for
    // that callback.
    fun selectTimeWindow(timeWindow: TimeWindow) {
        OrderManager.setEarliestFulfillmentTime(timeError?.parseIsoDate(TimeZone.getDefault()))
        viewModel.applyTimeWindow(timeWindow.copy(isUserSet = true)) {
            applySelection(pendingUpdate, viewModel, context, pendingItem)
        }
        viewModel.updating.value = false
    }

    // Nothing is drawn while updating is true unless timeError and fulfillmentResult are both
    // present.
    if (updating == true) {
        val tError = timeError
        val fResult = fulfillmentResult
        if (tError != null && fResult != null) {
            // When the view model gives no catering limit, this fixed fallback amount is passed
            // instead.
            val maxCateringTotal = viewModel.getCateringLimit() ?: 550000
            FulfillmentTimeSelector(
                amountCents = maxCateringTotal,
                customerName = clientOrder?.store?.storeName,
                customerPhone = clientOrder?.store?.storePhone,
                businessHourInfo = currentStore?.details,
                newFulfillmentDate = tError,
                storeSource = storeSource,
                validatedFulfillmentType = fResult.type,
                dismiss = {
                    viewModel.updating.value = false
                    viewModel.pendingUpdate = null
                    viewModel.pendingItem = null
                },
                onChooseNewFlavors = {
                    OrderManager.setEarliestFulfillmentTime(timeError?.parseIsoDate(TimeZone.getDefault()))
                    viewModel.updating.value = false
                    onClose()
                },
                onNewTimeAccepted = { timeWindow ->
                    selectTimeWindow(timeWindow)
                }
            )
        }
    }

    // The observed text is shown centred as the message body, under the platform's generic alert
    // title.
    errorMessage?.let {
        AlertDialog(onDismissRequest = { viewModel.cartSource.value = null }, title = {
            Text(text = stringResource(android.R.string.dialog_alert_title))
        }, text = {
            Text(text = it, textAlign = TextAlign.Center, style = MaterialTheme.appTypography.body)
        }, confirmButton = {
            TextButton(onClick = {
                viewModel.cartSource.value = null
            }) {
                Text(text = stringResource(android.R.string.ok))
            }
        })
    }

    // The dialog stays up until one of its three callbacks sets voucherErrorData back to null.
    voucherErrorData?.let { data ->
        val name = data.voucher.name ?: data.voucher.promotionCode ?: stringResource(R.string.label_error_contact_support)
        // Products that unwrap to null appear with an empty name, so this list always has the same
        // length as missingRequiredProducts.
        val productNameList = data.missingRequiredProducts.map { it.unwrap()?.name.orEmpty() }
        VoucherStateErrorDialog(voucherName = name, missingProductNames = productNameList,
            onAddProducts = {
                voucherErrorData = null
                onClose()
                // Ask for the missing voucher products to be added
                EventBus.getDefault().post(CheckoutEvent.AddProductsFromVoucherEvent(data.voucher, data.missingRequiredProducts))
            }, onRemoveVoucher = {
                voucherErrorData = null
                onClose()
                OrderManager.removeVoucher(data.voucher, true)
            }, onDismissRequest = { voucherErrorData = null })
    }

    // Show modifier selection sheet for the chosen cart item
    val pickerSelection = pendingCartUpdate
    // The sheet needs both a chosen item and a loaded store, and it closes only when onDismiss
    // clears pendingCartUpdate.
    if (pickerSelection != null && currentStore != null) {
        val item = pickerSelection.first
        // The sheet is attached to the fragment's root view when that view is a ViewGroup, and to
        // null otherwise.
        val thumb = parentFragment.view as? ViewGroup
        BottomSheet(
            onDismiss = { pendingCartUpdate = null },
            decorView = thumb,
        ) { closeSheet ->
            ModifierSelectFlowRoot(
                product = item.product,
                rootView = parentFragment.view as? ViewGroup,
                pickerType = pickerSelection.second,
                voucher = item.voucher,
                rewardsProduct = item.rewardsProduct,
                existingSelections = item.selectedModifiers.primaryModifier()?.selectedOptions ?: emptyList(),
                modifiers = item.selectedModifiers,
                giftWrap = item.selectedModifiers.find { it.modifier.specialType == ProductModifierSpecialType.GIFTWRAPPING },
                updateCallback = { updatedItem ->
                    if (updatedItem.newTimeWindow != null) {
                        // A time window chosen inside the picker is applied first, which also
                        // replays any deferred change, before the item's modifiers are updated.
                        selectTimeWindow(updatedItem.newTimeWindow)
                    }
                    viewModel.updateModifiers(item, updatedItem.selectedModifiers.filterIsInstance<SelectedModifier>())
                    if (updatedItem.singlePackagingToggled) {
                        // Toggling single packaging adds the item's default option, passing true.
                        viewModel.addDefaultOption(item, true)
                    }
                    closeSheet()
                },
                onComplete = { closeSheet() }
            )
        }
    }

    // Each edit callback pairs the tapped item with its picker type, and that pair opens the
    // modifier sheet on the next composition.
    WelveToEntry(modifier = modifier,
        viewModel = viewModel,
        source = storeSource,
        fulfillment = currentStore,
        onQtyChange = { cartItemId, qty ->
            viewModel.changeItemQuantity(context, cartItemId, qty)
        },
        onAddProduct = { product, modifiers ->
            viewModel.addItem(CartItem(product = product, selectedModifiers = modifiers.toMutableList()))
        },
        onEditFlavors = { pendingCartUpdate = it to PickerType.FLAVOR_PICKER },
        onEditBundle = { pendingCartUpdate = it to PickerType.LARGE_QTY_FLAVOR_PICKER },
        onEditSoda = { pendingCartUpdate = it to PickerType.SODA_PICKER },
        onGiftWrapEdit = { pendingCartUpdate = it to PickerType.GIFT_WRAP_PICKER },
        onContinue = {
            // Check if there's a missing voucher product before continuing
            val missingVoucher = viewModel.getLocation()
            if (missingVoucher != null) {
                // A non-null result from getLocation blocks continuing and shows the voucher
                // dialog instead.
                voucherErrorData = missingVoucher
            } else {
                onContinue()
            }
        },
        onEditTime = {
            if (onClear != null) {
                // With onClear set to null, tapping edit time does nothing.
                onClear()
            }
        },
        onClose = onClose
    )
}

/**
 * Replays at most one deferred change, and a quantity change wins over a new item. For example,
 * pendingUpdate = ("abc", 3) with pendingItem also set calls changeItemQuantity(context, "abc", 3)
 * and clears only pendingUpdate, so pendingItem stays for a later call.
 */
private fun applySelection(pendingCartUpdate: Pair<String, Int>?, viewModel: CartViewModel, context: Context, pendingNewItem: CartItem?) {
    if (pendingCartUpdate != null) {
        viewModel.changeItemQuantity(context, pendingCartUpdate.first, pendingCartUpdate.second)
        viewModel.pendingUpdate = null
    } else if (pendingNewItem != null) {
        viewModel.addItem(pendingNewItem)
        viewModel.pendingItem = null
    }
}
