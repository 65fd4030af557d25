/*
 * Renders the read-only account details: the name as a heading beside an edit link, then optional
 * birthday, phone and email rows built from icon-and-text pairs supplied by the view model. Each
 * value is observed from LiveData, so the layout recomposes whenever the view model updates one.
 * The edit link sets the view model's saving flag, and the parent container reacts by swapping in
 * the edit form. AccountInfoItem draws a single icon-and-text row and is reused for all three
 * fields.
 */
package app.accountdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.R
import theme.appTypography

@Composable
internal fun AccountDetailsDisplayView(viewModel: AccountDetailsViewModel) {
    // The name starts empty and the optional fields start null, so only an empty heading and the
    // edit link render before the first emissions.
    val name by viewModel.name.observeAsState("")
    val birthday by viewModel.birthdayDisplay.observeAsState(null)
    val phone by viewModel.phoneDisplay.observeAsState(null)
    val email by viewModel.emailDisplay.observeAsState(null)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 15.dp,
                vertical = 20.dp
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = name.replace(" ", "\n"),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSecondary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.title
            )
            Text(
                text = stringResource(R.string.edit),
                modifier = Modifier.clickable {
                    // switches the view into editing mode
                    viewModel.saving.value = true
                },
                color = MaterialTheme.colors.onSecondary,
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.appTypography.link
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Birthday and phone share a row with equal weights; if only one is present it
                // fills the row, and if neither is, the row is empty.
                birthday?.let {
                    AccountInfoItem(
                        modifier = Modifier.weight(1f),
                        icon = it.icon,
                        text = it.text
                    )
                }
                phone?.let {
                    AccountInfoItem(
                        modifier = Modifier.weight(1f),
                        icon = it.icon,
                        text = it.text
                    )
                }
            }
            // Email sits alone below the shared row and takes no weight.
            email?.let {
                AccountInfoItem(
                    icon = it.icon,
                    text = it.text
                )
            }
        }
    }
}

/**
 * icon is a drawable resource id; the icon has no content description, so screen readers read only
 * the text.
 */
@Composable
fun AccountInfoItem(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colors.onSecondary
        )
        Text(
            text = text,
            color = MaterialTheme.colors.onSecondary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.body
        )
    }
}
