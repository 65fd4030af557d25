/*
 * Builds a save action that hands a finished recording and the apply-to-all flag to onSave.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.runtime.MutableState
import com.talsabex.compose.components.media.RecordingState
import com.talsabex.compose.gifting.details.models.GiftingMessage

/**
 * Invoking it throws unless state is Complete; with no uploaded key it does nothing.
 */
private fun giftingVideoSaveAction(
    state: RecordingState,
    onSave: (GiftingMessage.Video, Boolean) -> Unit,
    applyToAll: MutableState<Boolean>,
): () -> Unit = {
    state as RecordingState.Complete

    state.uploadedKey?.let {
        onSave.invoke(
            GiftingMessage.Video(it, state.localVideoUri),
            applyToAll.value,
        )
    }
}
