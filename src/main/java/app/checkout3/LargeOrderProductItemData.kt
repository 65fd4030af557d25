/*
 * Groups everything needed to show a large-order product item: the product and its optional
 * modifier, display text and image, store contact details, currency, volume cap, pickup time and
 * catering flags, with no logic of its own.
 */
package app.checkout3

import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import java.util.Date

data class LargeOrderProductItemData(
    val title: String,
    val product: TalsabexProductWrapper,
    val modifier: TalsabexModifier?,
    val subtitle: String,
    val image: String?,
    val hasFixedSelection: Boolean,
    val showAllergyNutrition: Boolean,
    val storeName: String,
    val storePhone: String,
    val storeSlug: String,
    val currency: Currency,
    val maxLargeOrderVolume: Int,
    val currentPickupTime: Date,
    val isSingleBoxCatering: Boolean,
    val trademarks: List<
            String>?
)
