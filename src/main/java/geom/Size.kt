/*
 * Holds an immutable dp size paired with a mass and a mass variance, with value-based equality and
 * three presets.
 */
package geom

private const val DEFAULT_MASS = 5f
private const val DEFAULT_MASS_VARIANCE = .2f

class Size(
  val sizeInDp: Int,
  val mass: Float = DEFAULT_MASS,
  val massVariance: Float = DEFAULT_MASS_VARIANCE
) {

  init {
    // -0f also fails here, because the Float comparison treats it as equal to 0f; NaN passes.
    require(mass != 0f) { "mass=$mass must be != 0" }
  }

  companion object {
    /**
     * All presets share the 0.2 variance; only Medium uses the default mass of 5.
     */
    val Small = Size(6, mass = 4f)
    val Medium = Size(8)
    val Large = Size(10, mass = 6f)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Size) return false

    if (sizeInDp != other.sizeInDp) return false
    // Uses compareTo, so NaN equals NaN and 0f differs from -0f, which matches Float.hashCode.
    if (mass.compareTo(other.mass) != 0) return false
    if (massVariance.compareTo(other.massVariance) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = sizeInDp
    result = 31 * result + mass.hashCode()
    result = 31 * result + massVariance.hashCode()
    return result
  }

  override fun toString(): String {
    return "Size(sizeInDp=$sizeInDp, mass=$mass, massVariance=$massVariance)"
  }
}
