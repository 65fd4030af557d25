/*
 * Closed set of screen actions: go back, close the sheet, or navigate to a route.
 */
package com.talsabex.compose.subscriptions.orderToday

sealed class OrderTodayAction {
    object Back : OrderTodayAction()
    object CloseBottomSheet : OrderTodayAction()
    class Navigate(val route: String) : OrderTodayAction()

}
