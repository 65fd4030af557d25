package app.cash.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R

/**
 * Header of the cash screen's transaction list (CashView puts it between the send-gift button and
 * the transactions), as the rewards screen heads its own list.
 */
@Composable
fun PayCashRootEntry() {
    Text(
        text = stringResource(R.string.my_account_transaction_header_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 16.dp),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.h3
    )
}
