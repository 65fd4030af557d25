/*
 * Maps a product's cookie flag and maximum selection count to a picker type. The type then gives
 * the number of items that may be chosen and the removal text to show.
 */
package com.talsabex.ui.main.order.products

import androidx.annotation.StringRes
import com.talsabex.R

enum class ProductPickerType {
    SingleCookie,
    ThreeCookie,
    FourCookie,
    PartyCookie,
    SingleIceCream,
    FourIceCream,
    SpecialtyCookie;

    /**
     * For every max that from maps explicitly, limit equals that max.
     */
    val limit: Int
        get() = when (this) {
            SingleIceCream, SingleCookie -> 1
            ThreeCookie -> 3
            FourIceCream, FourCookie -> 4
            PartyCookie -> 12
            SpecialtyCookie -> 6
        }

    @get:StringRes
    val pickerText: Int
        get() = when (this) {
            SingleCookie, ThreeCookie, SpecialtyCookie,
            FourCookie, PartyCookie -> R.string.order_product_picker_remove_cookie_text

            SingleIceCream, FourIceCream -> R.string.order_product_picker_remove_ice_cream_text
        }

    companion object {
        /**
         * min is not read; only max chooses the type, and isCookie matters only for 1 and 4. For
         * example, from(false, 0, 3) gives ThreeCookie, and max 5 falls back to FourCookie with a
         * limit of 4.
         */
        fun from(isCookie: Boolean, min: Int, max: Int) =
            when (max) {
                1 -> if (isCookie) SingleCookie else SingleIceCream
                3 -> ThreeCookie
                4 -> if (isCookie) FourCookie else FourIceCream
                6 -> SpecialtyCookie
                12 -> PartyCookie
                else -> FourCookie
            }
    }
}
