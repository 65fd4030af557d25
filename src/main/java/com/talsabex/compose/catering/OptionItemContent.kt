/*
 * Renders one option row of a catering bundle inside a lazy list, chosen by index. A divider comes
 * before each row. The option view takes its quantity limit and step from the modifier, or from
 * the option's defaults when the bundle is prefilled. Quantity changes are written into a shared
 * snapshot map keyed by option, and a tap on the row passes the option's cookie id to the caller.
 */
package com.talsabex.compose.catering

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.talsabex.compose.components.OptionItemView
import com.talsabex.compose.theme.andrewLightGray
import com.talsabex.ui.main.catering.CateringBundleProductItem
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption

internal class OptionItemContent(
    private val items: List<TalsabexModifier.Option>,
    private val bundleData: CateringBundleProductItem,
    private val talsabexModifier: TalsabexModifier?,
    private val showProductProfile: (cookieId: String) -> Unit,
    private val dirty: Int,
    private val showAdvancedOrderState: Boolean,
    private val createYourOwnOptions: SnapshotStateMap<TalsabexOption, Int>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val optionItem = items[index]

        Divider(Modifier.padding(horizontal = 16.dp), color = Color.andrewLightGray, thickness = 1.dp)
        val option = optionItem.talsabexOption
        // If the bundle is not prefilled, this is the modifier's minimum, or 50 when there is
        // none. If it is prefilled, this is the option's default quantity, or 0. The result is
        // passed as maxQuantity.
        val minSelectionPerOption =
            if (!bundleData.isPrefill) talsabexModifier?.minSelectionPerOption ?: 50 else option.defaultQuantity
                ?: 0
        val increment = talsabexModifier?.selectionIncrement ?: 10

        OptionItemView(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp).clickable {
                    showProductProfile(option.metadata?.cookieId ?: "")
                },
            option = option,
            controlQuantityByIncrDecr = !bundleData.isPrefill,
            showAdvancedOrderState = showAdvancedOrderState,
            incrementStep = increment,
            maxQuantity = minSelectionPerOption,
            currencySymbol = bundleData.currency,
            onQuantityChange = { qty ->
                createYourOwnOptions[option] = qty
            })

    }
}
