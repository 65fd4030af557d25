/*
 * Maps each CarColorInfo to the string resource of its label. The `when` is used as an expression
 * over the enum with no `else`, so it must cover every entry. Adding a color to CarColorInfo
 * therefore fails to compile until a label is mapped here.
 */
package app.receipt

import androidx.annotation.StringRes
import com.talsabex.R

/** The label shown for each vehicle color in the pickup vehicle picker and the car description. */
@get:StringRes
val CarColorInfo.colorName: Int
    get() = when (this) {
    CarColorInfo.WHITE -> R.string.car_color_white
    CarColorInfo.BLACK -> R.string.car_color_black
    CarColorInfo.SILVER -> R.string.car_color_silver
    CarColorInfo.GRAY -> R.string.car_color_gray
    CarColorInfo.RED -> R.string.car_color_red
    CarColorInfo.BLUE -> R.string.car_color_blue
    CarColorInfo.GREEN -> R.string.car_color_green
    CarColorInfo.BROWN -> R.string.car_color_brown
    CarColorInfo.BEIGE -> R.string.car_color_beige
    CarColorInfo.GOLD -> R.string.car_color_gold
    CarColorInfo.ORANGE -> R.string.car_color_orange
    CarColorInfo.YELLOW -> R.string.car_color_yellow
    CarColorInfo.PURPLE -> R.string.car_color_purple
    }
