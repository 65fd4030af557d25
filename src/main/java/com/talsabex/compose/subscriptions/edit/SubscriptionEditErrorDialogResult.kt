/*
 * Bundles products to delete with an optional store and address id as one dialog result.
 */
package com.talsabex.compose.subscriptions.edit

import com.backend.fragment.PublicStore
import com.pos.fragment.TalsabexProduct

class SubscriptionEditErrorDialogResult(
    val deleteProductList: List<TalsabexProduct>,
    val store: PublicStore? = null,
    val addressId: String? = null
)
