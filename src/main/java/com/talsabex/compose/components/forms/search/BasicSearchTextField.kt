/*
 * A single-line search field built on BasicTextField keeps its own editable copy of the text and
 * submits it through one private helper, whether the user presses a hardware Enter key or the soft
 * keyboard's search action. The helper clears focus, hides the soft keyboard and passes the
 * trimmed text to onSearch. The decoration box shows a placeholder while the text is empty, and
 * shows a clear icon next to the text only when there is text and onClear is given.
 */
package com.talsabex.compose.components.forms.search

import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.SubtitleGray

@Composable
fun BasicSearchTextField(
    searchTerm: String,
    placeholder: String? = null,
    focusRequester: FocusRequester = FocusRequester(),
    onClear: (() -> Unit)? = null,
    onFocusChanged: (FocusState) -> Unit = {},
    onSearch: (String) -> Unit,
) {
    // remember has no key, so searchTerm seeds the text only on first composition; if the caller
    // later passes "dog" instead of "cat", the field keeps whatever text it already holds.
    var value by remember { mutableStateOf(searchTerm) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    val modifierPropagation = Modifier
        .focusRequester(focusRequester)
        .onFocusChanged(onFocusChanged)
        .onKeyEvent {
            // Both the native key code and the Compose key are checked so that either form of
            // Enter starts a search; returning true consumes the event, while every other key
            // returns false and reaches the text field as usual.
            if (it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER || it.key == Key.Enter) {
                search(value, focusManager, keyboardController, onSearch)
                return@onKeyEvent true
            }
            return@onKeyEvent false
        }

    BasicTextField(
        value = value,
        onValueChange = { value = it },
        modifier = modifierPropagation,
        textStyle = TextStyle(color = Color.Black, fontSize = 18.sp),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search,
        ),
        keyboardActions = KeyboardActions(onSearch = { search(value, focusManager, keyboardController, onSearch) }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // While the text is empty, the placeholder is drawn beneath the empty field, and a
                // null placeholder shows as empty text.
                if (value.isEmpty()) {
                    Text(
                        text = placeholder.orEmpty(),
                        color = Color.SubtitleGray,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                    )
                    // The inner field is placed after the placeholder in the same Box, so it is
                    // drawn on top and still receives the cursor and input.
                    innerTextField()
                } else {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                        // weight(1f) gives the text all the width the optional icon leaves over,
                        // which keeps the icon pinned at the end at its full size.
                        Box(modifier = Modifier.weight(1f)) { innerTextField() }
                        // Without an onClear callback no icon is drawn, so the user has no way to
                        // clear the text from this field.
                        onClear?.let {
                            Icon(
                                painter = painterResource(R.drawable.ic_close_black_24dp),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(horizontal = 10.dp)
                                    .clickableNoFeedBack {
                                        // The caller's callback runs first; setting the local text
                                        // to empty then switches the decoration back to the
                                        // placeholder branch, but it does not change the caller's
                                        // searchTerm.
                                        it()
                                        value = ""
                                    },
                                tint = Color.SubtitleGray,
                            )
                        }
                    }
                }
            }
        },
    )
}

@OptIn(ExperimentalComposeUiApi::class)
private fun search(
    value: String,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onSearch: (String) -> Unit,
) {
    // The true argument forces focus to be released; the keyboard controller can be null, in which
    // case only focus is cleared.
    focusManager.clearFocus(true)
    keyboardController?.hide()
    // Only the submitted value is trimmed, so "  cats " reaches onSearch as "cats" while the field
    // still shows the spaces.
    onSearch(value.trim())
}
