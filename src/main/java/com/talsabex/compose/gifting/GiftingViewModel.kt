package com.talsabex.compose.gifting

import com.pos.fragment.TalsabexGift
import com.pos.type.ProductSpecialType

fun TalsabexGift.displayImageURL(): String? {
    // Digital gift cards use the product image, others giftingImage; a null product gives null.
    return if (this.product?.specialType == ProductSpecialType.DIGITAL_GIFTCARD) {
        this.product?.image
    } else {
        this.product?.giftingImage
    }
}
