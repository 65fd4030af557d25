/*
 * Drives the new-order screen: it hosts a Compose order screen, reacts to order validation results
 * with alerts, and opens products for modifier selection before they go into the bag. Products
 * reach the bag along one path: onProductSelected logs the choice, then showModifierSelectScreen
 * either adds the product at once or opens a modifier bottom sheet. Voucher products and random
 * cookie boxes feed that path through a product queue held in orderViewModel, which drainQueue
 * empties one product at a time. Launch arguments such as orderDate, clientUserAddressJson,
 * orderInProgress and isCateringOrder are cleared in the arguments bundle after use, so later
 * getArgs calls no longer see them.
 */
package com.talsabex.ui.main.order.components

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import app.cart2.OrderListItem as BagListItem
import app.cart2.ListState as BagState
import app.cart2.CurrentBagItemData
import app.cart2.NewOrderScreenRoot
import app.cart2.OrderValidationResult
import app.checkout.OrderBaseFragment
import com.backend.fragment.ClientUserAddress
import com.talsabex.R
import com.talsabex.TalsabexApp
import com.talsabex.managers.MenuItemsManager
import com.talsabex.managers.UserManager
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.util.extensions.toModifierList as allModifiers
import com.talsabex.extensions.talsabexProduct
import com.talsabex.util.extensions.isNotNullOrEmpty
import com.talsabex.util.extensions.observeData
import com.talsabex.util.extensions.runAfterDelay
import com.talsabex.util.extensions.runDelayed
import com.talsabex.util.extensions.toBannerProducts
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.type.ProductModifierSpecialType
import com.pos.type.SourceType
import app.data.GsonProvider
import core.LaunchSource
import app.compose.dialog.BrandDialog
import icons.DialogIcons
import kotlin.random.Random
import app.cart.CartItem as BagItem
import app.cart.SelectedModifier
import app.cart.SelectedOption
import com.pos.fragment.StoreSource as StoreMenu
import menu.StoreMenuManager
import app.compose.sheet.showStyledBottomSheet as showModal
import welveto.ModifierSelectFlowRoot
import com.talsabex.models.data.ExternalOrderType
import com.talsabex.compose.theme.TalsabexTheme as EShopTheme
import theme.accent

class NewOrderFragment : OrderBaseFragment() {

    @Composable
    private fun BindComposeUi() {
        // Remembered across recompositions; it is set by onStoreClosed and cleared by every dialog
        // callback.
        var showCheckoutDialog by remember { mutableStateOf(false) }

        if (showCheckoutDialog) {
            val title = stringResource(R.string.new_order_dialog_title)
            val description = stringResource(R.string.new_order_dialog_description)
            val confirm = stringResource(R.string.new_order_dialog_confirm)
            val dismiss = stringResource(R.string.new_order_dialog_dismiss)
            BrandDialog(
                title = title,
                description = description,
                confirmText = confirm,
                dismissText = dismiss,
                accentColor = Color.accent,
                icon = DialogIcons.alertIcon,
                onDismiss = {
                    showCheckoutDialog = false
                    orderViewModel.deliveryStatus.value = null
                },
                onCancel = {
                    showCheckoutDialog = false
                },
                onConfirm = {
                    showCheckoutDialog = false
                    whereSelection()
                }
            )
        }

        val navController = findNavController()
        NewOrderScreenRoot(
            parentNavController = navController,
            orderViewModel, onStoreClosed = {
                orderViewModel.updateDeliveryStatus()
                bottomSheet?.dismiss()
                showCheckoutDialog = true
            },
            whenSelection = { onChangeWhen() },
            whereSelection = { whereSelection() },
            onRefresh = {
                orderViewModel.updateDeliveryStatus()
            },
            onProductClick = {
                if (orderViewModel.cartUiState.value !is BagState.Loading) {
                    onProductSelected(it)
                }
            },
            voucherOnClick = {
                handleOfferAndRewardState(orderViewModel.resolveVoucherState(voucher = it, keepIfAdded = false))
            },
            onRewardClick = {
                handleOfferAndRewardState(orderViewModel.resolveRewardsState(rewardsProduct = it, keepIfAdded = false))
            }
        )
    }

    private fun onProductSelected(
        productWrapper: TalsabexProductWrapper,
        voucher: TalsabexVoucher? = null,
        onAddToBag: (() -> Unit)? = null
    ) {
        // The cart's store source is needed by the modifier screen; without a current cart it is
        // null.
        val currentOrderType = orderViewModel.currentCart?.storeSource

        val data = Bundle().apply {
            putString("productId", productWrapper.talsabexProduct?.productId)
            putString("productName", productWrapper.talsabexProduct?.name)
        }
        // The selection is logged with the product id and name before any screen opens, even when
        // nothing opens afterwards.
        TalsabexApp.analytics().logEvent(OrderEvent.SelectedProduct, data)

        // With no store source only the analytics event is sent, and onAddToBag is never called,
        // so a queue drained through this method stops here.
        if (currentOrderType != null) {
            showModifierSelectScreen(productWrapper, currentOrderType, voucher, onAddToBag)
        }
    }

    // A positive count opens the matching cookie box; otherwise the box is filled
    // with random available flavors and checked out directly.
    private fun addRandomCookies() {
        // Does nothing unless the cookieCount argument parses to an Int; for example "6" gives 6
        // and "abc" returns at once.
        val numberOfCookies = (getArgs().cookieCount?.toIntOrNull() ?: return)

        // The category name is matched case-insensitively, so "cookies" also matches.
        val cookiesCategory = StoreMenuManager.storeMenu.value?.categories
            ?.find { it.category.name.equals("Cookies", true) }
        val valdeTro = cookiesCategory?.products?.find { product ->
            if (product.talsabexProductWrapper.soldOut == true) {
                return@find false
            }
            // A negative count looks for the 4-cookie box, while 0 looks for a box whose flavor
            // modifier allows 0 selections.
            val num = if (numberOfCookies < 0) 4 else numberOfCookies
            product.talsabexProductWrapper.product?.talsabexProduct?.modifiers?.find {
                it.talsabexModifier.specialType == ProductModifierSpecialType.COOKIEFLAVOR
            }?.talsabexModifier?.maxSelection == num
        } ?: return

        if (numberOfCookies > 0) {
            onProductSelected(valdeTro.talsabexProductWrapper)
        } else {
            // Takes the first modifier of either cookie-flavor type from the product's full
            // modifier list.
            val modifier = valdeTro.talsabexProductWrapper.talsabexProduct?.allModifiers()?.filter {
                it.specialType == ProductModifierSpecialType.COOKIEFLAVOR ||
                        it.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR
            }?.find {
                it.specialType == ProductModifierSpecialType.COOKIEFLAVOR || it.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR
            }
            val flavors = modifier?.options?.filter {
                // The !! cannot fail here, because soldOut is compared to false and a null
                // metadata gives null, which ends the && before the !!.
                it.talsabexOption.metadata?.soldOut == false &&
                        !MenuItemsManager.isCookieHidden(it.talsabexOption.metadata!!.cookieId)
            }
            if (modifier != null && !flavors.isNullOrEmpty()) {
                val randomFlavors = arrayListOf<TalsabexOption>()
                (modifier.maxSelection ?: 4).let { numCookies ->
                    val indexes = mutableSetOf<Int>()

                    // Picks flavor indexes without repeats until every flavor has been used once,
                    // then clears the set so repeats can begin; with 3 flavors and 4 cookies, the
                    // first three picks are distinct and the fourth may be any flavor.
                    repeat(numCookies) {
                        if (indexes.size == flavors.size) {
                            indexes.clear()
                        }

                        // flavors is known to be non-empty here, so the bound flavors.size is at
                        // least 1.
                        var randomFlavor = Random.nextInt(0, flavors.size)
                        // Set.add returns false for an index already taken, so drawing repeats
                        // until an unused index comes up; the clear above makes sure one exists.
                        while (!indexes.add(randomFlavor)) {
                            randomFlavor = Random.nextInt(0, flavors.size)
                        }
                        randomFlavors.add(flavors[randomFlavor].talsabexOption)
                    }
                }

                val data = valdeTro.talsabexProductWrapper

                val modifierData = randomFlavors.map {
                    // Each random pick becomes its own option with quantity 1, so a repeated
                    // flavor shows up as two entries.
                    SelectedOption(it, 1)
                }

                val listOptions = listOf(
                    SelectedModifier(
                        modifier = modifier, selectedOptions = modifierData
                    )
                )

                val itemInBag = BagItem(
                    product = data,
                    selectedModifiers = listOptions.toMutableList()
                )

                // The filled box is added straight to the cart and checked out in voice-order
                // mode, with no modifier screen.
                orderViewModel.addToCart(itemInBag)
                checkout(voiceOrder = true)
            }
        }

        requireArguments().putString("productName", null)
    }

    /**
     * Parses the arguments bundle again on every call, so values cleared with putString or
     * putBoolean are seen by later calls.
     */
    private fun getArgs(): NewOrderFragmentArgs {
        val bundle = requireArguments()
        return NewOrderFragmentArgs.fromBundle(bundle)
    }

    // Opens the next queued product after a short delay; the rest follow one at a time.
    private fun drainQueue() {
        // Works on a copy of the queue; the shortened list is written back only when the delayed
        // block runs.
        val currentQueue = orderViewModel.productQueue.value ?: return
        val queue = currentQueue.toMutableList()

        if (queue.isNotEmpty()) {
            // After 800 ms the head is removed and opened, and drainQueue is passed as onAddToBag,
            // so the next product opens only after the current one has been added.
            runAfterDelay({
                val productWrapper = queue[0]
                queue.removeAt(0)
                orderViewModel.productQueue.value = queue

                onProductSelected(productWrapper, onAddToBag = ::drainQueue)
            }, 800L)
        }
    }

    private fun showModifierSelectScreen(
        productWrapper: TalsabexProductWrapper,
        currentOrderType: StoreMenu,
        voucher: TalsabexVoucher?,
        onAddToBag: (() -> Unit)?
    ) {
        val hasModifiers = productWrapper.talsabexProduct?.modifiers.isNotNullOrEmpty()
        val back = orderViewModel.cartUiState.value
        // Lists the products already in the bag, used to build the banner data for the modifier
        // flow.
        val cartItems = back?.values?.filterIsInstance<BagListItem.Item>()?.map { it.product }
        // A null picker type means there is no modifier data to choose from.
        val cookieStoreFront = orderViewModel.resolvePickerType(productWrapper)

        // Without modifier data the product goes straight into the bag.
        if (cookieStoreFront == null) {
            val currentBagItemData = CurrentBagItemData(
                product = productWrapper,
                selectedModifiers = ArrayList<Any>(),
                qty = 1
            )
            addItemToBag(currentBagItemData, voucher, onAddToBag)
            return
        }

        // Closing the modal marks the modifier flow as inactive.
        requireActivity().showModal({ orderViewModel.modifierFlowActive.value = false }, false, Color.Transparent, Color.Transparent) { animatedClose ->
            val bannerData = cartItems.toBannerProducts(hasModifiers)
            // The flow gets the product, the picker type and any voucher, and reports back through
            // the two callbacks below.
            ModifierSelectFlowRoot(
                selectedModifiers = bannerData,
                product = productWrapper,
                pickerType = cookieStoreFront,
                voucher = voucher,
                updateCallback = { currentBagItemData ->
                    addItemToBag(currentBagItemData, voucher, onAddToBag)
                    animatedClose()
                },
                onComplete = { shouldReturn ->
                    orderViewModel.modifierFlowActive.value = false
                    animatedClose()
                    if (shouldReturn) {
                        whereSelection()
                    }
                }
            )
        }
    }

    private fun handleSourceType() {
        val type = orderViewModel.sourceType

        when (type) {
            SourceType.DELIVERY, SourceType.SHIPPING -> {
                // The address id is taken from the in-progress order first, otherwise from the
                // address JSON argument read with Gson.
                val cuaId = getArgs().orderInProgress?.addressId ?: getArgs().clientUserAddressJson
                    ?.let { GsonProvider.gson().fromJson(it, ClientUserAddress::class.java) }?.addressId
                // The address JSON is cleared so it is applied only once.
                requireArguments().putString("clientUserAddressJson", null)

                if (cuaId != null) {
                    UserManager.selectedAddressId = cuaId
                } else {
                    // With no address known, the user is asked about timing only when no scheduled
                    // order exists and at least one of the three checks below is false.
                    orderViewModel.checkScheduledOrder(requireContext()) { isScheduled ->
                        if (!isScheduled) {
                            val hasExplicitStoreUserArg =
                                UserManager.selectedStoreId != null || getArgs().cookieCount?.toIntOrNull() != null
                            val hasExplicitAddressUserArg =
                                UserManager.selectedAddressId != null || LaunchSource.isDeepLink()
                            val arrivedExternallyForDelivery =
                                LaunchSource.isDeepLink() || getArgs().orderInProgress == null

                            if (!hasExplicitStoreUserArg || !hasExplicitAddressUserArg || !arrivedExternallyForDelivery) {
                                // The time prompt is opened after 300 ms instead of at once.
                                runDelayed(300) {
                                    onChangeWhen()
                                }
                            }
                        }
                    }
                }
            }

            SourceType.PICKUP, SourceType.CARRY_OUT -> {
                // Pickup and carry-out prompt for a time only when no time window is active yet.
                if (orderViewModel.getActiveTimeWindow() == null) {
                    runDelayed(300) {
                        onChangeWhen()
                    }
                }
            }

            else -> {}
        }

        // The order date argument is cleared once the source type has been handled.
        requireArguments().putString("orderDate", null)
    }

    override fun attemptToAddVoucher(event: OrderBaseFragment.AddProductsFromVoucherEvent) {
        val voucher = event.voucher
        // Sold-out products are dropped before anything is opened or queued.
        val products = event.productsToAdd.filterNot {
            it.soldOut == true
        }

        val voucherProductWrapper = StoreMenuManager.productForVoucher(voucher)

        // The product tied to the voucher is opened first, with the voucher attached; all the
        // others are queued.
        val productWrapperToOpen = products.find { it == voucherProductWrapper }
        val productsToQueue = products.filterNot {
            it == voucherProductWrapper
        }

        if (productWrapperToOpen != null) {
            // The queue is filled only once the voucher product has been added, so the queued
            // products follow it.
            onProductSelected(productWrapperToOpen, event.voucher) {
                orderViewModel.productQueue.value = productsToQueue
                drainQueue()
            }
        } else if (productsToQueue.isNotEmpty()) {
            orderViewModel.productQueue.value = productsToQueue
            drainQueue()
        }

        // The voucher is added to the cart after the opening call returns, whichever branch ran.
        orderViewModel.addVoucherToCart(voucher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding.shadowScreen.setContent {
            EShopTheme {
                BindComposeUi()
            }
        }

        // Every cart state change retries the random cookie fill, but only when a store has been
        // selected.
        observeData(orderViewModel.cartUiState) {
            if (UserManager.selectedStoreId != null) {
                addRandomCookies()
            }
        }

        getBinding.checkoutWrapper.visibility = View.GONE

        observeData(orderViewModel.deliveryStatus) { validationResult ->
            when (validationResult) {
                OrderValidationResult.Valid -> {
                    // A valid order loads any external order from the arguments, then waits for
                    // menu cart items to arrive.
                    orderViewModel.loadExternalOrder(getArgs().orderInProgress) {
                        observeData(StoreMenuManager.cartItems) {
                            val cartItems = StoreMenuManager.cartItems.value
                            // The in-progress argument is cleared before checking out, so later
                            // cart emissions do not start checkout again; one-tap orders pass true
                            // as the second flag.
                            if (!cartItems.isNullOrEmpty() && getArgs().orderInProgress != null) {
                                requireArguments().putString("orderInProgress", null)
                                val order = orderViewModel.selectedOrder
                                onCheckoutClick(true, order?.externalOrderType == ExternalOrderType.ONE_TAP_ORDER)
                            }
                        }
                    }
                }

                OrderValidationResult.DeliveryNoSource -> showConfirmWhereAlert()
                OrderValidationResult.DeliveryAddressOutOfBounds -> showConfirmWhereAlert()
                OrderValidationResult.DeliveryAddressInvalid -> showCurrentStoreAlert()
                OrderValidationResult.ShippingAddressInvalid -> showCurrentStoreAlert()
                OrderValidationResult.DeliveryTimeInvalid -> {
                    showDefaultAlert()
                }

                OrderValidationResult.NoCurbsidePickupTimes -> showClassicAlert()
                OrderValidationResult.ErrorRetrievingStoreData -> showConfirmWhenAlert()
                else -> {
                }
            }
        }

        // The in-progress order's source type takes precedence over the sourceType argument.
        val sourceType = getArgs().orderInProgress?.sourceType ?: getArgs().sourceType

        orderViewModel.initialize(
            this,
            sourceType,
            getArgs().isCateringOrder,
            getArgs().cookieCount?.toIntOrNull() != null,
            getArgs().orderDate,
            getArgs().orderInProgress,
        )

        // Cleared right after initialize has read it, so later getArgs calls return no order date.
        requireArguments().putString("orderDate", null)


        // handleSourceType runs in the applyOrder callback, after the cart details have been
        // applied to the time window model.
        timeWindowViewModel.applyOrder(orderViewModel.currentCart?.details, true) { _ ->
            handleSourceType()
        }

        // Guards against attaching a new orderWindow observer on every store menu emission.
        var orderWindowObserved = false
        StoreMenuManager.storeMenu.observe(viewLifecycleOwner) { storeMenu ->
            if (orderViewModel.orderWindow.value != null) {
                if (orderWindowObserved) return@observe
                orderWindowObserved = true
                orderViewModel.orderWindow.observe(viewLifecycleOwner) { orderWindow ->
                    if (getArgs().isCateringOrder && StoreMenuManager.storeMenu.value != null && orderWindow == null) {
                        requireArguments().putBoolean("isCateringOrder", false)

                        whereSelection()
                    }
                }
            } else {
                // When no order window is set, a loaded menu alone is enough to clear the catering
                // flag and open where selection.
                if (getArgs().isCateringOrder && storeMenu != null) {
                    requireArguments().putBoolean("isCateringOrder", false)
                    whereSelection()
                }
            }
        }
    }
}
