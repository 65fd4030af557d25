/*
 * Settings analytics constants mapped to settings_-prefixed log names; screen visits use a
 * settings_view_ prefix, e.g. History logs settings_view_history.
 */
package com.talsabex.events.analytics

enum class SettingsEvent(override val eventName: String) : LoggableEvent {

    Nutrition("settings_view_nutrition"),
    PaymentMethods("settings_view_payment_methods"),
    Addresses("settings_view_addresses"),
    NewAddress("settings_new_address"),
    SelectAddress("settings_select_address"),
    History("settings_view_history"),
    SelectReceipt("settings_select_receipt"),
    SignOut("settings_sign_out")
}
