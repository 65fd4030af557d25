/*
 * Turns a fulfillment date string into a time window and publishes it through dateResult. It first
 * looks for a precomputed time chunk of the current order type that contains the date. Failing
 * that, delivery or store-source order types resolve a window in the order's timezone.
 */
package app.fulfillment.time

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.DeliveryFulfillment
import app.cart.OrderManager
import app.cart.StoreSourceLoader
import app.checkout.TimeWindow
import app.checkout.generateTimeChunks as getTimeChunks
import com.talsabex.util.extensions.isInRangeInclusive
import com.talsabex.util.extensions.parseDate
import kotlinx.coroutines.launch
import java.util.TimeZone

class FulfillmentDateViewModel : ViewModel() {
    val dateResult = MutableLiveData<TimeWindow?>()

    fun updateFulfillmentDate(newFulfillmentDate: String) {
        viewModelScope.launch {
            // An unparseable string ends the coroutine and leaves dateResult unchanged.
            val date = parseDate(newFulfillmentDate) ?: return@launch
            val orderType = OrderManager.getOrderTypeState().value
            // A chunk matches when the date falls between start and end, counting both ends.
            val timeChunk = orderType?.details?.getTimeChunks()
                ?.find { parseDate(newFulfillmentDate)?.isInRangeInclusive(it.start, it.end) == true }
            if (timeChunk == null) {
                // Uses the timezone ID from the order's day info, or the device default when it is
                // absent.
                val timeZone =
                    orderType?.details?.dayInfo?.timezone?.let(TimeZone::getTimeZone) ?: TimeZone.getDefault()
                val result = when (orderType) {
                    is DeliveryFulfillment -> {
                        // A delivery order without an address publishes nothing.
                        val address = orderType.address ?: return@launch
                        orderType.forSchedule(address, date, timeZone).window
                    }

                    is StoreSourceLoader -> orderType.resolveForTime(date, timeZone).request

                    else -> null
                }
                // Other order types post null, which clears any earlier window.
                dateResult.setValue(result)
            } else {
                dateResult.setValue(timeChunk)
            }
        }
    }
}
