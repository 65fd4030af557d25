/*
 * Renders a numeric verification-code input as a row of circular cells drawn over one
 * BasicTextField. CodeTextField holds no text state itself: the caller passes the current code and
 * gets edits back through onValueChange, which only receives values no longer than codeLimitSize.
 * The decoration box splits code into single characters and draws one DigitField per slot. Each
 * DigitField stacks a CircleShape under an outlined decoration box whose background, borders and
 * cursor are transparent, so only the digit text shows. One MutableInteractionSource is shared by
 * every cell.
 */
package com.talsabex.compose.validation_code

import androidx.compose.foundation.interaction.MutableInteractionSource
import app.forms.HiddenTextToolbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.shapes.CircleShape
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun CodeTextField(
    modifier: Modifier = Modifier,
    code: String,
    codeLimitSize: Int = 4,
    enabled: Boolean = true,
    borderColor: Color = MaterialTheme.colors.secondary,
    backgroundColor: Color = MaterialTheme.colors.onPrimary,
    textStyle: TextStyle = MaterialTheme.typography.h4,
    onValueChange: (String) -> Unit
) {
    // Remembered so the same source survives recomposition; every cell's decoration box receives
    // this one instance, so all cells see the same interaction state.
    val interactionSource = remember { MutableInteractionSource() }

    CompositionLocalProvider(
        // Remove the copy and paste bar
        LocalTextToolbar provides HiddenTextToolbar,
    ) {
        // The field is controlled: it only changes when the caller feeds the accepted value back
        // in as code.
        BasicTextField(
            value = code,
            onValueChange = {
                if (it.length <= codeLimitSize) { // Check value limitation code length
                     // Longer edits are dropped without a callback, so code stays as it was; with
                     // limit 4 and "1234", typing a fifth digit yields "12345", which is ignored.
                     onValueChange(it)
                }
            },
            modifier = modifier,
            enabled = enabled,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            cursorBrush = SolidColor(Color.Transparent), // Hide cursor colour
            decorationBox = { innerTextField ->
                val codeCharacterList = code.toCharArray().map { it.toString() }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The row always has exactly codeLimitSize cells, whatever the code length.
                    repeat(codeLimitSize) { index ->
                        val number = when {
                            // Slots past the end of the code stay blank; code "12" with limit 4
                            // gives cells "1", "2", "", "". Characters beyond the limit get no
                            // cell.
                            index >= codeCharacterList.size -> ""
                            else -> codeCharacterList[index]
                        }

                        DigitField(
                            digit = number,
                            textStyle = textStyle,
                            enabled = enabled,
                            interactionSource = interactionSource,
                            borderColor = borderColor,
                            backgroundColor = backgroundColor
                        )
                    }
                }
            }
        )
    }
}

/**
 * Draws one 50dp cell; when disabled the circle takes the theme's primary colour instead of
 * borderColor.
 */
@Composable
private fun DigitField(
    digit: String,
    textStyle: TextStyle,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    borderColor: Color,
    backgroundColor: Color,
) {
    // Draw text number with circle background
    Box(
        modifier = Modifier
            .size(50.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircleShape(
            color = if (enabled) borderColor else MaterialTheme.colors.primary,
            borderColor = backgroundColor
        )
        // Drawn after the circle so the digit sits on top of it, centred by the Box.
        TextFieldDecorationBox(
            text = digit,
            textStyle = textStyle,
            interactionSource = interactionSource
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TextFieldDecorationBox(
    text: String,
    textStyle: TextStyle,
    interactionSource: MutableInteractionSource,
    singleLine: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // The decoration box is always marked enabled, and its transparent colours leave only the Text
    // visible. With the default singleLine false, maxLines is unlimited.
    TextFieldDefaults.OutlinedTextFieldDecorationBox(
        value = text,
        innerTextField = {
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                style = textStyle,
            )
        },
        enabled = true,
        singleLine = singleLine,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            focusedBorderColor = Color.Transparent,
            cursorColor = Color.Transparent
        ),
        contentPadding = contentPadding
    )
}

@Preview(showSystemUi = true)
@Composable
fun CodeTextScreenPreview() {
    TalsabexTheme {
        // The six-digit code against the default limit of 4 shows only "1234" in four cells.
        CodeTextField(
            code = "123456",
            onValueChange = {}
        )
    }
}
