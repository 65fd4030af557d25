package app.cart

import android.os.Bundle
import app.data.AuthRepository
import app.network.ApolloClientHolder
import app.receipt.CarColorInfo
import com.apollographql.apollo3.api.ApolloResponse
import com.talsabex.TalsabexBaseApplication
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.util.extensions.getTalsabexProduct2
import com.talsabex.util.extensions.isCookieFlavor
import com.pos.OrderUpsert
import com.pos.OrderUpsertWithPaymentIntent
import com.pos.fragment.VehicleInfo
import com.pos.type.CaptureOrderUpsert
import com.pos.type.OrderPaymentIntentInput
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

object OrderManager {

    object ProductModifierSyncJob {
        suspend fun run(preferCheapestGiftStickers: Boolean) {
            // Cleared first so errors from the previous run don't stay visible while the order
            // type reloads.
            orderErrors.value = emptyList()
            if (preferCheapestGiftStickers) {
                // Both checks must be true, so null rules never auto-pick.
                val autoPick = orderTypeRules?.isBookableSoon() == true && orderTypeRules?.isUserSet() == true
                reloadOrderType((autoPick))
            }
            val warnings = ArrayList<String>()
            val errors = ArrayList<CartItem>()
            val fullProducts = productWrappers
            // A product without an id is keyed by an empty string, and a repeated id keeps the
            // last product's options.
            val flavorOptionsByProductId = fullProducts.associate { product ->
                val id = product.getTalsabexProduct2()?.productId ?: ""
                id to (product.getTalsabexProduct2()?.modifiers
                    ?.firstOrNull { it.talsabexModifier.isCookieFlavor() }
                    ?.talsabexModifier?.options ?: emptyList())
            }
            cartItems.value?.forEach { cartItem ->
                val productId = cartItem.product.getTalsabexProduct2()?.productId
                val product = fullProducts.find { it.getTalsabexProduct2()?.productId == productId }
                // Items whose product is missing from the current product list, or whose sold-out
                // flag is true or null on either copy, go to errors instead of having their
                // flavors checked.
                if (flavorOptionsByProductId.containsKey(productId) &&
                    cartItem.product.soldOut == false && product?.soldOut == false
                ) {
                    val flavorModifier = cartItem.selectedModifiers.firstOrNull { it.modifier.isCookieFlavor() }
                    val selectedFlavorOptions = flavorModifier?.selectedOptions ?: emptyList()
                    val availableFlavorOptions = flavorOptionsByProductId[productId] ?: emptyList()

                    // Selected flavors the product no longer offers
                    val selectedUnavailable = selectedFlavorOptions
                        .filterNot { availableFlavorOptions.map { it.talsabexOption.optionId }.contains(it.option.optionId) }
                        .map { it.option.optionId }

                    // Selected flavors that are offered but sold out
                    val newSoldOut = availableFlavorOptions
                        .filter { it.talsabexOption.metadata?.soldOut == true && selectedFlavorOptions.any { f -> f.option.optionId == it.talsabexOption.optionId } }
                        .map { it.talsabexOption.optionId }

                    // The two lists cannot share an id, since one holds ids absent from the
                    // offered options and the other only offered ones, so union only drops repeats
                    // within each list.
                    warnings.addAll((selectedUnavailable union newSoldOut).toList())
                } else {
                    errors.add(cartItem)
                }
            }
            applyProducts(fullProducts)
            orderWarnings.value = warnings.toList()
            orderErrors.value = errors.toList()
        }
    }

    object OrderCreatedHandler {
        suspend fun run() {
            if (!AuthRepository.isLoggedIn()) return
            val upsert = getCaptureOrderUpsert() ?: return
            if (isOrderReady || isOrderLocked) return
            try {
                var response: ApolloResponse<OrderUpsert.Data>? = null
                withContext(Dispatchers.IO) {
                    response = ApolloClientHolder.apiClient.mutation(OrderUpsert(upsert)).execute()
                }
                val clientOrder = response?.data?.customer?.upsertOrder?.order?.clientOrder
                launchOrderUpsert(isOrderExpired)
                // Checked again after the network call because the order can become ready or
                // locked while the call is suspended.
                if (!isOrderReady && !isOrderLocked) {
                    OrderManager.clientOrder.value = clientOrder
                    if (clientOrder?.orderId != OrderManager.clientOrder.value?.orderId) {
                        val params = Bundle()
                        params.putString("orderId", clientOrder?.orderId)
                        TalsabexBaseApplication.analytics().logEvent(OrderEvent.OrderCreated, params)
                    }
                    rebalancePayments()
                    upsertInProgress.value = false
                }
            } catch (e: Exception) {
                // On cancellation upsertInProgress is left unchanged.
                if (e !is CancellationException) upsertInProgress.value = false
            }
        }
    }

    object PaymentIntentUpsertJob {
        suspend fun run(
            ref: Ref.ObjectRef<ApolloResponse<OrderUpsertWithPaymentIntent.Data>>,
            captureOrderUpsert: CaptureOrderUpsert,
            orderPaymentIntentInput: OrderPaymentIntentInput
        ) {
            // The response goes back through ref, and a failure from execute() propagates to the
            // caller.
            ref.element = ApolloClientHolder.apiClient
                .mutation(OrderUpsertWithPaymentIntent(captureOrderUpsert, orderPaymentIntentInput))
                .execute()
        }
    }

    object VehicleInfoApplier : FlowCollector<VehicleInfo?> {
        override suspend fun emit(value: VehicleInfo?) {
            applyVehicleInfo(value)
        }

        suspend fun applyVehicleInfo(vehicleInfo: VehicleInfo?) {
            val pickup = CustomerDataManager.recentPickupName2 ?: ""
            // Exact hex match only, and no match or null vehicle info leaves the color null.
            val colorEnum = CarColorInfo.entries.find { it.hex == vehicleInfo?.carColorHex }
            setCarDetails(pickup, colorEnum, vehicleInfo?.carMake, vehicleInfo?.carType, vehicleInfo?.description)
        }
    }

    object VehicleColorLoader {
        suspend fun load() {
            val collector = CustomerDataManager.vehicleInfo
            // Suspends for as long as the flow emits, applying each emitted value.
            collector.collect(VehicleInfoApplier)
        }
    }
}
