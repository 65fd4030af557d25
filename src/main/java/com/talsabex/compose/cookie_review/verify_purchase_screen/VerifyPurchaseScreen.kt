/*
 * Shows a form where the user enters a receipt ID, asks the view model to verify it, and reports
 * the outcome through onResponse. The view model's LiveData becomes Compose state: isVerifying
 * disables the field and shows the button's loader, errorMessage appears under the field, and a
 * true verified response sends IS_VERIFIED. The header's back action sends CANCEL instead.
 * Keyboard state drives an animated bottom padding on the button.
 */
package com.talsabex.compose.cookie_review.verify_purchase_screen

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.Keyboard
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.forms.GeneralTextField
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.components.keyboardAsState
import com.talsabex.util.extensions.getKeyboardHeight

@Composable
fun VerifyPurchaseScreen(
    viewModel: VerifyPurchaseViewModel,
    onResponse: (VerificationResponseEnum) -> Unit
) {
    // Starts as false until the LiveData emits, so on first composition the field is enabled and
    // the loader is hidden.
    val isVerifying by viewModel.isVerifying.observeAsState(false)
    // Has no initial value, so it is null until the view model posts a value.
    val isVerifiedResponse by viewModel.isVerifiedResponse.observeAsState()
    val errorMessage by viewModel.errorLiveData.observeAsState()
    // The receipt text is held only in this composable's remembered state and is read when the
    // button is clicked.
    var receiptId by remember { mutableStateOf("") }
    val context = LocalContext.current
    val keyboard by keyboardAsState()
    // Starts at 0.dp and is set from the context each time the keyboard state changes.
    var keyboardHeight by remember {
        mutableStateOf(0.dp)
    }

    // The effect is keyed on the keyboard state, so it restarts on each open or close and reads
    // the height again at that moment.
    LaunchedEffect(keyboard) {
        keyboardHeight = context.getKeyboardHeight()
    }

    // Runs once for each distinct value; only true calls onResponse, while false or null do
    // nothing.
    LaunchedEffect(isVerifiedResponse) {
        if (isVerifiedResponse == true) onResponse(VerificationResponseEnum.IS_VERIFIED)
    }

    // Lifts the button above the keyboard while it is open
    val bottomPadding by animateDpAsState(targetValue = if (keyboard == Keyboard.Opened) keyboardHeight else 32.dp)

    Column(modifier = Modifier.background(MaterialTheme.colors.background)) {
        Header(onBackClicked = {
            onResponse(VerificationResponseEnum.CANCEL)
        })
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_receipt),
                contentDescription = stringResource(id = R.string.content_desc_image)
            )
            Spacer(Modifier.padding(vertical = 6.dp))
            Text(
                text = stringResource(R.string.cookie_review_verify_title),
                style = MaterialTheme.typography.h4
            )
            Spacer(modifier = Modifier.padding(vertical = 12.dp))
            GeneralTextField(value = receiptId,
                placeholder = stringResource(R.string.cookie_review_enter_receipt_id),
                enabled = !isVerifying,
                onValueChange = {
                    viewModel.clearError()
                    receiptId = it
                })
            errorMessage?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                    color = MaterialTheme.colors.error,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle2
                )
            }
            // Takes the leftover height in the column, which places the button beneath the form
            // content.
            Spacer(modifier = Modifier.weight(1f))
            PrimaryButton(
                text = stringResource(R.string.done_caps),
                modifier = Modifier.padding(bottom = bottomPadding),
                enabled = receiptId.isNotEmpty(),
                showLoading = isVerifying!!
            ) {
                // Sends the text exactly as typed, with no trimming or other checks here.
                viewModel.verifyPurchase(receiptId)
            }
        }
    }
}
