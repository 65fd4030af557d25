/*
 * Pairs a list item with the view binding of its row.
 */
package com.talsabex.ui.components

import androidx.viewbinding.ViewBinding

data class BindingItem<out R, out V : ViewBinding>(val value: R, val ui: V)
