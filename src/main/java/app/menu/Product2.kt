/*
 * Models a menu product as a sealed type whose Product case bundles what is needed to show one
 * item: image, title texts, cookie, calories, badges, colors, layout direction and an image-flip
 * flag.
 */
package app.menu

import androidx.compose.ui.graphics.Color

import android.graphics.drawable.Drawable

import com.customer.HomeScreen
import com.talsabex.ui.main.menu.MenuFlavorItemDirection

sealed class Product2(
) {
    data class Product(
        val image: Drawable?,
        val title: String,
        val subtitle: String?,
        val description: String,
        val cookie: HomeScreen.ThisWeeksCooky?,
        val calories: String?,
        val newRecipeCallout: Boolean?,
        val featuredPartnerLogo: String?,
        val direction: MenuFlavorItemDirection,
        val backgroundColor: Color?,
        val onBackgroundColor: Color?,
        val doNotFlipImage: Boolean
    ) : Product2()
}
