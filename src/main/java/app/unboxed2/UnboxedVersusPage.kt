/*
 * Versus-page model pairing two image resource IDs. shouldShow is a mutable body property, so
 * equals, hashCode, copy and toString ignore it.
 */
package app.unboxed2

import com.talsabex.compose.unwrapped.model.UnboxedPage

data class UnboxedVersusPage(
    override val buttonExpanded: Boolean?,
    override val talsabexOrMyHeader: Int?,
    val semiSweetImage: Int,
    val milkChocolateChipImage: Int
) : UnboxedPage {
    override var shouldShow = true

    override fun toString(): String =
        "UnboxedmccvsssVersusPage(buttonExpanded=$buttonExpanded, talsabexOrMyHeader=$talsabexOrMyHeader, semiSweetImage=$semiSweetImage, milkChocolateChipImage=$milkChocolateChipImage)"
}
