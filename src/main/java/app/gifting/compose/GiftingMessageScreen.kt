/*
 * Shows a full-screen sheet for adding a gift message, with a header, a Video/Text tab row and the
 * editor for the selected tab. The selected tab lives in local state, and the incoming message
 * reaches an editor only when its type matches that tab. Each editor hands its finished message to
 * applyMessageToAll, and then the sheet closes.
 */
package app.gifting.compose

import com.talsabex.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.checkout3.GiftMessageBase
import com.talsabex.compose.gifting.details.views.GiftingMessageScreenMode as SheetMode
import app.checkout3.GiftMessageBase.TextGiftMessage
import app.checkout3.GiftMessageBase.VideoGiftMessage
import app.weltalor.WeltaLorNavHeader
import app.ui.components.Tab
import app.ui.components.TabRow
import theme.Grey10

@Composable
fun GiftingMessageScreen(
  mode: SheetMode,
  applyMessageToAll: (GiftMessageBase) -> Unit,
  closeSheet: () -> Unit,
  message: GiftMessageBase?,
  enabled: Boolean = true
) {
  // The state is seeded only on the first composition: remember has no key, so a later change to
  // mode is ignored, while tab clicks update this state and recompose the screen.
  var currentMode by remember { mutableStateOf(mode) }
  val keyboardController = LocalSoftwareKeyboardController.current

  // Hides the soft keyboard before closing; the controller can be null, and in that case only
  // closeSheet runs.
  fun dismissAndClose() {
    keyboardController?.hide()
    closeSheet()
  }

  Column(
    modifier = Modifier
      .background(MaterialTheme.colors.background)
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    WeltaLorNavHeader(
      title = stringResource(id = R.string.fs_checkout_title_add_gift),
    ) {
      dismissAndClose()
    }
    // selectedIndex reads the mode's value, so that value must match the position of its tab
    // below, with Video first and Text second.
    TabRow(
      selectedIndex = currentMode.value,
      tabsRow = Arrangement.Start,
      surfaceContent = {
        item {
          Tab(
            title = stringResource(R.string.fs_checkout_mode_video),
            selected = currentMode == SheetMode.Video,
            onClick = { currentMode = SheetMode.Video }
          )
        }

        item {
          Tab(
            title = stringResource(R.string.fs_checkout_mode_text),
            selected = currentMode == SheetMode.Text,
            onClick = { currentMode = SheetMode.Text }
          )
        }
      }
    )
    // The divider appears only in text mode, between the tabs and the text editor.
    if (currentMode == SheetMode.Text) {
      Divider(color = Color.Grey10)
    }
    when (currentMode) {
      SheetMode.Video -> {
        // A text message casts to null here, so the video editor starts empty; after applying, the
        // sheet closes without hiding the keyboard.
        GiftingVideoMessageScreen(
          message = message as? VideoGiftMessage,
          applyMessageToAll = {
            applyMessageToAll(it)
            closeSheet()
          }
        )
      }

      SheetMode.Text -> {
        // Any message that is not text gives an empty initial text, and enabled is passed only to
        // this editor.
        GiftingTextMessageScreen(
          initialText = (message as? TextGiftMessage)?.text ?: "", enabled = enabled,
          onSave = {
            applyMessageToAll(it)
            dismissAndClose()
          },
        )
      }

      else -> {}
    }
  }
}
