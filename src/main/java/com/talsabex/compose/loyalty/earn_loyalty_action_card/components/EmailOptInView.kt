/*
 * Shows a loyalty opt-in card with a header and then either an e-mail form or a code-entry screen,
 * chosen by a local flag. The caller owns the e-mail text, loading, error and button-enabled state
 * and feeds them back in, while the flag lives only in this composable. Pressing the form's button
 * requests a code and sets the flag, and AnimatedContent then slides the code screen in. Once the
 * flag is true, the code here never sets it back to false.
 */
package com.talsabex.compose.loyalty.earn_loyalty_action_card.components

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.talsabex.compose.validation_code.CodeScreen
import com.talsabex.models.data.LoyaltyItem
import app.loyalty.earncrumb.CrumbHeaderView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.forms.InputTextField
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.util.extensions.getEarnLoyaltyActionText

/**
 * A null isLoading counts as not loading: the code screen gets false via the elvis operator, and
 * the button shows loading only for an exact true.
 */
@Composable
fun EmailOptInView(
    context: Context,
    item: LoyaltyItem,
    buttonEnabled: Boolean,
    emailText: String,
    isLoading: Boolean?,
    isError: Boolean,
    resetError: () -> Unit,
    requestCode: () -> Unit,
    onClose: () -> Unit,
    onValueChange: (text: String) -> Unit,
    onValidateAndEarnCrumbs: (text: String) -> Unit,
) {

    // Held with remember rather than rememberSaveable, so the step resets to the form whenever
    // this view leaves composition or the activity is recreated.
    val validateEmail = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CrumbHeaderView(Modifier.padding(horizontal = 16.dp), item.amount, item.earned, onClose = onClose)

        // Both the enter and exit slides move left over 300 ms, so on the false-to-true switch the
        // form leaves to the left while the code screen comes in from the right.
        AnimatedContent(
            targetState = validateEmail.value,
            label = "",
            transitionSpec = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(
                        300
                    )
                ) togetherWith slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(
                        300
                    )
                )
            }
        ) { validate ->
            if (validate) {
                // The e-mail text is passed in so the code screen can show it, and each code the
                // screen hands back is forwarded unchanged to onValidateAndEarnCrumbs.
                CodeScreen(
                    isLoading ?: false, emailText, isError, resetError, requestCode
                ) { text ->
                    onValidateAndEarnCrumbs(text)
                }
            } else {
                // Remembered inside the form branch, so a new requester is made each time the form
                // enters composition.
                val focusRequester = remember { FocusRequester() }
                val scrollState = rememberScrollState()

                // The Unit key makes the effect run once per entry of the form branch. It runs
                // after composition, by which point the text field has attached the requester and
                // can take focus.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    // weight(1f) comes from the enclosing ColumnScope and lets the content take
                    // the column's remaining height, with scrollState handling any overflow.
                    CrumbContentView(
                        modifier = Modifier.weight(1f),
                        scrollState = scrollState,
                        item = item,
                        context = context,
                        inputContent = {
                            EmailOptInContent(
                                focusRequester = focusRequester,
                                emailText = emailText,
                                onValueChange = onValueChange,
                                isLoading = isLoading,
                                item = item,
                                context = context,
                                buttonEnabled = buttonEnabled,
                                requestCode = requestCode,
                                validateEmail = validateEmail
                            )
                        }
                    )
                }
            }
        }

    }
}

/**
 * The e-mail step's form: the address field and the button that asks for a code and turns
 * [validateEmail] on, so the card moves on to the code entry.
 */
@Composable
fun EmailOptInContent(
    focusRequester: FocusRequester,
    emailText: String,
    onValueChange: (text: String) -> Unit,
    isLoading: Boolean?,
    item: LoyaltyItem,
    context: Context,
    buttonEnabled: Boolean,
    requestCode: () -> Unit,
    validateEmail: MutableState<Boolean>,
) = Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // The field shows only the text the caller passes in. Each edit goes out through
    // onValueChange, and the caller must pass the new text back for it to appear.
    InputTextField(
        text = emailText,
        placeholderText = stringResource(id = R.string.email_hint),
        focusRequester = focusRequester,
        onValueChange = onValueChange
    )
    // The click first asks for a code and then sets the shared flag, so the request is made before
    // the card switches to code entry.
    PrimaryButton(
        text = item.getEarnLoyaltyActionText(context),
        modifier = Modifier.padding(vertical = 16.dp),
        enabled = buttonEnabled,
        showLoading = isLoading == true,
        onClick = {
            requestCode()
            validateEmail.value = true
        })
}
