/*
 * Lets the user pick a reason for deleting their account or type free-text details, then submit
 * the deletion. Each value the screen shows comes from LiveData on AccountDeletionViewModel, read
 * through observeAsState, and the screen writes user changes straight back into those same fields.
 * A picked reason and typed details exclude each other: picking a reason clears the text, and
 * focusing the text field clears the reason. Submitting calls deleteAccount, and the screen reacts
 * to the flags that call changes: it shows a loading overlay, an error dialog, or a closing dialog
 * whose dismissal logs out and restarts the app.
 */
package account.deletion

import com.talsabex.compose.account_details.AccountDetailsError
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.ui.SplashActivity
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.customer.type.AccountDeletionReason
import app.data.AuthRepository
import app.loading.ScreenLoading
import app.modifiers.clickableItem
import app.navigation.Navigator
import app.compose.dialog.BrandDialog
import app.forms.MultilineInputTextField
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButton
import theme.appTypography
import theme.Grey20
import theme.labelGrey

/**
 * Draws one reason as a bordered row. It does not keep any selection state, so it only reports the
 * tapped reason through onSelected, and the caller decides whether that selects or deselects it.
 */
@Composable
fun AccountDeletionReasonItem(
    reason: AccountDeletionReason,
    selected: Boolean,
    onSelected: (AccountDeletionReason) -> Unit
) {
    // Padding is applied twice. The outer 15dp keeps the border away from the list edges, and the
    // inner 15dp sits inside the clipped, clickable box, so the touch ripple fills the whole
    // rounded border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 15.dp)
            .border(
                width = 1.dp,
                color = if (selected) MaterialTheme.colors.primary else Color.Grey20,
                shape = RoundedCornerShape(6.dp)
            )
            .clip(RoundedCornerShape(6.dp))
            .clickableItem { onSelected(reason) }
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The check icon is added only when the row is selected, so the weighted text shifts right
        // by the icon plus the 8dp spacing on selection.
        if (selected) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = null,
                tint = MaterialTheme.colors.primary
            )
        }
        val typography = MaterialTheme.appTypography
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = reason.getReasonStringRes()),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Start,
            style = if (selected) typography.bodyBold else typography.body
        )
    }
}

@Composable
fun AccountDeletionReasonScreen(
    navigator: Navigator,
    viewModel: AccountDeletionViewModel = viewModel()
) {
    // The initial value "" keeps details non-null, so the isEmpty and isNotEmpty checks below work
    // before the LiveData first emits.
    val details by viewModel.details.observeAsState("")
    val selectedReason by viewModel.selectedReason.observeAsState()
    val errorType by viewModel.errorType.observeAsState()
    val dialogFlag by viewModel.dialogFlag.observeAsState(false)
    val loadingFlag by viewModel.submitFlag.observeAsState(false)
    // Focus is kept as remembered local state, not in the view model, and is used only for the
    // text field's colors, alignment and height.
    var isDetailsFocused by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // This is null when the context cannot be resolved to a MainActivity; relaunchApp then only
    // logs out and starts nothing.
    val mainActivity = context.findAppCompatActivity() as? MainActivity
    val focusManager = LocalFocusManager.current

    // BASIC_ERROR marks the dismissed state of the error dialog
    if (errorType != AccountDetailsError.BASIC_ERROR) {
        // Both the OK button and an outside dismiss set errorType back to BASIC_ERROR, and that
        // hides the dialog on the next recomposition.
        AlertDialog(
            onDismissRequest = { viewModel.errorType.value = AccountDetailsError.BASIC_ERROR },
            confirmButton = {
                TextButton(onClick = { viewModel.errorType.value = AccountDetailsError.BASIC_ERROR }) {
                    Text(text = stringResource(R.string.ok))
                }
            },
            title = { Text(text = stringResource(R.string.error)) },
            text = {
                Text(
                    text = stringResource((errorType ?: AccountDetailsError.BASIC_ERROR).description),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        )
    }

    // Both the button and the dismiss handler clear dialogFlag before relaunching, so a
    // recomposition before the activity finishes does not show the dialog again.
    if (dialogFlag) {
        BrandDialog(
            title = stringResource(R.string.account_deletion_bye_bye),
            message = stringResource(R.string.account_deletion_bye_bye_desc),
            primaryButtonText = stringResource(R.string.ok),
            onPrimaryAction = {
                viewModel.dialogFlag.value = false
                relaunchApp(mainActivity)
            },
            onDismissRequest = {
                viewModel.dialogFlag.value = false
                relaunchApp(mainActivity)
            }
        )
    }

    Box {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item {
                Box(modifier = Modifier.padding(horizontal = 15.dp)) {

                }
            }
            // Any tap first clears details and focus. Tapping the reason that is already selected
            // clears the selection (174); tapping any other reason selects it (176).
            items(viewModel.reasonItems) { reason ->
                AccountDeletionReasonItem(
                    reason = reason,
                    selected = selectedReason == reason,
                    onSelected = {
                        viewModel.details.value = ""
                        focusManager.clearFocus()
                        if (selectedReason == it) {
                            viewModel.selectedReason.value = null
                        } else {
                            viewModel.selectedReason.value = it
                        }
                    }
                )
            }
            item {
                // Several properties depend on whether the field is unfocused and empty. In that
                // state the field is collapsed to 50dp, with the label centered in the primary
                // color. Once it is focused or has text, it grows to a 100dp minimum height,
                // aligns to the top and uses labelGrey. Input is capped at 150 characters.
                MultilineInputTextField(
                    modifier = Modifier.padding(horizontal = 15.dp),
                    text = details,
                    label = stringResource(R.string.account_deletion_tell_us_more),
                    textColor = if (!isDetailsFocused && details.isEmpty()) MaterialTheme.colors.primary else Color.labelGrey(),
                    contentAlignment = if (!isDetailsFocused && details.isEmpty()) Alignment.CenterStart else Alignment.TopStart,
                    contentPadding = PaddingValues(15.dp),
                    focusManager = focusManager,
                    shape = RoundedCornerShape(6.dp),
                    borderColor = if (isDetailsFocused) MaterialTheme.colors.primary else Color.Grey20,
                    minHeight = if (!isDetailsFocused && details.isEmpty()) 50.dp else 100.dp,
                    maxLength = 150,
                    onValueChangeCallback = { viewModel.details.value = it },
                    onFocusChangedCallback = { focused ->
                        isDetailsFocused = focused
                        if (focused) {
                            // Gaining focus drops the selected reason, mirroring how a reason tap
                            // clears the text, so only one of the two is ever set.
                            viewModel.selectedReason.value = null
                        }
                    }
                )
            }
            item {
                Spacer(modifier = Modifier.size(50.dp))
            }
            item {
                Column(
                    modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 25.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The button is enabled when either input is present. For example, with no
                    // reason and details "" it is disabled, and typing one character enables it.
                    PrimaryButton(
                        text = stringResource(R.string.account_deletion_delete_my_account),
                        enabled = selectedReason != null || details.isNotEmpty(),
                        icon = null,
                        onClick = { viewModel.deleteAccount(context) }
                    )
                    // Cancel appears under the same condition as the enabled delete button, so it
                    // is hidden until the user has entered something.
                    if (selectedReason != null || details.isNotEmpty()) {
                        SecondaryButton(
                            text = stringResource(R.string.cancel),
                            onClick = { navigator.navigateUp() }
                        )
                    }
                }
            }
        }
        // The overlay is declared after the LazyColumn inside the Box, so it is drawn on top of
        // the list while submitFlag is true.
        if (loadingFlag) {
            ScreenLoading(loadingFlag)
        }
    }
}

/**
 * Logs out and restarts the app from the splash screen.
 */
private fun relaunchApp(mainActivity: MainActivity?) {
    // Logout runs before the null check, so the session is cleared even when no MainActivity is
    // available to restart from.
    AuthRepository.logout()
    mainActivity?.let {
        val intent = Intent(mainActivity, SplashActivity::class.java).apply {
            putExtras(Bundle())
        }
        it.startActivity(intent)
    }
    // Finishing after starting SplashActivity removes MainActivity from the back stack, so Back
    // cannot return to the deleted account's screens.
    mainActivity?.finish()
}
