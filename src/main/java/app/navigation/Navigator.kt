package app.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The navigator the app's screens take: compose-destinations' navigator of the screen's own
 * back stack entry.
 */
interface Navigator : DestinationsNavigator

/**
 * The [Navigator] that navigates through this compose-destinations navigator.
 */
fun DestinationsNavigator.asNavigator(): Navigator =
    this as? Navigator ?: object : Navigator, DestinationsNavigator by this {}
