/*
 * Backs a screen that edits one customer order subscription, holding it in LiveData and sending
 * pause, resume, cancel and update requests through SubscriptionsManager. The subscription is
 * either passed in directly or, when only an id is given, loaded in the init block. Each action
 * launches in viewModelScope, raises isLoading around the call, and writes the subscription
 * returned by the server into subscriptionLiveData, while _orderSubscription keeps the loaded
 * copy. Address and store changes first check through validateProducts that the subscription's
 * products exist in the target store, and report any failure through the error LiveData instead of
 * updating.
 */
package com.talsabex.ui.main.subscriptions.manage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.backend.fragment.PublicStore
import com.backend.type.StoreProximityType
import com.talsabex.managers.StoresManager
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.ui.components.ScopedViewModel
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.getTalsabexProduct
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.CustomerPaymentMethod
import com.pos.fragment.SubscriptionSchedule
import com.pos.type.Currency
import com.pos.type.MoneyInput
import com.pos.type.OrderSubscriptionUpdateInput
import com.pos.type.ScheduleInput
import kotlinx.coroutines.launch

class EditSubscriptionViewModel(
  private var _orderSubscription: CustomerOrderSubscription? = null,
  orderSubscriptionId: String? = null,
) : ScopedViewModel() {
  val subscriptionLiveData = MutableLiveData(_orderSubscription)
  val isLoading = MutableLiveData(false)
  /**
   * Set to true after a pause, resume or cancel call returns so the view can react; nothing here
   * resets it.
   */
  val finishedPauseCancel = MutableLiveData(false)
  /**
   * Holds the reason an address or store change was refused; set only by updateSubscriptionAddress
   * and validateProducts.
   */
  var error = MutableLiveData<SubscriptionEditError?>(null)

  init {
    if (orderSubscriptionId != null) {
      viewModelScope.launch {
        isLoading.value = true

        // The loaded subscription is the one the updates below act on.
        subscriptionLiveData.value = SubscriptionsManager.getSubscription(orderSubscriptionId)
          .also { _orderSubscription = it }

        isLoading.value = false
      }
    }
  }

  /**
   * Compares the loaded copy with the latest live value by equality, so it turns true once an
   * update stores a result that differs from what was loaded.
   */
  val isModified: Boolean
    get() = _orderSubscription != subscriptionLiveData.value

  /**
   * The manager's return value is not kept; completion is signalled only through
   * finishedPauseCancel.
   */
  fun pauseSubscription(numberOfEvents: Int) {
    viewModelScope.launch {
      isLoading.value = true
      SubscriptionsManager.pauseSubscription(
        _orderSubscription?.orderSubscriptionId,
        numberOfEvents
      )
      isLoading.value = false
      finishedPauseCancel.value = true
    }
  }

  fun resumeSubscription(eventId: String?) {
    // A null eventId returns before launching, so neither isLoading nor finishedPauseCancel
    // changes.
    if (eventId == null) return

    viewModelScope.launch {
      isLoading.value = true
      SubscriptionsManager.resumeSubscription(_orderSubscription?.orderSubscriptionId, eventId)
      isLoading.value = false
      finishedPauseCancel.value = true
    }
  }

  fun cancelSubscription() {
    viewModelScope.launch {
      isLoading.value = true
      SubscriptionsManager.cancelSubscription(_orderSubscription?.orderSubscriptionId)
      isLoading.value = false
      finishedPauseCancel.value = true
    }
  }

  fun updateSubscriptionSchedule(schedule: SubscriptionSchedule?) {
    val orderSubscriptionId = _orderSubscription?.orderSubscriptionId ?: return
    schedule ?: return

    viewModelScope.launch {
      isLoading.value = true

      // presentIfNotNull turns a null weekOfMonth into Absent, so the field is left out rather
      // than sent as an explicit null.
      val scheduleInput = ScheduleInput(
          dayOfWeek = schedule.dayOfWeek,
          weekOfMonth = Optional.presentIfNotNull(schedule.weekOfMonth),
          timezone = schedule.timezone,
          time = schedule.time
      )
      // Only the schedule is set; every other update field stays Absent and is not sent.
      val updateInput = OrderSubscriptionUpdateInput(
        orderSubscriptionId = orderSubscriptionId,
        schedule = Optional.presentIfNotNull(scheduleInput)
      )
      subscriptionLiveData.value = SubscriptionsManager.updateSubscription(updateInput)
      isLoading.value = false
    }
  }

  fun updateSubscriptionAddress(
    addressId: String?,
    deleteProductList: List<TalsabexProduct?>? = null
  ) {
    val orderSubscriptionId = _orderSubscription?.orderSubscriptionId ?: return
    addressId ?: return

    viewModelScope.launch {
      isLoading.value = true

      // Copies the live item list and drops each item whose product id matches an entry in
      // deleteProductList. For example, items A, B and C with deleteProductList [B] leave A and C
      // to send. A null list removes nothing.
      val updatedProducts = subscriptionLiveData.value?.items?.toMutableList()
      updatedProducts?.removeIf { i -> deleteProductList?.any {it?.productId == i.product?.talsabexProduct?.productId} == true }

      val s = subscriptionLiveData.value ?: run {
        isLoading.value = false
        return@launch
      }

      // Passing a non-null deleteProductList skips the store lookup and product validation
      // entirely; the listed items are simply removed.
      if (deleteProductList == null) {
        val store = StoresManager.store(addressId, StoreProximityType.DELIVERY)
        if (store == null) {
          error.value = SubscriptionEditError.AddressNotAvailable
          isLoading.value = false
          return@launch
        }

        // validateProducts has already set error and cleared isLoading when it returns false.
        if (!validateProducts(store, addressId, s)) return@launch
      }

      // If there is no live item list, items stays Absent and only the address is sent.
      val updateInput = OrderSubscriptionUpdateInput(
          orderSubscriptionId = orderSubscriptionId,
          addressId = Optional.presentIfNotNull(addressId),
          items = Optional.presentIfNotNull(updatedProducts?.map { OrderSubscriptionUtil.toInput(it) }),
      )

      subscriptionLiveData.value = SubscriptionsManager.updateSubscription(updateInput)
      isLoading.value = false
    }
  }

  fun updateStore(store: PublicStore, deleteProductList: List<TalsabexProduct?>? = null) {
    val o = _orderSubscription ?: return
    val orderSubscriptionId = o.orderSubscriptionId ?: return

    viewModelScope.launch {
      isLoading.value = true

      // Validation checks the current live value, falling back to the loaded subscription.
      // On failure validateProducts has already set the error and cleared isLoading.
      if (deleteProductList == null && !validateProducts(store, null, subscriptionLiveData.value ?: o)) return@launch

      val updatedProducts = subscriptionLiveData.value?.items?.toMutableList()
      updatedProducts?.removeIf { i -> deleteProductList?.any {it?.productId == i.product?.talsabexProduct?.productId} == true }

      val updateInput = OrderSubscriptionUpdateInput(
        orderSubscriptionId = orderSubscriptionId,
        storeId = Optional.presentIfNotNull(store.storeId),
        items = Optional.presentIfNotNull(updatedProducts?.map { OrderSubscriptionUtil.toInput(it) }),
      )

      subscriptionLiveData.value = SubscriptionsManager.updateSubscription(updateInput)
      isLoading.value = false
    }
  }

  /**
   * Fetches the store's source for the subscription's source type, flattens its categories into
   * products, and collects the subscription items whose product id is not among them. Returns true
   * only when no item is missing.
   */
  private suspend fun validateProducts(
    store: PublicStore,
    addressId: String?,
    orderSubscription: CustomerOrderSubscription
  ): Boolean {
    val newStoreSource = StoresManager.sourceForStore(
      store.storeId,
      orderSubscription.sourceType,
      null
    )
    val newSourceProducts = newStoreSource?.categories?.flatMap {
      it.products.mapNotNull { product -> product.getTalsabexProduct() }
    }

    val items = orderSubscription.items.map { it.product?.talsabexProduct }
    // Without a source for the store, every item counts as missing
    val missingProducts =
      items.filter { product -> newSourceProducts?.none { it.productId == product?.productId } != false }

    when {
      // This case must be checked first, because the next case would also match. A subscription
      // with zero items lands here as well, since 0 equals 0. For example, 3 items with 3 missing
      // give NoProductsAvailable, while 3 items with 1 missing give MissingProducts listing that
      // one item.
      items.size == missingProducts.size -> {
        error.value = SubscriptionEditError.NoProductsAvailable
        isLoading.value = false
        return false
      }

      missingProducts.isNotEmpty() -> {
        error.value =
          SubscriptionEditError.MissingProducts(store, addressId, missingProducts)
        isLoading.value = false
        return false
      }
    }

    return true
  }

  /**
   * The tip currency comes from the loaded subscription's order total and falls back to USD. A
   * null tip is sent as 0, so a null tip with a EUR total gives MoneyInput(EUR, 0). A null payment
   * method leaves paymentMethodId Absent.
   */
  fun updatePaymentInfo(paymentMethod: CustomerPaymentMethod?, tip: Int?) {
    val o = _orderSubscription ?: return
    val orderSubscriptionId = o.orderSubscriptionId ?: return

    viewModelScope.launch {
      isLoading.value = true

      val updateInput = OrderSubscriptionUpdateInput(
        orderSubscriptionId = orderSubscriptionId,
        tip = Optional.presentIfNotNull(
          MoneyInput(o.orderTotals?.orderTotalFragment?.total?.currency ?: Currency.USD, tip ?: 0)
        ),
        paymentMethodId = Optional.presentIfNotNull(paymentMethod?.id),
      )
      subscriptionLiveData.value = SubscriptionsManager.updateSubscription(updateInput)
      isLoading.value = false
    }
  }
}
