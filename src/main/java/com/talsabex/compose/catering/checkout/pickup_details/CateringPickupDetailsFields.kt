package com.talsabex.compose.catering.checkout.pickup_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.talsabex.R

/**
 * The pickup contact's card on the catering pickup details screen: name and phone number, each
 * written straight into the view model, whose validate() the screen reruns when they change.
 */
@Composable
fun CateringPickupDetailsNameAndPhone(
    phonePlaceholder: String,
    name: String,
    viewModel: CateringPickupDetailsViewModel,
    phoneNumber: String,
) {
    CateringCardWrapper {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            OutlinedTextField(
                value = name,
                onValueChange = { viewModel.name.value = it },
                label = { Text(stringResource(R.string.name)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = phoneNumber,
                onValueChange = { viewModel.phoneNumber.value = it },
                label = { Text(stringResource(R.string.phone_number)) },
                placeholder = { Text(phonePlaceholder) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/** The card for the order's notes to the store; the view model sends them on next(). */
@Composable
fun CateringPickupDetailsInstructions(instructions: String, viewModel: CateringPickupDetailsViewModel) {
    CateringCardWrapper {
        OutlinedTextField(
            value = instructions,
            onValueChange = { viewModel.instructions.value = it },
            label = { Text(stringResource(R.string.order_notes_catering_title)) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
