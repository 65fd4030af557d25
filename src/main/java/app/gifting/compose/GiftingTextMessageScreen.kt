/*
 * Shows a gift text message editor with a caption below it, plus a save button that appears only
 * while the text is non-empty. The typed text is held in local Compose state seeded from
 * initialText, and each edit from the multiline field replaces it. Pressing save wraps the current
 * text in a TextGiftMessage and passes it to onSave.
 */
package app.gifting.compose

import com.talsabex.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checkout3.GiftMessageBase
import app.forms.MultilineInputTextField
import app.ui.components.PrimaryButton
import theme.Typography

@Composable
fun GiftingTextMessageScreen(
    initialText: String,
    enabled: Boolean = true,
    onSave: (GiftMessageBase) -> Unit
) {
    // remember has no keys, so initialText only seeds the state on first composition; a later,
    // different initialText does not overwrite what was typed.
    var text by remember { mutableStateOf(initialText) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background)
            .padding(start = 15.dp, top = 15.dp, end = 15.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The 150 limit is passed to the field; enabled=false locks editing but does not hide the
        // save button below.
        MultilineInputTextField(
            text = text,
            label = stringResource(R.string.title_gifting_include_text),
            placeholder = stringResource(R.string.cd_gift_message),
            enabled = enabled,
            maxLength = 150,
            onValueChangeCallback = {
                text = it
            },
        )

        Text(
            text = stringResource(R.string.body_gifting_custom_message),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            style = Typography.get(MaterialTheme).body1
        )

        // Visibility depends only on text, so clearing the field removes the save option. The
        // lambda offsets return the button's full height, so it slides in from below and back out
        // downward while fading.
        AnimatedVisibility(
            visible = text.isNotEmpty(),
            enter = slideInVertically(
                initialOffsetY = { it }
            ).plus(
                fadeIn()
            ),
            exit = slideOutVertically(targetOffsetY = { it }).plus(fadeOut())
        ) {
            PrimaryButton(stringResource(R.string.button_save_gift_message)) {
                // Reads text when clicked, so the latest edit is what gets saved.
                onSave(GiftMessageBase.TextGiftMessage(text = text))
            }
        }
    }
}
