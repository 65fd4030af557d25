/*
 * A picker item wrapping one SelectedOption; data class equality compares the wrapped option.
 */
package com.talsabex.ui.main.order.products

import com.talsabex.ui.main.order.cart.SelectedOption

data class Option(val option: SelectedOption): ProductPickerViewItem()
