/*
 * Provides a bottom-sheet screen for choosing gift recipients: a header row shows the chosen
 * recipients as tags followed by a search field, and the body switches among a device-contact
 * list, a manual name-and-phone form and a contacts-permission prompt. The query typed in the
 * header drives two effects. One reloads device contacts matching the query, and only when
 * read-contacts permission is granted. The other picks the display mode from the query and the
 * loaded list. Picking a contact or submitting the form hands a GiftingRecipient to the view
 * model, clears the query and calls scrollToEndAndFocus on the recipient list state shared with
 * the header.
 */
package com.talsabex.compose.gifting.details.views

import android.Manifest
import android.text.TextUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.ModalScaffold
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButton
import com.talsabex.compose.components.WithPermission
import com.talsabex.compose.components.forms.GeneralPhoneTextField
import com.talsabex.compose.components.forms.GeneralTextField
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.models.GiftingContactInfo
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import com.talsabex.managers.ContactsManager
import com.talsabex.managers.TalsabexContact
import com.talsabex.util.extensions.hasReadContactsPermission
import com.talsabex.util.extensions.parsePhone
import java.util.UUID

/**
 * Hosts the whole sheet. Recipients come from viewModel.recipients, while the contacts, query and
 * mode are remembered locally and start over when this composable leaves composition.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun GiftingAddContactsScreen(viewModel: GiftingViewModel, closeSheet: () -> Unit) {
  val recipients by viewModel.recipients

  // Holds the contacts matching the current query, sorted by name. It stays empty when contacts
  // permission is missing, which sends any non-empty query into CUSTOM mode.
  val contacts = remember { mutableStateOf<List<TalsabexContact>>(listOf()) }
  val contactQueryText = remember { mutableStateOf("") }

  // Shared between the header's LazyRow and the add callbacks below, so the recipient row can be
  // scrolled from outside the header after an add.
  val recipientScrollState = rememberLazyListState()

  val context = LocalContext.current
  val scope = rememberCoroutineScope()

  val mode = remember { mutableStateOf(GiftingAddContactsMode.CONTACTS) }

  // Re-runs on every query change. Without READ_CONTACTS it returns early and leaves the previous
  // list untouched.
  LaunchedEffect(contactQueryText.value) {
    if (!context.hasReadContactsPermission()) return@LaunchedEffect
    val contactsResults =
        ContactsManager.contacts(context, contactQueryText.value).sortedBy { it.name }
    contacts.value = contactsResults
  }

  // Keyed on both the query and the list, so it runs once when the query changes, still seeing the
  // old list, and again when the reload above publishes a different list. The last run decides the
  // mode. Example: query "" gives EMPTY, "Zed" with no matches gives CUSTOM, and "Al" with two
  // matches gives CONTACTS. The mode checks only skip assignments that would leave the value
  // unchanged.
  LaunchedEffect(contactQueryText.value, contacts.value) {
    if (contactQueryText.value.isEmpty()) {
      mode.value = GiftingAddContactsMode.EMPTY
    } else if (contacts.value.isEmpty() && mode.value != GiftingAddContactsMode.CUSTOM) {
      mode.value = GiftingAddContactsMode.CUSTOM
    } else if (contacts.value.isNotEmpty() && mode.value != GiftingAddContactsMode.CONTACTS) {
      mode.value = GiftingAddContactsMode.CONTACTS
    }
  }

  // The title is formatted with the recipient count. The back arrow replaces the close icon and
  // forces CONTACTS mode, and the mode effect does not revisit that choice until the query or the
  // list changes again.
  ModalScaffold(
      title = stringResource(R.string.gifting_gift_recipients_header, recipients.size),
      closeSheet = closeSheet,
      sheetContentFraction = 0.9f,
      closeIconOverride = {
        IconButton(
            onClick = { mode.value = GiftingAddContactsMode.CONTACTS },
            modifier = Modifier.padding(end = 12.dp)) {
              Icon(Icons.AutoMirrored.Default.ArrowBack, contentDescription = null)
            }
      },
      content = {
        Box(Modifier.background(MaterialTheme.colors.surface).fillMaxSize()) {
          Column(Modifier.fillMaxWidth()) {
            // The header sits above every mode's content, so the query field stays editable
            // whatever the mode.
            RecipientsHeader(
                recipients = recipients,
                contactQueryText = contactQueryText.value,
                onQueryTextChanged = { contactQueryText.value = it },
                recipientScrollState = recipientScrollState,
                removeRecipient = { recipient -> viewModel.removeRecipient(recipient) })
            when (mode.value) {
              GiftingAddContactsMode.CONTACTS -> {
                LazyColumn(
                    modifier =
                        Modifier.fillMaxSize()
                            .background(MaterialTheme.colors.surface)
                            .padding(vertical = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)) {
                      // Selection is decided by id equality between the contact and the existing
                      // recipients. Adding runs in this order: add the recipient, scroll the tag
                      // row with focus requested, then clear the query. Clearing the query reloads
                      // contacts for "" and makes the mode effect switch to EMPTY.
                      items(contacts.value) { contact ->
                        ContactRow(
                            contact = contact,
                            isSelected = recipients.any { it.id == contact.id },
                            add = { recipient ->
                              viewModel.addRecipient(recipient)
                              scrollToEndAndFocus(
                                  scope, scrollState = recipientScrollState, shouldFocus = true)
                              contactQueryText.value = ""
                            },
                            remove = { id -> viewModel.removeRecipient(id = id) })
                      }
                    }
              }
              // Turns the query into a prefill. All-digit text such as "5551234" seeds the phone
              // field, while anything else, such as "Ann" or "+1555", seeds the name. The query is
              // non-empty here because CUSTOM is only chosen for a non-empty query.
              GiftingAddContactsMode.CUSTOM -> {
                val isDigits = TextUtils.isDigitsOnly(contactQueryText.value)
                // After an add, mode is set to CONTACTS before the query is cleared, and the mode
                // effect then moves it on to EMPTY. Cancel only switches the mode and keeps the
                // query.
                CustomContactAddition(
                    initialName = if (isDigits) "" else contactQueryText.value,
                    initialPhone = if (isDigits) contactQueryText.value else "",
                    add = { recipient ->
                      viewModel.addRecipient(recipient = recipient)
                      mode.value = GiftingAddContactsMode.CONTACTS
                      contactQueryText.value = ""
                      scrollToEndAndFocus(
                          scope, scrollState = recipientScrollState, shouldFocus = true)
                    },
                    cancel = { mode.value = GiftingAddContactsMode.CONTACTS })
              }
              // Shown whenever the query is empty, prompting for READ_CONTACTS with an icon, a
              // description and a settings label. The trailing content lambda passed here is
              // empty.
              GiftingAddContactsMode.EMPTY -> {
                Box(Modifier.fillMaxWidth().padding(16.dp)) {
                  WithPermission(
                      permissions = arrayOf(Manifest.permission.READ_CONTACTS),
                      1230,
                      description = {
                        Text(stringResource(R.string.gifting_gift_contact_permission_desc))
                      },
                      openSettings = {
                        Text(stringResource(R.string.gifting_gift_contact_permission_button))
                      },
                      icon = {
                        Icon(
                            painter = painterResource(R.drawable.play_gift),
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = MaterialTheme.colors.onSurface)
                      }) {}
                }
              }
              else -> {}
            }
          }
          // Hidden in CUSTOM because the form supplies its own add and cancel buttons. Elsewhere
          // it is aligned to the bottom of the Box and drawn over the list.
          if (mode.value != GiftingAddContactsMode.CUSTOM) {
            PrimaryButton(
                text = stringResource(R.string.done_caps),
                modifier = Modifier.align(Alignment.BottomCenter).padding(20.dp),
                onClick = { closeSheet() })
          }
        }
      })
}

/**
 * Collects a name and phone for someone not in the device contacts. It builds a recipient with a
 * fresh random UUID as its id and Phone contact info. Adding is enabled only while the name is
 * non-empty and the phone parses.
 */
@Composable
fun CustomContactAddition(
    initialName: String = "",
    initialPhone: String = "",
    add: (GiftingRecipient) -> Unit,
    cancel: () -> Unit
) {
  val name = remember { mutableStateOf(initialName) }
  val phone = remember { mutableStateOf(initialPhone) }
  val nameRequester = remember { mutableStateOf(FocusRequester()) }
  val phoneRequester = remember { mutableStateOf(FocusRequester()) }
  // Set by the effect below on each name or phone change. It starts false, so the button is
  // disabled until the first check runs.
  val isValid = remember { mutableStateOf(false) }

  LaunchedEffect(name.value, phone.value) {
    // The parsed value is only tested for null. The raw phone text, not the parsed form, is what
    // goes into the recipient.
    val parsedPhone = phone.value.parsePhone()
    isValid.value = name.value.isNotEmpty() && parsedPhone != null
  }

  // remember keeps only the first initial values, so these effects copy in a new prefill when the
  // parent passes a different query-derived value while the form stays on screen.
  LaunchedEffect(initialName) { name.value = initialName }

  LaunchedEffect(initialPhone) { phone.value = initialPhone }

  Column(
      Modifier.fillMaxSize().background(MaterialTheme.colors.surface).padding(20.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Passing the phone field's requester as nextRequester links the name field to the phone
        // field.
        GeneralTextField(
            text = name.value,
            roundCornerShape = RoundedCornerShape(50),
            hint = stringResource(R.string.name),
            onChange = { name.value = it },
            focusRequester = nameRequester.value,
            nextRequester = phoneRequester.value)
        GeneralPhoneTextField(
            phone = phone.value,
            phoneFocusRequester = phoneRequester.value,
            onPhoneChange = { phone.value = it },
            roundCornerShape = RoundedCornerShape(50))
        PrimaryButton(
            text = stringResource(R.string.add_recipient),
            isEnabled = isValid.value,
            onClick = {
              val nameParts = name.value.split(" ").toMutableList()
              val firstName = nameParts.firstOrNull() ?: ""
              nameParts.removeFirst()
              val lastName = nameParts.joinToString(" ")
              add(
                  GiftingRecipient(
                      id = UUID.randomUUID().toString(),
                      firstName = firstName,
                      lastName = lastName,
                      contactInfo = GiftingContactInfo.Phone(phone.value),
                      imageUri = null))
            })
        SecondaryButton(
            text = stringResource(R.string.cancel).uppercase(),
            onClick = { cancel() },
            modifier = Modifier)
      }
}

/**
 * Shows a fixed label followed by a horizontally scrolling row of recipient tags. The query field
 * is the row's final item, so scrolling the shared state to its end brings the field into view.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun RecipientsHeader(
    recipients: List<GiftingRecipient>,
    contactQueryText: String,
    onQueryTextChanged: (String) -> Unit,
    recipientScrollState: LazyListState,
    removeRecipient: (GiftingRecipient) -> Unit
) {
  // Attached only to the query field below.
  val searchFocus = remember { FocusRequester() }
  val scope = rememberCoroutineScope()
  Row(
      Modifier.background(MaterialTheme.colors.background).fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.to_label_caps),
            style = MaterialTheme.typography.h6,
            maxLines = 2,
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 12.dp, bottom = 12.dp))
        LazyRow(
            modifier = Modifier.background(MaterialTheme.colors.background),
            state = recipientScrollState,
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
              // Removing a tag calls back to the parent, then passes shouldFocus = false to
              // scrollToEndAndFocus, unlike the add paths in the screen, which pass true.
              items(recipients) { recipient ->
                ContactTag(
                    recipient,
                    remove = {
                      removeRecipient(it)
                      scrollToEndAndFocus(
                          scope, scrollState = recipientScrollState, shouldFocus = false)
                    })
              }
              item {
                Row(
                    modifier = Modifier.wrapContentWidth().padding(end = 8.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                      // widthIn keeps the field between 50 and 200 dp. The transparent indicators
                      // and background-coloured fill make it blend into the row.
                      TextField(
                          value = contactQueryText,
                          onValueChange = { onQueryTextChanged(it) },
                          colors =
                              TextFieldDefaults.textFieldColors(
                                  textColor = MaterialTheme.colors.onBackground,
                                  cursorColor = MaterialTheme.colors.onBackground,
                                  backgroundColor = MaterialTheme.colors.background,
                                  disabledTextColor = MaterialTheme.colors.onBackground,
                                  unfocusedIndicatorColor = Color.Transparent,
                                  focusedIndicatorColor = Color.Transparent),
                          shape = RoundedCornerShape(40.dp),
                          modifier =
                              Modifier.widthIn(min = 50.dp, max = 200.dp).focusRequester(searchFocus))
                    }
              }
            }
      }
}

/**
 * Renders one device contact as a tappable row. Its phones followed by its emails form the list of
 * contact methods, shown under the name and offered in the dropdown.
 */
@Composable
fun ContactRow(
    contact: TalsabexContact,
    isSelected: Boolean,
    add: (GiftingRecipient) -> Unit,
    remove: (id: String) -> Unit
) {
  val methods =
      contact.phones.map { GiftingContactInfo.Phone(it) } +
          contact.emails.map { GiftingContactInfo.Email(it) }

  val selectMethod = remember { mutableStateOf(false) }

  // Tap rules: a selected contact is removed by id, a contact with more than one method opens the
  // dropdown, and otherwise the first method is used directly. Example: two phones and one email
  // give three methods, so the menu opens.
  TextButton(
      onClick = {
        if (isSelected) {
          remove(contact.id)
        } else if (methods.size > 1) {
          selectMethod.value = true
        } else {
          add(GiftingRecipient.fromContact(contact, methods.first()))
        }
      }) {
        Box(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
          // The 50 dp end padding keeps the text clear of the check mark drawn at CenterEnd.
          Column(Modifier.align(Alignment.CenterStart).padding(end = 50.dp)) {
            Text(
                text = contact.name,
                style = MaterialTheme.typography.h6,
                color = MaterialTheme.colors.onBackground)
            Text(
                text = methods.joinToString(", ", transform = { it.label() }),
                style = MaterialTheme.typography.subtitle1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = MaterialTheme.colors.onBackground)
          }
          if (isSelected) {
            Box(Modifier.padding(20.dp).align(Alignment.CenterEnd)) {
              Image(
                  painter = painterResource(R.drawable.black_check_mark_round),
                  contentDescription = stringResource(R.string.checkmark_icon),
                  modifier = Modifier.size(16.dp),
                  colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground))
            }
          }
          // Choosing an entry adds the recipient with that method and closes the menu. Dismissing
          // closes it without adding.
          DropdownMenu(expanded = selectMethod.value, onDismissRequest = { selectMethod.value = false }) {
            for (method in methods) {
              Row(
                  Modifier.padding(start = 10.dp, end = 16.dp)
                      .padding(vertical = 16.dp)
                      .clickable(
                          indication = LocalIndication.current,
                          interactionSource = remember { MutableInteractionSource() },
                          onClick = {
                            add(GiftingRecipient.fromContact(contact, method))
                            selectMethod.value = false
                          }),
                  verticalAlignment = Alignment.CenterVertically,
                  horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    Icon(
                        painter = method.icon(),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = MaterialTheme.colors.onSurface)
                    Text(method.label(), style = MaterialTheme.typography.body1)
                  }
            }
          }
        }
      }
}
