/*
 * Defines a closed set of item kinds: Header and Single carry text, while the singleton objects
 * carry no data.
 */
package com.talsabex.ui.main.settings

sealed class SettingsItem {
    data class Header(val title: String): SettingsItem()
    data class Single(val icon: Int, val title: String): SettingsItem()
    object Logout : SettingsItem()
    object Space : SettingsItem()
    object Divider : SettingsItem()
}
