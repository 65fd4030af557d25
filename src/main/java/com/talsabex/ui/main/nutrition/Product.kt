/*
 * Holds one nutrition screen entry; its text and image fields are nullable because fetched product
 * data can be missing.
 */
package com.talsabex.ui.main.nutrition

import com.talsabex.ui.main.order.products.AllergyIcon

class Product(
    val name: String?,
    val description: String?,
    val image: String?,
    var nutritionalFactsImage: String?,
    var type: ProductType,
    var allergyIconList: List<AllergyIcon> = listOf(),
    val allergyDescription: String? = null,
    var featuredPartnerLogo: String?
)
