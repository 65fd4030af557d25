/*
 * Renders the payment line of a receipt as a white card. PaidWithItemView picks a refunded or paid
 * label from the item's isCancelled flag and joins it with the card name in one annotated string.
 * For cancelled items it also adds a smaller gray message below. ActivePreview and
 * CancelledPreview each pass a fixed "Visa" item, one per branch.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.ui.main.receipt.ReceiptPaidWithItem

@Composable
fun PaidWithItemView(
    item: ReceiptPaidWithItem
) {
    
    // The same flag also decides below whether the refund message appears, so the label and
    // message always agree.
    val paidWithText = if (item.isCancelled)
        stringResource(R.string.receipt_refunded_to_label)
    else
        stringResource(R.string.receipt_paid_with_label)
    
    val paidWithString = buildAnnotatedString {
        withStyle(style = MaterialTheme.typography.subtitle1.toSpanStyle()) {
            append(paidWithText)
        }
        withStyle(
            style = MaterialTheme.typography.subtitle1
                .copy(fontWeight = FontWeight.SemiBold)
                .toSpanStyle()
        ) {
            // The leading space keeps the semi-bold card name apart from the plainer label, e.g.
            // label then " Visa".
            append(" " + item.card)
        }
    }
    
    // The 4 dp padding before background stays outside the white area, and the 16 dp padding after
    // it is inner spacing, so reordering changes the look.
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        
        // fillMaxWidth lets the centred alignment apply across the whole row despite the column's
        // start alignment.
        Text(
            text = paidWithString,
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
        
        // Active items show only the single line above.
        if (item.isCancelled) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.receipt_refunded_to_label_message),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 48.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2.copy(color = Color.AndrewGray, fontSize = 12.sp)
            )
        }
        
    }
    
}

@Composable
fun ActivePreview() {
    PaidWithItemView(
        item = ReceiptPaidWithItem(
            card = "Visa",
            isCancelled = false,
        )
    )
}

@Composable
fun CancelledPreview() {
    PaidWithItemView(
        item = ReceiptPaidWithItem(
            card = "Visa",
            isCancelled = true,
        )
    )
}
