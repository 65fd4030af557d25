/*
 * Describes each box variant by how many items it holds and which picker string resource it shows,
 * and picks a variant from a modifier's selection bounds. forSelection chooses the variant, and
 * limit then caps how many flavors can be added to the box.
 */
package app.flavor

import com.talsabex.R

enum class BoxType {
    SingleCookie,
    ThreeCookie,
    FourCookie,
    PartyCookie,
    SingleIceCream,
    FourIceCream,
    SpecialtyCookie;

    /**
     * Capacity of the box; the flavor screen refuses additions once the selected count reaches
     * this value.
     */
    val limit: Int
        get() = when (this) {
            SingleCookie -> 1
            ThreeCookie -> 3
            FourCookie -> 4
            PartyCookie -> 12
            SingleIceCream -> 1
            FourIceCream -> 4
            SpecialtyCookie -> 6
        }

    val pickerText: Int
        get() = when (this) {
            SingleCookie -> R.string.customize_value_cookies
            ThreeCookie -> R.string.customize_value_cookies
            FourCookie -> R.string.customize_value_cookies
            PartyCookie -> R.string.customize_value_cookies
            SingleIceCream -> R.string.customize_value_icecream
            FourIceCream -> R.string.customize_value_icecream
            SpecialtyCookie -> R.string.customize_value_cookies
        }

    companion object {
        fun forSelection(
            isCookie: Boolean,
            minSelection: Int,
            maxSelection: Int
        ): BoxType {
            // Only maxSelection and isCookie decide the result. Max 4 with isCookie false gives
            // FourIceCream, max 3 always gives ThreeCookie, and an unmatched max such as 5 gives
            // FourCookie.
            return when (maxSelection) {
                4 -> if (isCookie) FourCookie else FourIceCream
                1 -> if (isCookie) SingleCookie else SingleIceCream
                3 -> ThreeCookie
                12 -> PartyCookie
                6 -> SpecialtyCookie
                else -> FourCookie
            }
        }
    }
}
