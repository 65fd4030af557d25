package com.talsabex.ui.main.order.payment

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 *
 * Observed Preferences
 *
 */
fun <T> observing(initialValue: T, willSet: () -> Unit = {}, didSet: () -> Unit = {}) =
        object : ObservableProperty<T>(initialValue) {
            // This always returns true, so every assignment is kept. willSet runs even when the
            // new value equals the old one.
            override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
                willSet()
                return true
            }
            // didSet runs after the stored value has been updated.
            override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
                didSet()
            }
        }
