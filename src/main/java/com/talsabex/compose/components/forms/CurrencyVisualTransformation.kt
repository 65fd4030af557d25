/*
 * Shows typed numeric text as a US dollar amount in a Compose text field, and maps the cursor by
 * how many decimals were typed rather than by the incoming offset.
 */
package com.talsabex.compose.components.forms

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/**
 * Transforms US Dollar (USD) input to be displayed as currency.
 */
class CurrencyVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        var inputCurrency = text.text
        // A lone "." becomes "0." so BigDecimal can parse it; other non-numeric text makes the
        // BigDecimal constructor throw NumberFormatException.
        if (inputCurrency.length == 1 && inputCurrency.contains(".")) {
            inputCurrency = "0$inputCurrency"
        }
        val formattedText: String = if (inputCurrency.isNotEmpty()) {
            val formatUS: NumberFormat = NumberFormat.getCurrencyInstance()
            // Fraction digits appear only once a dot is typed; in a US default locale "12" shows
            // as $12 and "12.5" as $12.50.
            formatUS.maximumFractionDigits = if (inputCurrency.contains(".")) 2 else 0
            formatUS.currency = Currency.getInstance("USD")
            formatUS.format(BigDecimal(inputCurrency))!!
        } else {
            ""
        }

        val offsetTranslator = object : OffsetMapping {

            override fun originalToTransformed(offset: Int): Int {
                return when {
                    inputCurrency.contains(".") -> {
                        when {
                            // The cursor follows the typed decimals: for "12." it sits before the
                            // padded "00" (length minus 2), for "12.5" before the last zero, and
                            // from two decimals on at the end.
                            inputCurrency.length > inputCurrency.indexOf(".") + 2 -> formattedText.length
                            inputCurrency.length > inputCurrency.indexOf(".") + 1 -> formattedText.length - 1
                            inputCurrency.length > inputCurrency.indexOf(".") -> formattedText.length - 2
                            else -> formattedText.length
                        }
                    }
                    formattedText.count() > 0 -> formattedText.length
                    else -> offset
                }
            }

            // Any position in the formatted text maps back to the end of the raw input.
            override fun transformedToOriginal(offset: Int): Int {
                return text.text.length
            }
        }
        return TransformedText(AnnotatedString(formattedText), offsetTranslator)
    }
}
