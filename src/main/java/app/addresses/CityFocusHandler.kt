package app.addresses

import androidx.compose.runtime.MutableState

class CityFocusHandler(
    private val h: AddressViewModel,
    private val i: MutableState<String>,
) {
    // When focus leaves the field with more than two characters entered, look the postal code up.
    fun onFocusLost(z: Boolean) {
        // Acts only when z is false; text of length 3 triggers the lookup, length 2 does not.
        if (!z && getPostalCodeText(
                i
            ).length > 2
        ) {
            h.autofillFromPostalCode(
                getPostalCodeText(
                    i
                )
            )
        }
    }
}
