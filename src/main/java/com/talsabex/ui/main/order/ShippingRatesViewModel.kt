/*
 * Loads shipping rates for the cart's order and publishes the three cheapest as rows, followed by
 * an explain row, together with a loading flag. setup runs the query in viewModelScope and then
 * selects either the cart's existing rate or the first row. setSelected stores the id and reports
 * it to Cart, and resetItems then rebuilds the rows so that only the matching id is marked
 * selected. The price-text methods read Cart and the current rows.
 */
package com.talsabex.ui.main.order

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.R
import com.talsabex.services.Service
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.ShippingOrderType
import com.talsabex.util.extensions.default
import com.talsabex.util.extensions.money
import com.pos.ShippingRates
import kotlinx.coroutines.launch

class ShippingRatesViewModel: ViewModel() {
    // published data
    val rates = MutableLiveData<List<ShippingModel>>().default(listOf())
    val loading = MutableLiveData<Boolean>().default(false)

    // local data
    var selectedRateId: String? = null

    fun setup(context: Context) {
        viewModelScope.launch {
            loading.value = true
            rates.value = listOf()
            // fetch
            val response = try {
                // A missing order id is sent as an empty string, and any exception becomes a null
                // response, so a failure looks the same as having no rates.
                Service.pos.query(ShippingRates(Cart.clientOrderData.value?.orderId ?: "")).execute()
            } catch (e: Exception) {
                null
            }
            // A null response or no data yields no rates, leaving only the explain row.
            val data = response?.data

            loading.value = false
            // set
            rates.value = (data?.`public`?.shippingRates?: emptyList()).sortedBy { it.rate?.amount ?: 0 }.map {
                ShippingModel.ShippingItem(
                    rateId = it.shippingRateId ?: "",
                    name = "${it.carrier} ${it.carrierService}",
                    price = (it.rate?.amount ?: 0).money(it.rate?.currency ?: Cart.currency),
                    estimatedDays = it.estimatedDays?.let { context.getString(R.string.order_shipping_rates_estimated_days, it, it+1) }?: "",
                    selected = it.shippingRateId == selectedRateId
                )
            }.take(3).toMutableList<ShippingModel>().also {
                // add on explain button
                it.add(ShippingModel.ShippingExplain)
            }

            // select the cart's rate, otherwise the first one
            val defRateId = (Cart.orderTypeData.value as? ShippingOrderType)?.rateId
            (rates.value?.filterIsInstance<ShippingModel.ShippingItem>()?.firstOrNull { it.rateId == defRateId }?.rateId ?: (rates.value?.firstOrNull() as? ShippingModel.ShippingItem)?.rateId)?.let {
                // When no rates came back, the first row is the explain row, so the cast yields
                // null and nothing is selected.
                setSelected(it)
            }
        }
    }

    fun subtotal(context: Context): String {
        return Cart.subtotal().money(Cart.currency).formattedAmount(context = context, allowFreeText = true)
    }


    fun selectedShippingPrice(context: Context): String {

        // if shipping and delivery fees are waived, show a zero amount
        if(Cart.willDeliveryAndShippingFeeBeWaived){
            return 0.money(Cart.currency)
                .formattedAmount(context = context, allowFreeText = true)
        }
        // Gives the formatted price of the first selected rate, or an empty string when no row is
        // selected or the rows are missing.
        return (rates.value?.mapNotNull {
            if (it !is ShippingModel.ShippingItem) {
                return@mapNotNull null
            }
            if (!it.selected) {
                return@mapNotNull null
            } else {
                return@mapNotNull it.price.formattedAmount(context = context)
            }
        }?.firstOrNull() ?: "")
    }

    fun setSelected(selectedRateId: String) {
        this.selectedRateId = selectedRateId
        Cart.updateShippingRate(selectedRateId)
        resetItems()
    }

    fun resetItems() {
        // reset selected values
        rates.value = rates.value?.map {
            if (it is ShippingModel.ShippingItem) {
                // Building new items rather than changing the old ones gives observers a new list
                // whose selected flags all follow selectedRateId.
                return@map ShippingModel.ShippingItem(rateId = it.rateId, name = it.name, price = it.price, estimatedDays = it.estimatedDays, selected = it.rateId == selectedRateId)
            } else {
                ShippingModel.ShippingExplain
            }
        }
    }
}
