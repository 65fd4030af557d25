/*
 * Turns a checkbox change for one option into a new selection list: checking appends a fresh
 * MoreDetailInput, and unchecking drops every entry with that option text.
 */
package com.talsabex.compose.feedback

import com.pos.type.MoreDetailInput

internal class YesNoFeedbackOnCheck(
    private val setMoreDetailsSelected: (List<MoreDetailInput>) -> Unit,
    private val moreDetailsSelected: List<MoreDetailInput>,
    private val option: String
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean): Unit =
        if (checked) {
            setMoreDetailsSelected(moreDetailsSelected + MoreDetailInput(option))
        } else {
            setMoreDetailsSelected(moreDetailsSelected.filter { it.option != option })
        }
}
