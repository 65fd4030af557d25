/*
 * Renders a promo-code entry form with a submit button, redeems the entered code through a
 * customer query, and reports the outcome as an inline error or through the success callback. The
 * code text, a loading flag and an error message are remembered mutable values that the text
 * field, the error text and the button all read. On first composition, focus moves to the field
 * and the keyboard opens. Pressing submit launches a coroutine that validates the code, runs the
 * query and then takes one of three branches.
 */
package com.talsabex.compose.promotions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.forms.CleanTextField
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.managers.CustomerDataManager
import com.talsabex.services.Service
import com.talsabex.util.extensions.isRedeemedOrExpired
import com.customer.RedeemPromotion
import kotlinx.coroutines.launch

@Composable
fun SubmitPromoCodeView(
    seedPromoCode: String = "",
    seedError: String? = null,
    success: (redemption: RedeemPromotion.AttemptPromotionRedemption) -> Unit,
) {
    // The seed parameters only set the initial values, because remember ignores later changes to
    // them while this view stays in composition.
    val promoCode = remember { mutableStateOf(seedPromoCode) }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val isLoading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf(seedError) }

    // Keyed on Unit, so it runs once after the first composition, when the field that owns
    // focusRequester has been composed.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Re-runs on each change of the code. An empty code keeps the error, so the invalid-code
    // message from an empty submit stays until the user types something.
    LaunchedEffect(promoCode.value) {
        if(error.value != null && promoCode.value.isNotEmpty()) {
            error.value = null
        }
    }

    Column(
        modifier = Modifier.padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CleanTextField(
            value = promoCode.value,
            label = stringResource(R.string.enter_promo_code),
            focusRequester = focusRequester,
            shape = RoundedCornerShape(50),
             colors = TextFieldDefaults.outlinedTextFieldColors(
                 textColor = MaterialTheme.colors.primary,
                 backgroundColor = MaterialTheme.colors.background,
                 cursorColor = MaterialTheme.colors.primary,
                 focusedBorderColor = if (error.value == null) MaterialTheme.colors.secondary else MaterialTheme.colors.error,
                 unfocusedBorderColor = if (error.value == null) MaterialTheme.colors.secondary else MaterialTheme.colors.error,
                 focusedLabelColor = Color.Transparent,
                 placeholderColor = MaterialTheme.colors.secondaryVariant
             ),
            enabled = !isLoading.value
        ) {
            // Uppercases the input and then strips whitespace, so " ab c\n" becomes "ABC".
            promoCode.value = it.uppercase().replace(Regex("[\\s\\n\\r]"), "")
        }

        // The message is shown whenever error is non-null, whether it came from seedError or from
        // a failed submit.
        if (error.value != null) {
            Text(
                text = error.value.toString(),
                modifier = Modifier.padding(top = 5.dp),
                color = MaterialTheme.colors.error,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }

        PrimaryButton(
            text = stringResource(R.string.submit).uppercase(),
            modifier = Modifier.padding(top = 15.dp),
            isLoading = isLoading.value,
        ) {
            // Uses the remembered scope, so a request still running is cancelled when this view
            // leaves composition.
            coroutineScope.launch {
                if (promoCode.value.isEmpty()) {
                    error.value = context.getString(R.string.promo_code_invalid)
                    return@launch
                }

                // While true, the field is disabled and the button shows its loading state. It is
                // reset before the result is inspected, so every branch below ends with loading
                // off.
                isLoading.value = true

                // Any exception from the query becomes a null result, which the first branch below
                // reports with the generic redeem error.
                val result = try {
                    Service.customer.query(
                        RedeemPromotion(coupon = promoCode.value)
                    ).execute()
                } catch (e: Exception) {
                    null
                }

                isLoading.value = false

                val redemption = result?.data?.promotions?.attemptPromotionRedemption
                val voucher = redemption?.redemption?.onVoucher?.voucher

                // Branch order matters. A missing redemption or a server error comes first and
                // prefers the server's message. A redeemed or expired voucher comes next.
                // Everything else counts as success, including a redemption with no voucher, since
                // the null-safe call then yields null rather than true.
                if (redemption?.redemption == null || redemption?.error != null) {
                    error.value = redemption?.error?.message
                        ?: context.getString(R.string.promo_redeem_error)
                } else if (voucher?.isRedeemedOrExpired() == true) {
                    error.value = context.getString(R.string.promo_has_been_redeemed)
                } else {
                    focusRequester.freeFocus()
                    keyboardController?.hide()
                    CustomerDataManager.fetchPostPurchase()
                    // The first branch already ruled out a null redemption, so these non-null
                    // assertions hold. The code and error are cleared only after the callback
                    // returns.
                    success(result!!.data?.promotions?.attemptPromotionRedemption!!)
                    promoCode.value = ""
                    error.value = null
                }
            }
        }
    }
}

@Preview
@Composable
fun SubmitPromoCodeView_Preview() {
    // Stacks three copies seeded with an error to preview the error styling: two in the default
    // theme and one in the dark theme.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TalsabexTheme {
            SubmitPromoCodeView(seedError = "error message") { }
        }

        TalsabexTheme {
            SubmitPromoCodeView(seedError = "error message") { }
        }

        TalsabexTheme(darkTheme = true) {
            SubmitPromoCodeView(seedError = "error message") { }
        }
    }
}
