/*
 * Draws a bordered gift-wrap row with three parts: a tilted gift icon, a text column holding a
 * heading and up to two priced options, and an optional underlined link. Prices arrive in cents
 * and become display strings through toMoney and formatAmount in the given currency. The caller
 * owns the click behaviour, and when onClick is null the link is not drawn.
 */
package com.talsabex.compose.orders.alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.toMoney
import com.pos.type.Currency
import app.sourcelabel.clickableNoFeedBack
import theme.extendedTypography
import theme.grey10

@Composable
fun GiftWrapViewV2(
    modifier: Modifier = Modifier,
    name: String?,
    amountInCents: Int?,
    otherAmountInCents: Int?,
    currency: Currency,
    onClick: (() -> Unit)? = null,
) {
    // Passed to formatAmount when the price strings are built.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                1.dp,
                Color.grey10(),
                MaterialTheme.shapes.medium,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A decorative icon with no content description, which is the positional null. It is
        // rotated -35 degrees, pinned to the row's top and shifted 12dp up. Offset does not change
        // layout, so the icon sits partly above the row's top edge.
        Image(
            painter = painterResource(id = R.drawable.icon_giftwrapped),
            null,
            modifier = Modifier
                .size(70.dp)
                .rotate(-35f)
                .align(Alignment.Top)
                .offset(x = 0.dp, y = (-12).dp),
            contentScale = ContentScale.Fit,
        )
        // weight(1f, false) gives the text the width left after the icon and the link are
        // measured, without forcing it to fill that width. The link therefore stays next to the
        // text and is not squeezed out.
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .weight(1f, false),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(id = R.string.gift_wrap),
                textAlign = TextAlign.Start,
                style = MaterialTheme.extendedTypography.heading,
            )
            // The named option needs both a name and a price, and the line is skipped if either is
            // null. For example, a name and 250 cents give the gift_wrap_text string with that
            // name, then " (+", the formatted amount and ")".
            if (name != null && amountInCents != null) {
                Text(
                    text = stringResource(
                        id = R.string.gift_wrap_text,
                        name
                    ) + " (+" + amountInCents.toMoney(currency)
                        .formatAmount(context) + ")",
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.extendedTypography.body,
                )
            }
            // This line is independent of the named option, so the column can end up with only the
            // heading.
            if (otherAmountInCents != null) {
                Text(
                    text = stringResource(id = R.string.other) + " (+" + otherAmountInCents.toMoney(
                        currency
                    )
                        .formatAmount(context) + ")",
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.extendedTypography.body,
                )
            }
        }
        // clickableNoFeedBack comes before the padding in the modifier chain, so taps on the 10dp
        // padding also trigger onClick.
        if (onClick != null) {
            Text(
                text = stringResource(id = R.string.change),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.extendedTypography.body.copy(
                    textDecoration = TextDecoration.Underline,
                ),
                modifier = Modifier
                    .clickableNoFeedBack { onClick() }
                    .padding(top = 10.dp, end = 10.dp)
                    .align(Alignment.Top),
                textAlign = TextAlign.Start,
            )
        }
    }
}
