/*
 * Shows a modal form for editing a gift recipient's name, phone, email and text message, and
 * either saves the edits or sends a reminder. Each field's state starts from the recipient, and an
 * effect compares the fields with those starting values to set hasEdits. That flag picks the
 * button label and which request the button sends: the UpdateAndRemindRecipient mutation when
 * something changed, otherwise the Remind query. A successful response calls close; a failure or
 * exception sets error, which opens an alert dialog. isLoading disables the fields while a request
 * runs, and the preview renders the screen with a sample recipient.
 */
package com.talsabex.compose.gifting.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.apollographql.apollo3.api.Input
import com.apollographql.apollo3.api.toInput
import com.apollographql.apollo3.api.Optional
import com.talsabex.R
import com.talsabex.compose.components.ModalScaffold
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.forms.LabeledPhoneTextField
import com.talsabex.compose.components.forms.LabeledTextField
import com.talsabex.compose.components.forms.LineType
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.services.Service
import com.google.accompanist.insets.LocalWindowInsets
import com.pos.Remind
import com.pos.UpdateAndRemindRecipient
import com.pos.fragment.GiftRecipient
import com.pos.type.GiftMessageInput
import com.pos.type.RecipientStatus
import com.pos.type.UpdateRecipient

import java.util.Locale

import kotlinx.coroutines.launch

@Composable
fun EditRecipientScreen(recipient: GiftRecipient, close: () -> Unit) {
	// Only the effect below sets this, and it starts false because every field starts equal to the
	// recipient's values.
	var hasEdits by remember { mutableStateOf(false) }
	var isLoading by remember { mutableStateOf(false) }
	var error by remember { mutableStateOf<String?>(null) }

	var name by remember { mutableStateOf(recipient.name) }
	// Null phone or email becomes "", so the comparison in the effect treats a missing value and
	// an empty field as equal.
	var phoneNumber by remember { mutableStateOf(recipient.phoneNumber ?: "") }
	var email by remember { mutableStateOf(recipient.email ?: "") }
	// Only a text message seeds this field, so a recipient with a video message starts with "".
	var message by remember { mutableStateOf(recipient.message?.onGiftTextMessage?.text ?: "") }

	val nameFocus = remember { FocusRequester() }
	val phoneFocus = remember { FocusRequester() }
	val emailFocus = remember { FocusRequester() }
	val messageFocus = remember { FocusRequester() }

	val scrollState = rememberScrollState()
	val scope = rememberCoroutineScope()
	val insets = LocalWindowInsets.current
	val context = LocalContext.current
	val density = LocalDensity.current
	// Converts the keyboard's bottom inset from pixels to dp for the spacer at the end of the
	// scrolling column.
	val imeBottom = with(density) { insets.ime.bottom.toDp() }

	// Reruns whenever any field changes and rechecks all four, so undoing an edit turns hasEdits
	// back to false. For example, typing "Sam" over the name "Ann" sets it true, and retyping
	// "Ann" sets it false again.
	LaunchedEffect(name, phoneNumber, email, message) {
		hasEdits =
			name != recipient.name
				|| phoneNumber != (recipient.phoneNumber ?: "")
				|| email != (recipient.email ?: "")
				|| message != (recipient.message?.onGiftTextMessage?.text ?: "")
	}

	ModalScaffold(title = stringResource(R.string.edit_recipient_title), onClose = close) {
		Box(
			Modifier
				.fillMaxSize()
				.padding(horizontal = 20.dp),
		) {
			Column(
				Modifier
					.verticalScroll(scrollState)
					.padding(top = 8.dp),
				verticalArrangement = Arrangement.spacedBy(16.dp),
			) {
				LabeledTextField(
					value = name,
					onValueChange = {
						name = it
					},
					label = stringResource(R.string.name).uppercase(Locale.ROOT),
					placeholder = stringResource(R.string.name),
					focusRequester = nameFocus,
					next = phoneFocus,
					enabled = !isLoading,
				)
				// This field takes initialValue rather than phoneNumber, so the phoneNumber state
				// only follows it through onValueChange and does not control what it displays.
				LabeledPhoneTextField(initialValue = recipient.phoneNumber ?: "",
					onValueChange = {
						phoneNumber = it
					},
					focusRequester = phoneFocus,
					next = emailFocus,
					enabled = !isLoading)
				LabeledTextField(
					value = email,
					onValueChange = {
						email = it
					},
					label = stringResource(R.string.email).uppercase(Locale.ROOT),
					placeholder = stringResource(R.string.email),
					focusRequester = emailFocus,
					next = messageFocus,
					keyboardType = KeyboardType.Email,
					enabled = !isLoading,
				)
				LabeledTextField(
					value = message ?: "",
					onValueChange = {
						message = it
					},
					lineType = LineType.Multi,
					label = stringResource(R.string.edit_recipient_message).uppercase(Locale.ROOT),
					placeholder = stringResource(R.string.edit_recipient_message),
					focusRequester = messageFocus,
					enabled = !isLoading,
				)
				// The 200 dp spacer lets the last field scroll above the button that overlays the
				// bottom of the Box, and the next spacer adds the keyboard's height.
				Box(Modifier.padding(bottom = 200.dp))
				Box(Modifier.padding(bottom = imeBottom))
			}
			// Placed after the scrolling column inside the same Box, so it draws on top of it,
			// anchored to the bottom.
			Column(
				modifier = Modifier
					.align(Alignment.BottomCenter)
					.fillMaxWidth()
					.padding(bottom = 20.dp),
				verticalArrangement = Arrangement.Top,
			) {
				PrimaryButton(
					text = stringResource(if (hasEdits) R.string.save_recipient else R.string.send_reminder_recipient),
					showLoading = isLoading,
				) {
					scope.launch {
						// Disables every field and shows the button's spinner until one of the
						// branches below resets it.
						isLoading = true

						// Without edits only a reminder is sent
						if (!hasEdits) {
							// Any exception becomes null, so a network failure takes the same
							// error path as a false result.
							val res = try {
								Service.pos.query(Remind(recipientId = recipient.recipientId)).execute()
							} catch (e: Exception) {
								null
							}
							// Comparing with true treats a null anywhere in the chain the same as
							// false.
							if (res?.data?.customer?.recipients?.remindRecipient == true) {
								close()
							} else {
								error = context.getString(R.string.gifting_recipient_remind_error_message)
							}

							isLoading = false
							// Ends the coroutine here so the update mutation below is not sent
							// when nothing changed.
							return@launch
						}

						val res = try {
							Service.pos.mutation(
								UpdateAndRemindRecipient(
									update = UpdateRecipient(
										recipientId = recipient.recipientId,
										name = name.toInput(),
										phoneNumber = if (phoneNumber.isNotEmpty()) phoneNumber.toInput() else Input.fromNullable(null),
										email = if (email.isNotEmpty()) email.toInput() else Input.fromNullable(null),
										message = if (message.isNullOrEmpty()) Input.fromNullable(null) else
											GiftMessageInput(
												text = Optional.presentIfNotNull(message),
											).toInput()
									).toInput(),
								)
							).execute()
						} catch (e: Exception) {
							null
						}

						// Success is judged only by the mutation returning the updated recipient.
						if (res?.data?.customer?.recipients?.updateRecipient?.giftRecipient != null) {
							close()
						} else {
							error = context.getString(R.string.gifting_recipient_update_error_message)
						}

						// Runs after either outcome, so the fields are enabled again after an
						// error.
						isLoading = false
					}
				}
			}
		}
	}
	// The dialog stays open while error is non-null; both dismissing it and pressing OK clear
	// error, which closes it.
	if (error != null) {
		AlertDialog(
			onDismissRequest = {
				error = null
			},
			confirmButton = {
				TextButton(
					onClick = {
						error = null
					},
				) {
					Text("OK")
				}
			},
			title = {
				Text("Uh oh!")
			},
			text = {
				Text(
					text = error ?: "",
					style = MaterialTheme.typography.subtitle1,
					textAlign = TextAlign.Start
				)
			},
		)
	}
}

@Preview
@Composable
fun EditRecipientScreenPreview() {
	// Sample data: the message is a video message, so the message field starts empty and the other
	// fields are pre-filled.
	val status = RecipientStatus.RECEIVED
	val message = GiftRecipient.Message(
		__typename = "GiftVideoMessage",
		onGiftTextMessage = null,
		onGiftVideoMessage = GiftRecipient.OnGiftVideoMessage(
			"http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerMeltdowns.mp4",
		),
	)
	val recipient = GiftRecipient(
		recipientId = "",
		userId = null,
		status = status,
		name = "Alex Rowan",
		deliveryDate = "2021-11-25T00:00:00Z",
		phoneNumber = "+15555550123",
		email = "",
		message = message,
		sender = GiftRecipient.Sender(
			"Alex",
			"Nike",
			"https://cdn3.iconfinder.com/data/icons/popular-services-brands-vol-2/512/nike-512.png"
		),
		gift = GiftRecipient.Gift(
			__typename = "Voucher",
			onVoucher = GiftRecipient.OnVoucher(
				voucherId = "asdfasdfasdf:Voucher",
				code = "asdfasdf",
				description = "1 Free 6-Pack Box",
				name = "",
				redeemedAt = null,
				redeemedOnOrderId = null,
				product = GiftRecipient.Product(
					productId = "",
					giftingImage = null,
					image = "https://media.example/71522e44-909f-4b23-bd16-078169755828_partyboxgift.png",
					name = "",
				)
			),
			onSentDigitalGiftCard = null,
		)
	)
	TalsabexTheme {
		// An empty close lambda, so the preview screen never closes.
		EditRecipientScreen(recipient) {}
	}
}
