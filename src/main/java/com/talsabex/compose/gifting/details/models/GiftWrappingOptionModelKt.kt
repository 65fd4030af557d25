/*
 * Turns a wrapping option into a TalsabexOption that carries its id, name and price, with every
 * other argument fixed.
 */
@file:JvmName("GiftWrappingOptionModelKt")

package com.talsabex.compose.gifting.details.models

import com.pos.fragment.TalsabexOption

val GiftWrappingOptionModel.modifierOption: TalsabexOption
    get() = TalsabexOption(id, null, null, null, name, null, price, null, null, null, false, "", "", null, null, null)
