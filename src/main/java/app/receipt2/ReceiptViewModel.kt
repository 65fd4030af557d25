package app.receipt2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.checkout3.Reward
import app.data.GsonProvider
import app.data.RewardsRepository
import app.media.IotClient
import app.network.ApolloClientHolder
import app.receipt.CarColorInfo
import app.receipt.colorName
import app.receipt.getMakeLabelRes
import app.receipt.getTypeLabelRes
import androidx.compose.ui.unit.dp
import com.apollographql.apollo3.api.Optional
import com.talsabex.BuildConfig
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.await
import com.talsabex.util.extensions.isInPast
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.parseToCalendar
import com.talsabex.util.extensions.plusMinutes
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolylineOptions
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.pos.CancelOrder
import com.pos.CustomerArrived
import com.pos.CustomerUpdatePickup
import com.pos.fragment.ClientOrder
import com.pos.fragment.FormattedReceipt
import com.pos.type.CancelOrderInput
import com.pos.type.CustomerArrivedForPickupInput
import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.pos.type.FormattedOrderReceiptDeliveryProviderStatus
import com.pos.type.FormattedOrderReceiptHandlingInstructionsType
import com.pos.type.FormattedOrderReceiptLineItemTags
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.SourceType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Holds all state for one receipt screen. Construction starts the first fetch, a push subscription
 * for the order, an observer on earned rewards and a 20-second poll. Each of these ends in
 * fetchAndShowReceipt, which rebuilds displayItems from the latest receipt.
 */
class ReceiptViewModel(
    val orderOrReceiptId: String,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Shadows the constructor parameter with the typed Application. buildCarDescription uses it to
     * resolve the localized colour, make and type labels.
     */
    private val application = getApplication<Application>()

    /**
     * Set only by buildReceiptItems, so it stays null until the first successful fetch. Polling,
     * the route loader, the car description and the order mutations all read it. The mutations
     * fall back to orderOrReceiptId while it is null.
     */
    val receiptLive = MutableLiveData<FormattedReceipt?>(null)
    /**
     * Set true only around subscribeToOrder, markCustomerArrived and cancelOrder. refreshReceipt
     * and polling change nothing here.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Toggled only by refreshWithSpinner, so a user-started refresh shows a separate indicator
     * from loading.
     */
    val refreshing = MutableLiveData<Boolean>()
    /**
     * Recomputed on every build. It is true when either the fulfillment status or the delivery
     * provider status is CANCELLED.
     */
    val isCancelled = MutableLiveData<Boolean>(false)
    /**
     * Only read, when the earned-points item is built. That item is added only while this is
     * false.
     */
    val rewardShown = MutableLiveData<Boolean>(false)
    /**
     * Replaced as a whole list on each build. removeRewardItems and a successful cancel also write
     * it.
     */
    val displayItems = MutableLiveData<List<ReceiptItem>>()
    /**
     * Rewards from RewardsRepository, wrapped as Reward.EarnRewardItem. While this is still null,
     * the rewards section is left out of the receipt entirely.
     */
    val rawItems = MutableLiveData<List<Reward>?>()
    val errorMessage = MutableLiveData<OrderErrorType2?>(null)

    /**
     * Used both as the first delay and as the gap between polls.
     */
    private val pollIntervalMillis = 20_000L
    /**
     * Receives pushed messages per topic. The topic here is orderOrReceiptId. onCleared
     * unsubscribes and disconnects it.
     */
    private val subscriptionClient = IotClient(application.applicationContext)
    /**
     * Single thread, so poll runs never overlap. It is stopped with shutdownNow in onCleared.
     */
    private val pollExecutor = ScheduledThreadPoolExecutor(1)

    // choose pickup
    var pickupEnabled = false
    var isArrivalNotified = false
    /**
     * These three selections are overwritten from the server values on each pickup build. The
     * select methods write them and push them with updatePickupDetails.
     */
    val selectedColor = MutableLiveData<CarColorInfo?>(null)
    val selectedCarType = MutableLiveData<CustomerCarType?>(null)
    val selectedCarMake = MutableLiveData<CustomerCarMake?>(null)
    val pendingTasks = MutableLiveData<MapView?>()
    /**
     * Holds the latest pickup-details mutation, so a newer selection cancels the one still in
     * flight.
     */
    private var refreshJob: Job? = null

    // delivery
    val routePolyline = MutableLiveData<PolylineOptions?>()
    /**
     * Starts true so the map shows as loading before the first route request ends.
     */
    val routeLoading = MutableLiveData<Boolean>(true)

    val pendingMessage = MutableLiveData<Marker?>(null)

    // Set by the receipt screen when the user asks to reorder from this receipt.
    val reorderRequested = MutableLiveData<Boolean>(false)

    /**
     * Copied once from the UserManager flag. removeRewardItems clears both copies.
     */
    private var isRewardsEnabled : Boolean
    init {
        isRewardsEnabled = UserManager.displayGoogleVoiceReminder
        // First load, run with the loading flag.
        subscribeToOrder(orderOrReceiptId)
        // to refresh receipt
        subscriptionClient.subscribe(orderOrReceiptId)
        // Only messages on this order's topic count. If the content parses as a ClientOrder, its
        // orderId is fetched, which may differ from orderOrReceiptId. Otherwise the original id is
        // fetched again.
        subscriptionClient.messageHandler = { topic, content ->
            if (topic == orderOrReceiptId) {
                val updatedOrder = GsonProvider.gson.fromJson(content, ClientOrder::class.java)
                if (updatedOrder != null) {
                    subscribeToOrder(updatedOrder.orderId)
                } else {
                    refreshReceipt()
                }
            }
        }
        // After the first rewards emission, a refresh always follows, because rawItems is still
        // null at that point.
        observeReceiptUpdates()
        startPolling()
    }

    /**
     * Returns text only for pickup receipts where colour, make and type are all chosen. Its form
     * is the three localized labels joined by spaces, in that order. A null result makes the
     * mutation leave the description absent.
     */
    private fun buildCarDescription(): String? {
        val r = receiptLive.value?.source?.type
        if (r != SourceType.PICKUP) return null
        val color = selectedColor.value
        val type = selectedCarType.value
        val make = selectedCarMake.value
        if (color == null || type == null || make == null) return null
        val colorName = application.getString(color.colorName)
        val makeName = application.getString(make.getMakeLabelRes())
        val typeName = application.getString(type.getTypeLabelRes())
        return "$colorName $makeName $typeName"
    }

    /**
     * A null receipt sets RECEIPT_FETCH_FAILED and leaves the current items on screen. A delivered
     * order with no rating reward in rawItems asks the repository to refresh. That refresh can
     * come back through observeReceiptUpdates.
     */
    private suspend fun fetchAndShowReceipt(orderId: String) {
        val receipt = UserManager.fetchFormattedReceipt(orderId)
        if (receipt == null) {
            errorMessage.value = OrderErrorType2.RECEIPT_FETCH_FAILED
        } else {
            if (receipt.fulfillmentStatus == OrderFulfillmentStatus.DELIVERED && rawItems.value?.firstOrNull { it.isRatingReward } == null) {
                RewardsRepository.refreshRewardsSummary()
            }
            buildReceiptItems(receipt)
        }
        // Runs after buildReceiptItems, so loadRouteToDelivery reads the newly stored
        // deliveryInfo. A failed fetch gives a null type, so no route is loaded.
        if (receipt?.source?.type == SourceType.DELIVERY) {
            loadRouteToDelivery()
        }
    }

    /**
     * Same as refreshReceipt, but it takes an explicit id and wraps the fetch in the loading flag.
     */
    private fun subscribeToOrder(orderId: String) {
        viewModelScope.launch {
            loading.value = true
            fetchAndShowReceipt(orderId)
            loading.value = false
        }
    }

    /**
     * Draws a driving route from the pickup point to the recipient. Any missing coordinate becomes
     * 0.0. Point.fromLngLat takes longitude first, which is why the arguments are swapped compared
     * with the field names.
     */
    private fun loadRouteToDelivery() {
        viewModelScope.launch {
            routeLoading.value = true
            val deliveryInfo = receiptLive.value?.deliveryInfo
            val startLat = deliveryInfo?.pickupLatitude?.toDouble() ?: 0.0
            val startLon = deliveryInfo?.pickupLongitude?.toDouble() ?: 0.0
            val endLat = deliveryInfo?.recipientLatitude?.toDouble() ?: 0.0
            val endLon = deliveryInfo?.recipientLongitude?.toDouble() ?: 0.0
            val request = MapboxDirections.builder()
                .origin(Point.fromLngLat(startLon, startLat))
                .destination(Point.fromLngLat(endLon, endLat))
                .overview("full")
                .profile("driving")
                .accessToken("pk.YOUR_MAPBOX_ACCESS_TOKEN")
                .baseUrl(BuildConfig.BACKEND_URL)
                .build()
            // Suspends until the directions call returns. The result is used as a single route.
            val firstRoute = request.await()
            // The geometry is a polyline encoded with precision 6. Each decoded point becomes a
            // LatLng in latitude, longitude order. If the geometry is null, routePolyline keeps
            // its previous value.
            firstRoute.geometry()?.let { geom ->
                LineString.fromPolyline(geom, 6)
                    .coordinates()
                    .map { LatLng(it.latitude(), it.longitude()) }
                    .also {
                        routePolyline.value = PolylineOptions().addAll(it)
                    }
            }
            routeLoading.value = false
        }
    }

    private fun startPolling() {
        // The first run comes 20 s after construction. Each later run starts 20 s after the
        // previous one ends. The task runs on the executor thread, not the main thread.
        pollExecutor.scheduleWithFixedDelay(
            { pollReceipt(this) },
            pollIntervalMillis,
            pollIntervalMillis,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Does nothing until a receipt has loaded, and stops refreshing once the order is DELIVERED.
     * The scheduled task itself keeps running as a no-op.
     */
    private fun pollReceipt(vm: ReceiptViewModel) {
        val current = vm.receiptLive.value ?: return
        if (current.fulfillmentStatus == OrderFulfillmentStatus.DELIVERED) return
        vm.refreshReceipt()
    }

    /**
     * Turns one receipt into the ordered list of screen sections. It stores the receipt first, so
     * later readers of receiptLive see it. An order counts as delivered when its status is
     * DELIVERED or the delivery has a completedAt time.
     */
    private fun buildReceiptItems(formatted: FormattedReceipt) {
        receiptLive.value = formatted
        val receipt = formatted
        val sourceType = receipt.source.type
        val formattedDeliveryInfo = receipt.deliveryInfo
        val isDelivered : Boolean =
            receipt.fulfillmentStatus == OrderFulfillmentStatus.DELIVERED || formattedDeliveryInfo?.completedAt != null
        val isCancelled : Boolean =
            receipt.fulfillmentStatus == OrderFulfillmentStatus.CANCELLED ||
                formattedDeliveryInfo?.providerStatus == FormattedOrderReceiptDeliveryProviderStatus.CANCELLED
        this.isCancelled.value = isCancelled

        val items = mutableListOf<ReceiptItem>()

        // DISPLAY ORDER
        if (isCancelled) {  // if cancelled
            // A cancelled order shows only this banner at the top, then falls through to the
            // sections shared by every state.
            items.add(CancelledItem)
        }
        if (!isCancelled) {
            if (sourceType == SourceType.DELIVERY && formattedDeliveryInfo != null)
                items.add(
                    DeliveryTrackerItem(
                        formattedDeliveryInfo,
                        receipt.createdAt.parseDateTimeOrDate(),
                        receipt.fulfillmentStatus,
                        receipt.store.timezone,
                        receipt.receiptId
                    )
                )
            // Gift card orders get a fixed header with the receipt id.
            if (sourceType == SourceType.CORPORATE_GIFTING || sourceType == SourceType.DIGITAL_GIFTCARDS)
                items.add(BasicReceiptHeader(R.string.share_with_the_love, R.string.gift_card_recipient_info,
                        receipt.receiptId))
            if (sourceType == SourceType.PICKUP || sourceType == SourceType.CARRY_OUT)
                items.add(PickupInfoItem(receipt))
            // Delivery shows the proof image only once delivered, pickup never shows one, and
            // every other source always shows it.
            when(sourceType) {
                SourceType.DELIVERY ->
                    if (isDelivered)
                        items.add(ImageItem(sourceType, formattedDeliveryInfo?.providerDeliveryImageVerificationUrl))
                SourceType.PICKUP -> {}
                else -> items.add(
                    ImageItem(
                        sourceType,
                        formattedDeliveryInfo?.providerDeliveryImageVerificationUrl
                    )
                )
            }

            // The driver card needs a provider type and at least one of driver name or phone.
            if (sourceType == SourceType.DELIVERY && formattedDeliveryInfo != null &&
                (formattedDeliveryInfo.driverName != null || formattedDeliveryInfo.driverPhoneNumber != null) &&
                formattedDeliveryInfo.providerType != null)
                items.add(DriverInfoItem(formattedDeliveryInfo))
            // The picker shows only while a pickup is enabled, not delivered and not yet arrived.
            // It starts from the car the server already has. A colour hex with no CarColorInfo
            // match leaves the colour null.
            if (sourceType == SourceType.PICKUP && !isDelivered && receipt.pickupInfo?.customerArrived != true
                && pickupEnabled) {
                selectedCarType.value = receipt.pickupInfo?.customerArrivedCarType
                selectedColor.value = CarColorInfo.entries.firstOrNull {
                    it.hex == receipt.pickupInfo?.customerArrivedCarColorHex
                }
                selectedCarMake.value = receipt.pickupInfo?.customerArrivedCarMake
                items.add(VehiclePickerItem(selectedColor.value, selectedCarType.value, selectedCarMake.value))
            }
            // Shown for carry-out and pickup orders until they count as delivered.
            if ((sourceType == SourceType.CARRY_OUT || sourceType == SourceType.PICKUP) && !isDelivered) {
                items.add(ReceiptItem2(receipt))
            }
        }

        // YOUR CAR
        if (sourceType == SourceType.PICKUP && (!pickupEnabled || receipt.pickupInfo?.customerArrived == true)) {
            // Exclusive with the picker above: the picker needs pickupEnabled and no arrival, and
            // this needs the opposite. This block is outside the not-cancelled check, so it also
            // runs for cancelled pickups.
            selectedColor.value = CarColorInfo.entries.firstOrNull {
                it.hex == receipt.pickupInfo?.customerArrivedCarColorHex
            }
            selectedCarMake.value = receipt.pickupInfo?.customerArrivedCarMake
            selectedCarType.value = receipt.pickupInfo?.customerArrivedCarType
            items.add(
                VehicleInfoItem(
                    selectedColor.value,
                    selectedCarMake.value,
                    selectedCarType.value))
        }

        // WHEN , WHERE , HOW
        items.add(
            WhenWhereItem(
                receipt.`when`,
                receipt.where,
                receipt.source.type,
                receipt.fulfillmentStatus,
                receipt.deliveryInfo,
                receipt.pickupInfo
            )
        )
        // Added for any source type whenever the pickup info carries an arrival description.
        receipt.pickupInfo?.storeArrivalDescription?.let {
            items.add(StoreArrivalItem(it))
        }
        val info = receipt.deliveryInfo?.recipientDeliveryInstructions
        // Shown only for delivery orders that have recipient instructions.
        if(sourceType == SourceType.DELIVERY && (info != null))
            items.add(DeliveryInstructionsItem(info))

        // REWARDS
        rawItems.value?.let { list ->
            val displayList = when {
                // For a delivered order, this keeps unearned rewards tied to this order or to no
                // order, then takes the last two. For example, with three such rewards out of
                // five, only the last two of those three remain.
                isDelivered -> list
                    .filter { r -> !r.earned && (r.orderId == null || r.orderId == orderOrReceiptId) }
                    .takeLast(2)
                // Deliveries not yet delivered, gift orders and arrived pickups show the last two
                // unearned rewards that are not rating rewards. Every other case still adds the
                // item, with an empty list.
                sourceType == SourceType.DELIVERY ||
                sourceType == SourceType.CORPORATE_GIFTING ||
                sourceType == SourceType.DIGITAL_GIFTCARDS ||
                receipt.pickupInfo?.customerArrived == true ->
                    list
                        .filter { r -> !r.earned && !r.isRatingReward }
                        .takeLast(2)
                else -> {
                    emptyList()
                }
            }

            items.add(RewardListItem(displayList))
        }
        // Added even when the rewards section was skipped.
        items.add(SectionSpacerItem)
        items.add(ReceiptSpacerItem)

        // LINE ITEMS
        receipt.lineItems.forEach {
            // Gift card orders render lines with gifting details. All others use the plain line
            // layout. A divider follows every line.
            when (sourceType) {
                SourceType.DIGITAL_GIFTCARDS, SourceType.CORPORATE_GIFTING ->
                    items.add(GiftCardOrderItems(it, receipt.giftingDetails, receipt.currency))
                else ->
                    items.add(ReceiptOrderItem(it, receipt.currency))
            }
            items.add(DividerItem)
        }

        items.add(SpacerItem(15.dp))

        // REWARDS PROMO
        if(isRewardsEnabled && (sourceType == SourceType.PICKUP || sourceType == SourceType.CARRY_OUT ||
                        sourceType == SourceType.DELIVERY)){
            // removeRewardItems later filters out this one item without a rebuild, and clears the
            // flag so later builds leave it out.
            items.add(RewardsPromoItem)
        }

        // NOTE
        val rawCatering = receipt.lineItems.first().talsabexFormattedOrderReceiptLineItem
            .onFormattedOrderReceiptLineItemForCatering
        // The handling instructions come only from the first line item's catering form. first()
        // needs at least one line item. NoteItem is told whether handling instructions exist.
        val handling = rawCatering?.handlingInstructions
        receipt.notes?.let { items.add(NoteItem(it, handling != null)) }

        // An order is catering when any line item carries the CATERING tag.
        val isCatering = receipt.lineItems.any {
            it.talsabexFormattedOrderReceiptLineItem.tags?.contains(FormattedOrderReceiptLineItemTags.CATERING) == true
        }
        // Needs both the tag and handling instructions on the first line. A null type is shown as
        // UNKNOWN__.
        if (isCatering && (handling != null)) {
                items.add(
                    CateringHandlingInstructionsItem(
                        handling.type ?: FormattedOrderReceiptHandlingInstructionsType.UNKNOWN__,
                        handling.instructions
                    )
                )
            }

        // RECEIPT SUMMARY
        receiptLive.value?.let { items.add(ReceiptSummaryItem(it)) }

        // PAYMENT METHODS
        receipt.paymentMethods.forEach {
            // One payment entry per method, all in the receipt currency.
            items.add(
                PaymentMethodItem(it, receipt.currency)
            )
        }
        // Added only when refund info exists.
        receipt.refundInfo?.let {
            items.add(RefundItem(it, receipt.currency))
        }
        // TALSABEX REWARDS
        receipt.rewardSummary?.orderRewardSummary?.let {
            // Shown only for a positive earned-points total while rewardShown is false. A missing
            // colour or badge URL becomes an empty string.
            if(it.earnedPoints > 0 && rewardShown.value == false){
                items.add(
                    CrumbsEarnedItem(it.earnedPoints,
                        it.tierAfterOrder.orderRewardTier.backgroundColor ?: "",
                        it.tierAfterOrder.orderRewardTier.badgeImageUrl ?: "",
                        it.hasBeenAwarded)
                )
            }
        }

        items.add(DividerItem)

        // CATERING
        if (isCatering) items.add(CateringNoticeItem)

        // MISC
        items.add(
            InfoFooterItem(
                receipt.receiptId,
                receipt.store,
                receipt.isCancellable,
                receipt.createdAt
            )
        )

        // Published once at the end, so observers never see a half-built list.
        displayItems.value = items.toList()
    }

    /**
     * Pushes the current car choices without checking in, because shouldCheckIn is false. Null
     * choices are sent as absent fields. It prefers the receipt's orderId over the constructor id.
     */
    private fun updatePickupDetails() {
        val orderId = receiptLive.value?.orderId ?: orderOrReceiptId
        val car = buildCarDescription()
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            try {
                ApolloClientHolder.ApiClientHolder.client.mutation(
                    CustomerUpdatePickup(
                        CustomerArrivedForPickupInput(
                            orderId = orderId,
                            description = Optional.presentIfNotNull(car),
                            shouldCheckIn = Optional.presentIfNotNull(false),
                            customerArrivedCarType = Optional.presentIfNotNull(selectedCarType.value),
                            customerArrivedCarMake = Optional.presentIfNotNull(selectedCarMake.value),
                            customerArrivedCarColorHex = Optional.presentIfNotNull(selectedColor.value?.hex),
                        )
                    )
                ).execute()
            } catch (e: CancellationException) {
                // Rethrown so that a cancel from a newer selection is not reported as a failed
                // update.
                throw e
            } catch (e: Exception) {
                // Any other failure only sets the error, and the local selections stay as chosen.
                errorMessage.value = OrderErrorType2.FAILED_UPDATE_PICKUP
            }
        }
    }

    private fun observeReceiptUpdates() {
        // collectLatest drops work on an older emission when a new one arrives. The first emission
        // always refreshes. After that, a refresh happens only when the count of earned rewards
        // changes, for example from 2 earned to 3.
        viewModelScope.launch {
            // reload the receipt when the number of earned rewards changes
            RewardsRepository.earnRewards.collectLatest { newItems ->
                val prevItems = rawItems.value
                // Stored before comparing. prevItems holds the earlier wrapped list, and newItems
                // holds the raw list from the repository.
                rawItems.value = newItems.map { Reward.EarnRewardItem(it) }
                if (prevItems != null) {
                    val earnedBefore = prevItems.filter { it.earned }
                    val earnedAfter = newItems.filter { it.earned }
                    if (earnedAfter.size != earnedBefore.size) refreshReceipt()
                } else {
                    refreshReceipt()
                }
            }
        }
    }

    /**
     * Fetches by the constructor id without touching loading or refreshing. Polling, push messages
     * and reward changes call it.
     */
    fun refreshReceipt() {
        viewModelScope.launch {
            fetchAndShowReceipt(orderOrReceiptId)
        }
    }

    /**
     * Checks in with shouldCheckIn true and no car fields. The mutation response carries the
     * updated receipt, which is rebuilt directly without a new fetch.
     */
    fun markCustomerArrived() {
        val oid = receiptLive.value?.orderId ?: orderOrReceiptId
        viewModelScope.launch {
            try {
                loading.value = true
                val input = CustomerArrivedForPickupInput(
                    orderId = oid,
                    description = Optional.absent(),
                    shouldCheckIn = Optional.presentIfNotNull(true),
                    customerArrivedCarType = Optional.absent(),
                    customerArrivedCarMake = Optional.absent(),
                    customerArrivedCarColorHex = Optional.absent()
                )
                val result = ApolloClientHolder.ApiClientHolder.client
                    .mutation(CustomerArrived(input))
                    .execute()
                // Cleared on both the success and failure paths before the error or rebuild is
                // handled.
                loading.value = false
                val newReceipt = result.data
                    ?.`public`
                    ?.customerArrivedForPickup
                    ?.formattedReceipt
                    ?.formattedReceipt
                // A response without a receipt counts as a reload failure, not a failed arrival.
                if (newReceipt != null) buildReceiptItems(newReceipt)
                else errorMessage.value = OrderErrorType2.RECEIPT_RELOAD_FAILED
            } catch (e: Exception) {
                loading.value = false
                // Any thrown exception, the network call included, reports a failed arrival.
                errorMessage.value = OrderErrorType2.FAILED_TO_MARK_ARRIVED
            }
        }
    }

    fun selectCarColor(color: CarColorInfo) {
        // Each pick is sent right away, and a quick series of picks cancels the earlier requests.
        selectedColor.value = color
        updatePickupDetails()
    }

    fun selectCarMake(make: CustomerCarMake) {
        selectedCarMake.value = make
        updatePickupDetails()
    }

    fun selectCarType(type: CustomerCarType) {
        selectedCarType.value = type
        updatePickupDetails()
    }

    /**
     * Clears the persistent UserManager flag as well, so later builds leave the promo out.
     */
    fun removeRewardItems() {
        isRewardsEnabled = false
        displayItems.value = displayItems.value?.filterNot { it is RewardsPromoItem }
        UserManager.displayGoogleVoiceReminder = false
    }

    /**
     * The window closes 15 minutes before the receipt's when date. A time of 12:00 returns true
     * until 11:45. A missing or unparseable date returns false.
     */
    fun isWithinReturnWindow(): Boolean {
        val dateStr = receiptLive.value?.`when`?.date ?: return false
        val receiptTime = dateStr.parseToCalendar() ?: return false
        val cutoff = receiptTime.plusMinutes(-15)
        return !cutoff.isInPast()
    }

    /**
     * When wasCancelled is true, the list is cleared and a fresh fetch with the loading flag
     * rebuilds it, now with the cancelled banner. A false result sets FAILED_CANCEL_ORDER. A
     * response without cancel data changes nothing and sets no error.
     */
    fun cancelOrder() {
        val oid = receiptLive.value?.orderId ?: orderOrReceiptId
        viewModelScope.launch {
            loading.value = true
            try {
                val result = ApolloClientHolder.ApiClientHolder.client
                    .mutation(
                        CancelOrder(
                            CancelOrderInput(
                                orderId = oid,
                            )
                        )
                    )
                    .execute()
                result.data?.customer?.cancelOrder?.let { resp ->
                    if (resp.wasCancelled) {
                        subscribeToOrder(oid)
                        displayItems.value = emptyList()
                    } else {
                        errorMessage.value = OrderErrorType2.FAILED_CANCEL_ORDER
                    }
                }
            } catch (_: Exception) {
                errorMessage.value = OrderErrorType2.FAILED_CANCEL_ORDER
            }
            // Reached after both the success and the caught-failure paths.
            loading.value = false
        }
    }

    /**
     * Same fetch as refreshReceipt, but it drives refreshing, so the screen can show a pull-style
     * indicator.
     */
    fun refreshWithSpinner() {
        viewModelScope.launch {
            refreshing.value = true
            fetchAndShowReceipt(orderOrReceiptId)
            refreshing.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops push messages and polling. viewModelScope coroutines are cancelled by the
        // framework.
        subscriptionClient.unsubscribe(orderOrReceiptId)
        subscriptionClient.disconnect()
        pollExecutor.shutdownNow()
    }
}
