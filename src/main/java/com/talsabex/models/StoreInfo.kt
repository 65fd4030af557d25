/*
 * Holds a store's hours, store details, products and optional delivery days, and parcels them by
 * hand. sortedProducts orders the products, deliveryWindows and deliveryWindowsForLargeOrder keep
 * only days that still have open slots, and soonestWindow takes the first slot of the first such
 * day. writeToParcel and createFromParcel must keep the same order: hours, store, products, then a
 * null flag and the delivery days.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StoreInfo(
    val hours: List<DailyHours>,
    val store: Store,
    val products: List<Product>,
    val availableDelivery: List<DeliveryDailyHours>?
) : Parcelable {
    fun sortedProducts(): List<Product> {
        return products.sortedWith { product1, product2 ->
            when {
                // Sold-out products go after available ones whatever their name, so a sold-out
                // "Party Box" sorts after an available "Zebra Cake".
                product1.isSoldOut(store) != product2.isSoldOut(store) -> if (product1.isSoldOut(store)) 1 else -1
                // The first name check that differs decides, giving the order Chocolate Chip Box,
                // Mixed Box, Sugar Box, Party Box, then a case-sensitive name order for the rest.
                product1.name.contains("Chocolate Chip Box") != product2.name.contains("Chocolate Chip Box") -> if (product1.name.contains("Chocolate Chip Box")) -1 else 1
                product1.name.contains("Mixed Box") != product2.name.contains("Mixed Box") -> if (product1.name.contains("Mixed Box")) -1 else 1
                product1.name.contains("Sugar Box") != product2.name.contains("Sugar Box") -> if (product1.name.contains("Sugar Box")) -1 else 1
                product1.name.contains("Party Box") != product2.name.contains("Party Box") -> if (product1.name.contains("Party Box")) -1 else 1
                else -> product1.name.compareTo(product2.name)
            }
        }
    }

    fun soonestWindow(): DeliveryWindow? {
        // associateWith and filter keep the order of availableDelivery, so this is the first open
        // slot of the earliest listed day; it is null when no day has an open slot or
        // availableDelivery is null.
        return deliveryWindows().entries.firstOrNull()?.value?.firstOrNull()
    }

    fun deliveryWindows(): Map<DeliveryDailyHours, List<DeliveryWindow>> {
        val deliveryDays = availableDelivery ?: emptyList()

        // A day whose slots are all sold out is left out of the map entirely.
        return deliveryDays
            .associateWith { day ->
                day.slots.filter { !it.soldOut }
            }
            .filter { it.value.isNotEmpty() }
    }

    // Returns only available slots that are later than today
    fun deliveryWindowsForLargeOrder(): Map<DeliveryDailyHours, List<DeliveryWindow>> {
        val deliveryDays = availableDelivery ?: emptyList()

        return deliveryDays
            .associateWith { day ->
                day.slots.filter { slot ->
                    // Check 1: Slot must be available (not sold out)
                    val isAvailable = !slot.soldOut
                    // Check 2: Slot must be later than today.
                    isAvailable && slot.isLaterThanToday()
                }
            }.filter { it.value.isNotEmpty() }
    }

    companion object CREATOR : Parcelable.Creator<StoreInfo> {
        /**
         * Each list is read as a size followed by that many items, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = StoreInfo(
            parcel.let { p -> List(p.readInt()) { DailyHours.CREATOR.createFromParcel(p) } },
            parcelableCreator<Store>().createFromParcel(parcel),
            parcel.let { p -> List(p.readInt()) { Product.CREATOR.createFromParcel(p) } },
            if (parcel.readInt() == 0) null else parcel.let { p -> List<DeliveryDailyHours>(p.readInt()) { DeliveryDailyHours.CREATOR.createFromParcel(p) } }
        )
        override fun newArray(size: Int) = arrayOfNulls<StoreInfo>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hours.size)
        hours.forEach { it.writeToParcel(parcel, flags) }
        store.writeToParcel(parcel, flags)
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
        // The 0/1 flag lets a null list come back as null rather than as an empty list.
        if (availableDelivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableDelivery.size)
            availableDelivery.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
