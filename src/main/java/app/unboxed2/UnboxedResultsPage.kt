/*
 * Results-page model holding title and footer resource IDs, plus scores and a phase set after
 * construction. Body vars are excluded from equals, hashCode, copy and toString.
 */
package app.unboxed2

import com.talsabex.compose.unwrapped.model.UnboxedPage

data class UnboxedResultsPage(
    override val buttonExpanded: Boolean?,
    override val talsabexOrMyHeader: Int?,
    val title: Int,
    val footer: Int
) : UnboxedPage {
    override var shouldShow = true
    var firstScore: Double? = null
    var secondScore: Double? = null
    /**
     * The phase starts as NEITHER until code assigns it.
     */
    var phase: ResultsPhase = ResultsPhase.NEITHER

    override fun toString(): String =
        "UnboxedmccvsssResultsPage(buttonExpanded=$buttonExpanded, talsabexOrMyHeader=$talsabexOrMyHeader, title=$title, footer=$footer)"
}
