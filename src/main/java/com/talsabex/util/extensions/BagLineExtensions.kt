package com.talsabex.util.extensions

import app.cart.SelectedModifier
import com.pos.fragment.TalsabexProduct

/** True when the product has a modifier with options to pick (the bag line then offers editing). */
fun List<TalsabexProduct.Modifier>?.hasEditableModifiers(): Boolean =
    this?.any { !it.talsabexModifier.options.isNullOrEmpty() } == true

/** The bag line's flavor selection: its first selected modifier of a flavor type. */
fun List<SelectedModifier>.flavorModifier(): SelectedModifier? =
    firstOrNull { it.modifier.specialType.isFlavorType() }
