/*
 * Draws a shadowed bottom bar for a custom cookie bundle: a centered bold title with the item
 * count and size, then one of two rows chosen by comparing totalItemCount with minimumPerFlavor.
 * At or above the minimum it shows AddToBagButton, which forwards to addToBag. Below it, it shows
 * a rounded pill with the minimum message and the formatted total cost, and no callback is
 * reachable. The preview renders the below-minimum case.
 */
package com.talsabex.compose.catering

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.compose.theme.Gray61
import com.talsabex.compose.theme.Gray70
import com.talsabex.util.extensions.money
import com.pos.type.Currency

/**
 * minimumPerFlavor defaults to 50, and the caller must pass everything else; totalCost goes to
 * AddToBagButton or to money(currency) unchanged.
 */
@Composable
fun AddToBagCreateOwnBundleItem(
    modifier: Modifier = Modifier,
    cookieSize: String,
    totalCost: Int,
    totalItemCount: Int,
    minimumPerFlavor: Int = 50,
    currency: Currency,
    addToBag: () -> Unit
) {
    // Read here at composition time because formattedAmount needs a Context, and only the
    // below-minimum pill uses it.
    val context = LocalContext.current
    Box(
        modifier = modifier.fillMaxWidth().shadow(elevation = 16.dp)
    ) {
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title is built from raw values rather than a string resource, so count 30 with
            // size "Mini" reads "30 Mini Cookies".
            Text(
                text = "$totalItemCount $cookieSize Cookies",
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
            // The check is inclusive: with the default minimum, 50 items show the button and 49
            // show the pill.
            if(totalItemCount >= minimumPerFlavor) {
                // itemCount is always 1 here whatever totalItemCount is, so the button gets the
                // bundle as a single entry.
                AddToBagButton(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp), itemCount = 1, currency = currency, totalCost = totalCost) {
                    addToBag()
                }
            } else {
                // RoundedCornerShape(50) is a percentage, giving fully rounded ends; border and
                // background share it so the outline matches the fill.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .border(width = 1.dp, color = Color.AndrewLightGray, shape = RoundedCornerShape(50))
                        .background(color = MaterialTheme.colors.background, shape = RoundedCornerShape(50)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // weight(1f) lets the message take all the space left after the price chip,
                    // pushing the chip to the row's end.
                    Text(
                        text = stringResource(R.string.minimun_per_flavor, minimumPerFlavor),
                        modifier = Modifier.padding(12.dp).weight(1f),
                        color = Color.Gray70,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2
                    )
                    // Padding 8dp applied before the gray background acts as an outer margin,
                    // while 4dp after it insets the text inside the chip.
                    Text(
                        text = "${totalCost.money(currency).formattedAmount(context)}",
                        modifier = Modifier.padding(8.dp).background(color = Color.Gray61, shape = RoundedCornerShape(50)).padding(4.dp),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun AddToBagCreateOwnBundleItemPreview() {
    // 30 items is below the default minimum of 50, so this preview shows the pill branch, not the
    // button.
    AddToBagCreateOwnBundleItem(
        cookieSize = "Mini",
        totalCost = 1000,
        totalItemCount = 30,
        currency = Currency.USD,
        addToBag = {},
    )
}
