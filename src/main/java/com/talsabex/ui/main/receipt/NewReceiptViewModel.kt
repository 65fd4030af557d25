/*
 * Builds and keeps current the list of receipt rows for one order. An order can arrive from the
 * optional initial order, from a fetch by id, from a realtime event for that id, or from a refresh
 * every two minutes while the order is not delivered. Each of these paths ends in setupFromOrder,
 * which rebuilds the whole items list from clientOrder plus the shared deliveryStatus,
 * deliveryRoute, recipients and loadingRecipients state. A fetch by id then loads gift recipients,
 * which rebuilds the list before and after the request so the loading row appears and then gives
 * way to the results. The arrival and cancel actions send mutations and reload by id on success,
 * and onCleared tears down the subscription and the timer.
 */
package com.talsabex.ui.main.receipt

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.backend.DeliveryStatus
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.GsonManager
import com.talsabex.managers.UserManager
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.services.Service
import com.talsabex.util.RealtimeConnectionManager
import com.talsabex.util.extensions.SingleLiveEvent
import com.talsabex.extensions.addMinutes
import com.talsabex.extensions.talsabexModifiers
import com.talsabex.extensions.format
import com.talsabex.util.extensions.formattedDayWithYear
import com.talsabex.util.extensions.getTalsabexOptions
import com.talsabex.util.extensions.getDealSmsItem
import com.talsabex.util.extensions.feedbackAfterEatingEarnAmount
import com.talsabex.util.extensions.feedbackRightAfterReceptionEarnAmount
import com.talsabex.util.extensions.storeLocation
import com.talsabex.util.extensions.httpCache
import com.talsabex.util.extensions.isCookieModifier
import com.talsabex.util.extensions.isInPast
import com.talsabex.util.extensions.isLargeSubtype
import com.talsabex.extensions.isPackagingModifier
import com.talsabex.util.extensions.money
import com.talsabex.extensions.parseISO
import com.talsabex.extensions.parseISOCalendar
import com.talsabex.util.extensions.shouldShowAfterEatingSurvey
import com.talsabex.util.extensions.shouldShowRightAfterReceptionSurvey
import com.talsabex.extensions.timeFormat
import com.talsabex.util.extensions.toTalsabexModifier
import com.talsabex.util.extensions.toTalsabexOption
import com.google.android.gms.maps.model.PolylineOptions
import com.pos.CancelOrder
import com.pos.CustomerArrived
import com.pos.RecipientList
import com.pos.fragment.ClientOrder
import com.pos.fragment.GiftRecipient
import com.pos.type.CancelOrderInput
import com.pos.type.ChargeCardBrand
import com.pos.type.CustomerArrivedForPickupInput
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.SourceType
import com.talsabex.R
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Date
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * All loading starts in init as soon as the object is built, and context is kept for the object's
 * lifetime so the no-argument overloads at the end can use it.
 */
class NewReceiptViewModel(
    private val orderId: String,
    private val context: Context,
    initialOrder: ClientOrder? = null
) : ViewModel() {

    /**
     * Set true while a fetch by id, an arrival report or a cancel is in flight, and set back to
     * false when it ends.
     */
    val loading = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<ReceiptViewItem>>()
    /**
     * Fired with true on a failed order fetch, a failed recipient fetch or a failed mutation;
     * nothing here ever sends false.
     */
    val error = SingleLiveEvent<Boolean>()
    /**
     * Read only by setupFromOrder: while this is null, an undelivered delivery order shows a
     * divider in place of the tracker.
     */
    var deliveryStatus: DeliveryStatus.DeliveryStatusInfo? = null
    /**
     * Passed unchanged into DeliveryTracker, and may be null there.
     */
    var deliveryRoute: PolylineOptions? = null
    /**
     * The last order handed to setupFromOrder, and null until the first one arrives; resetup, the
     * actions and the location checks all read it.
     */
    var clientOrder: ClientOrder? = null
    /**
     * 2 × 60 × 1000 = 120000 ms, used as both the first delay and the period of the refresh timer.
     */
    private val timerDelay: Long = 2 * 60 * 1000

    /**
     * Subscribed to orderId in init and released in onCleared.
     */
    private val connectionManager = RealtimeConnectionManager()

    /**
     * One worker thread, so the refresh task runs off the main thread and only hands work to
     * viewModelScope through retry.
     */
    var executor = ScheduledThreadPoolExecutor(1)

    /**
     * Null until a recipient fetch succeeds; while it is non-null, setupFromOrder adds a recipient
     * header and one row per recipient.
     */
    val recipients = MutableLiveData<List<GiftRecipient>>()
    val loadingRecipients = MutableLiveData<Boolean>()

    /**
     * First run comes 120000 ms after init, then every 120000 ms after that. Runs are skipped
     * while no order is loaded or once it is DELIVERED. If a run throws, the executor suppresses
     * all later runs, and shutdownNow in onCleared is the only cancel.
     */
    private fun setupExecutor(context: Context) = executor.scheduleAtFixedRate({
        clientOrder?.let {
            if (it.fulfillmentStatus != OrderFulfillmentStatus.DELIVERED) {
                retry(context)
            }
        }
    }, timerDelay, timerDelay, TimeUnit.MILLISECONDS)

    fun getOrderId(): String = orderId

    /**
     * An initial order, when given, is drawn at once so the screen is not empty, and the fetch by
     * id that follows replaces it.
     */
    init {
        if (initialOrder != null) {
            setupFromOrder(context, initialOrder)
        }

        setupFromOrderId(context, orderId)

        connectionManager.subscribe(orderId)
        // Events for any other order id are ignored. A payload that Gson turns into null falls
        // back to a full fetch by id.
        connectionManager.setEventCallback { orderIdStr, json ->
            if (orderIdStr == orderId) {
                val order = GsonManager.gson.fromJson(json, ClientOrder::class.java)
                if (order != null) {
                    setupFromOrder(context, order)
                } else {
                    retry(context)
                }
            }
        }

        setupExecutor(context)
    }

    /**
     * The timer is shut down so that no scheduled retry reaches viewModelScope after it has been
     * cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        connectionManager.unsubscribe(orderId)
        connectionManager.disconnectAll()
        executor.shutdownNow()
    }

    /**
     * Also called by the refresh timer and by the realtime callback, so several fetches can
     * overlap, and whichever finishes last sets the list.
     */
    fun retry(context: Context) {
        setupFromOrderId(context, orderId)
    }

    /* LOADING ORDER */
    private fun setupFromOrderId(context: Context, orderId: String) = viewModelScope.launch {
        loading.value = true

        val order = UserManager.receiptForOrder(orderId)

        if (order == null) {
            error.value = true
        } else {
            setupFromOrder(context, order)
        }

        loading.value = false

        fetchDeliveryStatus(context)
        fetchRecipientData(context)
    }

    // Delivery
    private fun fetchDeliveryStatus(context: Context) {
        // Only DELIVERY orders go further; for any other source type, or when no order is loaded
        // yet, it returns at once.
        clientOrder?.let { order ->
            order.takeIf { it.sourceType == SourceType.DELIVERY } ?: return

            viewModelScope.launch {
            }
        }
    }

    //////////////////
    // RECIPIENTS
    fun fetchRecipientData(context: Context) {
        // Does nothing until an order is loaded.
        clientOrder ?: return run {
            return
        }

        // Only the first line item whose zendeLin carries a recipientListId is used. If no item
        // has one, recipients stays null and no recipient section is shown.
        val item = clientOrder?.items?.firstOrNull { it.zendeLin?.recipientListId != null }
        item?.zendeLin?.recipientListId?.let {
            fetchRecipientData(context, it)
        }
    }

    /**
     * The first resetup runs with loadingRecipients true, so the list shows the recipient header
     * and a loading row before the request goes out.
     */
    private fun fetchRecipientData(context: Context, recipientListId: String) = viewModelScope.launch {
        loadingRecipients.value = true

        resetup(context)

        val response = try {
            // NetworkOnly skips the HTTP cache, so each refresh asks the server again. Any
            // exception becomes a null response and is reported through error.
            Service.pos.query(
                RecipientList(recipientListId)
            ).httpCache(HttpFetchPolicy.NetworkOnly).execute()
        } catch (e: Exception) {
            null
        }

        loadingRecipients.value = false
        if (response?.data == null) {
            error.value = true
        } else {
            // A missing recipient list becomes an empty list, so the header then shows a count of
            // 0 instead of disappearing. On failure, recipients keeps its previous value.
            recipients.value = response.data?.customer?.recipients?.recipientList?.recipients?.map { recipient ->
                recipient.giftRecipient
            } ?: emptyList()
        }

        // Rebuilds with loadingRecipients false. For example, after 3 recipients come back, the
        // list gains a header with 3 and three RecipientItem rows, and the loading row is gone.
        resetup(context)
    }

    /**
     * Rebuilds the rows from the current order after shared state changes; does nothing when no
     * order is loaded.
     */
    fun resetup(context: Context) {
        clientOrder?.let { order ->
            setupFromOrder(context, order)
        }
    }

    // Setup
    fun setupFromOrder(context: Context, order: ClientOrder) {
        // Stored before any row is built, so the pricing rows in the catering branch see this same
        // order through clientOrder.
        clientOrder = order

        val sourceType = order.sourceType
        val items = mutableListOf<ReceiptViewItem>()
        // The last argument is the number of line items in the order.
        items.add(HeaderItem(order.receiptId, sourceType, order.fulfillmentStatus, order.items.size))

        // 1. PUP
        when (sourceType) {
            SourceType.PICKUP -> {
                // Pickup orders get a divider directly under the header, before the place-in-line
                // or pickup rows added next.
                items.add(ReceiptDivider)
            }

            else -> {}
        }

        when (sourceType) {
            // 2. Place in line and delivery status, etc
            SourceType.PICKUP -> {
                // A line state takes priority over everything else. Without one, a delivered order
                // shows the completion row, and any order that is not cancelled shows a PickupItem
                // whose time falls back to now when pickupAt is missing or does not parse. A
                // cancelled order with no line state gets no row here.
                val lineState = PlaceInLineState.from(order)
                if (lineState != null) {
                    items.add(PlaceInLine(lineState))
                    // The same gate is used in every branch, so feedback rows only ever follow a
                    // completion or place-in-line row.
                    if (setupFromOrderShouldShowFeedback(order)) {
                        items.add(setupFromOrderFeedbackCell(order))
                    }
                } else if (order.fulfillmentStatus == OrderFulfillmentStatus.DELIVERED) {
                    items.add(ProgressCompleteItem)
                    if (setupFromOrderShouldShowFeedback(order)) {
                        items.add(setupFromOrderFeedbackCell(order))
                    }
                } else if (order.fulfillmentStatus != OrderFulfillmentStatus.CANCELLED) {
                    items.add(PickupItem((order.fulfillment?.pickup?.pickupAt?.parseISO() ?: Date()), order.store.storeAddress, order))
                }
            }

            SourceType.DELIVERY -> {
                // Cancelled delivery orders get no rows in this section. Undelivered ones need
                // both the store location and deliveryStatus before a tracker is shown.
                if (order.fulfillmentStatus != OrderFulfillmentStatus.CANCELLED) {
                    if (order.fulfillmentStatus == OrderFulfillmentStatus.DELIVERED) {
                        items.add(ProgressCompleteItem)
                        if (setupFromOrderShouldShowFeedback(order)) {
                            items.add(setupFromOrderFeedbackCell(order))
                        }
                    } else {
                        val storeLocation = order.storeLocation
                        if (storeLocation != null && deliveryStatus != null) {
                            items.add(
                                DeliveryTracker(
                                    storeLocation,
                                    deliveryStatus!!,
                                    order.fulfillmentStatus,
                                    deliveryRoute
                                )
                            )
                        } else {
                            // Not ready for delivery stuff...
                            items.add(ReceiptDivider)
                        }
                    }
                }
            }

            // The divider is always added. Without fulfillment nothing else is. A delivered order
            // gets completion, feedback and a closing divider. Otherwise a where-and-when row
            // appears only if both the shipping info and its address exist, with a missing
            // formattedAddress shown as an empty string.
            SourceType.SHIPPING -> {
                items.add(ReceiptDivider)
                order.fulfillment?.let { fulfillment ->
                    if (fulfillment != null) {
                        if (order.fulfillmentStatus == OrderFulfillmentStatus.DELIVERED) {
                            items.add(ProgressCompleteItem)
                            if (setupFromOrderShouldShowFeedback(order)) {
                                items.add(setupFromOrderFeedbackCell(order))
                            }
                            items.add(ReceiptDivider)
                        } else {
                            val shipping = fulfillment.shipping
                            val address = shipping?.address
                            if (shipping != null && address != null) {
                                val userAddress = address.formattedAddress ?: ""
                                items.add(ShippingWhenWhereItem(userAddress, shipping.trackingUrlProvider))
                            }
                        }
                    }
                }
            }

            // Catering builds its own complete layout and returns early, so none of the shared
            // sections after this when statement add rows for catering orders.
            SourceType.CATERING -> {
                items.add(MilkAnimationHeader)

                val terminal = order.fulfillment?.terminal
                // The pickup date is parsed once and reused by the footer, which shows an empty
                // string when it is absent. The header row needs both the terminal and a parsable
                // date, and its time is formatted in the store's business-hours timezone.
                val pickupAtDate = terminal?.pickupAt?.parseISO()
                terminal?.let { receivedAtTerminal ->
                    pickupAtDate?.let {
                        val pickupDate = it.formattedDayWithYear()
                        val pickupTime = it.timeFormat(false, order.source.businessHours?.timezone)
                        items.add(CateringReceiptHeader(pickupDate, pickupTime, order.receiptId))
                        items.add(NewReceiptDivider)
                    }
                }

                items.add(CateringStoreInfo(order.store.storeName, order.store.storeAddress, order.store.storePhone))
                items.add(NewReceiptDivider)

                // Only the first DEAL_SIGN_UP entry is considered, and its SMS item is shown only
                // while it is not yet earned.
                CustomerDataManager.loyaltyItemList.value?.let {
                    val loyaltyItem = it.firstOrNull { item ->
                        item.isType("DEAL_SIGN_UP")
                    } as? LoyaltyItem.DealSignUpItem

                    loyaltyItem?.getDealSmsItem()?.let { receivedLoyaltyItem ->
                        if (!receivedLoyaltyItem.earned) {
                            items.add(ReceiptEarnLoyaltyItems(listOf(receivedLoyaltyItem)))
                        }
                    }
                }


                items.add(NewReceiptDivider)
                // One row per line item. A missing product name becomes an empty string. Flavors
                // come from the first modifier's selected options, and packaging comes from the
                // first option of the first modifier that counts as packaging.
                order.totals?.orderTotalFragment?.lineItems?.forEach { lineItem ->
                    val title = lineItem.product?.talsabexProduct?.name ?: ""
                    val flavors = lineItem.modifiers?.firstOrNull()?.selectedOptions?.map { it.selectedOptionsFragment } ?: listOf()
                    val packaging = lineItem.modifiers?.firstOrNull {
                        it.toTalsabexModifier().isPackagingModifier()
                    }?.selectedOptions?.firstOrNull()?.selectedOptionsFragment

                    val isLargeSubtype = lineItem.product?.talsabexProduct?.modifiers.isLargeSubtype()
                    items.add(CateringOrderInfo(title, flavors, packaging, isLargeSubtype, order.totals.orderTotalFragment.total.currency))
                }

                // Ids of every option selected across the order
                val selectedOptionIds = order.totals?.orderTotalFragment?.lineItems?.flatMap {
                    it.modifiers ?: emptyList()
                }?.flatMap { modifier ->
                    modifier.selectedOptions?.map { it.selectedOptionsFragment.toTalsabexOption().optionId } ?: emptyList()
                }

                // For each line item, only the first cookie modifier of its product is used, and
                // only options that were actually selected count. The result is true if any
                // counted option is served chilled (case-insensitive), false if options matched
                // but none is chilled, and null if nothing matched. For example, selected ids {a,
                // b} against cookie options a (chilled) and c gives [a], so the result is true.
                val hasChilledOptions = order.totals?.orderTotalFragment?.lineItems?.let { lineItems ->
                    val cookieModifiers = lineItems.mapNotNull {
                        it.product?.talsabexProduct?.talsabexModifiers?.firstOrNull { modifier ->
                            modifier.isCookieModifier()
                        }
                    }.toMutableList()

                    val flavors = cookieModifiers.flatMap { it.getTalsabexOptions() }
                        .filter { option -> selectedOptionIds?.contains(option.optionId) == true }
                    if (flavors.isNotEmpty()) {
                        flavors.any { option -> option.metadata?.servingMethod?.lowercase() == "chilled" }
                    } else {
                        null
                    }
                }

                // Only a definite true adds the chilled notice, so both false and null skip it.
                if (hasChilledOptions == true) {
                    items.add(CateringChilledInfo)
                }

                // The pricing rows need totals; the inner clientOrder is the order stored at the
                // top of this method.
                order.totals?.let {
                    clientOrder?.let {
                        items.add(CateringReceiptPricingBreakdown(it))
                        items.add(CateringReceiptTotal(order.totals))
                    }
                }


                // Only the first card charge is used. Points shown are 0 for a cancelled order or
                // when the loyalty summary is missing.
                order.charges?.firstOrNull { it.paymentMethod?.card != null }?.let { card ->
                    val last4 = card.paymentMethod?.card?.last4 ?: ""
                    items.add(NewReceiptDivider)

                    val loyalty = if (order.fulfillmentStatus != OrderFulfillmentStatus.CANCELLED) {
                        order.loyaltySummary?.pointsEarned ?: 0
                    } else {
                        0
                    }
                    items.add(
                        CateringExtraInfo(
                            last4,
                            loyalty
                        )
                    )
                    items.add(NewReceiptDivider)
                }

                items.add(CateringOrderInfoFooter(order.store.storeName, order.store.storeAddress, order.receiptId, pickupAtDate?.formattedDayWithYear() ?: ""))
                items.add(NewReceiptDivider)
                items.add(CateringReceiptFAQs)

                // Published here because the return below skips the shared publish at the end.
                this.items.value = items.toList()

                return
            }

            // The divider after the feedback row appears only when feedback is shown.
            SourceType.CORPORATE_GIFTING -> {
                items.add(ReceiptDivider)
                if (setupFromOrderShouldShowFeedback(order)) {
                    items.add(setupFromOrderFeedbackCell(order))
                    items.add(ReceiptDivider)
                }
            }

            else -> {}
        }

        (CustomerDataManager.loyaltyItemList.value?.firstOrNull { it.isType("DEAL_SIGN_UP") } as? LoyaltyItem.DealSignUpItem)?.getDealSmsItem()?.let {
            if (!it.earned) {
                items.add(ReceiptEarnLoyaltyItems(listOf(it)))
            }
        }

        // Order Header
        if (sourceType == SourceType.CATERING) {
            items.add(OrderHeader(""))
            items.add(ReceiptDivider)
        }

        // 3. Items
        order.totals?.orderTotalFragment?.lineItems?.forEach {
            val giftCardItems = it.sentDigitalGiftCards?.map { receiptItem -> receiptItem.sentDigitalGiftCard }
            if (giftCardItems?.isNotEmpty() == true) {
                items.add(ReceiptOrderGiftCardItem(it, giftCardItems, order.totals.orderTotalFragment.total.currency))
            } else if (sourceType == SourceType.CATERING || sourceType == SourceType.CORPORATE_GIFTING) {
                items.add(ReceiptOrderItem(it, order.totals.orderTotalFragment.total.currency, order.sourceType))
            }
        }

        // 4. Header
        if (sourceType != SourceType.CATERING && sourceType != SourceType.CORPORATE_GIFTING) {
            items.add(NewReceiptOrderItem(order))
        }

        // 5. Totals
        order.totals?.let {
            val currency = order.totals.orderTotalFragment.total.currency

            items.add(ReceiptOrderTotalsItem(order))

            // Discounts
            order.appliedDiscounts?.forEach {
                it.discount?.let { discount ->
                    val dollarAmount = discount.amount?.amount
                    val percent = discount.rate
                    if (dollarAmount != null && dollarAmount > 0) {
                        items.add(
                            ReceiptOrderPaymentMethodItem(
                                "${discount.name}:",
                                dollarAmount.money(currency).formattedAmount(context)
                            )
                        )
                    } else if (percent != null) {
                        val string = context.getString(
                            R.string.receipt_payment_method_item_discount,
                            discount.name,
                            NumberFormat.getPercentInstance().format(percent)
                        )

                        items.add(ReceiptOrderPaymentMethodItem(string, ""))
                    }
                }
            }

            // Discounts
            order.vouchers?.forEach { orderVoucher ->
                val vString = orderVoucher.product?.name ?: context.getString(R.string.product)
                val string = if (orderVoucher.productId != null) {

                    if (orderVoucher.rate != null && orderVoucher.rate > 0) {
                        val percent = NumberFormat.getPercentInstance().format(orderVoucher.rate)
                        context.getString(R.string.receipt_amount_off_product, percent, vString)
                    } else if (orderVoucher.amount?.amount != null && orderVoucher.amount.amount > 0) {
                        context.getString(
                            R.string.receipt_amount_off_product,
                            orderVoucher.amount.amount.money(currency).formattedAmount(context),

                            vString
                        )
                    } else {
                        // One product is free
                        context.getString(R.string.receipt_one_free_product, vString)
                    }
                } else if (orderVoucher.exclusiveProductId != null) {
                    if (orderVoucher.rate != null && orderVoucher.rate > 0) {
                        val percent = NumberFormat.getPercentInstance().format(orderVoucher.rate)
                        context.getString(R.string.receipt_amount_off_product, percent, vString)
                    } else if (orderVoucher.amount?.amount != null && orderVoucher.amount.amount > 0) {
                        context.getString(
                            R.string.receipt_amount_off_product,
                            orderVoucher.amount.amount.money(currency).formattedAmount(context),
                            vString
                        )
                    } else {
                        context.getString(R.string.receipt_free_product, vString)
                    }
                } else {
                    if (orderVoucher.rate != null && orderVoucher.rate > 0) {
                        val percent = NumberFormat.getPercentInstance().format(orderVoucher.rate)
                        context.getString(R.string.receipt_amount_off, percent)
                    } else if (orderVoucher.amount?.amount != null && orderVoucher.amount.amount > 0) {
                        context.getString(
                            R.string.receipt_amount_off,
                            orderVoucher.amount.amount.money(currency).formattedAmount(context)
                        )
                    } else {
                        ""
                    }
                }

                items.add(ReceiptOrderPaymentMethodItem(string, ""))
            }

            // Talsabex cash, etc
            order.charges?.forEach {
                val amount = it.total?.amount?.money(currency)?.let {
                    it.formattedAmount(context)
                }

                // Talsabex Cash
                val description = when {
                    it.paymentMethod?.account != null -> if (it.paymentMethod.account.accountId.contains("GIFT")) {
                        context.getString(R.string.gift_card_label)
                    } else {
                        context.getString(R.string.talsabex_cash_label)
                    }

                    it.paymentMethod?.cash != null -> {
                        context.getString(R.string.cash_payment_label)
                    }

                    else -> {
                        null
                    }
                }

                description?.let {
                    items.add(ReceiptOrderPaymentMethodItem(it, "-$amount"))
                }
            }

            // Total
            val subscriptionTotal = if (order.subscriptionId != null) order.subscriptionTotal else null
            items.add(ReceiptOrderTotalItem(order.totals, subscriptionTotal, order.sourceType))
        }

        // 6. Card
        order.charges?.firstOrNull { it.paymentMethod?.card != null }?.let { card ->
            val cardBrand = card.paymentMethod?.card?.brand ?: ChargeCardBrand.UNKNOWN__
            val cardDigits = card.paymentMethod?.card?.last4 ?: ""

            // Card / payment info
            items.add(ReceiptDivider)
            items.add(ReceiptPaidWithItem("${cardBrand.rawValue.capitalize()} $cardDigits", order.fulfillmentStatus == OrderFulfillmentStatus.CANCELLED))
            items.add(ReceiptDivider)
        }

        // 7. Gifting items
        if (recipients.value != null || loadingRecipients.value == true) {
            val recipientCount = recipients.value?.size
            items.add(RecipientListHeader(recipientCount))
        }

        // During a refresh, both the earlier recipients and the loading row are shown.
        recipients.value?.let { list ->
            list.forEach {
                items.add(RecipientItem(it))
            }
        }
        if (loadingRecipients.value == true) {
            items.add(RecipientListLoading)
        }

        // 8. Loyalty
        if (order.fulfillmentStatus != OrderFulfillmentStatus.CANCELLED) {
            order.loyaltySummary?.pointsEarned?.let {
                items.add(ReceiptLoyaltyItem(it))
            }
        }

        // 9. Extra details
        order.totals?.orderTotalFragment?.extraReceiptDetails?.let { list ->
            if (list.isNotEmpty()) {
                order.totals?.orderTotalFragment?.extraReceiptDetails?.let {
                    items.add(ReceiptExtraDetailsItem(it))
                }
            }
        }

        // 10. Store
        order.createdAt.parseISO()?.let { date ->
            date.format("MMM dd, yyyy - h:mm a")?.let { text ->
                items.add(ReceiptStoreAddressAndTimeItem(text, order.store.storeName, order.store.storeAddress))
            }
        }

        // Create account footer
        items.add(ReceiptFooter)

        // Report issue
        if (sourceType != SourceType.CORPORATE_GIFTING) {
            // Corporate gifting orders get no store footer; the other types pass isCancellable
            // through to it.
            items.add(ReceiptStoreFooter(order.store.storeName, order.store.storePhone, order.isCancellable))
        }

        // A read-only copy is published, so later changes to the working list cannot reach
        // observers.
        this.items.value = items.toList()
    }

    /**
     * Each survey passes its own show flag, earn amount and completion flag, followed by the
     * shared earn-loyalty flag.
     */
    private fun setupFromOrderFeedbackCell(order: ClientOrder): FeedbackItem {
        return FeedbackItem(
            order.receiptId,
            order.shouldShowRightAfterReceptionSurvey(),
            order.feedbackRightAfterReceptionEarnAmount,
            order.feedbackStatusRightAfterReception == OrderFeedbackStatus.COMPLETE,
            order.shouldShowAfterEatingSurvey(),
            order.feedbackAfterEatingEarnAmount,
            order.feedbackStatusAfterEating == OrderFeedbackStatus.COMPLETE,
            UserManager.shouldShowEarnLoyalty()
        )
    }

    /**
     * Any one of the two surveys or the earn-loyalty prompt is enough to add the feedback row.
     */
    private fun setupFromOrderShouldShowFeedback(order: ClientOrder): Boolean =
        order.shouldShowAfterEatingSurvey() || order.shouldShowRightAfterReceptionSurvey() || UserManager.shouldShowEarnLoyalty()

    // Actions
    fun reportHere(context: Context, location: Location?) {
        // Prefers the loaded order's id and falls back to the constructor's id.
        val id = clientOrder?.orderId ?: orderId

        viewModelScope.launch {
            try {
                loading.value = true
                // With a location, latitude and longitude are sent as strings; without one, the
                // input carries only the id.
                val input = location?.let { loc ->
                    CustomerArrivedForPickupInput(
                        id,
                        latitude = Optional.present(loc.latitude.toString()),
                        longitude = Optional.present(loc.longitude.toString())
                    )
                } ?: CustomerArrivedForPickupInput(id)
                // Success means a formattedReceipt came back, which triggers a reload by id.
                // Missing data or an exception raises error instead. The reload turns loading on
                // again right after it is cleared here.
                val response = Service.pos.mutation(CustomerArrived(input)).execute()
                loading.value = false
                response.data?.public?.customerArrivedForPickup?.formattedReceipt?.let {
                    setupFromOrderId(context, id)
                } ?: run { error.value = true }
            } catch (e: Exception) {
                loading.value = false
                error.value = true
            }
        }
    }

    /**
     * True only for an order with pickup fulfillment whose customer has arrived and that is not
     * yet DELIVERED.
     */
    fun shouldDoLocationUpdates(): Boolean {
        val order = clientOrder ?: return false
        val pickup = order.fulfillment?.pickup ?: return false
        return pickup.customerArrived == true && order.fulfillmentStatus != OrderFulfillmentStatus.DELIVERED
    }

    fun reportLocation(context: Context, location: Location?) {
        val id = clientOrder?.orderId ?: orderId

        location?.let { loc ->
            viewModelScope.launch {
            }
        }
    }

    /**
     * When no order or store location is loaded, the result is false, so an unknown position never
     * counts as too far.
     */
    fun isCustomerTooFarAway(location: Location): Boolean {
        val order = clientOrder ?: return false
        val storeLocation = order.storeLocation ?: return false
        val orderDestinationLoc = Location("").apply {
            longitude = storeLocation.longitude
            latitude = storeLocation.latitude
        }

        // Straight-line distance in meters from the given location to the store's coordinates.
        // Anything over 1000 m counts as too far.
        val distanceInMeters = location.distanceTo(orderDestinationLoc)
        return kotlin.math.abs(distanceInMeters) > 1000
    }

    fun isCustomerTooEarly(): Boolean {
        val order = clientOrder ?: return false
        val pickupAt = order.fulfillment?.pickup?.pickupAt ?: return false
        // A missing or unparsable pickup time gives false.
        val date = pickupAt.parseISOCalendar() ?: return false
        // Moves the parsed pickup time 15 minutes earlier. For example, with pickup at 12:30, at
        // 12:10 the shifted 12:15 has not passed, so the result is true; at 12:20 it is false.
        date.addMinutes(-15)

        return !date.isInPast()
    }

    fun cancelOrder(context: Context) {
        // Prefers the loaded order's id and falls back to the constructor's id.
        val id = clientOrder?.orderId ?: orderId

        viewModelScope.launch {
            loading.value = true
            try {
                val response =
                    Service.pos.mutation(CancelOrder(CancelOrderInput(id))).execute()
                // wasCancelled leads to a reload by id, and false raises error. A response without
                // cancelOrder data does neither; only loading is cleared.
                response.data?.customer?.cancelOrder?.let { data ->
                    if (data.wasCancelled) {
                        setupFromOrderId(context, id)
                    } else {
                        error.value = true
                    }
                }
            } catch (e: Exception) {
                error.value = true
            }
            // Runs after both the success path and the caught exception.
            loading.value = false
        }
    }

    /** Reloads the order (the screen's retry). */
    fun retry() = retry(context)

    /** Reports the customer's arrival at [location]. */
    fun reportHere(location: Location?) = reportHere(context, location)

    /** Reports where the customer is now. */
    fun reportLocation(location: Location?) = reportLocation(context, location)
}
