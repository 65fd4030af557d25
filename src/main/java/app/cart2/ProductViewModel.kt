package app.cart2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.DeliveryFulfillment
import app.cart.FulfillmentChoice
import app.cart.OrderManager
import app.cart.StoreSourceLoader
import app.checkout.TimeWindow
import app.data.FulfillmentTimeFetcher
import com.talsabex.util.extensions.epochToIso8601
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.toPosCurrency
import com.talsabex.util.extensions.withValue
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.ValidateFulfillmentTimeResult
import com.pos.type.Currency
import com.pos.type.ValidateFulfillmentTimeResultType
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel for the Product page. Handles the population of that page,
 * and the addition of items to the cart.
 */
open class ProductViewModel : ViewModel() {
    private val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withValue(false)

    /** Offset added to the cart subtotal when estimating the prep time. */
    private val prepTimeOffset = MutableLiveData<Int?>()
    private val validationResult = MutableLiveData<ValidateFulfillmentTimeResult?>()
    private val adjustedTime = MutableLiveData<String?>()
    private val adjustedTimeType = MutableLiveData<ValidateFulfillmentTimeResultType?>()
    private val canAddToCart = MutableLiveData(false)
    private var errorMessage = MutableLiveData<String?>()
    private val pickupTime = MutableLiveData<String?>()
    private val addedToCart = MutableLiveData<CurrentBagItemData?>()
    private var storeStatus: MutableLiveData<StoreStatus> = MutableLiveData(StoreStatus.NOT_ACTIVE)
    private var fulfillmentStatus: MutableLiveData<FulfillmentStatus> =
        MutableLiveData(FulfillmentStatus.NOT_ACTIVE)
    /**
     * Defaults to the construction time. Init replaces it with the start of the window or request
     * when one exists.
     */
    private var earliestTime: Date = Date()
    /**
     * Starts from OrderManager.currency2. Init then overrides it for the selected store, which
     * runs after this initializer.
     */
    private var currency: Currency? = OrderManager.currency
    private var cateringMaxVolumePerDay: Int? = null

    private var storeName: String? = null
    private var storePhone: String? = null
    private var storeId: String? = null
    private var storeSlug: String? = null

    /**
     * Kept so that each new validation cancels the one still running. Only the latest request then
     * writes its results.
     */
    private var validationJob: Job? = null

    /** The add-to-bag animation's current step; the screen sets START and the controller moves it on. */
    private val addToBagAnimation = MutableLiveData(AddToBagAnimationState.NOT_ACTIVE)

    fun animationState(): MutableLiveData<AddToBagAnimationState> = addToBagAnimation

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    open fun setCurrency(currency: Currency?) {
        this.currency = currency
    }

    /**
     * Validates the fulfillment time of the selected store source for the given pickup time.
     *
     * This function has the side effect of setting the adjustedTime LiveData.
     * */
    fun validateFulfillmentTime(
        pickupTime: String,
        prepTime: Int,
        onComplete: (() -> Unit)? = null,
    ) {
        // Skip validation below the store's adjustment threshold.
        if (prepTime < (getSelectedStore()?.storeSource?.fulfillmentTimeAdjustmentThreshold
                ?: 0)
        ) {
            // Returning here leaves any earlier job running and the previous results unchanged,
            // and onComplete is not called.
            return
        }

        // Cancel any existing validation job.
        validationJob?.cancel()

        // Runs in viewModelScope, so the job is cancelled when the ViewModel is cleared. A
        // cancelled job never reaches onComplete.
        validationJob = viewModelScope.launch {
            // Get updated quote for pickup time
            loading.value = true

            // With no store source selected, validationResult keeps its previous value, and the
            // lines below derive from that old value.
            getSelectedStore()?.storeSource?.let {
                validationResult.value = FulfillmentTimeFetcher.fetchFulfillmentTime(
                    it.storeId,
                    it.sourceId,
                    pickupTime,
                    prepTime
                )
            }
            // A null result gives a null adjusted time and a null type.
            adjustedTime.value = validationResult.value?.adjustedFullfillmentTime
            adjustedTimeType.value = validationResult.value?.type
            // Only keep the adjusted time as pickup time when an adjustment applies.
            this@ProductViewModel.pickupTime.value = (
                    if (adjustedTimeType.value != ValidateFulfillmentTimeResultType.NO_ADJUSTMENT
                        && adjustedTimeType.value != ValidateFulfillmentTimeResultType.INVALID_INPUT
                    ) {
                        // A null type passes both checks above, so pickupTime receives the
                        // adjusted time, which is then also null.
                        adjustedTime.value
                    } else null
                    )
            // Loading is cleared before onComplete, so callbacks already see it as false.
            loading.value = false

            onComplete?.invoke()
        }
    }

    /**
     * Validates the fulfillment time before adding the given item to the cart.
     *
     * @param product The product to add to the cart.
     * @param selectedModifiers The list of selected modifiers.
     * @param quantity The quantity of the product to add.
     * @param singlePackagingToggled True if single packaging was toggled on for this item.
     */
    fun addToCart(
        product: TalsabexProductWrapper,
        selectedModifiers: List<Any>,
        quantity: Int,
        singlePackagingToggled: Boolean,
        giftWrapToggled: Boolean,
        onValidate: (Boolean) -> Unit
    ) {
        // Includes prepTimeOffset. For example, an order subtotal of 40 with an offset of 5 gives
        // 45, which is then compared with the threshold.
        val subtotal = getSubtotal()
        // If the subtotal is less than the fulfillment time adjustment threshold,
        // we can proceed.
        if (subtotal < (getSelectedStore()?.storeSource?.fulfillmentTimeAdjustmentThreshold
                ?: 0)
        ) {
            onValidate(true)
        } else {
            // The pickup time is the earliest time formatted as UTC. The same offset subtotal is
            // passed as prepTime, so the threshold check inside validateFulfillmentTime matches
            // the one above.
            viewModelScope.launch {
                validateFulfillmentTime(
                    getEarliestTime().epochToIso8601(),
                    getSubtotal(),
                    onComplete = {
                        // If we have no pickup time value and the adjustedTimeType is not a
                        // max volume violation. There is no constraint here.
                        if (
                            pickupTime.value != null
                            || adjustedTimeType.value == ValidateFulfillmentTimeResultType.OVER_MAXIMUM_FOR_DAY
                        ) {
                            // Publishes the item to observers of getAddedToCart. The fourth
                            // argument is always null here.
                            addedToCart.value = CurrentBagItemData(
                                product,
                                selectedModifiers,
                                quantity,
                                null,
                                singlePackagingToggled,
                                giftWrapToggled
                            )
                            // Nothing in this class ever sets canAddToCart back to false.
                            canAddToCart.value = true

                            onValidate(false)
                        } else {
                            // Observers receive no item from this attempt.
                            addedToCart.value = null
                            onValidate(true)
                        }
                    }
                )
            }
        }
    }

    fun getStoreStatus(): MutableLiveData<StoreStatus> {
        return storeStatus
    }

    open fun getCurrency(): Currency? = currency

    fun getPrepTimeOffset(): MutableLiveData<Int?> {
        return prepTimeOffset
    }

    fun getEarliestTime(): Date = earliestTime

    fun getFulfillmentStatus(): MutableLiveData<FulfillmentStatus> {
        return fulfillmentStatus
    }

    fun getCanAddToCart(): MutableLiveData<Boolean> {
        return canAddToCart
    }

    fun getCateringMaxVolumePerDay(): Int? = cateringMaxVolumePerDay
    fun getPickupTime(): MutableLiveData<String?> {
        return pickupTime
    }

    fun getSelectedStore(): FulfillmentChoice? {
        return OrderManager.getOrderTypeState().value
    }

    fun getAddedToCart(): MutableLiveData<CurrentBagItemData?> {
        return addedToCart
    }

    fun getErrorMessage(): MutableLiveData<String?> {
        return errorMessage
    }

    fun getStoreName(): String? = storeName

    fun getStorePhone() = storePhone

    fun getStoreSlug(): String? = storeSlug

    /**
     * Runs once, when the owner is finished with this ViewModel. A null pickup time also clears
     * the stored earliest fulfillment time.
     */
    override fun onCleared() {
        // Store the chosen pickup time as the preferred earliest fulfillment time.
        OrderManager.setEarliestFulfillmentTime(pickupTime.value?.let { it.parseDateTimeOrDate() })
        super.onCleared()

    }

    /**
     * Only these two option types carry a time window. Any other selection yields null.
     */
    fun getFulfillmentSettings(): TimeWindow? {
        return when (val option = getSelectedStore()) {
            is DeliveryFulfillment -> option.window
            is StoreSourceLoader -> option.request
            else -> null
        }
    }

    /**
     * A null offset counts as zero.
     */
    fun getSubtotal(): Int = OrderManager.orderSubtotal + (prepTimeOffset.value ?: 0)

    fun getAdjustedTime(): MutableLiveData<String?> = adjustedTime

    fun getAdjustedTimeType(): MutableLiveData<ValidateFulfillmentTimeResultType?> = adjustedTimeType

    fun getValidationResult(): MutableLiveData<ValidateFulfillmentTimeResult?> = validationResult

    /**
     * Store details are read once, at construction. Later changes to orderTypeState are not
     * reflected in these fields.
     */
    init {
        val selectedStore = getSelectedStore()
        when (selectedStore) {
            is DeliveryFulfillment -> {
                storeName = selectedStore.store?.name
                storePhone = selectedStore.store?.phone
                storeId = (selectedStore.store?.storeId)
                storeSlug = (selectedStore.store?.slug)
                val currency = selectedStore.store?.currency
                setCurrency(currency?.toPosCurrency())
                cateringMaxVolumePerDay = selectedStore.store?.cateringMaximumVolumePerDay
                this.earliestTime =
                    selectedStore.window?.start ?: Date()
            }

            is StoreSourceLoader -> {
                this.storeName = selectedStore.publicStoreInfo?.name
                storePhone = selectedStore.publicStoreInfo?.phone
                storeId = (selectedStore.publicStoreInfo?.storeId)
                storeSlug = (selectedStore.publicStoreInfo?.slug)
                val currency = selectedStore.publicStoreInfo?.currency
                // Converted to the POS currency type. The result is null when the store info has
                // no currency.
                setCurrency(currency?.toPosCurrency())
                this.cateringMaxVolumePerDay =
                    selectedStore.publicStoreInfo?.cateringMaximumVolumePerDay
                this.earliestTime =
                    selectedStore.request?.start
                        ?: Date()
            }

            else -> {}
        }
    }

    /** Units picked in the customize flow; the flow revalidates the fulfillment time when it changes. */
    val quantity = MutableLiveData<Int?>()

    /** Shown when the day's maximum is exceeded, hidden again once a time is picked or dismissed. */
    val showTimeSelector = MutableLiveData(false)

    /** The time window picked in the time selector, attached to the item added to the bag. */
    val selectedTimeWindow = MutableLiveData<TimeWindow?>()

    val timeSelectionState = MutableLiveData(TimeSelectionState.NOT_ACTIVE)
}
