/*
 * A Coil transformation that keeps a full-height strip from the bitmap's left or right edge, sized
 * as a fraction of the input width.
 */
package com.talsabex.util

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.roundToInt

class ImageOffsetTransformation(
    var sideConst: SideConst,
    var ratio: Float
) : Transformation {
    override val cacheKey: String get() = "${ImageOffsetTransformation::class.java.name}-$sideConst-$ratio"

    /**
     * The strip width is ratio times the input width, rounded. At 1000 px and 0.3 it is 300 px,
     * starting at x 0 for LEFT or x 700 for RIGHT. A zero width or a ratio above 1 makes
     * createBitmap throw.
     */
    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        return when (sideConst) {
            SideConst.LEFT -> Bitmap.createBitmap(
                input,
                0,
                0,
                (input.width * ratio).roundToInt(),
                input.height
            )
            SideConst.RIGHT -> {
                Bitmap.createBitmap(
                    input, input.width - (input.width * ratio).roundToInt(),
                    0,
                    (input.width * ratio).roundToInt(),
                    input.height
                )
            }
        }
    }

    enum class SideConst { LEFT, RIGHT }
}
