package com.talsabex.util.extensions

import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.ProductSpecialType

/**
 * True when the product itself is a catering product (its special type is CATERING).
 */
fun TalsabexProductWrapper.isCateringProduct(): Boolean =
    getTalsabexProduct()?.specialType == ProductSpecialType.CATERING
