/*
 * Shows a recipient picker over the device's contacts, or a form for a recipient typed in by hand.
 * The search text in query drives both: each change reloads the contact list, and opening the
 * hand-entry form seeds that form from it. Selected rows are found by matching contact ids against
 * alreadySelectedAddresses. Picked or entered recipients are not kept here; they go out through
 * onSubmit.
 */
package contacts.selection

import android.Manifest
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.checkout3.ContactRecipient
import app.data.ContactRepository
import app.data.TalsabexContact
import app.forms.InputTextField
import app.ui.components.PrimaryButton
import app.weltalor.WeltaLorNavHeader
import com.talsabex.R
import theme.appTypography

/**
 * Picks gift recipients: the device's contacts that match the search (when the contacts permission
 * is granted), or a name and phone number or e-mail entered by hand. A row of an already selected
 * recipient removes it; onSubmit's flag tells whether the recipient was entered by hand.
 */
@Composable
fun ContactsSelectScreen(
    showEmails: Boolean,
    onDismissRequest: () -> Unit,
    alreadySelectedAddresses: List<ContactRecipient>,
    subtitle: String,
    onSubmit: (ContactRecipient, Boolean) -> Unit,
    onRemove: (String) -> Unit,
    onSkip: () -> Unit,
) {
    val context = LocalContext.current
    var query by remember { mutableStateOf("") }
    var contacts by remember { mutableStateOf(emptyList<TalsabexContact>()) }
    var enteringByHand by remember { mutableStateOf(false) }

    // Runs again on every change of query. Without the contacts permission the list is not
    // reloaded and keeps what it last held, which starts empty.
    LaunchedEffect(query) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            contacts = ContactRepository.fetchContacts(context, query)
        }
    }

    // While true, the form replaces the whole screen; the early return below keeps the list from
    // being drawn under it.
    if (enteringByHand) {
        // Digits go to the phone field, anything else to the name field, as typed in the search.
        val digits = TextUtils.isDigitsOnly(query)
        // A search of "5551234" opens the form with that phone and no name, and "Ann" opens it
        // with name Ann and no phone. After an add the form closes and the search is cleared,
        // which reloads contacts through the effect above; cancel keeps the search as typed.
        CustomContactAdditionScreen(
            name = if (digits) "" else query,
            phone = if (digits) query else "",
            add = { recipient ->
                onSubmit(recipient, true)
                enteringByHand = false
                query = ""
            },
            cancel = { enteringByHand = false },
        )
        return
    }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
        // The title takes the number of recipients already selected, so it follows whatever list
        // the caller passes in.
        WeltaLorNavHeader(
            title = stringResource(R.string.gifting_gift_recipients_header, alreadySelectedAddresses.size),
            subtitle = subtitle,
            onCloseClick = onDismissRequest,
        )
        InputTextField(
            modifier = Modifier.padding(horizontal = 15.dp),
            text = query,
            placeholderText = stringResource(R.string.search),
            onValueChange = { query = it },
        )
        // weight(1f) gives the list only the space left after the header, search field and Done
        // button, so the button stays on screen.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(contacts) { contact ->
                ContactRow(
                    contact = contact,
                    showEmails = showEmails,
                    expanded = alreadySelectedAddresses.any { it.id == contact.id },
                    add = { onSubmit(it, false) },
                    remove = onRemove,
                )
            }
            // The hand-entry link is always the last item, after any contacts.
            item {
                Text(
                    text = stringResource(R.string.add_new_recipient),
                    modifier = Modifier.fillMaxWidth().clickable { enteringByHand = true }.padding(15.dp),
                    style = MaterialTheme.appTypography.title,
                )
            }
        }
        // Done only calls onSkip; recipients were already reported one by one through onSubmit.
        PrimaryButton(text = stringResource(R.string.done), modifier = Modifier.padding(15.dp)) { onSkip() }
    }
}
