/*
 * A stateless singleton item in the product picker's sealed item set.
 */
package com.talsabex.ui.main.order.products

object Footer: ProductPickerViewItem()
