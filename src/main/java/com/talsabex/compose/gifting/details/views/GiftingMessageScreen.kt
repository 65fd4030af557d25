/*
 * Shows a modal sheet where a gift message for one recipient is written as video or text, switched
 * by a two-tab selector. A remembered mode state decides which editor composes below the tabs.
 * Each editor reports a finished message and an apply-to-all flag, which the screen forwards to
 * either the all-recipients or the single-recipient callback before closing the sheet.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.ModalScaffold
import com.talsabex.compose.components.TabSelectorView
import com.talsabex.compose.gifting.details.models.GiftingMessage
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import com.talsabex.compose.gifting.details.models.name
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun GiftingMessageScreen(
    applyMessageToRecipient: (GiftingMessage, GiftingRecipient) -> Unit,
    applyMessageToAll: (GiftingMessage) -> Unit,
    closeSheet: () -> Unit,
    recipient: GiftingRecipient,
    message: GiftingMessage?
) {
    // Starts on the Text tab only when the recipient already holds a text message; any other
    // value, null included, opens Video. Because remember has no key, a different recipient passed
    // into the same composition keeps the earlier tab.
    var mode by remember {
        mutableStateOf(
            if (recipient.message is GiftingMessage.Text)
                GiftingMessageScreenMode.Text
            else
                GiftingMessageScreenMode.Video )
    }

    ModalScaffold(
        title = stringResource(R.string.add_message_for_name, recipient.name),
        closeModal = { closeSheet() },
        modalHeightPct = 0.9f,
    ) {
        Column(
            Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Center
        ) {
            BoxWithConstraints(
                Modifier
                    .fillMaxWidth()) {
                // The labels are listed video first, then text, so their positions must match the
                // indices that mode.value yields and fromInt accepts; reordering only one side
                // would open the wrong editor.
                val cols = listOf(stringResource(R.string.video_caps), stringResource(R.string.text_caps))
                TabSelectorView(
                    tabCells = cols,
                    selectedTab = mode.value,
                    modifier = Modifier
                        .padding(horizontal = 50.dp)
                        .align(Alignment.Center)
                ) {
                        // Tapping a tab replaces mode, which recomposes the when below with the
                        // other editor.
                        index, _ -> mode = GiftingMessageScreenMode.fromInt(index) }
            }
            Column(Modifier.fillMaxSize()) {
                when (mode) {
                    GiftingMessageScreenMode.Video -> {
                        // The safe cast yields null when the stored message is text or absent, so
                        // the video editor starts empty instead of throwing.
                        val video = recipient.message as? GiftingMessage.Video
                        GiftingVideoMessageScreen(existingMessage = video) { message, applyToAll ->
                            if (applyToAll)
                                applyMessageToAll(message)
                            else
                                applyMessageToRecipient(message, recipient)
                            // The message is handed on before closeSheet runs, so dismissing the
                            // sheet cannot drop it.
                            closeSheet()
                        }
                    }
                    GiftingMessageScreenMode.Text -> {
                        val text = recipient.message as? GiftingMessage.Text
                        // A missing or non-text message gives the text editor an empty starting
                        // string.
                        GiftingTextMessageScreen(existingTextMessage = text?.text ?: "") { message, applyToAll ->
                            if (applyToAll)
                                applyMessageToAll(message)
                            else
                                applyMessageToRecipient(message, recipient)
                            closeSheet()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the screen with no-op callbacks and a sample recipient built from a name and an address.
 */
@Preview
@Composable
fun previewGiftingMessageScreen() {
    TalsabexTheme {
        GiftingMessageScreen(
            applyMessageToRecipient = { _, _ -> },
            applyMessageToAll = { },
            closeSheet = { },
            recipient = GiftingRecipient("Sample Person", "sample@mail.example"),
            message = null
        )
    }
}
