/*
 * Builds a TalsabexOption from a selected-options fragment, copying its id, name, image and price
 * and passing null for every other constructor argument.
 */
package com.talsabex.util.extensions

import com.pos.fragment.TalsabexOption
import com.pos.fragment.SelectedOptionsFragment

fun SelectedOptionsFragment.toTalsabexOption() = TalsabexOption(
    this.optionId,
    null,
    null,
    null,
    this.optionName,
    this.image,
    this.price,
    null,
    null,
    null,
    null,
    null,
    null,
    null, null, null,
)
