/*
 * Renders sheet content that invites the user to connect the app with Google Assistant. It shows a
 * headline, a subtitle and a single button, with all text read from the activity's string
 * resources. When the button is pressed, it first asks the owner to hide the sheet through onHide.
 * Half a second later it tells the main view model to hide, passing a newly created navigation
 * target.
 */
package com.talsabex.ui.main

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.R
import components.PrimaryButton
import navigation.NavigationTarget
import theme.appTypography

internal class AssistantSetupContent(
    private val activity: BaseMainActivity,
    private val onHide: (SheetValue) -> Unit
) {

    // region Assistant setup content

    @Composable
    fun renderAssistantSetup() {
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
                style = MaterialTheme.appTypography.headlineSmall
            )

            Text(
                text = activity.getString(R.string.connect_to_google_assistant_subtitle),
                modifier = Modifier.padding(vertical = 16.dp),
                style = MaterialTheme.appTypography.bodyLarge
            )

            PrimaryButton(activity.getString(R.string.connect_to_google_assistant_button)) {
                // Hiding the sheet comes first so the sheet is already closing when the delayed
                // view model call runs.
                onHide(SheetValue.Hidden)

                // Posted to the main looper with a 500 ms delay so the hide request runs after the
                // sheet has started closing. The posted callback keeps a reference to the activity
                // until it fires.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.mainViewModel.hide(target = NavigationTarget.create())
                }, 500)
            }
        }
    }
    // endregion

}
