package app.lineitem

import p0.e_2

object ArrowShapeHolder {
    // Define a wedge arrow shape
    val arrowShape: e_2 = e_2 { size, _ ->
        z(size.i() / 2, 0f)  // Top center
        B(size.i(), size.g())  // Bottom right
        B(0f, size.g())  // Bottom left
    }
}
