/*
 * Maps payment-card brands to drawables, wraps a Date in a Calendar, and converts the Cookie
 * fragment into the ThisWeeksCookies model.
 */
package com.talsabex.util.extensions

import android.widget.ImageView
import com.backend.ThisWeeksCookies
import com.backend.fragment.Cookie
import com.talsabex.R
import com.pos.fragment.ClientCard
import com.pos.fragment.CustomerPaymentMethod
import java.util.Calendar
import java.util.Date

fun ImageView.setImage(paymentMethod: CustomerPaymentMethod) = setImageResource(
    paymentMethod.clientCard.getBrandImage()
)

/**
 * Matches the brand's raw string exactly; a null card, a null brand or any other value, including
 * different casing, falls back to the unknown-card drawable.
 */
fun ClientCard.getBrandImage(): Int {
    return when (card?.brand?.rawValue) {
        "visa" -> {
            R.drawable.stripe_ic_paymentsheet_card_visa
        }

        "mastercard" -> {
            R.drawable.stripe_ic_paymentsheet_card_mastercard
        }

        "amex" -> {
            R.drawable.stripe_ic_paymentsheet_card_amex
        }

        "discover" -> {
            R.drawable.stripe_ic_paymentsheet_card_discover
        }

        else -> {
            R.drawable.stripe_ic_paymentsheet_card_unknown
        }
    }
}

/**
 * Builds a new Calendar in the default time zone and locale on every read, so changes to it never
 * reach the Date.
 */
val Date.calendar: Calendar
    get() = Calendar.getInstance().apply { time = this@calendar }

/**
 * Fields this mapping does not take from the Cookie, such as the mystery, permanent and in-store
 * flags and the partner object, are set to null; calorie and allergy details are rebuilt field by
 * field into the ThisWeeksCookies types.
 */
val Cookie.toCooky: ThisWeeksCookies.ThisWeeksCooky
    get() = ThisWeeksCookies.ThisWeeksCooky(
    cookieId = cookieId,
    type = type,
    name = name,
    classicStackImage = classicStackImage,
    aerialImage = aerialImage,
    newAerialImage = newAerialImage,
    nutritionLabelImage = nutritionLabelImage,
    miniNutritionLabelImage = miniNutritionLabelImage,
    iconImage = iconImage,
    description = description,
    servingMethod = servingMethod,
    instoreonly = null,
    isMysteryCookie = null,
    isPermanent = null,
    miniAerialImage = miniAerialImage,
    calorieInformation = calorieInformation?.let { ThisWeeksCookies.CalorieInformation(it.total, it.perServing, it.servingSize) },
    allergyInformation = allergyInformation?.toCookyAllergyInformation(),
    newRecipeCallout = null,
    featuredPartnerLogo = featuredPartnerLogo,
    nameWithoutPartner = nameWithoutPartner,
    featuredPartner = null
)

fun Cookie.AllergyInformation.toCookyAllergyInformation() = ThisWeeksCookies.AllergyInformation(
    __typename = this.`__typename`,
    clientAllergyInformation = clientAllergyInformation
)
