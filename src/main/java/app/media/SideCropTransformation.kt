package app.media

import F3.h_2
import H3.c_2
import android.graphics.Bitmap

class SideCropTransformation(val sideConst: Side, val fraction: Float) : c_2 {

    override fun a(): String = c_2::class.java.name

    enum class Side {
        LEFT,
        RIGHT
    }

    /**
     * Keeps a full-height strip. For RIGHT the strip starts at width minus its own width, so it
     * ends at the right edge.
     */
    override suspend fun b(bitmap: Bitmap, size: h_2): Bitmap = when (sideConst) {
        Side.LEFT -> {
            Bitmap.createBitmap(bitmap, 0, 0, ok.a_2.d(bitmap.width * fraction), bitmap.height)
        }
        Side.RIGHT -> {
            Bitmap.createBitmap(bitmap, bitmap.width - ok.a_2.d(bitmap.width * fraction), 0, ok.a_2.d(bitmap.width * fraction), bitmap.height)
        }
    }
}
