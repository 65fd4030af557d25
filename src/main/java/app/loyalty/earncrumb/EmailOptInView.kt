/*
 * Renders a reward's earn flow in two steps: first an email entry step, then a four-digit code
 * step. A sliding animation swaps them when the local optedIn flag flips. The caller holds the
 * data and outcomes: the email text, enabled flag, code state and resend flag come in as
 * parameters, and every user action goes back out through callbacks. Pressing the primary button
 * calls requestCode and then switches to the code step. A full code is handed to
 * onValidateAndEarnCrumbs, while the header stays above both steps.
 */
package app.loyalty.earncrumb

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkout3.Reward
import com.talsabex.R
import app.forms.InputTextField
import app.ui.components.PrimaryButton
import auth.CodeView
import com.talsabex.util.extensions.getEarnRewardLabel
import com.talsabex.util.extensions.getLoyaltyPage

/**
 * The email field shows only what the caller passes back as emailText, so typing appears only once
 * onValueChange updates that value.
 */
@Composable
fun EmailOptInView(
    context: Context,
    item: Reward,
    showSubtitle: Boolean,
    enabled: Boolean,
    emailText: String,
    invalidCode: Boolean?,
    canResend: Boolean,
    resetError: () -> Unit,
    requestCode: () -> Unit,
    onClose: () -> Unit,
    onValueChange: (String) -> Unit,
    onValidateAndEarnCrumbs: (String) -> Unit
) {
    // This flag survives recomposition but is never set back to false here, so once the code step
    // shows, the email step does not return.
    var optedIn by remember { mutableStateOf(false) }
    val page = item.getLoyaltyPage()
    // The subtitle needs both parts of the loyalty page pair. If showSubtitle is false or either
    // part is null, the header gets a null title.
    val subtitle = if (showSubtitle && page.first != null && page.second != null) {
        // The null checks on the line above make both forced unwraps hold at this point.
        stringResource(R.string.earnrewards_earn_subtitle, page.first!!, page.second!!)
    } else {
        null
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CrumbHeaderView(
            modifier = Modifier.padding(horizontal = 16.dp),
            amount = item.amount,
            earned = item.earned,
            title = subtitle,
            onClose = onClose
        )
        // Both transitions slide toward Start over 300 ms, so the outgoing step leaves by the
        // start edge while the incoming one enters from the end.
        AnimatedContent(
            targetState = optedIn, transitionSpec = {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(300)
                ) togetherWith slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(300)
                )
            }, label = ""
        ) { optIn ->
            if (optIn) {
                // The entered code is remembered inside the opted-in branch, so it starts empty
                // each time this branch enters composition.
                var code by remember { mutableStateOf("") }
                CodeView(modifier = Modifier.padding(horizontal = 16.dp),
                    sentTo = emailText,
                    loading = invalidCode == true,
                    code = code,
                    codeLength = 4,
                    errorMessage = null,
                    invalidCode = canResend,
                    clearError = { },
                    clearInvalidCode = resetError,
                    onResendCode = requestCode,
                    onCodeChange = { codeValue ->
                        code = codeValue
                        // Submit once the full code has been entered
                        if (codeValue.length == 4) {
                            // This runs on every change whose length is exactly 4. For example,
                            // deleting one digit of "1234" and typing "5" submits "1235" as a new
                            // attempt.
                            onValidateAndEarnCrumbs(codeValue)
                        }
                    })
            } else {
                // This requester links the focus effect below to the email input field.
                val focusRequester = remember { FocusRequester() }
                val scrollState = rememberScrollState()
                // Keyed on Unit, the effect requests focus once each time the email step enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) lets the scrollable reward content take the column's remaining
                    // height, with the input and button inside it.
                    CrumbContentView(
                        modifier = Modifier.weight(1f), scrollState = scrollState, item = item
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                        ) {
                            InputTextField(
                                text = emailText,
                                placeholderText = stringResource(id = R.string.email_hint),
                                focusRequester = focusRequester,
                                onValueChange = onValueChange
                            )
                            Column(
                                modifier = Modifier.padding(top = 8.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Box(
                                    modifier = Modifier.padding(top = 8.dp), contentAlignment = Alignment.TopStart
                                ) {
                                    Text(
                                        text = stringResource(R.string.earnrewards_email_subtitle),
                                        style = MaterialTheme.typography.body1.copy(
                                            fontSize = 11.sp, textAlign = TextAlign.Start
                                        )
                                    )
                                }
                                // The enabled parameter alone gates the button. On click,
                                // requestCode is called before optedIn flips, so the code request
                                // is already under way when the slide to the code step begins.
                                PrimaryButton(
                                    text = item.getEarnRewardLabel(context),
                                    modifier = Modifier.padding(vertical = 16.dp),
                                    enabled = enabled,
                                    isLoading = invalidCode == true,
                                    onClick = {
                                        requestCode()
                                        optedIn = true
                                    })
                            }
                        }
                    }
                }
            }
        }
    }
}
