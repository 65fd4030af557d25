/*
 * Renders a collapsible product-details section for an order item, shown only when the selected
 * modifier list yields a flavor modifier. A tappable header row toggles one remembered boolean.
 * That flag drives both the chevron's rotation animation and the visibility of the details column.
 * When expanded, the column lists each distinct option name of the flavor modifier once, prefixed
 * by how many times it was selected, with an optional minis heading above.
 */
package com.talsabex.compose.components.order_item

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.util.extensions.flavorModifier

@Composable
fun ProductDetailsExpandView(
    isMini: Boolean,
    selectedModifierList: List<SelectedModifier>?,
) {
    // A null list short-circuits the safe call, so nothing is composed at all; the state below
    // exists only while this branch is taken.
    if (selectedModifierList?.flavorModifier() != null) {
        // Starts collapsed; remember keeps the toggle across recompositions of this item.
        var displayProductDetails by remember {
            mutableStateOf(false)
        }
        val style = MaterialTheme.typography.subtitle2.copy(fontSize = 13.sp, fontWeight = FontWeight.W500)
        // Animates between 0 and -90 degrees, so the chevron turns smoothly instead of snapping
        // when the section opens or closes.
        val chevronRotationAnimation: Float
                by animateFloatAsState(
                    targetValue = if (displayProductDetails) -90f else 0f,
                    label = "ChevronRotation"
                )
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .clickableNoFeedBack {
                    // Flipping the flag changes both the rotation target above and the
                    // AnimatedVisibility below in the same recomposition.
                    displayProductDetails = !displayProductDetails
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.order_product_details),
                style = style,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 1.dp)
                    .rotate(chevronRotationAnimation)
            )
        }

        AnimatedVisibility(visible = displayProductDetails, modifier = Modifier.fillMaxWidth()) {
            Column {
                // The heading appears only for mini items, in a heavier weight than the shared
                // style.
                if (isMini) {
                    Text(
                        text = stringResource(id = R.string.order_minis),
                        style = style.copy(fontWeight = FontWeight.W700),
                        textAlign = TextAlign.Start
                    )
                }
                // Count how many times each option name was selected
                val productDetailsModifiers = selectedModifierList.flavorModifier()
                    ?.selectedOptions
                    ?.groupBy { it.option.name }
                    ?.mapValues { it.value.size.toLong() }

                // groupBy keeps first-seen order, so options named A, B, A render as "2x A" then
                // "1x B". If the flavor modifier or its selectedOptions is null, only the optional
                // heading shows.
                productDetailsModifiers?.forEach {
                    Text(
                        "${it.value}x ${it.key}",
                        textAlign = TextAlign.Start,
                        style = style,
                    )
                }
            }
        }
    }
}
