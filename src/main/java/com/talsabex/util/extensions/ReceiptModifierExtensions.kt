package com.talsabex.util.extensions

import com.pos.fragment.OrderTotalFragment
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption

/** The modifier's options as plain [TalsabexOption]s, in their order. */
fun TalsabexModifier.getTalsabexOptions(): List<TalsabexOption> = options.map { it.talsabexOption }

/** A modifier that picks cookie flavors (regular or mini cookies; prefilled boxes excluded). */
fun TalsabexModifier.isCookieModifier(): Boolean = specialType.isCookieFlavorType()

/**
 * An ordered line item's modifier as a [TalsabexModifier]: its id, name, special type and subtypes, with the
 * selected options as its options; the menu-only fields (limits, image, metadata) are unknown here and stay null.
 */
fun OrderTotalFragment.Modifier.toTalsabexModifier() = TalsabexModifier(
    modifierId, modifierName, null, null, specialType, specialSubtypes, null, null, null, null, null, null,
    selectedOptions.orEmpty().map { TalsabexModifier.Option("TalsabexOption", it.selectedOptionsFragment.toTalsabexOption()) },
)
