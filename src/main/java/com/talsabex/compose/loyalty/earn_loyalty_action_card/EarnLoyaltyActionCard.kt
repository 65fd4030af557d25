/*
 * Shows a card that lets the user complete one loyalty earning action for a LoyaltyItem, backed by
 * a view model kept per item. The view model's loyaltyItem LiveData drives an AnimatedContent, so
 * replacing that value slides the card over to new content. Email items get an opt-in view with
 * code verification. Every other type uses ActionCardContent, whose input area and footer button
 * depend on the item type. Actions run through viewModel.executeAction, and most completion
 * callbacks end by calling onClose, sometimes after opening a returned URL.
 */
package com.talsabex.compose.loyalty.earn_loyalty_action_card

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import app.ui.components.RunWithPermission
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.loyalty.EarnLoyaltyActionViewModel
import com.talsabex.compose.loyalty.earn_loyalty_action_card.components.ActionCardContent
import app.loyalty.earncrumb.DatePickerView
import com.talsabex.compose.loyalty.earn_loyalty_action_card.components.EmailOptInView
import com.talsabex.compose.loyalty.earn_loyalty_action_card.components.SmsOptInView
import com.talsabex.ui.compose.theme.andrewGray
import com.talsabex.models.data.LoyaltyItem
import permissions.PermissionRationale as Rationale
import com.talsabex.util.extensions.getDealEmailItem
import com.talsabex.util.extensions.getEarnLoyaltyActionText
import com.talsabex.util.extensions.unWrapDealLoyaltyItem
import com.pos.type.EarnLoyaltyType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The item parameter is the caller's original item and decides the footer branches. The content
 * shown comes from the view model's current loyaltyItem, unwrapped, and can differ from it after
 * an SMS opt-in.
 */
@Composable
fun EarnLoyaltyActionCard(
    item: LoyaltyItem,
    showAsIndividualCard: Boolean = false,
    onClose: () -> Unit = {},
    onComplete: (Boolean) -> Unit = {},
    viewModel: EarnLoyaltyActionViewModel = viewModel(
        modelClass = EarnLoyaltyActionViewModel::class.java,
        key = "EarnLoyaltyActionViewModel:" + item.hashCode(),
        factory = object : ViewModelProvider.Factory {
            // The unchecked cast holds because the only modelClass requested above is
            // EarnLoyaltyActionViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and builds the model from the given item.
                // The key follows the item, so each item gets its own cached instance for this
                // owner.
                return EarnLoyaltyActionViewModel(item) as T
            }
        }
    )
) {
    // With no initial value this is null until the LiveData emits, and null content renders
    // nothing through the let below.
    val loyaltyItem by viewModel.loyaltyItem.observeAsState()
    // Each new loyaltyItem value slides the old content out to the left and the new content in
    // from the right over 300 ms.
    AnimatedContent(
        targetState = loyaltyItem,
        transitionSpec = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(300)) togetherWith slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(300)
            )
        },
        label = ""
    ) { loyaltyContent ->
        loyaltyContent?.let {
            // The remembered values below live inside the AnimatedContent content lambda, so they
            // belong to the content for one target item rather than to the whole card.
            val context = LocalContext.current
            var showBirthdayPicker by remember { mutableStateOf(false) }
            var selectedBirthday by remember { mutableStateOf<Calendar?>(null) }
            // Formats the picked date as month name and two-digit day, for example "March 05" in
            // an English locale. The result is the display text and also what is later handed to
            // the view model.
            val df: SimpleDateFormat = SimpleDateFormat("MMMM dd", Locale.getDefault())

            // An empty string means no birthday has been chosen yet. It switches the text to the
            // hint and is passed to isValid.
            var birthDay by remember { mutableStateOf("") }
            var emailText by remember { mutableStateOf("") }
            val isLoading by viewModel.isLoading.observeAsState()
            // Passed to ActionCardContent as a MutableState. Each executeAction failure callback
            // sets it to true, and nothing in this function resets it.
            val isClaimError = remember { mutableStateOf(false) }
            // Shadows the lambda's loyaltyContent. The unwrapped value is displayed and passed to
            // executeAction, while the raw value `it` is still used to look up the deal email
            // item.
            val loyaltyContent = it.unWrapDealLoyaltyItem()

            // Defaults to false so the email view starts without an error.
            val isVerificationError by viewModel.emailCodeValidationError.observeAsState(false)
            if (loyaltyContent.isType(EarnLoyaltyType.EMAIL)) {
                // The email path has no birthday, so an empty one is passed and validity rests on
                // the email text.
                val isValid = viewModel.isValid(emailText, "")
                // resetError writes the LiveData directly. requestCode sends whatever email text
                // is current, and a successful code validation closes the card through the
                // callback.
                EmailOptInView(
                    context = context,
                    item = loyaltyContent,
                    buttonEnabled = isValid,
                    emailText = emailText,
                    isLoading = isLoading,
                    isError = isVerificationError,
                    resetError = { viewModel.emailCodeValidationError.value = false },
                    requestCode = { viewModel.requestEmailLoyaltyVerificationCode(emailText) },
                    onClose = onClose,
                    onValueChange = { emailText = it },
                    onValidateAndEarnCrumbs = { it ->
                        viewModel.validateAndEarnEmailLoyalty(it) { onClose() }
                    })
            } else {
                ActionCardContent(
                    context = context,
                    item = loyaltyContent,
                    showError = isClaimError,
                    onClose = onClose,
                    inputContent = {
                        when (loyaltyContent.loyaltyItem?.type) {
                            // After the SMS action completes, an embedded card (not
                            // showAsIndividualCard) whose raw item carries an unearned deal email
                            // item swaps the view model's item to that email item. This slides in
                            // the email view instead of closing. Otherwise the success flag goes
                            // to onComplete and the card closes.
                            EarnLoyaltyType.SMS_OPT_IN -> {
                                SmsOptInView(context, loyaltyContent, isLoading) {
                                    viewModel.executeAction(loyaltyContent, context, { isClaimError.value = true }) { isSuccess, message ->
                                        val dealEmail = it.getDealEmailItem()
                                        if (!showAsIndividualCard && dealEmail != null && !dealEmail.earned) viewModel.loyaltyItem.value = dealEmail
                                        else {
                                            onComplete.invoke(isSuccess)
                                            onClose()
                                        }
                                    }
                                }
                            }

                            // A bordered, tappable text row where each tap toggles the date picker
                            // on or off.
                            EarnLoyaltyType.BIRTHDAY -> {
                                val borderModifier =
                                    Modifier
                                       .fillMaxWidth()
                                       .padding(vertical = 4.dp)
                                       .border(1.dp, Color.andrewGray, CircleShape)
                                       .padding(horizontal = 16.dp, vertical = 16.dp)
                                       .clickableNoFeedBack { showBirthdayPicker = !showBirthdayPicker }

                                // Gray hint styling until a date is picked, then black text.
                                val style = if (birthDay.isEmpty()) MaterialTheme.typography.subtitle1.copy(
                                    color = Color.andrewGray, textAlign = TextAlign.Start
                                )
                                else MaterialTheme.typography.subtitle1.copy(
                                    color = Color.Black, textAlign = TextAlign.Start
                                )
                                Text(
                                    text = if (birthDay.isEmpty()) stringResource(R.string.loyalty_edit_birthday_hint)
                                    else birthDay,
                                    modifier = borderModifier,
                                    style = style)
                                // The picker callback stores the Calendar, hides the picker and
                                // formats the date. A null selection empties birthDay, which puts
                                // the hint back and is passed to isValid for the button.
                                if (showBirthdayPicker) DatePickerView(context) {
                                    selectedBirthday = it
                                    showBirthdayPicker = false
                                    birthDay =
                                        if (selectedBirthday != null) df.format(selectedBirthday!!.time) else ""
                                }
                            }

                            else -> {}
                        }
                    },
                    footerContent = {
                        if (item.isType(EarnLoyaltyType.GOOGLE_REVIEW) || item.isType(EarnLoyaltyType.YELP_REVIEW)) {
                            // For review types the button's launch first asks for fine location.
                            // The run block then executes the action, opens a non-null review URL
                            // with ACTION_VIEW, and closes the card.
                            RunWithPermission(
                                permission = Manifest.permission.ACCESS_FINE_LOCATION,
                                run = {
                                    viewModel.executeAction(loyaltyContent, context, { isClaimError.value = true }) { isSuccess, reviewUrl ->
                                        reviewUrl?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(reviewUrl))) }
                                        onClose()
                                    }
                                },
                                rationale = Rationale.PermissionString(Manifest.permission.ACCESS_FINE_LOCATION)
                            ) { launch ->
                                PrimaryButton(
                                    loyaltyContent.getEarnLoyaltyActionText(context),
                                    modifier = Modifier.padding(vertical = 25.dp)
                                ) { launch.invoke() }
                            }
                        } else if (item.isType(EarnLoyaltyType.SMS_OPT_IN) || item.isType(EarnLoyaltyType.EMAIL) || item.isType("DEAL_SIGN_UP")) {
                            // these types bring their own action inside the content view
                        } else {
                            // The generic button is enabled by isValid on the current email text
                            // and birthday. For non-birthday types it opens any returned URL and
                            // closes the card.
                            PrimaryButton(
                                loyaltyContent.getEarnLoyaltyActionText(context),
                                modifier = Modifier.padding(vertical = 25.dp),
                                enabled = viewModel.isValid(emailText, birthDay),
                                onClick = {
                                    if (!item.isType(EarnLoyaltyType.BIRTHDAY)) {
                                        viewModel.executeAction(loyaltyContent, context, { isClaimError.value = true }) { _, url ->
                                            url?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                                            onClose()
                                        }
                                    } else {
                                        // The birthday reaches the view model only through this
                                        // field, as the formatted display string rather than the
                                        // Calendar. It is set before executeAction so the value is
                                        // in place when the action runs.
                                        viewModel.selectedBirthday.value = birthDay
                                        viewModel.executeAction(loyaltyContent, context, { isClaimError.value = true }) { _, _ -> onClose() }
                                    }
                                })
                        }
                    }
                )
            }
        }
    }
}
