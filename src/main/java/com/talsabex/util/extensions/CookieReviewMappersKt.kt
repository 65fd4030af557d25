/*
 * Maps a cookie fragment onto the home screen's ThisWeeksCooky model and converts a Date to a
 * Calendar.
 */
package com.talsabex.util.extensions

import com.customer.HomeScreen
import com.customer.fragment.CookiePribeRen
import java.util.Calendar
import java.util.Date

/**
 * The arguments are positional, so their order must match the ThisWeeksCooky constructor. Each
 * allergy and nutrition wrapper is built only when its nested client data is present, is otherwise
 * null, and takes "" as its first argument. CalorieInformation is always built, with every field
 * null when calorieInformation is null. sexyImage falls back to aerialImage.
 */
val CookiePribeRen.toThisWeeksCooky
    get() = HomeScreen.ThisWeeksCooky(
        aerialImage,
        allergyInformation?.clientAllergyInformation?.let {
            HomeScreen.AllergyInformation(
                "",
                it
            )
        },
        mayContainAllergyInformation?.clientAllergyInformation?.let {
            HomeScreen.MayContainAllergyInformation(
                "",
                it
            )
        },
        nutritionInformation?.clientNutritionInformation?.let {
            HomeScreen.NutritionInformation(
                "",
                it
            )
        },
        miniNutritionInformation?.clientNutritionInformation?.let {
            HomeScreen.MiniNutritionInformation(
                "",
                it
            )
        },
        backgroundColor,
        HomeScreen.CalorieInformation(
            calorieInformation?.perServing,
            calorieInformation?.servingSize,
            calorieInformation?.total,
            calorieInformation?.miniTotal
        ),
        classicStackImage,
        cookieId,
        description,
        featuredPartner,
        featuredPartnerLogo,
        iconImage,
        instoreonly,
        isPermanent,
        miniAerialImage,
        name,
        nameWithoutPartner,
        newAerialImage,
        newRecipeCallout,
        onBackgroundColor,
        servingMethod,
        servingMethodInfo,
        sexyImage ?: aerialImage,
        type,
        false,
        lastCustomerPickRunDateStart
    )

val Date.toCalendar: Calendar
    get() {
        // Creates a new Calendar in the default time zone and locale on every access, then sets
        // its time to the receiver date.
        return Calendar.getInstance().apply {
            time = this@toCalendar
        }
    }
