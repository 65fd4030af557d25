/*
 * A mutable 2D float vector that add, addScaled and scale change in place; the private setters
 * make them the only writers.
 */
package geom

class Vector(
  x: Float = 0f,
  y: Float = 0f
) {

  var x = x
    private set
  var y = y
    private set

  fun add(v: Vector) {
    x += v.x
    y += v.y
  }

  /**
   * Adds f times v; for example, (1, 1) plus 0.5 × (2, 4) gives (2, 3).
   */
  fun addScaled(v: Vector, f: Float) {
    x += f * v.x
    y += f * v.y
  }

  fun scale(f: Float) {
    x *= f
    y *= f
  }

  /**
   * Equality and hash follow the current x and y, so mutating a vector held in a hash-based
   * collection breaks its lookup.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Vector) return false

    if (x.compareTo(other.x) != 0) return false
    if (y.compareTo(other.y) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = x.hashCode()
    result = 31 * result + y.hashCode()
    return result
  }

  override fun toString(): String {
    return "Vector(x=$x, y=$y)"
  }
}
