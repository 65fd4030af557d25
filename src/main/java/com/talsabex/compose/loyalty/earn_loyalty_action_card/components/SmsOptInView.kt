/*
 * Renders the SMS opt-in step of an earn-loyalty action card: a phone field seeded from the shared
 * Data.phone value, a small notice, and a primary button whose label comes from the loyalty item.
 * The caller owns the click handler and the loading flag. Apart from a remembered focus requester,
 * the view keeps no state of its own.
 */
package com.talsabex.compose.loyalty.earn_loyalty_action_card.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.forms.LabeledPhoneTextField
import com.talsabex.compose.components.forms.getGeneralTextFieldColors
import com.talsabex.compose.theme.Gray70 as gray70
import com.talsabex.managers.Data
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.util.extensions.getEarnLoyaltyActionText

@Composable
fun SmsOptInView(
    context: Context,
    item: LoyaltyItem,
    isButtonLoading: Boolean?,
    onClick: () -> Unit
) = Column(
    modifier = Modifier.padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Data.phone is read as the initial value, and null becomes an empty field. Because
    // onValueChange discards edits, nothing typed here reaches Data or the button.
    LabeledPhoneTextField(
        initialValue = Data.phone.orEmpty(),
        onValueChange = {},
        enabled = true,
        colors = getGeneralTextFieldColors(false, true),
        focusRequester = remember { FocusRequester() },
    )
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.padding(top = 8.dp),
        ) {
            // The notice text comes from a string resource and is drawn in gray at 11sp.
            Text(
                text = stringResource(id = R.string.opt_in_sms_message),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = Color.gray70,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Start
                )
            )
        }
        PrimaryButton(
            text = item.getEarnLoyaltyActionText(context),
            modifier = Modifier.padding(vertical = 16.dp),
            enabled = Data.phone != null,
            showLoading = isButtonLoading == true,
            onClick = onClick
        )
    }
}
