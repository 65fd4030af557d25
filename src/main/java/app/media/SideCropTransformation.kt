/*
 * A Coil transformation that keeps a left or right strip of the bitmap, fraction of its width wide
 * and full height, ignoring the requested size.
 */
package app.media

import coil.size.Size
import coil.transform.Transformation
import android.graphics.Bitmap
import kotlin.math.roundToInt

class SideCropTransformation(val sideConst: Side, val fraction: Float) : Transformation {

    /**
     * Side and fraction are part of the key, so different crops of one image are cached
     * separately.
     */
    override val cacheKey: String get() = "${SideCropTransformation::class.java.name}-$sideConst-$fraction"

    enum class Side {
        LEFT,
        RIGHT
    }

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap = when (sideConst) {
        Side.LEFT -> {
            Bitmap.createBitmap(bitmap, 0, 0, (bitmap.width * fraction).roundToInt(), bitmap.height)
        }
        Side.RIGHT -> {
            Bitmap.createBitmap(bitmap, bitmap.width - (bitmap.width * fraction).roundToInt(), 0, (bitmap.width * fraction).roundToInt(), bitmap.height)
        }
    }
}
