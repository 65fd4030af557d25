/*
 * Holds one week's cookies, their flavor images, ice creams and a mystery cookie that may be null.
 */
package com.talsabex.managers

import com.backend.ThisWeeksCookies

data class Menu(
    val cookies: List<ThisWeeksCookies.ThisWeeksCooky>,
    val images: List<MenuFlavorImageItem>,
    val iceCream: List<ThisWeeksCookies.ThisWeeksIceCream>,
    val mysteryCookie: ThisWeeksCookies.ThisWeeksCooky?,
)
