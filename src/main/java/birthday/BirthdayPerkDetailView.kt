/*
 * Shows a birthday perk sheet whose content, colours and buttons are driven by BirthdayViewModel
 * LiveData, observed as Compose state. While loading it shows a spinner. Once loaded, an ACTIVE
 * voucher that has voucher data gets a scan view; every other case gets the birthday add/edit
 * view, which writes edits back into the view model. The primary button and its label share the
 * same precedence: an active voucher leads to ordering, an unsaved birthday change is saved before
 * dismissing, and otherwise the sheet simply closes.
 */
package birthday

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.createLongDateFormat
import com.talsabex.util.extensions.findAppCompatActivity
import com.customer.fragment.RewardPerk
import com.customer.fragment.RewardTier
import com.customer.type.BirthdayVoucherStatus
import app.ui.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButton
import com.talsabex.compose.components.TalsabexSpinner
import app.compose.dialog.BrandDialog
import app.navigation4.AppDestination
import app.loyalty.perkdetail.AddEditBirthdayView
import app.loyalty.perkdetail.BirthdayPerkScanView
import app.loyalty.perkdetail.PerkDetailHeaderView
import theme.NillaBean
import java.util.Date

@Composable
fun BirthdayPerkDetailView(
    perk: RewardPerk,
    tier: RewardTier?,
    enabled: Boolean,
    onDismiss: () -> Unit,
) {
    // This cast throws a ClassCastException unless the composable is hosted in a BaseMainActivity,
    // whose deepLinkHandler the button handlers use.
    val context = LocalContext.current.findAppCompatActivity() as BaseMainActivity
    // viewModel() keeps one instance per ViewModelStoreOwner, so the factory runs only on the
    // first request and recompositions reuse that instance.
    val viewModel: BirthdayViewModel = viewModel(
        factory = object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(
                modelClass: Class<T>
            ): T = BirthdayViewModel() as T
        }
    )
    // These initial values apply until each LiveData emits: no birthday, not editable, no details,
    // not loading, not saving, no error.
    val birthday by viewModel.birthdayLiveData.observeAsState(initial = null)
    val canEditBirthday by viewModel.canEditBirthdayLiveData.observeAsState(initial = false)
    val details by viewModel.voucherDetailsLiveData.observeAsState(initial = null)
    val loading by viewModel.loadingLiveData.observeAsState(initial = false)
    val saving by viewModel.savingLiveData.observeAsState(initial = false)
    val errorText by viewModel.errorMessageLiveData.observeAsState(initial = null)

    val status = details?.status
    // A null details value or any status other than ACTIVE counts as not active.
    val active = status == BirthdayVoucherStatus.ACTIVE

    val birthdayText = if (birthday != null) {
        createLongDateFormat().format(birthday ?: Date())
    } else {
        stringResource(R.string.birthday_missing)
    }

    val buttonTitle = when {
        active -> stringResource(R.string.birthday_active_cta)
        // This is evaluated during composition, so the label changes to the save text as soon as
        // an edit lands in birthdayLiveData. The order of cases matches the onClick below.
        viewModel.hasBirthdayChanged() -> stringResource(R.string.birthday_perk_save)
        else -> stringResource(R.string.action_continue)
    }

    // The active layout is 800dp tall and every other layout 500dp. The weighted Spacer below
    // takes up whatever height the content leaves.
    val height = if (active) 800.dp else 500.dp

    val errorValue = errorText
    // errorText holds a string resource id. The dialog stays up while it is non-null, and both
    // actions reset it to null, which removes the dialog on the next recomposition.
    if (errorValue != null) {
        BrandDialog(
            title = stringResource(R.string.message_already_exists),
            message = stringResource(errorValue),
            primaryButtonText = stringResource(R.string.action_ok),
            onPrimaryAction = { viewModel.errorMessageLiveData.value = null },
            onDismissRequest = { viewModel.errorMessageLiveData.value = null },
        )
    }

    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .height(height)
            .background(
                if (active) {
                    Color.NillaBean
                } else {
                    MaterialTheme.colorScheme.surface
                }
            )
            .padding(start = 15.dp, top = 30.dp, end = 15.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PerkDetailHeaderView(
            perk = perk,
            tier = tier,
            locked = false,
            onDismiss = onDismiss,
        )
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The transition runs whenever loading flips, crossing between the spinner and the
            // loaded content.
            AnimatedContent(
                targetState = loading,
                label = "loading",
            ) { isLoading ->
                if (isLoading) {
                    TalsabexSpinner(size = 50.dp)
                } else {
                    val voucher = details?.voucher
                    // If the status is ACTIVE but the voucher is null, this falls through to the
                    // edit view.
                    if (active && voucher != null) {
                        BirthdayPerkScanView(
                            modifier = Modifier.padding(top = 10.dp),
                            voucher = voucher,
                            perk = perk,
                        )
                    } else {
                        // An edit writes straight into birthdayLiveData. That recomposes
                        // birthdayText and re-checks hasBirthdayChanged, so the primary button
                        // switches to saving.
                        AddEditBirthdayView(
                            date = birthday,
                            birthdayText = birthdayText,
                            isEditable = canEditBirthday,
                            birthdayIso = details?.nextActiveDate,
                            secondaryDateIso = details?.lastIssueDate,
                            onBirthdayChange = { value ->
                                viewModel.birthdayLiveData.value = value
                            },
                        )
                    }
                }
            }
        }
        // Pushes the buttons to the bottom of the sheet
        Spacer(modifier = Modifier.weight(1f))
        androidx.compose.foundation.layout.Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // While saving, the button is disabled and shows progress, so repeated taps cannot
            // start more saves.
            PrimaryButton(
                text = buttonTitle,
                enabled = !saving,
                isLoading = saving,
                onClick = {
                    when {
                        active -> {
                            onDismiss()
                            // The sheet is dismissed before the destination is handed to the
                            // activity's deep link handler.
                            context.deepLinkHandler.handleAction(AppDestination.MakeOrder())
                        }
                        viewModel.hasBirthdayChanged() -> {
                            // The sheet closes only through onSuccess. If the save does not
                            // succeed, this branch leaves it open.
                            viewModel.saveBirthday(
                                onSuccess = {
                                    onDismiss()
                                }
                            )
                        }
                        else -> onDismiss()
                    }
                }
            )
            // The secondary vouchers button appears only for an active voucher, and it too
            // dismisses before navigating.
            if (active) {
                SecondaryButton(
                    text = stringResource(R.string.action_view_vouchers_now),
                    onClick = {
                        onDismiss()
                        context.deepLinkHandler.handleAction(AppDestination.Vouchers())
                    },
                )
            }
        }
    }
}
