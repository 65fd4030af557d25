package unboxed.flavors

import com.talsabex.compose.unwrapped.model.UnboxedPage

/**
 * Only the constructor values take part in equals, hashCode and copy; the mutable fields in the
 * body are never compared or copied.
 */
data class UnboxedFlavorsPage(
    override val buttonExpanded: Boolean,
    override val talsabexOrMyHeader: Int?,
    val title: Int,
    val flavorsNumString: Int,
    val description: Int
) : UnboxedPage {
    override var shouldShow: Boolean = true

    // Value the flavor counter animates up to
    var selectedIndex = 0

    // Image sources of the flavors, shown first
    var flavorNames: List<String> = emptyList()

    // Drawable resources filling the remaining cookie slots
    var flavorNumbers: List<Int> = emptyList()
}
