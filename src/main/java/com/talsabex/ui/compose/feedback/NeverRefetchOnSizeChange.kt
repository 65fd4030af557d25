/*
 * Tells Accompanist image loading never to reload an image when its layout size changes, by always
 * answering false.
 */
package com.talsabex.ui.compose.feedback

import androidx.compose.ui.geometry.Size
import com.google.accompanist.imageloading.ImageLoadState
import com.google.accompanist.imageloading.ShouldRefetchOnSizeChange

object NeverRefetchOnSizeChange: ShouldRefetchOnSizeChange {
    override fun invoke(state: ImageLoadState, size: Size): Boolean = false
}
