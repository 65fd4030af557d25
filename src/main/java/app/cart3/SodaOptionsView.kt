/*
 * Renders each option of an item group as one line of grey text. A line is an annotated string: an
 * optional quantity prefix, the option name, then, when the amount is nonzero, a price in
 * parentheses inside a grey italic span, formatted in the given currency.
 */
package app.cart3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.talsabex.util.extensions.toMoney
import com.pos.type.Currency
import theme.appTypography as customTypography
import theme.getGrey40

@Composable
internal fun SodaOptionsView(details: ItemGroup, currency: Currency) {

    // Read once and passed to formatAmount for every option's price.
    val context = LocalContext.current

    for (item in details.options) {
        Text(
            text = buildAnnotatedString {

                // A quantity of zero or below is omitted: name Ice with quantity 2 reads "2 Ice",
                // with 0 just "Ice".
                if (item.quantity > 0) {
                    append(item.quantity.toString())
                    append(" ")
                }

                append(item.name)

                if (item.amount != 0) {
                    withStyle(
                        MaterialTheme
                            .customTypography
                            .optionText
                            .copy(
                                color = Color.getGrey40(),
                                fontStyle = FontStyle.Italic
                            )
                            .toSpanStyle()
                    ) {
                        // Positive amounts get a + sign; negative ones get no prefix from this
                        // code.
                        append(" (${if (item.amount < 0) "" else "+"}${item.amount.toMoney(currency).formatAmount(context)})")
                    }
                }
            },
            textAlign = TextAlign.Start,
            style = MaterialTheme
                .customTypography
                .optionText
                .copy(
                    color = Color.getGrey40()
                )
        )
    }
}
