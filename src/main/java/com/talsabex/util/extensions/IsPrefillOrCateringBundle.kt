package com.talsabex.util.extensions

import com.pos.fragment.TalsabexModifier
import com.pos.type.ProductModifierSpecialSubtype

/** True for a modifier whose subtypes mark it as a prefilled box or a catering bundle. */
val TalsabexModifier.isPrefillOrCateringBundle: Boolean
    get() = specialSubtypes?.any {
        it == ProductModifierSpecialSubtype.CATERING || it == ProductModifierSpecialSubtype.PREFILL
    } == true
