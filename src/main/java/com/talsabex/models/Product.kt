/*
 * Represents a store product with its fees and variations, shows the first variation's price as
 * display text, and checks sold-out state against a Store. The Parcel constructor and
 * writeToParcel work as a pair: both handle values in the same fixed sequence, with a presence
 * flag before the image and a count before each list.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable
import com.talsabex.extensions.money
import com.google.gson.annotations.SerializedName

data class Product(
    val id: String,
    val name: String,
    val description: String?,
    @SerializedName("master_image") val image: Image?,
    val fees: List<Fee>,
    val variations: List<Variation>
) : Parcelable {

    /**
     * readString()!! throws if id or name comes back null, while description may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { flag -> if (flag == 0) null else Image.CREATOR.createFromParcel(parcel) },
        MutableList(parcel.readInt()) { Fee.CREATOR.createFromParcel(parcel) },
        MutableList(parcel.readInt()) { Variation.CREATOR.createFromParcel(parcel) }
    )

    val formattedAmount: String
        get() = priceMoney.formattedAmount(true)

    /**
     * With no variations the price falls back to 0.money(null), so formattedAmount still yields
     * text for an empty list.
     */
    private val priceMoney: Money
        get() = variations.firstOrNull()?.price_money ?: 0.money(null)

    fun isSoldOut(store: Store): Boolean {
        // A Store with no soldOut collection counts every product as available.
        return store.soldOut?.contains(id) ?: false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(if (image != null) 1 else 0)
        image?.writeToParcel(parcel, flags)
        parcel.writeInt(fees.size)
        fees.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(variations.size)
        variations.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
