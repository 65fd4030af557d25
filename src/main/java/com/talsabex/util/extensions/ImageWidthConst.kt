/*
 * These are target pixel widths passed to the CDN resize URL.
 */
package com.talsabex.util.extensions

enum class ImageWidthConst(val width: Int) {
     X_SMALL(125),
     SMALL(300),
     MEDIUM(600),
     LARGE(700)
    }
