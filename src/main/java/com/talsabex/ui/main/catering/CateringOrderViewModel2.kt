/*
 * Drives a catering order screen. setup fetches a catering source for a store and date, stores it
 * with them in data, clears the shared Cart and rebuilds state. updateState sets the Cart order
 * type, then builds a list of a selection header, category section headers and products. That list
 * goes to state through Loading, or to Error when inputs or the source are missing. Cart is shared
 * state: cartDataLiveData mirrors its items, and addProduct adds to it, logs analytics and
 * rebuilds state.
 */
package com.talsabex.ui.main.catering

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.backend.ThisWeeksCookies
import com.backend.fragment.PublicStore
import com.talsabex.App
import com.talsabex.compose.orders.OrderViewItems
import com.talsabex.compose.orders.OrderViewItemsState
import com.talsabex.managers.CateringSourceManager
import com.talsabex.managers.ProductManager
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.OrderType
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.hasDeliveryFee
import com.talsabex.util.extensions.isOldCateringProduct
import com.talsabex.util.extensions.isoFormat
import com.talsabex.util.extensions.toCooky
import com.pos.fragment.StoreSource

import java.util.Calendar

import kotlinx.coroutines.launch

class CateringOrderViewModel2: ViewModel() {

	val data = MutableLiveData<CateringOrderData>()
	val state = MutableLiveData<OrderViewItemsState>()

	val cartDataLiveData = MediatorLiveData<List<CartItem>>().apply {
		addSource(Cart.cartData) {
			value = it
		}
	}

	/**
	 * The callback runs inside the coroutine after the fetch; with a null store or date it gets
	 * null and no fetch is made.
	 */
	private fun fetchSource(
		store: PublicStore?,
		date: Calendar?,
		callback: (StoreSource?) -> Unit = {}
	) {

		viewModelScope.launch {

			// Loading and Error both carry the previous values, so an already built list stays
			// available while reloading or failing.
			state.value = OrderViewItemsState.Loading(
				state.value?.values ?: listOf()
			)

			if (store == null || date == null) {
				callback(null)
			} else {
				callback(
					CateringSourceManager.fetchCateringSource(
						date = date.time.isoFormat(),
						store = store
					)
				)
			}

		}
	}

	fun setup(
		store: PublicStore?,
		date: Calendar?
	) {
		fetchSource(
			store = store,
			date = date
		) { source ->

			if (store != null && date != null && source != null) {
				updateData(
					data = CateringOrderData(
						store = store,
						source = source,
						date = date
					)
				)
			} else {
				// Any of store, date or source being null ends here.
				state.value = OrderViewItemsState.Error(
					state.value?.values ?: listOf()
				)
			}

		}
	}

	private fun updateData(data: CateringOrderData?) {
		data?.let { this.data.value = it }

		// The cart is emptied before updateState, so items picked for an earlier source do not
		// carry over into the new list.
		Cart.clear()

		updateState()
	}

	fun updateState() {
		viewModelScope.launch {
			if (data.value == null) {
				state.value = OrderViewItemsState.Error(
					state.value?.values ?: listOf()
				)

				return@launch
			}

			state.value = OrderViewItemsState.Loading(
				state.value?.values ?: listOf()
			)

			val order = data.value

			order?.let {
				// setupItems reads Cart.orderTypeData for the selection header and currency, so
				// the order type is set first.
				Cart.updateOrderType(OrderType.cateringSetup(it))
			}

			val items = setupItems()

			state.value = OrderViewItemsState.Values(items)

		}
	}

	private fun setupItems(): List<OrderViewItems> {
		val items = mutableListOf<OrderViewItems>()

		val orderType = Cart.orderTypeData.value

		orderType?.let { orderTypeData ->
			orderTypeData.orderSelection()?.let {
				items.add(OrderViewItems.SelectionHeader(it))
			}
		}

		// Categories sort by sort, then name; products sort the same way within each category. For
		// example, a category whose only product has a delivery fee yields nothing, not even a
		// header.
		data.value?.source?.let { source ->
			items.addAll(
				source.categories.sortedWith(
					compareBy<StoreSource.Category>(
						{ category -> category.category.sort },
						{ category -> category.category.name }
					)
				).map { category ->
					category.products.filter {
						// Products with no talsabexProduct are kept; only old catering products and
						// delivery-fee products are dropped.
						!(it.talsabexProduct?.isOldCateringProduct ?: false)
					}.filter {
						!(it.talsabexProduct?.hasDeliveryFee == true)
					}.sortedWith(
						compareBy<StoreSource.Product>(
							{ product -> product.talsabexProduct?.sort },
							{ product -> product.talsabexProduct?.name }
						)
					).map {
						OrderViewItems.Item(
							it.talsabexProductWrapper,
							orderType?.source?.currency,
							category.category.name ?: ""
						)
					}.let { categoryItems ->
						mutableListOf<OrderViewItems>().apply {
							// A category left empty by the filters adds no section header.
							if (categoryItems.isNotEmpty()) {
								add(
									OrderViewItems.SectionHeader(
										name = category.category.name ?: "",
										category.category.highlightTag,
										category.category.description
									)
								)
								addAll(categoryItems)
							}
						}
					}
				}.flatten()
			)
		}

		return items
	}

	fun addProduct(item: CartItem) {
		Cart.addCartItem(item)

		// Analytics
		item.product.talsabexProduct?.let {
			// Logged only when the product has a talsabexProduct; the price is divided by 100, so
			// 1250 is reported as 12.5.
			App.analytics.logAddedToCartEvent(
				product = item.cartContent,
				currency = Cart.currency.rawValue,
				value = item.priceWithDiscounts / 100.0,
				quantity = item.quantity
			)
		}

		// Rebuilds the list after the cart changes.
		updateState()
	}

	fun fetchCookie(cookieId: String, callback: (ThisWeeksCookies.ThisWeeksCooky) -> Unit) {
		viewModelScope.launch {
			// When the fetch returns null, the callback is never called.
			ProductManager.fetchCookie(cookieId)?.let {
				callback(it.toCooky)
			}
		}
	}

}
