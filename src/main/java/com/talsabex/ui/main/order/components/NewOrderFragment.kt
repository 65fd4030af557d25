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
import bag.BagListItem
import bag.BagState
import app.cart2.CurrentBagItemData
import app.cart2.NewOrderScreenRoot
import app.cart2.OrderValidationResult
import app.checkout.OrderBaseFragment
import com.backend.fragment.ClientUserAddress
import com.talsabex.MainApplication
import com.talsabex.managers.MenuItemsManager
import com.talsabex.managers.UserManager
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.util.extensions.allModifiers
import com.talsabex.util.extensions.talsabexProduct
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
import core.GsonProvider
import core.LaunchSource
import databinding.FragmentNewOrderBinding
import app.compose.dialog.BrandDialog
import icons.DialogIcons
import kotlin.random.Random
import menu.BagItem
import app.cart.SelectedModifier
import app.cart.SelectedOption
import menu.StoreMenu
import menu.StoreMenuManager
import modal.showModal
import welveto.ModifierSelectFlowRoot
import app.checkout3.ExternalOrderType
import theme.EShopTheme
import theme.accent

class NewOrderFragment : OrderBaseFragment() {

    @Composable
    private fun BindComposeUi() {
        var showCheckoutDialog by remember { mutableStateOf(false) }

        if (showCheckoutDialog) {
            val title = stringResource(2132018284)
            val description = stringResource(2132018281)
            val confirm = stringResource(2132018282)
            val dismiss = stringResource(2132018283)
            BrandDialog(
                title = title,
                description = description,
                confirmText = confirm,
                dismissText = dismiss,
                accentColor = Color.accent,
                icon = DialogIcons.alertIcon,
                onDismiss = {
                    showCheckoutDialog = false
                    bagViewModel.resetOrderState()
                },
                onCancel = {
                    showCheckoutDialog = false
                },
                onConfirm = {
                    showCheckoutDialog = false
                    onChangeWhere()
                }
            )
        }

        val navController = findNavController()
        NewOrderScreenRoot(
            navController = navController,
            bagViewModel, onCheckout = {
                bagViewModel.validateOrder()
                bottomSheet?.dismiss()
                showCheckoutDialog = true
            },
            onChangeWhenWhere = { onChangeWhen() },
            onChangeLocation = { onChangeWhere() },
            onAddAnotherProduct = {
                bagViewModel.validateOrder()
            },
            onProductClick = {
                if (bagViewModel.bagState.value !is BagState.Loading) {
                    onProductSelected(it)
                }
            },
            onVoucherClick = {
                handleEvent(bagViewModel.onVoucherSelected(voucher = it, comesFromCreateAccountFlow = false))
            },
            onRewardClick = {
                handleEvent(bagViewModel.onRewardSelected(product = it, shouldRemovePrice = false))
            }
        )
    }

    private fun onProductSelected(
        productWrapper: TalsabexProductWrapper,
        voucher: TalsabexVoucher? = null,
        onAddToBag: (() -> Unit)? = null
    ) {
        val currentOrderType = bagViewModel.currentStoreMenu

        val data = Bundle().apply {
            putString("productId", productWrapper.talsabexProduct?.productId)
            putString("productName", productWrapper.talsabexProduct?.name)
        }
        MainApplication.analytics().logEvent(OrderEvent.SelectedProduct, data)

        // Without a store menu the selection is still logged, but no screen opens.
        if (currentOrderType != null) {
            showModifierSelectScreen(productWrapper, currentOrderType, voucher, onAddToBag)
        }
    }

    // A positive count opens the matching cookie box; otherwise the box is filled
    // with random available flavors and checked out directly.
    private fun addRandomCookies() {
        // A missing or non-numeric cookieCount does nothing.
        val numberOfCookies = (getArgs().cookieCount?.toIntOrNull() ?: return)

        val cookiesCategory = StoreMenuManager.storeMenu.value?.categories
            ?.find { it.category.name.equals("Cookies", true) }
        val valdeTro = cookiesCategory?.products?.find { product ->
            if (product.talsabexProductWrapper.soldOut == true) {
                return@find false
            }
            // Negative counts look for the box whose flavor modifier allows 4 selections; zero or
            // positive counts must match maxSelection exactly.
            val num = if (numberOfCookies < 0) 4 else numberOfCookies
            product.talsabexProductWrapper.product?.talsabexProduct?.modifiers?.find {
                it.talsabexModifier.specialType == ProductModifierSpecialType.COOKIEFLAVOR
            }?.talsabexModifier?.maxSelection == num
        } ?: return

        if (numberOfCookies > 0) {
            onProductSelected(valdeTro.talsabexProductWrapper)
        } else {
            val modifier = valdeTro.talsabexProductWrapper.talsabexProduct?.allModifiers()?.filter {
                it.specialType == ProductModifierSpecialType.COOKIEFLAVOR ||
                        it.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR
            }?.find {
                it.specialType == ProductModifierSpecialType.COOKIEFLAVOR || it.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR
            }
            val flavors = modifier?.options?.filter {
                // The !! cannot throw here: the first check is only true when metadata is
                // non-null, and && skips the second check otherwise.
                it.talsabexOption.metadata?.soldOut == false &&
                        !MenuItemsManager.isCookieHidden(it.talsabexOption.metadata!!.cookieId)
            }
            // With no open, visible flavor left, nothing is added and checkout is not started.
            if (modifier != null && !flavors.isNullOrEmpty()) {
                val randomFlavors = arrayListOf<TalsabexOption>()
                (modifier.maxSelection ?: 4).let { numCookies ->
                    val indexes = mutableSetOf<Int>()

                    repeat(numCookies) {
                        if (indexes.size == flavors.size) {
                            indexes.clear()
                        }

                        var randomFlavor = Random.nextInt(0, flavors.size)
                        // The loop always ends: once every index has been used the set is cleared
                        // first, so a free index remains. Flavors stay distinct until each has
                        // been used once, then repeats begin; with 3 flavors and a limit of 4, the
                        // first 3 are distinct and the 4th may match any of them.
                        while (!indexes.add(randomFlavor)) {
                            randomFlavor = Random.nextInt(0, flavors.size)
                        }
                        randomFlavors.add(flavors[randomFlavor].talsabexOption)
                    }
                }

                val data = valdeTro.talsabexProductWrapper

                val modifierData = randomFlavors.map {
                    SelectedOption(it, 1)
                }

                val listOptions = listOf(
                    SelectedModifier(
                        modifier = modifier, options = modifierData
                    )
                )

                val itemInBag = BagItem(
                    talsabexProductData = data,
                    modifiersData = listOptions
                )

                bagViewModel.addToBag(item = itemInBag)
                checkout(isProcess = true)
            }
        }

        requireArguments().putString("productName", null)
    }

    private fun getArgs(): NewOrderFragmentArgs {
        val bundle = requireArguments()
        return NewOrderFragmentArgs.fromBundle(bundle)
    }

    // Opens the next queued product after a short delay; the rest follow one at a time.
    private fun drainQueue() {
        val currentQueue = bagViewModel.productQueue.value as? List<TalsabexProductWrapper> ?: return
        // The queue is copied so removing the head does not change the list the view model holds.
        val queue = currentQueue.toMutableList()

        if (queue.isNotEmpty()) {
            // The head is taken only when the delay fires, and the shorter list is published
            // before that product opens.
            runAfterDelay({
                val productWrapper = queue[0]
                queue.removeAt(0)
                bagViewModel.productQueue.p(queue)

                // Passing drainQueue as the add-to-bag callback opens the next product only after
                // this one is added to the bag.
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
        val back = bagViewModel.bagState.value
        val cartItems = back?.items?.filterIsInstance<BagListItem.ProductRow>()?.map { it.data }
        val cookieStoreFront = bagViewModel.modifierFlowData(productWrapper)

        // Without modifier data the product goes straight into the bag.
        if (cookieStoreFront == null) {
            val currentBagItemData = CurrentBagItemData(
                talsabexProductData = productWrapper,
                currentModifiersData = ArrayList(),
                quantity = 1
            )
            addItemToBag(currentBagItemData, voucher, onAddToBag)
            return
        }

        // Closing the modal marks the modifier flow as inactive; going back inside the flow marks
        // it active.
        requireActivity().showModal({ bagViewModel.modifierFlowActive.p(false) }, false, Color.g(), Color.g()) { animatedClose ->
            val bannerData = cartItems.toBannerProducts(hasModifiers)
            ModifierSelectFlowRoot(
                bannerAndModifierProductsData = bannerData,
                productWrapper = productWrapper,
                modifierFlowData = cookieStoreFront,
                voucher = voucher,
                onBack = { bagViewModel.modifierFlowActive.p(true) },
                onAddToBag = { currentBagItemData ->
                    addItemToBag(currentBagItemData, voucher, onAddToBag)
                    animatedClose()
                },
                onSelectedScreen = { shouldReturn ->
                    bagViewModel.modifierFlowActive.p(false)
                    animatedClose()
                    if (shouldReturn) {
                        onChangeWhere()
                    }
                }
            )
        }
    }

    override fun handleSourceType() {
        super.handleSourceType()
        val type = bagViewModel.sourceType

        when (type) {
            SourceType.DELIVERY, SourceType.SHIPPING -> {
                // An address id from the order in progress wins over the address passed as JSON,
                // which is read with Gson.
                val cuaId = getArgs().orderInProgress?.clientUserAddressId ?: getArgs().clientUserAddressJson
                    ?.let { GsonProvider.gson().fromJson(it, ClientUserAddress::class.java) }?.addressId
                // Cleared so the same address is not selected again the next time this runs.
                requireArguments().putString("clientUserAddressJson", null)

                if (cuaId != null) {
                    UserManager.selectAddress(cuaId)
                } else {
                    bagViewModel.checkScheduledOrder(requireContext()) { isScheduled ->
                        if (!isScheduled) {
                            val hasExplicitStoreUserArg =
                                UserManager.currentStore != null || getArgs().cookieCount?.toIntOrNull() != null
                            val hasExplicitAddressUserArg =
                                UserManager.currentAddress != null || LaunchSource.isDeepLink()
                            val arrivedExternallyForDelivery =
                                LaunchSource.isDeepLink() || getArgs().orderInProgress == null

                            // The time picker opens when any of the three checks fails.
                            if (!hasExplicitStoreUserArg || !hasExplicitAddressUserArg || !arrivedExternallyForDelivery) {
                                // The 300 ms delay lets the screen settle before the picker opens.
                                runDelayed(300) {
                                    onChangeWhen()
                                }
                            }
                        }
                    }
                }
            }

            SourceType.PICKUP, SourceType.CARRY_OUT -> {
                // A pickup order with no schedule prompts for a time.
                if (UserManager.pickupSchedule == null) {
                    runDelayed(300) {
                        onChangeWhen()
                    }
                }
            }

            else -> {}
        }

        // Cleared so a later run does not apply the same date again.
        requireArguments().putString("orderDate", null)
    }

    override fun attemptToAddVoucher(event: OrderBaseFragment.AddProductsFromVoucherEvent) {
        val voucher = event.voucher
        // Sold-out products are dropped before choosing what to open or queue.
        val products = event.productsToAdd.filterNot {
            it.soldOut == true
        }

        val voucherProductWrapper = StoreMenuManager.productForVoucher(voucher)

        // The voucher's own product opens first with the voucher attached; the other products are
        // queued only after it is added. If it is not offered, the queue starts at once.
        val productWrapperToOpen = products.find { it == voucherProductWrapper }
        val productsToQueue = products.filterNot {
            it == voucherProductWrapper
        }

        if (productWrapperToOpen != null) {
            onProductSelected(productWrapperToOpen, event.voucher) {
                bagViewModel.productQueue.p(productsToQueue)
                drainQueue()
            }
        } else if (productsToQueue.isNotEmpty()) {
            bagViewModel.productQueue.p(productsToQueue)
            drainQueue()
        }

        // The voucher is added whether or not any of its products could be opened.
        bagViewModel.addVoucher(voucher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireVBinding() as FragmentNewOrderBinding).shadowScreen.setContent {
            EShopTheme {
                BindComposeUi()
            }
        }

        // This runs on every bag state update, but only once a store is known.
        observeData(bagViewModel.bagState) {
            if (UserManager.currentStore != null) {
                addRandomCookies()
            }
        }

        (requireVBinding() as FragmentNewOrderBinding).checkoutWrapper.visibility = View.GONE

        observeData(bagViewModel.validationResult) { validationResult ->
            when (validationResult) {
                OrderValidationResult.Valid -> {
                    bagViewModel.loadCheckout(getArgs().orderInProgress) {
                        observeData(StoreMenuManager.cartItems) {
                            val cartItems = StoreMenuManager.cartItems.value
                            // The orderInProgress argument is cleared before checkout so a later
                            // cart update does not start checkout again.
                            if (!cartItems.isNullOrEmpty() && getArgs().orderInProgress != null) {
                                requireArguments().putString("orderInProgress", null)
                                val order = bagViewModel.externalOrder
                                // The second flag is true only for one-tap external orders.
                                proceedToCheckout(true, order?.orderKind == ExternalOrderType.ONE_TAP_ORDER)
                            }
                        }
                    }
                }

                OrderValidationResult.DeliveryNoSource -> checkoutLoad()
                OrderValidationResult.DeliveryAddressOutOfBounds -> checkoutLoad()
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

        // The source type of the order in progress takes precedence over the plain argument.
        val sourceType = getArgs().orderInProgress?.sourceType ?: getArgs().sourceType

        bagViewModel.setupOrder(
            this,
            sourceType,
            getArgs().isCateringOrder,
            getArgs().cookieCount?.toIntOrNull() != null,
            getArgs().orderDate,
            getArgs().orderInProgress,
        )

        // Cleared once setupOrder has used the date.
        requireArguments().putString("orderDate", null)


        // Source-type handling waits until the store's time windows have loaded.
        timeWindowViewModel.loadTimeWindows(bagViewModel.currentStoreMenu?.storeId) { _ ->
            handleSourceType()
        }

        StoreMenuManager.storeMenu.observe(viewLifecycleOwner) { storeMenu ->
            if (bagViewModel.orderWindow.value != null) {
                bagViewModel.orderWindow.observe(viewLifecycleOwner) { orderWindow ->
                    if (getArgs().isCateringOrder && storeMenu != null && orderWindow == null) {
                        // Setting the flag to false keeps this redirect from firing on later
                        // updates.
                        requireArguments().putBoolean("isCateringOrder", false)

                        onChangeWhere()
                    }
                }
            } else {
                if (getArgs().isCateringOrder && storeMenu != null) {
                    requireArguments().putBoolean("isCateringOrder", false)
                    onChangeWhere()
                }
            }
        }
    }
}
