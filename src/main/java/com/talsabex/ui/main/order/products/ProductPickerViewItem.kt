/*
 * A sealed base for picker items, so a when over its subclasses can be exhaustive.
 */
package com.talsabex.ui.main.order.products

sealed class ProductPickerViewItem
