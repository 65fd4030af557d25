/*
 * Gift card order type: source and Stripe region, no business hours.
 */
package com.talsabex.ui.main.order.cart

import com.pos.fragment.StoreSource

class DigitalGiftCardOrderType(source: StoreSource, region: String?) :
  OrderType(source, null, stripeRegion = region)
