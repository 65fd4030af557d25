/*
 * Builds the save callback, which reads every form state when it runs and passes a single
 * AddressInfo to onSave. Because the states are read inside the lambda, edits made after the
 * callback is built are still saved. Whether initialInfo is null decides which fields come from
 * the form and which are kept or left empty.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.backend.fragment.AddressInfo
import com.backend.type.UserAddressInput
import com.talsabex.util.extensions.value

fun SaveAddressAction(
    initialInfo: UserAddressInput?,
    onSave: (AddressInfo) -> Unit,
    recipientName: MutableState<String>,
    line1: MutableState<String>,
    line2: MutableState<String>,
    aptSuite: MutableState<String>,
    city: State<String>,
    state: State<String>,
    zipcode: MutableState<String>,
    deliveryInstructions: MutableState<String>,
    country: State<String>
): () -> Unit = {
    onSave(
       if (initialInfo != null) {
           // When editing an existing address, the text fields come from the form. LineThree,
           // latitude, longitude and country are taken from initialInfo through the imported value
           // extension. The country state passed in is not used on this path.
           AddressInfo(
               recipientName = recipientName.value,
               deliveryInstructions = deliveryInstructions.value,
               lineOne = line1.value,
               lineTwo = line2.value,
               lineThree = initialInfo.lineThree.value,
               aptSuite = aptSuite.value,
               city = city.value,
               state = state.value,
               zipcode = zipcode.value,
               country = initialInfo.country.value,
               latitude = initialInfo.latitude.value,
               longitude = initialInfo.longitude.value
           )
       } else {
           // For a new address, country comes from the form, while lineThree, latitude and
           // longitude are left null.
           AddressInfo(
               recipientName = recipientName.value,
               deliveryInstructions = deliveryInstructions.value,
               lineOne = line1.value,
               lineTwo = line2.value,
               lineThree = null,
               aptSuite = aptSuite.value,
               city = city.value,
               state = state.value,
               zipcode = zipcode.value,
               country = country.value,
               latitude = null,
               longitude = null
           )
       }
    )
}
