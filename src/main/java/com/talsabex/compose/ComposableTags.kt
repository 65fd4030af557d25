/*
 * Holds string identifiers for composables, split into a component group and a screen group. Each
 * value equals its constant's name, so a tag seen at runtime leads straight back to its constant.
 * Because they are const vals, their values are inlined into callers at compile time.
 */
package com.talsabex.compose

object ComposableTags {
    /**
     * Tags for individual widgets and sections within a screen, such as buttons, lists, fields and
     * the order-type choices.
     */
    object Component {
        const val ADD_TO_BAG_BUTTON = "ADD_TO_BAG_BUTTON"
        const val LOADING_INDICATOR = "LOADING_INDICATOR"
        const val PRODUCT_PICKER_GRID = "PRODUCT_PICKER_GRID"
        const val PRODUCT_SELECT_LINE_ITEM = "PRODUCT_SELECT_LINE_ITEM"
        const val ADDRESS_LIST = "ADDRESS_LIST"
        const val SELECT_ORDER_SHIPPING = "SELECT_ORDER_SHIPPING"
        const val SELECT_ORDER_DELIVERY = "SELECT_ORDER_DELIVERY"
        const val SELECT_ORDER_PICKUP = "SELECT_ORDER_PICKUP"
        const val SELECT_ORDER_CATERING = "SELECT_ORDER_CATERING"
        const val SELECT_ORDER_SUBSCRIPTION = "SELECT_ORDER_SUBSCRIPTION"
        const val WHEN_WHERE_VIEW = "WHEN_WHERE_VIEW"
        const val SEARCH_FOR_AN_ADDRESS = "SEARCH_FOR_AN_ADDRESS"
        const val NEW_ADDRESS_HEADER = "NEW_ADDRESS_HEADER"
        const val RECIPIENT_NAME_FIELD = "RECIPIENT_NAME_FIELD"
        const val SAVE_AND_USE_ADDRESS_BUTTON = "SAVE_AND_USE_ADDRESS_BUTTON"
        const val USE_IT_ANYWAY_BUTTON = "USE_IT_ANYWAY_BUTTON"
    }

    /**
     * Tags for whole screens; none repeats a Component value, so a tag identifies one group.
     */
    object Screen {
        const val PRODUCT_PICKER_SCREEN = "PRODUCT_PICKER_SCREEN"
        const val ADDRESS_LIST_SCREEN = "ADDRESS_LIST_SCREEN"
        const val SELECT_ORDER_TYPE_SCREEN = "SELECT_ORDER_TYPE_SCREEN"
        const val CONFIRM_ADDRESS_SCREEN = "CONFIRM_ADDRESS_SCREEN"
        const val NEW_ADDRESS_SCREEN = "NEW_ADDRESS_SCREEN"
    }
}
