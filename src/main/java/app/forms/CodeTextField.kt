/*
 * Draws a fixed-length numeric code entry as a row of circular cells on top of one BasicTextField
 * whose text the caller owns through code and onValueChange. Edits longer than length are dropped,
 * so the field falls back to code. The decoration box splits code into characters and draws one
 * DigitField per slot. Each DigitField puts a circle behind a Material decoration box that shows
 * its single character.
 */
package app.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.ui.shapes.CircleShape
import theme.accent
import com.talsabex.R
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * A full code validation with hidden text
 */
@Composable
fun CodeTextField(
	modifier: Modifier = Modifier,
	code: String,
	length: Int = 4,
	enabled: Boolean = true,
	textColor: Color = MaterialTheme.colorScheme.accent,
	backgroundColor: Color = MaterialTheme.colorScheme.primary,
	textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
	onValueChange: (String) -> Unit
) {
	// Read during composition so the semantics block can resolve the string resource.
	val context = LocalContext.current
	// Remembered once and shared by every cell's decoration box.
	val interactionSource = remember { MutableInteractionSource() }

	// Inside this field, HiddenTextToolbar replaces the text toolbar.
	CompositionLocalProvider(LocalTextToolbar provides HiddenTextToolbar) {
		// The value is rebuilt from code on each composition with the selection at the end, so the
		// caret always follows the last character and any selection the user moves is not kept.
		BasicTextField(
			value = TextFieldValue(code, TextRange(code.length)),
			onValueChange = remember(length, onValueChange) {
				{
					// For example, with length 4 and "1234" entered, typing 5 gives "12345", which
					// is ignored, so code stays "1234"; the lambda is rebuilt only when length or
					// onValueChange changes.
					if ( it.text.length <= length ) {
						onValueChange(it.text)
					}
				}
			},
			modifier = modifier
				.testTag("SMS_CODE_FIELD")
				.semantics{ contentDescription = context.getString(R.string.sms_field) },
			enabled = enabled,
			keyboardOptions = KeyboardOptions(
				keyboardType = KeyboardType.Number
			),
			cursorBrush = SolidColor(Color.Unspecified),
			decorationBox = {
				val chars = code.toCharArray().map { "$it" }

				Row(
					horizontalArrangement = Arrangement.spacedBy(8.dp),
					verticalAlignment = Alignment.CenterVertically
				) {
					// Exactly length cells are drawn: code "12" with length 4 yields "1", "2", "",
					// "", and characters past length are never shown.
					for ( i in 0 until length ) {
						// For an empty code, lastIndex is -1, so the range is empty and every cell
						// is blank.
						val char = if ( i in 0..chars.lastIndex ) chars[i] else ""

						DigitField(
							char,
							textStyle,
							enabled,
							interactionSource,
							textColor,
							backgroundColor
						)
					}
				}
			}
		)
	}
}

/**
 * Stacks a circle and one character, centred in a 50dp square.
 */
@Composable
private fun DigitField(
	text: String,
	textStyle: TextStyle,
	enabled: Boolean,
	interactionSource: MutableInteractionSource,
	textColor: Color,
	backgroundColor: Color
) {

	Box(modifier = Modifier.size(50.dp), contentAlignment = Alignment.Center) {
		// The fill is textColor while enabled and the theme's secondary colour otherwise;
		// backgroundColor becomes the border.
		CircleShape(
			color = if (enabled) {
				textColor
			} else {
				MaterialTheme.colorScheme.secondary
			},
			borderColor = backgroundColor
		)

		// enabled is not passed, so it keeps its false default here.
		TextFieldDecorationBox(
			text, textStyle, interactionSource
		)
	}
}

/**
 * @see [TextFieldDefaults.DecorationBox]
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TextFieldDecorationBox(
	text: String,
	textStyle: TextStyle,
	interactionSource: MutableInteractionSource,
	enabled: Boolean = false,
	contentPadding: PaddingValues = PaddingValues(0.dp)
) {
	// One line when enabled, otherwise unlimited; softWrap false and Clip still keep the text on
	// one visual row.
	val maxLines = if( enabled )  1 else Integer.MAX_VALUE

	// Always drawn as enabled and not in error, whatever the field's state.
	TextFieldDefaults.DecorationBox(
		value = text,
		innerTextField = {
			Text(
				text,
				overflow = TextOverflow.Clip,
				softWrap = false,
				maxLines = maxLines,
				style = textStyle
			)
		},
		enabled = true,
		singleLine = enabled,
		visualTransformation = VisualTransformation.None,
		interactionSource = interactionSource,
		isError = false,
		colors = TextFieldDefaults.colors(
			disabledTextColor = Color.Unspecified,
			errorTextColor = Color.Unspecified,
			unfocusedContainerColor = Color.Unspecified,
			disabledContainerColor = Color.Unspecified
		),
		contentPadding = contentPadding
	)
}
