/*
 * Bundles one order line with its quantity, name, optional variation, and total and base prices so
 * it can travel in a Parcel. Each Money value is written inline, between the quantity and the
 * name.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable

data class LineItem(
  val quantity: String,
  val total_money: Money,
  val base_price_money: Money,
  val name: String,
  val variation_name: String?
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(quantity)
    // Writes each Money's own fields straight into this parcel with no wrapper, so
    // createFromParcel must call Money.CREATOR at exactly these two positions.
    total_money.writeToParcel(this, flags)
    base_price_money.writeToParcel(this, flags)
    writeString(name)
    writeString(variation_name)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LineItem> {
      override fun createFromParcel(source: Parcel) = LineItem(
        source.readString()!!,
        Money.CREATOR.createFromParcel(source),
        Money.CREATOR.createFromParcel(source),
        source.readString()!!,
        source.readString()
      )
      override fun newArray(size: Int): Array<LineItem?> = arrayOfNulls(size)
    }
  }
}
