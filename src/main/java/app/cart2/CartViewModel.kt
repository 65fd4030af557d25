/*
 * Drives the order screen's list state from the shared OrderManager fulfillment (store pickup or
 * delivery), the cart items, rewards and vouchers. Most operations run in viewModelScope. Each one
 * first posts a Loading state that keeps the current rows, then changes the fulfillment through
 * OrderManager, revalidates delivery, and finally posts a Values state rebuilt by buildCartState.
 * Choosing a time goes from selectDate, which works out time chunks, to selectTimeWindow, which
 * sets the fulfillment. A time handed to initialize waits in pendingTimeSelection until a cart
 * exists to resolve it. Rewards and vouchers are checked by the resolve methods, which return a
 * CartEvent for the UI and may add or remove the item as a side effect.
 */
package app.cart2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.checkout3.Alert as BannerMessage
import app.base.BaseViewModel
import app.cart.CartItem
import app.cart.DeliveryFulfillment
import app.cart.FulfillmentChoice
import app.cart.OrderManager
import app.cart.SelectedModifier
import app.cart.SelectedOption
import app.cart.Fulfillment as SourceInfo
import app.cart.StoreSourceLoader
import app.checkout.TimeWindow
import app.checkout.findAvailableChunk
import app.checkout.generateTimeChunks as getTimeChunks
import app.data.RewardsRepository
import app.data.StoreRepository
import app.loyalty.components.CartEvent
import app.network.ApolloClientHolder
import coil.imageLoader
import coil.request.ImageRequest
import com.apollographql.apollo3.api.Optional
import com.backend.fragment.ClientUserAddress
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.CoreApplication
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.UserManager
import com.talsabex.models.data.ExternalClientOrder
import com.talsabex.models.data.ExternalOrderType
import com.talsabex.util.PushNotificationManager
import com.talsabex.compose.orders.alerts.ErrorDialogInfo
import com.talsabex.util.extensions.containsAddressBook
import com.talsabex.util.extensions.hasLargeSelection
import com.talsabex.util.extensions.findFirstNonFlavorModifier
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.getTalsabexProduct as getTalsabexProductFromStore
import com.talsabex.util.extensions.isCookieFlavor
import com.talsabex.util.extensions.isDeliveryAvailable
import com.talsabex.util.extensions.isFlavorType
import com.talsabex.util.extensions.isInRangeInclusive
import com.talsabex.util.extensions.isPackagingOptions
import com.talsabex.util.extensions.isSameDay
import com.talsabex.util.extensions.isSimpleProduct
import com.talsabex.util.extensions.isSizedSubtype
import com.talsabex.util.extensions.isSoda
import com.talsabex.util.extensions.parseAllowedDay
import com.talsabex.util.extensions.parseFlexibleDateTime
import com.talsabex.util.extensions.parseIsoDate
import com.talsabex.util.extensions.toModifierList
import com.talsabex.util.extensions.withValue
import com.customer.RewardsSummaryQuery
import com.pos.EstimateDelivery
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.StoreSource
import com.pos.type.AddressInput
import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.EstimateDeliveryInput
import com.pos.type.ProductModifierSpecialType
import com.pos.type.SourceType
import welveto.PickerType
import java.util.Date
import java.util.TimeZone
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * sourceType starts as UNKNOWN__, so the first changeSourceType call with any real type triggers a
 * reload.
 */
class CartViewModel(var sourceType: SourceType = SourceType.UNKNOWN__) : BaseViewModel() {
    /**
     * Only loadExternalOrder and setSelectedOrder write this field.
     */
    var selectedOrder: ExternalClientOrder? = null
        private set
    /**
     * Stays null until initialize runs; isScheduleAllowed treats null as false when there is no
     * cart.
     */
    private var isScheduleOnly: Boolean? = null
    /**
     * The collector jobs are kept so that fetchStoreData can cancel the previous collectors before
     * it starts new ones, and only one collector feeds each LiveData.
     */
    private var rewardsJob: Job? = null
    private var vouchersJob: Job? = null
    /**
     * Loading states carry the previous rows, so the list stays visible while work runs; Values
     * states replace them.
     */
    val cartUiState = MutableLiveData<ListState>()

    /**
     * Mirrors OrderManager's cart items; initialize observes this to rebuild the list on every
     * change.
     */
    val cartItems = MediatorLiveData<List<CartItem>>().apply {
        addSource(OrderManager.cartItemsFlow) { items -> value = items }
    }

    /**
     * Set to true only while updateDeliveryStatus computes a result, and back to false afterwards.
     */
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withValue(false)
    /**
     * Set to null when validateDeliveryAddress has no address id or no store id to check.
     */
    val deliveryStatus = MutableLiveData<OrderValidationResult?>()
    val refreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withValue(false)
    /**
     * buildCartState overwrites this for each category that offers cookie-flavor options, so the
     * last such category decides the value.
     */
    private val partnerWarnings = MutableLiveData<List<String>>()
    val promotions = MutableLiveData<List<OrderListItem.AlertBanner>>()
    /**
     * Survives list rebuilds. addBanner skips any banner equal to one already present, and
     * buildCartState places these rows after the late-order notice.
     */
    val banners = MutableLiveData<List<OrderListItem.AlertBanner>>()
    /**
     * Updated from the cart's source info on each rebuild; it keeps its old value when there is no
     * cart.
     */
    val promoState = MutableLiveData<SourceInfo>()
    /**
     * Filled by the collector that fetchStoreData starts. A non-empty list makes buildCartState
     * add the offers row.
     */
    val rewardsEligible = MutableLiveData<List<TalsabexVoucher>>()
    /**
     * Filled by the rewards collector. Any product with canRedeem true makes buildCartState add
     * the offers row.
     */
    val rewardsItems = MutableLiveData<List<RewardsSummaryQuery.RewardsProduct>>()
    val scheduleEvents = MutableLiveData<ErrorDialogInfo?>()
    /**
     * Set by initialize from a scheduled time. reloadCart, applyAddressToCart and
     * applyDeliveryAddress read it. selectTimeWindow and applyAddressToCart clear it.
     */
    val pendingTimeSelection = MutableLiveData<PreorderData?>()

    /** Products the new-order screen opens one after another (a voucher's other products). */
    val productQueue = MutableLiveData<List<TalsabexProductWrapper>>()

    /** True while the product-customizing flow is shown over the menu. */
    val modifierFlowActive = MutableLiveData(false)

    /** The order's time window (delivery window or pickup time), null until one is chosen. */
    val orderWindow: LiveData<TimeWindow?> = OrderManager.getOrderTypeState().map { cart ->
        when (cart) {
            is DeliveryFulfillment -> cart.window
            is StoreSourceLoader -> cart.request
            else -> null
        }
    }

    /** Tells [onResult] whether the order already has a time (it is scheduled). */
    fun checkScheduledOrder(context: Context, onResult: (Boolean) -> Unit) {
        onResult(getActiveTimeWindow() != null)
    }

    /**
     * collectLatest never returns by itself, so each job runs until the next call cancels it or
     * the scope ends.
     */
    private fun fetchStoreData() {
        rewardsJob?.cancel()
        rewardsJob = viewModelScope.launch {
            RewardsRepository.rewardSummary
                .collectLatest { rewards ->
                    rewardsItems.value = rewards?.rewardsProducts
                }
        }

        vouchersJob?.cancel()
        vouchersJob = viewModelScope.launch {
            CustomerDataManager.vouchers.collectLatest { list ->
                rewardsEligible.value = list
            }
        }
    }

    /**
     * The steps run in order: show Loading, load the fulfillment, prefetch images, apply any
     * pending time, start the rewards collectors, validate, and rebuild. Loading comes first
     * because the later steps read currentCart().
     */
    private fun reloadCart(forceRefresh: Boolean, scheduleOnly: Boolean) {
        viewModelScope.launch {
            val loadingState = buildBannerState()
            cartUiState.value = loadingState

            OrderManager.loadOrderType(sourceType, forceRefresh, scheduleOnly)

            prefetchBoxImages()

            // selectDate starts its own coroutine, so this call does not wait. The rebuild below
            // may be posted before a time is chosen, and selectTimeWindow posts its own final
            // state later. The pending value is not cleared here.
            pendingTimeSelection.value?.let { pendingTime ->
                selectDate(
                    date = pendingTime.date,
                    noTimeSpecified = pendingTime.noTimeSpecified,
                    timeZone = pendingTime.timeZone,
                )
            }

            fetchStoreData()

            updateDeliveryStatus()

            val finalState = buildCartState()
            cartUiState.value = finalState
        }
    }

    /**
     * Builds a map from product id to wrapper over all categories, then scans its values for a
     * wrapper whose own product id matches. When two products share an id, the later one replaces
     * the earlier. Returns null for a null id, when there is no cart, or when nothing matches.
     */
    private fun findWrapperByProductId(productId: String?): TalsabexProductWrapper? {
        if (productId == null) return null
        val cart = currentCart()
        val productIdMap =
            cart?.getCategories()?.flatMap { it.products }?.associate { it.getTalsabexProductFromStore()?.productId to it.talsabexProductWrapper }
                ?: emptyMap()
        return productIdMap.values.firstOrNull { it.product?.talsabexProduct?.productId == productId }
    }

    /**
     * Refreshes customer data, reloads the fulfillment, and then launches an order upsert, in that
     * order, inside one coroutine.
     */
    fun refreshCartState() {
        viewModelScope.launch {
            val loadingState = buildBannerState()
            cartUiState.value = loadingState

            CustomerDataManager.refreshOnResume()

            // True only when the active window is bookable soon and was set by the user. With no
            // window, the value is false. getActiveTimeWindow reads the current cart on each call.
            val isCancelUpdate = getActiveTimeWindow()?.isBookableSoon() == true
                    && getActiveTimeWindow()?.isUserSet == true

            OrderManager.reloadOrderType(isCancelUpdate)
            OrderManager.launchOrderUpsert()

            val finalState = buildCartState()

            cartUiState.value = finalState
        }
    }

    /**
     * Rebuilds the list at once. The restarted collectors fill the rewards LiveData later, so this
     * rebuild uses whatever rewards values are already there.
     */
    fun refreshCartUi() {
        fetchStoreData()

        val newState = buildCartState()

        cartUiState.value = newState
    }


    /**
     * Removes cart items that no longer match the rows on screen. An item goes when its product is
     * not listed, or when its chosen cookie flavors are not all offered. For example, chosen [a,
     * b] against offered [a, c] fails containsAll, so the item is removed. An item with no flavor
     * choice is kept whenever its product is listed, because containsAll of an empty list is true.
     */
    fun reconcileCartItems(context: Context) {
        val items = cartUiState.value?.values?.filterIsInstance<OrderListItem.Item>() ?: emptyList()
        // Rows with a null product id go under the key "". A cart item whose id is null never
        // matches that key, so it is removed. When two rows share an id, the last row wins.
        val itemProductMap: Map<String?, List<String>> = items.associate { itemData ->
            val productId: String =
                itemData.product.getTalsabexProduct()?.productId
                    ?: ""
            val cookieFlavors: List<String> = itemData.product.getTalsabexProduct()?.modifiers?.firstOrNull { it.talsabexModifier.isCookieFlavor() }
                ?.talsabexModifier?.options?.map { it.talsabexOption.optionId }
                ?: emptyList()
            productId to cookieFlavors
        }

        cartItems.value?.forEach { cartItem ->
            val productId: String? =
                cartItem.product.getTalsabexProduct()?.productId

            if (itemProductMap.containsKey(productId)) {
                val currentFlavorIds: List<String> = cartItem.selectedModifiers
                    .firstOrNull { selectedModifier ->
                        selectedModifier.modifier.isCookieFlavor()
                    }?.selectedOptions
                    ?.map { selectedOption ->
                        selectedOption.option.optionId
                    } ?: emptyList()

                val newFlavorIds: List<String> = itemProductMap[productId] ?: emptyList()

                if (!newFlavorIds.containsAll(currentFlavorIds)) {
                    // Each removal goes through removeCartItem, which also rebuilds the list.
                    removeCartItem(context, cartItem)
                }
            } else {
                removeCartItem(context, cartItem)
            }
        }
    }

    /**
     * Picks the picker to open for a product. The checks run in order: simple product, soda, a
     * prefill modifier, large or packaging selection, and then the filtered modifiers. The first
     * match wins, and null means no picker applies.
     */
    fun resolvePickerType(product: TalsabexProductWrapper): PickerType? {
        val isSimpleSoda = product.isSimpleProduct()
        val freshProduct = product.getTalsabexProduct()
        // Keeps only flavor-type modifiers, gift-wrapping modifiers, and modifiers with a sized
        // subtype. A product that cannot be resolved gives null here.
        val availableModifiers = freshProduct?.toModifierList()?.filter {
            val t = it.specialType
            t.isFlavorType()
                    || t == ProductModifierSpecialType.GIFTWRAPPING
                    || it.specialSubtypes?.any { s -> s.isSizedSubtype() } == true
        }
        val flavorModifier = availableModifiers.findFirstNonFlavorModifier()
        val giftModifier =
            availableModifiers?.find { it.specialType == ProductModifierSpecialType.GIFTWRAPPING }

        // This check comes before the when below, so a simple product gets SINGLE_FLAVOR_PICKER
        // even if it is also a soda.
        if (isSimpleSoda) {
            return PickerType.SINGLE_FLAVOR_PICKER
        }

        val prefillModifier = product.product?.talsabexProduct?.modifiers?.find {
            it.talsabexModifier.specialType == ProductModifierSpecialType.PREFILL_COOKIE_FLAVOR
                    || it.talsabexModifier.specialType == ProductModifierSpecialType.PREFILL_WEEKLY_MENU
        }
        val hasLargeQuantity = product.getTalsabexProduct()?.modifiers?.map { it.talsabexModifier }?.any {
            it.hasLargeSelection() || it.isPackagingOptions()
        } == true

        // For example, a product with both a prefill modifier and a large selection gets
        // SINGLE_FLAVOR_PICKER, because the prefill branch comes first.
        return when {
            product.isSoda() -> PickerType.SODA_PICKER

            prefillModifier != null -> PickerType.SINGLE_FLAVOR_PICKER

            hasLargeQuantity -> PickerType.LARGE_QTY_FLAVOR_PICKER

            !availableModifiers.isNullOrEmpty() -> when {
                flavorModifier != null -> PickerType.FLAVOR_PICKER
                giftModifier != null -> PickerType.SINGLE_FLAVOR_PICKER
                else -> null
            }

            else -> null
        }
    }

    /**
     * Rebuilds a stored order modifier's options against the current menu and keeps each stored
     * quantity. The return inside map exits the whole function, so one bad option makes the result
     * null. A null modifier fails every lookup. A modifier with no stored options gives an empty
     * list.
     */
    private fun mapOptionSelections(
        orderModifier: ExternalClientOrder.Product.Modifier,
        modifier: TalsabexProduct.Modifier?,
    ): List<SelectedOption>? {
        val list = orderModifier.options.map {
            val optionId = it.modifierOptionId
            val freshOption = modifier?.talsabexModifier?.options?.find { modOpt ->
                modOpt.talsabexOption.optionId == optionId
            }
            // A missing or sold-out option invalidates the whole selection
            if (freshOption == null || freshOption.talsabexOption.metadata?.soldOut != false) {
                return null
            }
            SelectedOption(
                option = freshOption.talsabexOption,
                quantity = it.quantity
            )
        }

        return list
    }

    /**
     * Works all or nothing. Any modifier missing from the current product, or any option that
     * cannot be mapped, makes the whole result null, and loadExternalOrder then skips the product.
     */
    private fun mapModifierSelections(
        orderProduct: ExternalClientOrder.Product,
        product: StoreSource.Product,
    ): List<SelectedModifier>? {
        val list = orderProduct.modifiers.map { orderModifier ->
            val modifierId = orderModifier.modifierId
            val freshModifier =
                product.getTalsabexProductFromStore()?.modifiers?.find {
                    it.talsabexModifier.modifierId == modifierId
                }
            // Runs before the null check. With a null modifier, mapOptionSelections already
            // returns null for any stored option.
            val selectedOptions = mapOptionSelections(orderModifier, freshModifier)
            if (freshModifier == null || selectedOptions == null) {
                return null
            }
            SelectedModifier(
                modifier = freshModifier.talsabexModifier,
                selectedOptions = selectedOptions
            )
        }

        return list
    }

    /**
     * Wraps the current rows, or an empty list when there is no state yet, so that screens can
     * keep showing the list while loading.
     */
    private fun buildBannerState(): ListState.Loading {
        val currentState = cartUiState.value
        val currentValues = currentState?.values.orEmpty()
        return ListState.Loading(currentValues)
    }

    /**
     * Collects the box-image URLs of every product in the store's categories. Products without box
     * images and URLs that are not strings are skipped. Each URL is then enqueued in Coil's image
     * loader to warm its cache before the products are shown.
     */
    private fun prefetchBoxImages() {
        val cart = currentCart()
        val currentStore = cart?.storeSource
        val imageUrls =
            currentStore?.categories
                ?.flatMap { it.products }
                ?.map { it.getTalsabexProductFromStore()?.boxImages }
                ?.mapNotNull { it?.map { b -> b.talsabexBoxImage } }
                ?.flatten()
                ?.mapNotNull { it.url as? String }
                ?: emptyList()
        viewModelScope.launch {
            val context = TalsabexApp.appContext()
            imageUrls.forEach { url ->
                context.imageLoader.enqueue(ImageRequest.Builder(context).data(url).build())
            }
        }
    }

    /**
     * Builds the rows in this order: the late-order notice, the banners, the offers row, and then
     * each category's header followed by its products. It also updates promoState and
     * partnerWarnings as side effects.
     */
    private fun buildCartState(): ListState.Values {

        val cart = currentCart()
        val sourceInfo = cart?.toSourceInfo()
        sourceInfo?.let {
            promoState.value = it
        }

        val list = buildList<OrderListItem> {
            if (StoreRepository.isOpeningSoon()) {
                add(OrderListItem.LateOrderNotice)
            }

            val prev = banners.value
            if (!prev.isNullOrEmpty()) {
                addAll(prev)
            }
            // The offers row needs a cart plus either a redeemable reward or at least one eligible
            // voucher.
            if (cart != null && (rewardsItems.value?.any { it.canRedeem } == true
                        || !rewardsEligible.value.isNullOrEmpty())
            ) {
                add(OrderListItem.OffersAndRewardsItems)
            }

            // Sorts by sort value and then by name. compareBy puts nulls first, so sort values 1,
            // null and 2 come out as null, 1, 2.
            val sortedCategories = cart?.getCategories()
                ?.sortedWith(compareBy({ it.category.sort }, { it.category.name }))

            sortedCategories?.forEach { category ->
                add(
                    OrderListItem.SectionHeader(
                        title = category.category.name ?: "",
                        abvTitle = category.category.abbreviatedName
                            ?: category.category.name ?: "",
                        sectionTag = category.category.highlightTag,
                        description = category.category.description
                    )
                )

                // Products use the same rule as categories: sort value first, then name, with
                // nulls first.
                val sortedProducts = category.products
                    .sortedWith(compareBy({ it.getTalsabexProductFromStore()?.sort }, { it.getTalsabexProductFromStore()?.name }))

                val items = sortedProducts.map {
                    OrderListItem.Item(
                        product = it.talsabexProductWrapper,
                        currency = cart?.storeSource?.currency,
                        category = category.category.name ?: ""
                    )
                }
                addAll(items)

                val allModifiers = category.products
                    .flatMap {
                        it.talsabexProductWrapper.getTalsabexProduct()?.modifiers ?: emptyList()
                    }
                // Only the first cookie-flavor modifier found among the category's products is
                // checked.
                val nonEmptyOptions = allModifiers.find { it.talsabexModifier.isCookieFlavor() }
                    ?.talsabexModifier?.options ?: emptyList()
                if (nonEmptyOptions.isNotEmpty()) {

                    val list1 = mutableListOf<String>()
                    // Matches a fixed word inside the option's partner name, ignoring case. At
                    // most one warning per word is added.
                    nonEmptyOptions.find {
                        it.talsabexOption.metadata?.featuredPartner?.contains("Oreo", ignoreCase = true) == true
                    }
                        ?.let { list1.add(TalsabexApp.appContext().getString(R.string.partner_warning_oreo)) }
                    // For the second word, the partner name is checked first and the partner logo
                    // only when the name has no match, so the warning is never added twice.
                    nonEmptyOptions.find {
                        it.talsabexOption.metadata?.featuredPartner?.contains("Wonka", ignoreCase = true) == true
                    }?.let {
                        list1.add(
                            TalsabexApp.appContext()
                                .getString(R.string.partner_warning_wonka)
                        )
                    }
                        ?: nonEmptyOptions.find {
                            it.talsabexOption.metadata?.featuredPartnerLogo?.contains("Wonka", ignoreCase = true) == true
                        }?.let { list1.add(TalsabexApp.appContext().getString(R.string.partner_warning_wonka)) }

                    // Categories without cookie-flavor options leave the previous value in place.
                    partnerWarnings.value = list1
                }
            }
        }

        return ListState.Values(list)
    }

    /**
     * Every remove and add helper changes OrderManager first and then rebuilds the list
     * synchronously.
     */
    fun removeCartItem(context: Context, item: CartItem) {
        OrderManager.removeCartItem(item, context)

        refreshCartUi()
    }

    fun removeRewardsItem(rewardsProduct: RewardsSummaryQuery.RewardsProduct) {
        OrderManager.removeRewardProduct(rewardsProduct, true)

        refreshCartUi()
    }

    fun removeVoucherItem(voucher: TalsabexVoucher) {
        OrderManager.removeVoucher(voucher, true)

        refreshCartUi()
    }

    /**
     * Switches to the saved address closest to the device, but only when it differs from both the
     * selected address and the default or first address. The callback gets true only after that
     * address validates as Valid and is applied.
     */
    fun selectDeliveryAddress(context: Context, newAddressSet: (Boolean) -> Unit) {
        viewModelScope.launch {
            cartUiState.value = buildBannerState()

            val addresses = UserManager.fetchAddresses()
            val address = UserManager.findClosestAddress(context, addresses)

            if (address != null && (address.addressId != UserManager.selectedAddressId) && (address.addressId != UserManager.getDefaultOrFirstAddress()?.addressId)) {
                // Validates a new delivery fulfillment for the candidate address, so the current
                // cart stays unchanged when validation fails.
                val fulfillment = DeliveryFulfillment(null, null, null, details = null, source = null)
                    .forAddress(address)
                if (validateDeliveryAddress(fulfillment) != OrderValidationResult.Valid) {
                    newAddressSet(false)
                    cartUiState.value = buildCartState()
                    return@launch
                }

                // applyAddressToCart posts its own final state. The banner is added after that, so
                // the rebuild below is needed to show it.
                applyAddressToCart(address)
                addBanner(OrderListItem.AlertBanner(BannerMessage.AddressUpdatedAlert()))
                UserManager.selectedAddressId = address.addressId
                newAddressSet(true)
                cartUiState.value = buildCartState()
                return@launch
            }

            newAddressSet(false)
            cartUiState.value = buildCartState()
        }
    }

    fun updateCartItem(cartItem: CartItem, prevItem: Boolean) {
        // Does nothing when there is no cart.
        val currentStore = currentCart() ?: return
        viewModelScope.launch {
            OrderManager.addDefaultOption(cartItem, prevItem, currentStore)
        }
    }

    /**
     * Does its steps in order: queue the scheduled time, restore the order's address or store,
     * switch the source type, and then observe the cart items.
     */
    fun initialize(
        lifecycleOwner: LifecycleOwner,
        sourceType: SourceType,
        scheduleOnly: Boolean,
        forceRefresh: Boolean,
        scheduledTime: String?,
        order: ExternalClientOrder?,
    ) {
        isScheduleOnly = scheduleOnly

        // The time is parsed in the cart's store time zone, or the device zone when there is none.
        // If the full date-time does not parse, the ISO date is parsed instead and the time is
        // marked as not specified, so selectDate later takes the first chunk of that day. If both
        // fail, nothing is queued.
        if (scheduledTime != null) {
            val cart = currentCart()
            val timezone = cart?.details?.dayInfo?.timezone ?: TimeZone.getDefault().id

            // TimeZone.getTimeZone returns GMT for an id it does not know.
            val timeZone = TimeZone.getTimeZone(timezone)

            val parsedDate = scheduledTime.parseFlexibleDateTime(
                timeZone ?: TimeZone.getDefault(),
            )
            val isRequested = parsedDate == null
            val actualParsedDate = parsedDate ?: scheduledTime.parseIsoDate(TimeZone.getDefault())

            if (actualParsedDate != null) {
                pendingTimeSelection.value = PreorderData(
                    date = actualParsedDate,
                    timeZone = timeZone,
                    noTimeSpecified = isRequested,
                )
            }
        }

        // A delivery order restores its address id, and any other source restores its store id,
        // before the reload below reads them.
        if (order != null) {
            if (sourceType == SourceType.DELIVERY) {
                UserManager.selectedAddressId = order.addressId
            } else {
                UserManager.selectedStoreId = order.storeId
            }
        }

        // Reloads only when the type differs from the current one.
        changeSourceType(sourceType, forceRefresh, scheduleOnly)

        // Each change to the cart items rebuilds the list while the owner is active.
        cartItems.observe(lifecycleOwner) {
            refreshCartUi()
        }
    }

    /**
     * Posts a Values state with the unchanged rows to end the loading, reloads the fulfillment,
     * rebuilds, and then logs analytics.
     */
    fun addToCart(item: CartItem) {
        viewModelScope.launch {
            val loadingState = buildBannerState()
            cartUiState.value = loadingState

            OrderManager.addCartItem(item)

            val currentValues =
                cartUiState.value?.values ?: emptyList()

            val valuesState = ListState.Values(currentValues)

            cartUiState.value = valuesState

            // Uses the same rule as in refreshCartState: the update is cancelled only when the
            // window is bookable soon and was set by the user.
            val isCancelUpdate = getActiveTimeWindow()?.isBookableSoon() == true
                    && getActiveTimeWindow()?.isUserSet == true

            OrderManager.reloadOrderType(isCancelUpdate)

            val finalState = buildCartState()
            cartUiState.value = finalState

            val talsabexProduct = item.product.getTalsabexProduct()

            // The price is divided by 100 before logging, so 1250 is logged as 12.5. The event is
            // logged only when the product resolves.
            val price = item.getTotalPrice()

            if (talsabexProduct != null) {
                CoreApplication.analytics
                    .logAddToCart(
                        item.getIdentity(),
                        OrderManager.currency.rawValue,
                        price / 100.0,
                        item.quantity
                    )
            }
        }
    }

    /**
     * Returns the delivery window or the store request, and null when there is no cart or the
     * fulfillment is another kind.
     */
    fun getActiveTimeWindow(): TimeWindow? {
        val cart = currentCart()
        return when (cart) {
            is DeliveryFulfillment -> cart.window
            is StoreSourceLoader -> cart.request
            else -> null
        }
    }

    fun addRewardsToCart(rewardsProduct: RewardsSummaryQuery.RewardsProduct) {
        OrderManager.replaceRewardProduct(rewardsProduct, true)

        refreshCartUi()
    }

    /**
     * Runs in the caller's coroutine. Only a delivery fulfillment takes the address; any other
     * cart is set again unchanged.
     */
    suspend fun applyAddressToCart(address: ClientUserAddress?) {
        val cart = currentCart() ?: return

        val loadingState = buildBannerState()
        cartUiState.value = loadingState

        val newCart = when (cart) {
            is DeliveryFulfillment -> cart.forAddress(address)
            else -> cart
        }

        OrderManager.setOrderType(newCart)

        // selectDate launches separately, and the pending time is cleared at once, so later paths
        // do not apply it again.
        pendingTimeSelection.value?.let { pendingTime ->
            selectDate(
                date = pendingTime.date,
                noTimeSpecified = pendingTime.noTimeSpecified,
                timeZone = pendingTime.timeZone,
            )
            pendingTimeSelection.value = null
        }

        updateDeliveryStatus()

        val finalState = buildCartState()

        cartUiState.value = finalState
    }

    fun addVoucherToCart(voucher: TalsabexVoucher) {
        OrderManager.replaceVoucher(voucher, true)

        refreshCartUi()

    }

    /**
     * Clears the cart and rewards before reloading, so that items chosen under the old source type
     * do not carry over.
     */
    fun changeSourceType(sourceType: SourceType, forceRefresh: Boolean, scheduleOnly: Boolean) {
        if (this.sourceType != sourceType) {
            this.sourceType = sourceType
            clearSelection()
            reloadCart(forceRefresh, scheduleOnly)
        }
    }

    fun clearCartData() {
        OrderManager.clearOrder()
    }

    /**
     * The cart is read before launch. A delivery cart takes the window, a store cart resolves the
     * window as its request, and any other cart is left as is.
     */
    fun selectTimeWindow(timeWindow: TimeWindow, function: (() -> Unit)? = null) {
        val cart = currentCart() ?: return
        viewModelScope.launch {
            val newTimeState = buildBannerState()
            cartUiState.value = newTimeState

            when (cart) {
                is DeliveryFulfillment -> OrderManager.setOrderType(cart.withWindow(timeWindow))
                is StoreSourceLoader -> OrderManager.setOrderType(cart.resolveForRequest(timeWindow))
                else -> {}
            }

            // updateDeliveryStatus launches separately, so the callback below can run before
            // validation finishes.
            updateDeliveryStatus()

            // Reads the cart after setOrderType, so the preorder banner reflects the new time.
            if (hasActivePromotion()) {
                addBanner(OrderListItem.AlertBanner(BannerMessage.PreorderAlert()))
            }

            pendingTimeSelection.value = null

            val finalState = buildCartState()

            cartUiState.value = finalState

            function?.invoke()
        }
    }

    fun clearSelection() {
        OrderManager.clearCartAndRewards()
    }

    /**
     * Works out the time chunks for the given date on a copy of the cart and then picks one. When
     * there are no chunks, or the date is not an allowed day, the list is rebuilt and nothing is
     * selected. A delivery cart without an address stops right away.
     */
    fun selectDate(date: Date, noTimeSpecified: Boolean, timeZone: TimeZone, function: (() -> Unit)? = null) {
        val cart = currentCart() ?: return
        viewModelScope.launch {
            val newDateState = buildBannerState()
            cartUiState.value = newDateState

            val timeChunks = when (cart) {
                is DeliveryFulfillment -> {
                    val address = cart.address ?: return@launch
                    cart.forSchedule(address, date, timeZone).details?.getTimeChunks()
                }
                is StoreSourceLoader -> cart.resolveForTime(date, timeZone).details?.getTimeChunks()
                else -> null
            }

            // A null list means there is no day restriction. Days that fail to parse become null
            // and never match.
            val allowedDays = cart.storeSource?.allowedDaysToOrder?.map { day ->
                day?.parseAllowedDay()
            }

            if (timeChunks.isNullOrEmpty()) {
                val errorState = buildCartState()

                cartUiState.value = errorState
                return@launch
            }
            if (allowedDays != null) {
                if (allowedDays.isEmpty() || !allowedDays.any { it?.isSameDay(date) == true }) {
                    val unavailableDayState = buildCartState()

                    cartUiState.value = unavailableDayState
                    return@launch
                }
            }

            // For example, with chunks 10:00–10:30 and 10:30–11:00, a date of 10:45 picks the
            // second chunk, and with no time specified the first chunk is picked.
            val matchingWindow: TimeWindow? = if (noTimeSpecified.not()) {
                timeChunks.find { date.isInRangeInclusive(it.end, it.start) }
            } else {
                timeChunks.firstOrNull()
            }

            if (matchingWindow != null) {
                // The chosen chunk is marked with isAsap = true before it is applied.
                selectTimeWindow(matchingWindow.copy(isAsap = true), function)
            }
        }
    }

    /**
     * Captures the previous window and the immediate flag before clearing, because clearSelection
     * and the reload replace the cart.
     */
    fun applyDeliveryAddress(restoreTimeWindow: Boolean = true, address: ClientUserAddress? = null) {
        viewModelScope.launch {
            val cart = currentCart() ?: return@launch

            val waitState = buildBannerState()
            cartUiState.value = waitState

            val previousWindow = (cart as? StoreSourceLoader)?.request ?: (cart as? DeliveryFulfillment)?.window
            // Takes the store's isImmediate or the delivery fallback, and false for other carts.
            // The value is passed as the reload's third argument.
            val isImmediate = (cart as? StoreSourceLoader)?.isImmediate ?: (cart as? DeliveryFulfillment)?.fallback ?: false

            clearSelection()

            OrderManager.loadOrderType(sourceType, false, isImmediate)

            prefetchBoxImages()

            fetchStoreData()

            address?.let { applyAddressToCart(it) }

            val pendingTime = pendingTimeSelection.value
            // Priority order: a pending time first, then the previous window (when restoring is
            // allowed), and otherwise just validate and rebuild.
            if (pendingTime != null) {
                selectDate(
                    date = pendingTime.date,
                    noTimeSpecified = pendingTime.noTimeSpecified,
                    timeZone = pendingTime.timeZone,
                ) {
                    updateDeliveryStatus()
                }
            } else if (previousWindow != null && restoreTimeWindow) {
                selectTimeWindow(previousWindow)
            } else {
                updateDeliveryStatus()

                val finalState = buildCartState()

                cartUiState.value = finalState
            }
        }
    }

    /**
     * A delivery cart gets the network check. A store cart gets ErrorRetrievingStoreData when no
     * chunk is available. No cart, or any other kind, counts as Valid.
     */
    fun updateDeliveryStatus() {
        viewModelScope.launch {
            isSubmitting.value = true
            deliveryStatus.value = when (val cart = currentCart()) {
                is DeliveryFulfillment -> validateDeliveryAddress(cart)
                is StoreSourceLoader -> if (cart.details?.findAvailableChunk() == null) OrderValidationResult.ErrorRetrievingStoreData else OrderValidationResult.Valid
                else -> OrderValidationResult.Valid
            }
            isSubmitting.value = false
        }
    }

    /**
     * Checks run in order: the product must be in the store menu, redeemable, and not sold out.
     * Then, if the reward is already chosen, keepIfAdded reports AddedToCart; a matching cart item
     * reports AlreadyInCart; otherwise the reward is removed. An unchosen reward asks the UI to
     * set up its product.
     */
    fun resolveRewardsState(rewardsProduct: RewardsSummaryQuery.RewardsProduct, keepIfAdded: Boolean): CartEvent {
        // Keyed by each item's reward, so items without a reward share the null key.
        val currentItemMap = cartItems.value?.associateBy { it.rewardsProduct } ?: emptyMap()
        val currentCartValidity = OrderManager.getRewardProductList().value?.associateWith { true } ?: emptyMap()
        val wrapper = findWrapperByProductId(rewardsProduct.product.rewardProduct.productId) ?: return CartEvent.ProductUnavailableInStore

        if (rewardsProduct.canRedeem.not()) return CartEvent.UnableToAddToCart

        if (wrapper.soldOut == true) return CartEvent.ProductSoldOut

        val wrapperCartItem = currentItemMap[rewardsProduct]
        val isCurrentItemInCart = currentCartValidity[rewardsProduct] ?: false

        return when {
            isCurrentItemInCart && keepIfAdded -> CartEvent.AddedToCart
            isCurrentItemInCart -> {
                if (wrapperCartItem != null) {
                    CartEvent.AlreadyInCart
                } else {
                    removeRewardsItem(rewardsProduct)
                    CartEvent.RemovedFromCart
                }
            }
            else -> {
                getActiveTimeWindow()

                return CartEvent.SetupAssociatedProduct(wrapper, rewardsProduct, sourceType = sourceType)
            }
        }
    }

    /**
     * Removes the first equal banner. When banners is null, it becomes an empty list.
     */
    fun removeBanner(banner: OrderListItem.AlertBanner) {
        val currentBanners = banners.value?.toMutableList()

        currentBanners?.remove(banner)
        banners.value = currentBanners ?: emptyList()
        val finalState = buildCartState()
        cartUiState.value = finalState
    }

    /**
     * The wrapper comes from the first product id that resolves in the store. A voucher with no
     * products and no wrapper is added directly. The chosen-voucher logic otherwise matches
     * resolveRewardsState.
     */
    fun resolveVoucherState(voucher: TalsabexVoucher, keepIfAdded: Boolean): CartEvent {
        val items = cartItems.value?.associateBy { it.voucher } ?: emptyMap()
        val selected = OrderManager.vouchers.value?.associateWith { true } ?: emptyMap()
        val wrapper = voucher.productIds?.firstNotNullOfOrNull { findWrapperByProductId(it) }

        // Only a voucher with a productId set is rejected when no wrapper resolves.
        if (voucher.productId != null && wrapper == null) return CartEvent.ProductUnavailableInStore

        // For example, a voucher limited to [DELIVERY] returns ProductUnavailableForSource while
        // the source is a store pickup.
        if (!voucher.applicableSourceTypes.isNullOrEmpty() && sourceType !in voucher.applicableSourceTypes!!) {
            return CartEvent.ProductUnavailableForSource
        }

        if (wrapper?.soldOut == true) return CartEvent.ProductSoldOut

        val wrapperCartItem = items[voucher]
        val isItemInCart = selected[voucher] ?: false

        return when {
            isItemInCart && keepIfAdded -> CartEvent.AddedToCart
            isItemInCart -> {
                if (wrapperCartItem != null) {
                    CartEvent.AlreadyInCart
                } else {
                    removeVoucherItem(voucher)
                    CartEvent.RemovedFromCart
                }
            }
            else -> {
                wrapper?.let {
                    CartEvent.SetupAssociatedProduct(it, voucher = voucher, sourceType = sourceType)
                } ?: run {
                    addVoucherToCart(voucher)
                    CartEvent.AddedToCart
                }
            }
        }
    }

    /**
     * False when there is no window. Otherwise true once the window's start lies before now.
     */
    fun isTimeWindowExpired(): Boolean {
        val timeWindow = getActiveTimeWindow()
        return (timeWindow?.start?.before(Date()) == true)
    }

    /**
     * Returns the cart's own flag. Without a cart, it returns the value from initialize, or false
     * if initialize never ran.
     */
    fun isScheduleAllowed(): Boolean {
        return when (val cart = currentCart()) {
            is DeliveryFulfillment -> cart.fallback
            is StoreSourceLoader -> cart.isImmediate
            else -> isScheduleOnly ?: false
        }
    }

    fun hasActivePromotion(): Boolean {
        val sourceInfo = currentCart()?.toSourceInfo()
        return sourceInfo?.isWindowValid() == true
    }

    /**
     * Rebuilds cart items from a stored order. Each product is found by category id and product
     * id, then mapped to current modifiers. addToCart launches a coroutine per product, so
     * onComplete runs before those adds finish.
     */
    fun loadExternalOrder(order: ExternalClientOrder?, onComplete: () -> Unit) {
        this.selectedOrder = order
        order?.products?.forEach { orderProduct ->
            val cart = currentCart()
            val product = cart?.getCategories()
                ?.find { category -> orderProduct.productCategoryId == category.category.productCategoryId }
                ?.products
                ?.find { it.getTalsabexProductFromStore()?.productId == orderProduct.productId }

            // Only an explicit soldOut of false is accepted, so a null flag skips the product.
            if (product != null && product.talsabexProductWrapper.soldOut == false) {
                val selections = mapModifierSelections(orderProduct, product) ?: return@forEach
                addToCart(
                    CartItem(product.talsabexProductWrapper, selections.toMutableList())
                )
            }
        }
        onComplete()
    }

    fun clearAccountPaymentMethod() {
        OrderManager.clearAccountPaymentMethod()
    }

    /**
     * Local checks come before the network. An address with no store source, or with a store that
     * does not offer delivery, gives DeliveryNoSource. A missing address id or store id gives
     * null, meaning no verdict.
     */
    private suspend fun validateDeliveryAddress(fulfillment: DeliveryFulfillment): OrderValidationResult? {
        if (fulfillment.address != null) {
            if (fulfillment.storeSource == null) {
                return OrderValidationResult.DeliveryNoSource
            }
            val store = fulfillment.store
            if (store != null && !store.isDeliveryAvailable()) {
                return OrderValidationResult.DeliveryNoSource
            }
        }
        val addressId = fulfillment.address?.addressId
        val storeId = fulfillment.store?.storeId

        if (addressId == null || storeId == null) {
            return null
        }

        val address = fulfillment.address ?: return null
        // The address id is sent only when containsAddressBook accepts it; otherwise it is absent.
        val optionalAddressId = Optional.presentIfNotNull(addressId.takeIf { it.containsAddressBook() })

        // Missing address fields are sent as empty strings, and missing coordinates as 0.0.
        val addressInput = AddressInput(
            lineOne = address.lineOne ?: "",
            city = address.city ?: "",
            state = address.state ?: "",
            postalCode = address.postalCode ?: "",
            latitude = address.latitude ?: 0.0,
            longitude = address.longitude ?: 0.0,
        )
        val optionalAddressInput = Optional.present(addressInput)

        val deliveryInput = EstimateDeliveryInput(
            addressId = optionalAddressId,
            addressInput = optionalAddressInput,
            storeId = storeId,
        )

        val client = ApolloClientHolder.posClient()
        val query = EstimateDelivery(deliveryInput)
        // Only ApolloException is turned into ErrorRetrievingStoreData; other exceptions
        // propagate.
        val response = try {
            client.query(query).execute()
        } catch (e: ApolloException) {
            return OrderValidationResult.ErrorRetrievingStoreData
        }

        val validation = response.data?.`public`?.estimateDeliveryAddress?.validation

        // Without a chosen window, pick the first available one
        if (fulfillment.window == null) {
            // selectTimeWindow calls updateDeliveryStatus itself, so validation runs again after
            // the window is applied.
            fulfillment.details?.findAvailableChunk()?.let { selectTimeWindow(it) }
        }

        return when (validation) {
            // A missing verdict is treated the same as an invalid address.
            null -> OrderValidationResult.DeliveryAddressInvalid
            DeliveryAddressValidationResult.VALID -> OrderValidationResult.Valid
            DeliveryAddressValidationResult.INVALID -> OrderValidationResult.DeliveryAddressInvalid
            DeliveryAddressValidationResult.OUT_OF_BOUNDARIES -> OrderValidationResult.DeliveryAddressOutOfBounds
            DeliveryAddressValidationResult.INVALID_DELIVERY_TIME -> OrderValidationResult.DeliveryTimeInvalid
            DeliveryAddressValidationResult.UNKNOWN__ -> OrderValidationResult.DeliveryAddressInvalid
        }
    }

    /** The cart's fulfillment (store or delivery, with its menu and time), as the order screens read it. */
    val currentCart: FulfillmentChoice? get() = currentCart()

    /**
     * The order that stands for this bag outside the app. Each abandoned-cart order sets the
     * reminder alarm again, so it carries the bag as it now is and fires an hour after the last change.
     */
    fun setSelectedOrder(order: ExternalClientOrder?) {
        selectedOrder = order
        // Other order types, and null, only replace the stored order.
        if (order?.externalOrderType == ExternalOrderType.ABANDONED_CART) {
            PushNotificationManager.scheduleAbandonedCart(TalsabexApp.appContext(), order)
        }
    }

    /**
     * Reads the fulfillment LiveData's value on each call. It is null until a fulfillment has been
     * loaded.
     */
    fun currentCart(): FulfillmentChoice? {
        return OrderManager.getOrderTypeState().value
    }

    /**
     * Does not rebuild the list; callers post a new state afterwards.
     */
    fun addBanner(banner: OrderListItem.AlertBanner) {
        if (banners.value?.contains(banner) == true) {
            return
        }
        val currentBanners = banners.value?.toMutableList() ?: mutableListOf()
        currentBanners.add(banner)
        banners.value = currentBanners
    }

    /**
     * Rebuilds the list from the current cart, as the order screen does when the checkout sheet
     * closes, so the menu shows what the bag holds now.
     */
    fun resetCart() {
        cartUiState.value = buildCartState()
    }
}
