package com.talsabex.util.extensions

import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper

/** True when one of the product's modifiers is the cookie-flavor choice (a box of flavors). */
fun List<TalsabexProduct.Modifier>?.hasFlavorModifiers(): Boolean =
    this?.any { it.talsabexModifier.isCookieFlavor() } == true

/** True when one of the product's modifiers carries a size subtype (e.g. single or 4-pack). */
fun List<TalsabexProduct.Modifier>?.hasSizeModifiers(): Boolean =
    this?.any { modifier -> modifier.talsabexModifier.specialSubtypes?.any { it.isSizedSubtype() } == true } == true

/** A product is shown as new when its highlight tag says so. */
fun TalsabexProduct.isNewProduct(): Boolean = highlightTag?.contains("new", ignoreCase = true) == true

/** How many cookies the product's flavor choice holds at most, or null for a product without one. */
fun TalsabexProduct.quantityLimit(): Int? =
    modifiers?.firstOrNull { it.talsabexModifier.isCookieFlavor() }?.talsabexModifier?.maxSelection

/** The product's place in its category (the menu's sort), unsorted products last. */
fun TalsabexProductWrapper.sortOrder(): Int = getTalsabexProduct()?.sort ?: Int.MAX_VALUE

/**
 * The choices the product card lists under a product of these: the flavor names of the first product
 * with a flavor choice when flavors are asked for, else the names of the products (the sizes).
 */
fun List<TalsabexProductWrapper>.toModifierOptions(flavors: Boolean): List<String> =
    if (flavors) {
        firstNotNullOfOrNull { wrapper ->
            wrapper.getTalsabexProduct()?.modifiers?.firstOrNull { it.talsabexModifier.isCookieFlavor() }
        }?.talsabexModifier?.options?.mapNotNull { it.talsabexOption.name }.orEmpty()
    } else {
        mapNotNull { it.getTalsabexProduct()?.name }
    }

/**
 * The boxes the customizing flow lets the user switch between (e.g. a 4-pack and a 6-pack): the menu
 * products with a flavor choice, when the tapped product has modifiers at all; none otherwise.
 */
fun List<TalsabexProductWrapper>?.toBannerProducts(hasModifiers: Boolean): List<TalsabexProductWrapper> =
    if (hasModifiers) orEmpty().filter { it.getTalsabexProduct()?.modifiers.hasFlavorModifiers() } else emptyList()
