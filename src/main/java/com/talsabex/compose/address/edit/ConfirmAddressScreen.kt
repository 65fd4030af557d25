/*
 * Shows a confirm-address step that either offers an address for saving or, when the address is
 * not deliverable, warns that it could not be verified. A local flag, seeded from deliverable,
 * picks the wording and the action of both buttons. Saving goes through the view model's
 * saveAddressMaybeOnServerOrClient, and its result callback decides whether onConfirm runs and
 * with which flag. The view model's loading LiveData swaps the form for a spinner while work is in
 * progress.
 */
package com.talsabex.compose.address.edit

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.backend.fragment.AddressInfo
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput
import com.talsabex.R
import com.talsabex.compose.address.address_list.AddressItem
import com.talsabex.compose.address.components.AddressItemComposable
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButton
import com.talsabex.compose.components.userAddressInput
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.AndrewLightGray

import java.util.Locale

/**
 * onConfirm gets true with the address when the result was AddressUpserted and false when it was
 * AddressValidatedButNotUpserted; onBack serves both the header back icon and the edit action.
 */
@Composable
fun ConfirmAddressScreen(
    viewModel: AddressValidationViewModel,
    deliverable : Boolean,
    originalInput : UserAddressInput,
    info : AddressInfo?,
    onConfirm : (autocompleteValidated : Boolean, address :  ClientUserAddress) -> Unit,
    onBack : () -> Unit,
) {
    // Holds null until the LiveData emits, and only an emitted true shows the spinner below.
    val loading = viewModel.loading.observeAsState()
    // Remembered without a key, so deliverable is read only on first composition; after that only
    // the save callbacks change it, and only to false.
    val ifValidated = remember { mutableStateOf(deliverable) }
    // These default to the verified wording and are overwritten below when the flag is false, so
    // every recomposition derives them afresh from the flag.
    var header = stringResource(R.string.please_confirm_that_this_address_is_correct)
    var title = stringResource(R.string.suggested_address).uppercase(Locale.getDefault())
    var saveButtonLabel = stringResource(R.string.save_and_use_address).uppercase(Locale.getDefault())
    var editButtonLabel = stringResource(R.string.edit_address).uppercase(Locale.getDefault())
    // In unverified mode the button roles swap: the primary button becomes the edit action and the
    // secondary one saves the address anyway.
    if (!ifValidated.value) {
        header = stringResource(R.string.we_couldnt_verify_the_address_you_entered_with_usps)
        title = stringResource(R.string.invalid_address).uppercase(Locale.getDefault())
        saveButtonLabel = stringResource(R.string.edit_address).uppercase(Locale.getDefault())
        editButtonLabel = stringResource(R.string.use_address_anyway).uppercase(Locale.getDefault())
    }
    Column(
        Modifier
            .background(Color.AndrewLightGray)
            .fillMaxSize()
            .testTag("CONFIRM_ADDRESS_SCREEN"),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment
            .Start
    ) {
        Header(
            title = stringResource(R.string.confirm_address),
            textAlign = TextAlign.Center,
            onBackIconClicked = { onBack() }
        )
        // Fades between spinner and form whenever the loading value changes; null and false both
        // show the form.
        Crossfade(loading.value, label = "") {
            if (it == true) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(vertical = 60.dp), Arrangement.Top, Alignment
                        .CenterHorizontally
                ) {
                    TalsabexSpinner()
                }
            } else {
                Column(
                    Modifier.padding(20.dp),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    Text(
                        header,
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 30.dp), color = Color.Black, style = MaterialTheme.typography.body2,
                    )
                    Text(
                        title, Modifier
                            .align(Alignment.Start)
                            .padding(bottom = 10.dp),
                        color = Color.Black,
                        style = MaterialTheme.typography.h6,
                        fontSize = 12.sp
                    )

                    // Displays the address built from info when info is present, otherwise the
                    // input the user entered.
                    val newInput = info?.userAddressInput() ?: originalInput
                    AddressItemComposable(item = AddressItem.ConfirmAddressItem(newInput)) {}

                    PrimaryButton(saveButtonLabel, modifier = Modifier.padding(top = 32.dp), onClick = {
                        if (ifValidated.value) {
                           // Passes originalInput and info rather than the displayed newInput, so
                           // the view model chooses which address to save.
                           viewModel.saveAddressMaybeOnServerOrClient(
                               originalInput, info
                           ) {
                               // An error or a confirmation request moves the screen to the
                               // unverified prompt; any result outside these four types triggers
                               // nothing.
                               if (it is AddressValidationCheckResult.AddressError || it is AddressValidationCheckResult.NeedsConfirmation) {
                                   // Switch to the unverified-address prompt
                                   ifValidated.value = false
                               } else if (it is AddressValidationCheckResult.AddressUpserted) {
                                   // The true flag marks an address that was both validated and
                                   // upserted.
                                   onConfirm(true, it.address)
                               } else if (it is AddressValidationCheckResult.AddressValidatedButNotUpserted) {
                                   // An address that was validated but not upserted still
                                   // confirms, with the flag false.
                                   onConfirm(false, it.address)
                               }
                           }
                        } else {
                            // In unverified mode the primary button is labelled as edit and simply
                            // returns to the previous screen.
                            onBack()
                        }
                    })

                    // Tagged for tests, since in unverified mode this is the button that saves the
                    // address anyway.
                    SecondaryButton(
                        text = editButtonLabel,
                        modifier = Modifier.testTag("USE_IT_ANYWAY_BUTTON"),
                        onClick = {
                        if (ifValidated.value) {
                            // While verified, this button is the edit action and just goes back.
                            onBack()
                        } else {
                            // Same save call and result handling as the primary button; an error
                            // or confirmation result here sets the flag to false, which it already
                            // is, so the screen stays in unverified mode.
                            viewModel.saveAddressMaybeOnServerOrClient(
                                originalInput, info
                            ) {
                                if (it is AddressValidationCheckResult.AddressError || it is AddressValidationCheckResult.NeedsConfirmation) {
                                    // Switch to the unverified-address prompt
                                    ifValidated.value = false
                                } else if (it is AddressValidationCheckResult.AddressUpserted) {
                                    onConfirm(true, it.address)
                                } else if (it is AddressValidationCheckResult.AddressValidatedButNotUpserted) {
                                    onConfirm(false, it.address)
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}

/**
 * Preview that renders the theme with a navigation handle in scope and no screen content.
 */
@Preview
@Composable
fun ConfirmAddressScreenPreview() {
    // Built from an empty callback, so navigation requests from the preview do nothing.
    val navHandle = LocalAndroidNavigationHandler({
    })
    TalsabexTheme {
        // Supplies the handle through the composition local that screen components read for
        // navigation.
        CompositionLocalProvider(LocalAndroidNavigation provides navHandle) {
        }
    }
}
