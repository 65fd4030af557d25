/*
 * Lays out the Google Assistant sheet as a column of a title, a subtitle and one button, reading
 * the strings from the activity. A tap first asks the caller, through handle, to move the sheet to
 * Hidden, then 500 ms later starts ACTION_VOICE_COMMAND as a new task.
 */
package com.talsabex.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.R
import app.ui.components.PrimaryButton

/**
 * Sheet that offers to connect the app with Google Assistant. The button hides the sheet, then
 * opens the device's voice assistant.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun GoogleAssistantSetupContent(
    activity: BaseMainActivity,
    handle: (ModalBottomSheetValue) -> Unit
) {
    // navigationBarsPadding comes before the 16 dp padding, so the content clears the system
    // navigation bar and still keeps its own margin.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = activity.getString(R.string.connect_talsabex_and_google_assistant),
            style = MaterialTheme.typography.h5
        )
        Text(
            text = activity.getString(R.string.connect_to_google_assistant_subtitle),
            modifier = Modifier.padding(vertical = 16.dp),
            style = MaterialTheme.typography.body1
        )
        PrimaryButton(activity.getString(R.string.connect_to_google_assistant_button)) {
            handle(ModalBottomSheetValue.Hidden)
            // The launch is delayed on the main looper so the sheet starts hiding before the voice
            // activity opens over it.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // When no app handles voice commands the exception is swallowed, and the tap
                    // only hides the sheet.
                    activity.startActivity(Intent(Intent.ACTION_VOICE_COMMAND).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (_: ActivityNotFoundException) { }
            }, 500)
        }
    }
}
