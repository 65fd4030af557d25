/*
 * Composes the when/where header inside a lazy list item from the first SelectionHeader in
 * lineItemList. Its selection supplies the when and where text, formatted with localContext, and
 * the shouldShowWhen flag. WhenWhereView shows them and reports taps through a callback kept in
 * the composer's remembered slot. That callback sends When responses to whenSelection and any
 * other response to whereSelection.
 */
package com.talsabex.compose.orders

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.talsabex.compose.components.WhenWhereResponse
import com.talsabex.compose.components.WhenWhereView

internal class SelectionHeaderItem(
    private val lineItemList: List<OrderViewItems>,
    private val localContext: Context,
    private val whenSelection: () -> Unit,
    private val whereSelection: () -> Unit,
    private val dirty: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        if ((p3 and 81 != 16 || !p2.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(-1448024014, p3, -1, "com.talsabex.compose.orders.NewOrderScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewOrderScreenRoot.kt:158)")
            }

            // firstOrNull yields null when no header exists; the safe calls below then give blank
            // when and where text and set shouldShowWhen to false.
            val selectionHeader: OrderViewItems.SelectionHeader? = lineItemList.firstOrNull { item ->
                item is OrderViewItems.SelectionHeader
            } as? OrderViewItems.SelectionHeader

            val whenString = selectionHeader?.selection?.formattedWhen(localContext) ?: ""
            val whereString = selectionHeader?.selection?.formattedWhere(localContext) ?: ""
            val shouldShowWhen = selectionHeader?.selection?.shouldShowWhen ?: false
            // The replaceable group brackets the remembered-value read and write, so the slot
            // stays tied to this call position.
            p2.startReplaceableGroup(511388516)
            sourceInformation(p2, "CC(remember)P(1,2):Composables.kt#9igjgp")
            // The callback is rebuilt only when either selection lambda changed or nothing is
            // remembered yet. Otherwise the stored instance is reused, so WhenWhereView receives
            // the same callback object across recompositions.
            val invalid =
                p2.changed(whenSelection) or p2.changed(whereSelection)
            val it: Any? = p2.rememberedValue()

            var getNextSelection: ((WhenWhereResponse) -> Unit)
            if (invalid || it == Composer.Empty) {
                getNextSelection = { whenWhere: WhenWhereResponse ->
                    if (whenWhere is WhenWhereResponse.When) {
                        whenSelection()
                    } else {
                        whereSelection()
                    }
                }
                p2.updateRememberedValue(getNextSelection)
            } else {
                getNextSelection = it as (WhenWhereResponse) -> Unit
            }
            p2.endReplaceableGroup()

            WhenWhereView(
                whenSelection = whenString,
                whereSelection = whereString,
                shouldShowWhen = shouldShowWhen,
                whenWhereResponse = getNextSelection,
                composer = p2,
                changed = 0,
                dirty = 0
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
