/*
 * Renders one contact as a full-width, 80 dp clickable row: the name, with an icon when expanded
 * is set, then a one-line summary of numbers and addresses, then a dropdown for choosing one
 * entry. The click handler and the dropdown share the contactInfos list and the local
 * dropDownExpanded flag. A click removes the contact by id, opens the dropdown, or adds a
 * recipient built from the only entry.
 */
package contacts.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.checkout3.ContactInfo
import app.checkout3.ContactRecipient
import app.data.TalsabexContact as Contact

import com.talsabex.R
import theme.appTypography

@Composable
fun ContactRow(
  modifier: Modifier = Modifier,
  contact: Contact,
  showEmails: Boolean = true,
  expanded: Boolean,
  add: (ContactRecipient) -> Unit,
  remove: (String) -> Unit
) {
  // Phones come first and e-mails follow only when showEmails is set, so this order decides which
  // entry first() picks and the order of the dropdown items.
  val contactInfos = contact.phones.map { ContactInfo.Phone(it) } +
      if (showEmails) contact.emails.map { ContactInfo.Email(it) } else emptyList()

  // Remembered, so the menu's open state survives recomposition, and it stays local to this row.
  var dropDownExpanded by remember { mutableStateOf(false) }

  // The clickable comes before height and padding, so the whole 80 dp area, padding included,
  // reacts to taps.
  Column(
    modifier = modifier
        .fillMaxWidth()
        .clickable(onClick = {
          when {
            expanded -> remove(contact.id)
            contactInfos.size > 1 -> dropDownExpanded = true
            contactInfos.isNotEmpty() -> add(ContactRecipient.fromTalsabexContact(
                contact,
                contactInfos.first()
            ))
          }
        })
        .height(80.dp)
        .padding(15.dp),
    verticalArrangement = Arrangement.Center
  ) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = contact.name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.appTypography.title
        )

      // The name's weight(1f) pushes this icon to the end of the row.
      if (expanded) {
        Icon(
          painter = painterResource(R.drawable.ic_contact),
          contentDescription = null,
          modifier = Modifier
              .size(20.dp)
        )
      }
    }

    // Each value is its own Text, and each one after the first gets a ", " prefix; for example,
    // phones a, b, c and e-mail d give "a", ", b", ", d".
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // At most two phone numbers and two e-mail addresses are listed
        (contact.phones.take(2) + if (showEmails) contact.emails.take(2) else emptyList()).forEachIndexed { i, v ->
          val end = (if (i > 0) ", " else "") + v

            Text(
                text = end,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.appTypography.body
            )
        }
    }

    DropdownMenu(
      expanded = dropDownExpanded,
      onDismissRequest = { dropDownExpanded = false }
    ) {
      // Lists every entry of contactInfos, including any beyond the two of each kind shown in the
      // summary; picking one adds it and closes the menu.
      contactInfos.forEach {
        DropdownMenuItem(
          onClick = {
            add(ContactRecipient.fromTalsabexContact(
                contact,
                it
            ))
            dropDownExpanded = false
          }
        ) {
          // Shows maskedValue() rather than the raw value that the summary row prints.
          Text(
              text = it.maskedValue(),
              style = MaterialTheme.typography.body1
          )
        }
      }
    }
  }
}
