package com.talsabex.util.extensions

import app.cart.SelectedModifier

/**
 * A bag item's main choice: the first of its modifiers whose special type is a flavor type (box
 * flavors, soda flavors...), which the customize modal reopens on when the item is edited from
 * the bag. Null when the item has none.
 */
fun List<SelectedModifier>.primaryModifier(): SelectedModifier? =
    firstOrNull { it.modifier.specialType.isFlavorType() }
