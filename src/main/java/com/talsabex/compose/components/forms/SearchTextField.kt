/*
 * Provides single-line search inputs in three styles, built on Material's OutlinedTextField and
 * TextField and on the lower-level BasicTextField. The caller owns the text: each field shows the
 * string it is given and reports edits through onValueChange. A search fires from two paths that
 * do the same work, the hardware Enter key-up and the soft keyboard's search action, and each path
 * then moves focus away. The clear icon reports an empty string and, when the field is enabled,
 * runs a search on it. Preview functions keep local state so typing, searching and clearing can be
 * tried, and a final overload maps another screen's parameter names onto SearchTextField.
 */
package com.talsabex.compose.components.forms

import android.view.KeyEvent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme

/**
 * Draws an outlined search field with a border. The sanitized string is what the field shows and
 * what onSearch receives, but onValueChange gets the field's own edit. So a caller holding
 * "ab\ncd" sees "abcd", a search sends "abcd", and typing "e" reports "abcde", which brings the
 * caller's state to the newline-free form.
 */
@Composable
fun SearchOutlinedTextField(
  modifier: Modifier = Modifier,
  value: String,
  @StringRes placeholder: Int,
  enabled: Boolean = true,
  shape: Shape = com.talsabex.compose.theme.Shape.small,
  onValueChange: (String) -> Unit,
  onSearch: (String) -> Unit
) {
  // The controller can be null, so the hide calls below use ?. and simply skip hiding when there
  // is none.
  val keyboardController = LocalSoftwareKeyboardController.current
  // Remembered so the same requester stays attached through the modifier across recompositions,
  // and freeFocus acts on that attached instance.
  val focusRequester = remember { FocusRequester() }
  // Newlines are stripped so the field always holds a single line
  val sanitizedString = value.replace("\n", "")
  OutlinedTextField(
    modifier = modifier
      .focusRequester(focusRequester)
      .fillMaxWidth()
      .onKeyEvent { keyEvent ->
        keyEvent.nativeKeyEvent.run {
          // Every ENTER event that reaches this field is consumed, and the search runs on key-up
          // only. Returning true stops the field from also handling it, and the
          // keyboard search action below does the same work.
          when (keyCode) {
            KeyEvent.KEYCODE_ENTER -> {
              // The key-down half of the press is consumed here without searching, so one physical
              // press runs exactly one search.
              if (action == KeyEvent.ACTION_UP) {
                onSearch(sanitizedString)
                keyboardController?.hide()
                focusRequester.freeFocus()
              }
              true
            }
            else -> false
          }
        }
      },
    value = sanitizedString,
    onValueChange = onValueChange,
    enabled = enabled,
    colors = TextFieldDefaults.outlinedTextFieldColors(
      backgroundColor = Color.White,
      focusedBorderColor = Color.Black
    ),
    shape = shape,
    textStyle = MaterialTheme.typography.body1.plus(
      other = TextStyle(textAlign = TextAlign.Start)
    ),
    placeholder = {
      Text(text = stringResource(placeholder))
    },
    leadingIcon = {
      Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null
      )
    },
    singleLine = true,
    maxLines = 1,
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Text,
      imeAction = ImeAction.Search
    ),
    keyboardActions = KeyboardActions(
      onSearch = {
        onSearch(sanitizedString)
        keyboardController?.hide()
        focusRequester.freeFocus()
      }
    ),
    trailingIcon = {
      if (sanitizedString.isNotEmpty()) {
        // Shown only while there is text. A tap first reports "" to the caller, then searches on
        // "" so results reset. When the field is disabled, only the text is cleared.
        IconButton(
          onClick = {
            onValueChange("")
            if (enabled) {
              onSearch("")
            }
          }
        ) {
          Icon(
            painter = painterResource(id = R.drawable.ic_x),
            contentDescription = ""
          )
        }
      }
    }
  )
}

/**
 * A filled variant with a white background and white borders in both focus states, so no outline
 * shows. Unlike the outlined form, it can keep the clear button visible on empty text, and it
 * calls onClear before clearing.
 */
@Composable
fun SearchTextField(
  modifier: Modifier = Modifier,
  value: String,
  @StringRes placeholder: Int,
  enabled: Boolean = true,
  onValueChange: (String) -> Unit,
  alwaysShowClearButton: Boolean = false,
  onClear: () -> Unit = {},
  onSearch: (String) -> Unit = {}
) {
  // A nullable controller, as in the outlined field, so hiding is skipped when none exists.
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusRequester = remember { FocusRequester() }
  // Newlines are stripped so the field always holds a single line
  val sanitizedString = value.replace("\n", "")
  TextField(
    modifier = modifier
      .background(Color.White)
      .focusRequester(focusRequester)
      .fillMaxWidth()
      .onKeyEvent { keyEvent ->
        keyEvent.nativeKeyEvent.run {
          // Every ENTER event that reaches this field is consumed, and the search runs on key-up
          // only. Returning true stops the field from also handling it, and the
          // keyboard search action below does the same work.
          when (keyCode) {
            KeyEvent.KEYCODE_ENTER -> {
              // Searches on key-up only, while the key-down is still consumed, which gives one
              // search per press.
              if (action == KeyEvent.ACTION_UP) {
                onSearch(sanitizedString)
                keyboardController?.hide()
                focusRequester.freeFocus()
              }
              true
            }
            else -> false
          }
        }
      },
    value = sanitizedString,
    onValueChange = onValueChange,
    enabled = enabled,
    colors = TextFieldDefaults.outlinedTextFieldColors(
      backgroundColor = Color.White,
      focusedBorderColor = Color.White,
      unfocusedBorderColor = Color.White
    ),
    textStyle = MaterialTheme.typography.body1.plus(
      other = TextStyle(textAlign = TextAlign.Start)
    ),
    placeholder = {
      Text(text = stringResource(placeholder))
    },
    leadingIcon = {
      Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null
      )
    },
    singleLine = true,
    maxLines = 1,
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Text,
      imeAction = ImeAction.Search
    ),
    keyboardActions = KeyboardActions(
      onSearch = {
        onSearch(sanitizedString)
        keyboardController?.hide()
        focusRequester.freeFocus()
      }
    ),
    trailingIcon = {
      if (sanitizedString.isNotEmpty() || alwaysShowClearButton) {
        // With alwaysShowClearButton set, this button appears even for "". A tap there still runs
        // onClear, onValueChange("") and, if the field is enabled, onSearch(""), in that order.
        IconButton(
          onClick = {
            onClear()
            onValueChange("")
            if (enabled) {
              onSearch("")
            }
          }
        ) {
          Icon(
            painter = painterResource(id = R.drawable.ic_x),
            contentDescription = ""
          )
        }
      }
    }
  )
}

/**
 * A borderless variant that lays out its own icon, text and placeholder. Unlike the other two, it
 * passes text through without removing newlines. onEnter takes no argument, so the caller reads
 * the query from its own state. The focus manager and focus requester can be injected, which lets
 * a caller move focus from outside.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchTextFieldV2(
  modifier: Modifier = Modifier,
  text: String,
  @DrawableRes searchIcon: Int = R.drawable.ic_search_variant,
  placeholderText: String,
  focusManager: FocusManager = LocalFocusManager.current,
  focusRequester: FocusRequester = remember { FocusRequester() },
  initiallyFocused: Boolean = false,
  alwaysShowClearIcon: Boolean = false,
  shape: CornerBasedShape = MaterialTheme.shapes.small,
  onValueChange: (String) -> Unit,
  onFocus: () -> Unit = {},
  onEnter: () -> Unit = {},
  onClear: (() -> Unit)? = null
) {
  // A local flag. It becomes true when the field gains focus and returns to false only through
  // clearFocus below, not when focus is lost some other way.
  var hasFocus by remember { mutableStateOf(false) }

  // Shared by the Enter key path and the keyboard search action, so both leave the field unfocused
  // in the same way.
  fun clearFocus() {
    focusManager.clearFocus()
    hasFocus = false
  }

  // Keyed on Unit, so this runs once, when the field first enters composition. Changing
  // initiallyFocused afterwards never requests focus.
  LaunchedEffect(Unit) {
    if (initiallyFocused) {
      focusRequester.requestFocus()
    }
  }
  // One source is passed to both BasicTextField and the decoration box, so the decoration reacts
  // to the field's real focus and press state.
  val interactionSource = remember { MutableInteractionSource() }
  BasicTextField(
    modifier = modifier
      .background(Color.White, shape)
      .fillMaxWidth()
      .onKeyEvent { keyEvent ->
        if (keyEvent.key == Key.Enter && keyEvent.type == KeyEventType.KeyUp) {
          // Fires on key-up only. The key-down is not consumed here, so it continues to other
          // handlers.
          onEnter()
          clearFocus()
          true
        } else {
          false
        }
      }
      .onFocusChanged { focusState ->
        if (focusState.isFocused) {
          // Runs on every change that arrives in the focused state. Losing focus calls nothing, so
          // onFocus acts only as an on-enter hook.
          hasFocus = true
          onFocus()
        }
      }
      .focusRequester(focusRequester),
    value = text,
    onValueChange = { onValueChange(it) },
    singleLine = true,
    textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Start),
    cursorBrush = SolidColor(Color.Black),
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Text,
      imeAction = ImeAction.Search
    ),
    keyboardActions = KeyboardActions(
      onSearch = {
        onEnter()
        clearFocus()
      }
    ),
    interactionSource = interactionSource,
    visualTransformation = VisualTransformation.None,
    decorationBox = { innerTextField ->
      Row(
        modifier = Modifier.padding(
          horizontal = 12.dp,
          vertical = 10.dp
        ),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // A fixed 20dp icon with 8dp of space before the text. The Row's padding of 12dp
        // horizontal and 10dp vertical sets the field's height around the text.
        Icon(
          painter = painterResource(id = searchIcon),
          contentDescription = stringResource(R.string.content_desc_search),
          tint = Color.Black.copy(alpha = 0.6f),
          modifier = Modifier
            .padding(
              start = 2.dp,
              end = 8.dp
            )
            .size(20.dp)
        )
        // The Row already supplies the padding, so the content padding here is zero. The
        // placeholder is shown for empty text. enabled is always true, whatever the field's own
        // state.
        TextFieldDefaults.TextFieldDecorationBox(
          value = text,
          innerTextField = innerTextField,
          enabled = true,
          singleLine = true,
          visualTransformation = VisualTransformation.None,
          interactionSource = interactionSource,
          placeholder = {
            Text(text = placeholderText)
          },
          contentPadding = PaddingValues(0.dp)
        )
      }
    }
  )
}

@Preview
@Composable
fun PreviewSearchOutlinedTextField() {
  // Local state lets the preview be typed into. A search clears the text, so the field empties
  // after Enter or the search action.
  val outlinedText = remember { mutableStateOf("") }
  SearchOutlinedTextField(
    modifier = Modifier
      .fillMaxWidth()
      .padding(8.dp),
    value = outlinedText.value,
    placeholder = R.string.store_search_hint,
    onValueChange = { outlinedText.value = it },
    onSearch = { outlinedText.value = "" }
  )
}

@Preview
@Composable
fun PreviewSearchOutlinedTextFieldWithText() {
  // Starts with text, so the clear icon is visible at once.
  val outlinedText = remember { mutableStateOf("Example Text") }
  SearchOutlinedTextField(
    modifier = Modifier
      .fillMaxWidth()
      .padding(8.dp),
    value = outlinedText.value,
    placeholder = R.string.store_search_hint,
    onValueChange = { outlinedText.value = it },
    onSearch = { outlinedText.value = "" }
  )
}

@Preview
@Composable
fun PreviewSearchTextField() {
  val text = remember { mutableStateOf("") }
  // alwaysShowClearButton is false, so the clear button stays hidden until something is typed.
  SearchTextField(
    modifier = Modifier
      .fillMaxWidth()
      .padding(8.dp),
    alwaysShowClearButton = false,
    value = text.value,
    placeholder = R.string.store_search_hint,
    onValueChange = { searchText -> text.value = searchText },
    onSearch = { text.value = "" }
  )
}

@Preview
@Composable
fun PreviewSearchTextFieldWithText() {
  // With text present, the clear button shows even though alwaysShowClearButton is false.
  val text = remember { mutableStateOf("Example Text") }
  SearchTextField(
    modifier = Modifier
      .fillMaxWidth()
      .padding(8.dp),
    alwaysShowClearButton = false,
    value = text.value,
    placeholder = R.string.store_search_hint,
    onValueChange = { searchText -> text.value = searchText },
    onSearch = { text.value = "" }
  )
}

@Preview
@Composable
fun PreviewSearchTextFieldV2() {
  // The text is fixed at "" and onValueChange discards input, so this preview always shows the
  // placeholder.
  TalsabexTheme {
    SearchTextFieldV2(
      text = "",
      placeholderText = "Search",
      onValueChange = {},
      onFocus = {},
      onEnter = {},
      onClear = {}
    )
  }
}

/**
 * The nutrition screen's form of [SearchTextField]: the query and its hint by their own names,
 * afterValueChange run after each change, onClickCloseSearch on the clear button.
 */
@Composable
fun SearchTextField(
  query: String,
  @StringRes hintId: Int,
  onValueChange: (String) -> Unit,
  closeIconVisible: Boolean = false,
  onClickCloseSearch: () -> Unit = {},
  afterValueChange: (String) -> Unit = {}
) = SearchTextField(
  value = query,
  placeholder = hintId,
  onValueChange = { onValueChange(it); afterValueChange(it) },
  alwaysShowClearButton = closeIconVisible,
  onClear = onClickCloseSearch
)
