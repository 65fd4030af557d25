/*
 * Lists the ways editing a subscription can fail; only MissingProducts carries data: an optional
 * store and address, and the products that are missing, which may contain nulls.
 */
package com.talsabex.ui.main.subscriptions.manage

import com.backend.fragment.PublicStore
import com.pos.fragment.TalsabexProduct

sealed class SubscriptionEditError {
    object AddressNotAvailable: SubscriptionEditError()

    data class MissingProducts(
        val store: PublicStore? = null,
        val addressId: String? = null,
        val missingProductList: List<TalsabexProduct?>
    ): SubscriptionEditError()

    object NoProductsAvailable: SubscriptionEditError()
}
